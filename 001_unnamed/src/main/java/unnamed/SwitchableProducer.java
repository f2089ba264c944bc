package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * kind is fixed by the constructor used: (long, CheckStatus) gives 0 and (String, long) gives 1.
 */
public final class SwitchableProducer implements Function0 {
    public final byte kind;
    public final long timestamp;
    public final Object payload;

    public SwitchableProducer(long timestamp, CheckStatus payload) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Publishes an update check's end (UpdateCheckTask kind 0) by setting its time and how
            // it ended (null when it found a release), then clears the check-started flag.
            case 0: {
                CheckStatus iconSet = (CheckStatus) this.payload;
                MutableState checkingState = UpdateManager.checkingState;
                UpdateManager.progressState.setValue(this.timestamp);
                UpdateManager.foundReleaseState.setValue(iconSet);
                UpdateManager.checkStartedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Builds fresh text state from the payload text and timestamp (the selection), with
            // an empty undo history.
            default: {
                String updatedText = (String) this.payload;
                return TextStates.textState(updatedText, this.timestamp);
            }
        }
    }

    public SwitchableProducer(String payload, long timestamp) {
        this.kind = 1;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
