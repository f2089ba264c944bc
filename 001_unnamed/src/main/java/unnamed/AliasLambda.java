package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A card's semantics block. Kind 2, the update screen's cards (ComposeUtils.UpdateCard): the card is
 * a polite live region (SemanticsValues, mode 0), so a card that appears or changes its message is
 * announced.
 */
public final class AliasLambda implements Function1 {
    public final byte kind;

    public AliasLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsValues.setLiveRegion((SemanticsPropertyReceiver) receiver, 0);
        return Unit.INSTANCE;
    }
}
