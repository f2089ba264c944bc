package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The apps list's back action while selecting (kind 0, the only kind built): leaves selection
 * mode and clears the selected keys.
 */
public final class PairCheck implements Function0 {
    public final MutableState selectionMode;
    public final MutableState selectedKeys;
    public final byte kind;

    public PairCheck(MutableState selectionMode, MutableState selectedKeys, byte kind) {
        this.selectionMode = selectionMode;
        this.selectedKeys = selectedKeys;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selectionMode.setValue(Boolean.FALSE);
        this.selectedKeys.setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
