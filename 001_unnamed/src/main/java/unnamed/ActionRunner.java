package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a screen that takes only the activity's ImageRepository (the screen's own
 * restart scope builds it). Only kinds 0 (About) and 11 (home) are built by a file; the others
 * are pointed at the written screens of that shape. Kinds 6/9 (the first commit's y81.e) are the
 * admins page (AdminsContentLambda's first-commit call is "Callbacks.e", a renamed holder keeping
 * its member letter); kind 10 (j8.m) is the icon packs screen (IconPacksActivity's j8.show, the
 * holder's one-point screen; j8.n is its startApkSave), 4/5 (j8.f) the support page (j8.g is its
 * submitList). Kinds 2/3 (profile; 7/8, whose screen no file shows, too) and 1 and the default
 * (themes, chain) go by restart-point count only: two points for a screen with an early return.
 */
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
                ThemesScreen.show(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            // Kinds 2 and 3, 4 and 5, 6 and 9, and 7 and 8 call the same function.
            case 2:
                ProfileScreens.communityProfileScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 3:
                ProfileScreens.communityProfileScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 4:
                SupportScreens.supportScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 5:
                SupportScreens.supportScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 6:
                AdminScreens.adminsScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 7:
                ProfileScreens.communityProfileScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 8:
                ProfileScreens.communityProfileScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 9:
                AdminScreens.adminsScreen(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 10:
                IconPacksScreen.show(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 11:
                HomeScreens.overview(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            // Kinds above 11 and negative kinds fall through to the last screen (ChainContent.render).
            default:
                ChainContent.render(imageRepository, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
