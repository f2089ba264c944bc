/*
 * Builds a fixed table of transitions between the DEFAULT and ALTERNATE spaces, keyed by an int
 * made from the two space ids.
 */
package unnamed;

public abstract class TransitionTable {

    public static final IntKeyMap TRANSITIONS;

    static {
        final SpaceInfo realIdleState = SpaceRegistry.DEFAULT;
        int idleId = realIdleState.id;
        SelfTransition identity = new SelfTransition(realIdleState, realIdleState, 1);
        int idleKeyPart = realIdleState.id;
        final SpaceInfo layerState = SpaceRegistry.ALTERNATE;
        // Keys pack the source id into the low 6 bits and the target id into the next 6.
        int forwardKey = layerState.id << 6 | idleKeyPart;
        PairTransition forward = new PairTransition(realIdleState, layerState, 0);
        // The backward key swaps the roles: ALTERNATE is the source in the low bits and DEFAULT
        // the target in the high bits. For source 5 and target 3, the key would be 3 * 64 + 5 =
        // 197. Ids must stay below 64 or the fields overlap.
        int backwardKey = layerState.id | idleKeyPart << 6;
        PairTransition backward = new PairTransition(layerState, realIdleState, 0);
        IntKeyMap emptyMap = IntMaps.EMPTY;
        IntKeyMap hashMap = new IntKeyMap();
        // The self transition's key repeats DEFAULT's id in both fields.
        hashMap.put(idleId | idleId << 6, identity);
        hashMap.put(forwardKey, forward);
        hashMap.put(backwardKey, backward);
        TRANSITIONS = hashMap;
    }

}
