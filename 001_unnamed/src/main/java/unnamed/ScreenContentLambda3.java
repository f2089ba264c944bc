/*
 * Content lambda for one avatar button, picked by index. Index 0 builds the button, its semantics
 * and its remembered avatar content; index 1 re-calls drawIcon with the same three values when its
 * scope restarts. The two constructors take the same three values in different orders and each
 * fixes its own index.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A contributor's avatar button (ContributorRow.drawIcon, the About screen's contributors): index 0
 * draws material3's icon button on its default shapes, the login as its content description and the
 * avatar (ContentLambda3 kind 7) as its content; index 1 is drawIcon's restart.
 */
public final class ScreenContentLambda3 implements Function2 {
    public final byte index;
    public final Contributor state;
    public final androidx.compose.ui.graphics.ImageBitmap actions;
    public final Function0 host;

    public ScreenContentLambda3(Function0 callback, Contributor screenState, androidx.compose.ui.graphics.ImageBitmap actionList) {
        this.index = 0;
        this.host = callback;
        this.state = screenState;
        this.actions = actionList;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The shapes come from the theme local, so a theme change recomposes this
                    // button.
                    androidx.compose.material3.Shapes shapes = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getShapes();
                    // The icon button's default shapes (round, pressed small), which material3
                    // resolves once per Shapes and caches on it.
                    androidx.compose.material3.IconButtonShapes pair = androidx.compose.material3.IconButtonDefaults.INSTANCE.getDefaultIconButtonShapes$androidx_compose_material3_material3(shapes);
                    // The semantics lambda is rebuilt only when state changed or nothing was
                    // remembered yet (the Empty sentinel). Otherwise the remembered one is reused,
                    // so the modifier stays equal across recompositions.
                    boolean changed = composer.changed(this.state);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new MultiActionFunction(this.state, (byte) 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // mergeDescendants is false, so this node's properties are not merged with
                    // those of its children.
                    Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) rememberedValue);
                    // host is the click callback. The avatar content is remembered under key
                    // -1404970952 and tracked, so it follows new state and image values.
                    androidx.compose.material3.IconButtonKt.IconButton(this.host, pair, modifier, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1404970952, true, new ContentLambda3(this.actions, this.state, (byte) 7), composer, 54), composer, 1572864, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes flags with bit 0 set, the bit the check in index 0 hands to
                // shouldExecute, so drawIcon is called with the current three values.
                ContributorRow.drawIcon(this.state, this.actions, this.host, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds index 1; the argument order differs from the first constructor.
     */
    public ScreenContentLambda3(Contributor screenState, androidx.compose.ui.graphics.ImageBitmap actionList, Function0 callback, int i) {
        this.index = 1;
        this.state = screenState;
        this.actions = actionList;
        this.host = callback;
    }
}
