package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function2 {
    public final byte kind;
    public final ImageRepository repository;

    /**
     * The int argument is not stored.
     */
    public ActionRunner(ImageRepository imageRepository, int i, byte kind) {
        this.kind = kind;
        this.repository = imageRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ImageRepository imageRepository = this.repository;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            // Every branch passes RecomposeScopeImplKt.updateChangedFlags(9) as the last argument, whatever obj2 holds.
            case 0:
                AboutScreenSupport.AboutContent(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 1:
                rs.a(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            // Kinds 2 and 3, 4 and 5, 6 and 9, and 7 and 8 call the same function.
            case 2:
                r7.b(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 3:
                r7.b(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 4:
                j8.f(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 5:
                j8.f(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 6:
                y81.e(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 7:
                y81.g(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 8:
                y81.g(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 9:
                y81.e(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 10:
                j8.m(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 11:
                HomeScreens.overview(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            // Kinds above 11 and negative kinds fall through to ge1.k.
            default:
                ge1.k(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
