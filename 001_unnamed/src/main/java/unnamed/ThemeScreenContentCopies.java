// Moved out of ThemeScreenContent.java, unchanged: its kind 2 and the constructor that alone builds
// it, a library composable's restart over `IconSpec` (a library internal) and a `Palette` (built by no
// file of the program; `UiKit.iconRow` not identified). Out of the build; README lists it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

final class ThemeScreenContentCopies {
    Object first, second, third;
    boolean flag;
    int kind;

    Object kind2(Object first, Object second, Object third, Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 2:
                {
                    IconSpec icon = (IconSpec) first;
                    Modifier modifier = (Modifier) second;
                    Palette palette = (Palette) third;
                    Composer composer = (Composer) arg;
                    // changedArg is not read here; the flags come from a fixed value.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    UiKit.iconRow(icon, modifier, this.flag, palette, composer, flags);
                    return unit;
                }
        }
        return unit;
    }

    /**
     * Builds kind 2; the changed argument is not stored.
     */
    ThemeScreenContentCopies(IconSpec icon, Modifier modifier, boolean flag, Palette palette, int changed) {
        kind = 2;
        first = icon;
        this.second = modifier;
        this.flag = flag;
        this.third = palette;
    }

}
