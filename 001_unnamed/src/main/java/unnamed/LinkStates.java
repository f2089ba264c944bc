package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The first values of SupportComposables.linkEditor's saved states (written from its caller), for
 * the link being edited (null: a new one): kind 0 the link's value (what the editor keeps when
 * nothing new is picked), kind 1 the value a picture gave, which for a QR link is its picture's id
 * (the editor keeps a link QR while that value is there), else none.
 */
public final class LinkStates implements Function0 {
    public final TaggedEntry link;
    public final byte kind;

    public LinkStates(TaggedEntry link, byte kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TaggedEntry link = this.link;
        String value;
        if (this.kind == 0) {
            value = link != null ? link.value : null;
        } else {
            value = link != null && link.kind == EntryKind.QR ? link.value : null;
        }
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
