/*
 * Three shared SelectionState2 constants: two with a null policy, unselected and selected, and one
 * unselected with EqualityPolicy.TWENTY_FIFTH.
 */
package unnamed;

public abstract class PressPresets
{
    public static final SelectionState2 EMPTY_UNSELECTED;
    public static final SelectionState2 EMPTY_SELECTED;
    public static final SelectionState2 GLOBAL_UNSELECTED;

    static {
        EMPTY_UNSELECTED = new SelectionState2(null, false);
        EMPTY_SELECTED = new SelectionState2(null, true);
        GLOBAL_UNSELECTED = new SelectionState2(EqualityPolicy.TWENTY_FIFTH, false);
    }
}
