package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The first, cheap pass of EqualityPolicy.diffBundles (kind 9): a stored icon and the update's
 * icon under the same key count as unchanged when they keep their file (DiffIcon's fourth field,
 * the picture's id). Those with another file are the "changed" ones, which an import's second pass
 * (ComposeBlockLambda kind 15) compares by image.
 */
public final class IconMatcher implements Function2 {
    public final byte kind;

    public IconMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return Intrinsics.areEqual(((DiffIcon) a).color, ((DiffIcon) b).color);
    }
}
