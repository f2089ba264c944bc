package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the keys of the update screen's updates section (ComposeUtils.showUpdateSummary), whose
 * rows are the offered updates and then the source-changed prompts (as ScreenContentLambda2 kind 9
 * reads them): an offer's key is "u:" and its library's id, a prompt's "p:" and its library's id,
 * so a library with both keeps two rows apart.
 */
public final class UpdateKeyLambda implements Function1 {
    public final List updates;
    public final List offers;
    public final byte kind;

    public UpdateKeyLambda(List updates, List offers, byte kind) {
        this.updates = updates;
        this.offers = offers;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            throw new IllegalStateException("UpdateKeyLambda kind " + this.kind);
        }
        int index = ((Number) obj).intValue();
        int size = this.updates.size();
        if (index < size) {
            return "u:" + ((PendingUpdate) this.updates.get(index)).library.libraryId;
        }
        return "p:" + ((PromptInfo) this.offers.get(index - size)).info.libraryId;
    }
}
