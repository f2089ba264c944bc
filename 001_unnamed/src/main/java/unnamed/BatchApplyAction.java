package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Rules;

/**
 * The apps list's batch dialog's Apply (AppListUtils): the chosen source kind goes to every
 * selected app in one config update (RulesLoaderCoroutine, off the main thread) and the selection
 * ends. When an app changed, the list's snackbar (its page key) tells how many
 * (StateTransformer kind 0) and offers to undo it: the rules from before are put back
 * (InitAction kind 0).
 */
public final class BatchApplyAction implements Function1 {
    public final Context context;
    public final MutableState batchInProgress;
    public final MutableState selectedIds;
    public final MutableState selecting;
    public final String pageKey;

    public BatchApplyAction(Context context, MutableState batchInProgress, MutableState selectedIds, MutableState selecting, String pageKey) {
        this.context = context;
        this.batchInProgress = batchInProgress;
        this.selectedIds = selectedIds;
        this.selecting = selecting;
        this.pageKey = pageKey;
    }

    @Override
    public final Object invoke(Object kind) {
        List names = (List) this.selectedIds.getValue();
        this.batchInProgress.setValue(Boolean.FALSE);
        this.selecting.setValue(Boolean.FALSE);
        this.selectedIds.setValue(EmptyList.INSTANCE);
        Deferred applied = BuildersKt.async(ActionRegistry.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RulesLoaderCoroutine(this.context, names, (Rules.Kind) kind, null));
        String key = this.pageKey;
        applied.invokeOnCompletion(cause -> {
            // No name matched (null) or the update failed: nothing to undo.
            Map previous = cause == null ? (Map) applied.getCompleted() : null;
            if (previous != null) {
                ActionRegistry.requests.put(key, new EventRequest(new StateTransformer(previous, (byte) 0), R.string.undo,
                        new InitAction(previous, null, (byte) 0), null, null, false, 120));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
