package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The community screen's catalogue effect (Snackbars, written from its caller; kind 11), run each
 * time the catalogue's result changes: a catalogue fresh from the server (not the cached copy) has
 * just been stored, and the installed libraries' updates are read from that store
 * (CommunityApi.findUpdates), so the update count is moved on and the update cards that key on
 * it (ComposeUtils.rememberUpdateViewState) are worked out again.
 */
public final class ProfileEffect implements Function2 {
    public final State profile;
    public final Context context;
    public final byte kind;

    /** The continuation slot of the effect's block form; a new effect has none, so it is not kept. */
    public ProfileEffect(State profile, Context context, Continuation continuation, byte kind) {
        this.profile = profile;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.Result result = Snackbars.getRepoState(this.profile);
        Catalog catalog = result == null ? null : (Catalog) Results.getOrNull(result);
        if (catalog != null && !catalog.cached && UiSettings.isCommunityEnabled()) {
            LibraryUpdates.updateQueue.setIntValue(LibraryUpdates.updateQueue.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
