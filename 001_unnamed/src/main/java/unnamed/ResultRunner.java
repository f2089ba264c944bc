package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the pack editor (PackEditActivity's content, PackEditScreen.show): it calls the editor
 * again with the same navigator, package and close callback, and the change word its caller passes (8) with
 * the forced bit. Both variants do the same.
 */
public final class ResultRunner implements Function2 {
    public final Function0 callback;
    public final byte variant;
    public final ImageRepository navigator;
    public final String key;

    /**
     * The int argument is ignored.
     */
    public ResultRunner(ImageRepository imageRepository, String str, Function0 actionCallback2, int i, byte b) {
        this.variant = b;
        this.navigator = imageRepository;
        this.key = str;
        this.callback = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work. obj must be a Composer3 and obj2 an Integer. A null obj2
        // throws NullPointerException, and a wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PackEditScreen.show(this.navigator, this.key, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                Composer composer32 = (Composer) obj;
                ((Integer) obj2).getClass();
                PackEditScreen.show(this.navigator, this.key, this.callback, composer32, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
