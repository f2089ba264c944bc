package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * The fixed lazy-list items of the icon-pack list, kept once as Compose keeps a lambda that
 * captures nothing: the notice that the pack records could not be read and the notice that the
 * launcher takes no icon packs (LibraryScreenContent modes 2 and 3). The profile screen's
 * avatar-removal reference names this class as its owner.
 */
public final class CommunityProfileScreenKt {
    public static final Function3 recordsNotice = (Function3) ComposableLambdaKt.composableLambdaInstance(-1205474012, false, new LibraryScreenContent((byte) 2));
    public static final Function3 unsupportedNotice = (Function3) ComposableLambdaKt.composableLambdaInstance(-1205474011, false, new LibraryScreenContent((byte) 3));

    private CommunityProfileScreenKt() {
    }
}
