/*
 * Reacts to each SessionEvent. eventLog is kept as the list of open track, play and queue events,
 * and sessionState stays set while a PlayEvent remains in it. When the newest logged event
 * changes, a coroutine starts for playerState. An ActiveEvent goes to playerState directly when
 * connected and is queued otherwise. lastEvent remembers the newest entry seen on the previous
 * call, so an event that leaves the newest entry unchanged starts nothing. Unrecognized events
 * return before the log is examined.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

public final class SessionEventHandler implements EventCollector {
    public final ChangeFlag sessionState;
    public final PlayerState playerState;
    public final ArrayList eventLog;
    public final Ref.ObjectRef lastEvent;
    public final CoroutineScope scope;

    public SessionEventHandler(ChangeFlag sessionState, PlayerState playerState, ArrayList eventLog, Ref.ObjectRef lastEvent, CoroutineScope scope) {
        this.sessionState = sessionState;
        this.playerState = playerState;
        this.eventLog = eventLog;
        this.lastEvent = lastEvent;
        this.scope = scope;
    }

    @Override
    public final Object handleEvent(Object obj, Continuation continuation) {
        float targetAlpha;
        AnimationSpec spec;
        SessionEvent event = (SessionEvent) obj;
        PlayerState playerState = this.playerState;
        if (event instanceof ActiveEvent) {
            // While disconnected, an active event waits in playerState's queue and is not handled
            // yet.
            if (playerState.connected) {
                playerState.handleActive((ActiveEvent) event);
            } else {
                playerState.queue.enqueue(event);
            }
        }
        boolean isTrackAdded = event instanceof TrackAdded;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.eventLog;
        if (isTrackAdded) {
            arrayList.add(event);
        } else if (event instanceof TrackRemoved) {
            TrackRemoved trackRemoved = (TrackRemoved) event;
            // Removal events drop their entry from the log using the event's id.
            arrayList.remove(trackRemoved.id);
        } else if (event instanceof PlayEvent) {
            arrayList.add(event);
            // A play event marks the session active at once.
            this.sessionState.value = true;
        } else if (event instanceof PauseEvent) {
            PauseEvent pauseEvent = (PauseEvent) event;
            arrayList.remove(pauseEvent.id);
            // After a pause, the flag stays true if any PlayEvent remains; for example, a log of
            // [TrackAdded, PlayEvent] keeps it true.
            int size = arrayList.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    // No play event is left in the log
                    this.sessionState.value = false;
                    break;
                } else if (((SessionEvent) arrayList.get(i)) instanceof PlayEvent) {
                    break;
                } else {
                    i++;
                }
            }
        } else if (event instanceof QueueAdded) {
            arrayList.add(event);
        } else if (event instanceof QueueRemoved) {
            QueueRemoved queueRemoved = (QueueRemoved) event;
            arrayList.remove(queueRemoved.id);
        } else if (!(event instanceof Cleared)) {
            return unit;
        } else {
            Cleared cleared = (Cleared) event;
            arrayList.remove(cleared.id);
        }
        SessionEvent last = (SessionEvent) CollectionsKt.lastOrNull(arrayList);
        PlayerSnapshot currentState = playerState.currentState(false);
        Ref.ObjectRef changelogSection = this.lastEvent;
        // The entries are compared with equals, so an unchanged newest entry starts no coroutine
        // and leaves lastEvent as it is.
        boolean unchanged = Intrinsics.areEqual(changelogSection.element, last);
        CoroutineScope coroutineScope = this.scope;
        if (!unchanged) {
            if (last != null) {
                if (last instanceof TrackAdded) {
                    // Each kind has its own target alpha, used only when the matching marker is in
                    // the current state and 0 otherwise: 0.08 for tracks, 0.1 for play and 0.16
                    // for queue.
                    targetAlpha = currentState.trackKind instanceof TrackMarker ? 0.08f : 0.0f;
                    spec = IndicatorSpacingDefaults.Spacing;
                } else if (last instanceof PlayEvent) {
                    targetAlpha = currentState.playKind instanceof PlayMarker ? 0.1f : 0.0f;
                    spec = new AnimationSpec(45, 0, Easing.STANDARD);
                } else if (last instanceof QueueAdded) {
                    targetAlpha = currentState.queueKind instanceof QueueMarker ? 0.16f : 0.0f;
                    spec = new AnimationSpec(45, 0, Easing.STANDARD);
                } else {
                    spec = IndicatorSpacingDefaults.Spacing;
                    targetAlpha = 0.0f;
                }
                // The trailing 3 in launch$default selects the default context and the default
                // start.
                BuildersKt.launch$default(coroutineScope, null, null, new FadeInCoroutine(playerState, targetAlpha, spec, null), 3, null);
            } else {
                // An empty log means the previous newest entry is gone, and the delay's spec
                // depends on that entry: AnimationSpec(150, ...) for a queue entry and the shared
                // Spacing otherwise.
                SessionEvent last2 = (SessionEvent) changelogSection.element;
                if ((last2 instanceof TrackAdded) || (last2 instanceof PlayEvent)) {
                    spec = IndicatorSpacingDefaults.Spacing;
                } else {
                    spec = last2 instanceof QueueAdded ? new AnimationSpec(150, 0, Easing.STANDARD) : IndicatorSpacingDefaults.Spacing;
                }
                BuildersKt.launch$default(coroutineScope, null, null, new DelayCoroutine(playerState, spec, null, (byte) 25), 3, null);
            }
            // A FlushEvent starts its flush only when it also changed the newest entry.
            if (event instanceof FlushEvent) {
                BuildersKt.launch$default(coroutineScope, null, null, new FlushCoroutine(playerState, null, (byte) 10), 3, null);
            }
            // Stored so that the next event is compared against this entry.
            changelogSection.element = last;
        }
        return unit;
    }
}
