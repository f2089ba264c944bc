/*
 * Composable body that builds a modifier chain from its captured settings and lays out a container
 * through bn1.d. The chain combines layoutBlock via zo2.b, an optional drawer step, a remembered
 * theme-based ne and rb, a text style step, the drawer handling and the content padding. Five slot
 * lambdas are built with rememberComposableLambda and passed along with that chain. All work runs
 * only when the composer decides to execute; otherwise the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Modifier modifier;
    public final Function1 layoutBlock;
    public final Function0 drawerContent;
    public final mb themeColors;
    public final androidx.compose.ui.unit.Density shapes;
    public final rq2 textStyle;
    public final lv1 colorKey;
    public final boolean enabled;
    public final Function0 onClose;
    public final PaddingValues contentPadding;
    public final g4 containerColor;
    public final u93 settingsHolder;
    public final ac1 layoutDirection;
    public final Function2 topBarContent;
    public final u93 fabHolder;
    public final ComposableLambda snackbarContent;
    public final u93 floatingHolder;
    public final u93 navigationHolder;
    public final Function2 sheetContent;
    public final u93 sheetHolder;
    public final Function2 overlayContent;
    public final u93 overlayHolder;

    public ScaffoldContent(Modifier modifier, Function1 layoutBlock, Function0 drawerContent, mb themeColors, androidx.compose.ui.unit.Density shapes, rq2 textStyle, lv1 colorKey, boolean enabled, Function0 onClose, PaddingValues contentPadding, g4 containerColor, u93 settingsHolder, ac1 layoutDirection, Function2 topBarContent, u93 fabHolder, ComposableLambda snackbarContent, u93 floatingHolder, u93 navigationHolder, Function2 sheetContent, u93 sheetHolder, Function2 overlayContent, u93 overlayHolder) {
        this.modifier = modifier;
        this.layoutBlock = layoutBlock;
        this.drawerContent = drawerContent;
        this.themeColors = themeColors;
        this.shapes = shapes;
        this.textStyle = textStyle;
        this.colorKey = colorKey;
        this.enabled = enabled;
        this.onClose = onClose;
        this.contentPadding = contentPadding;
        this.containerColor = containerColor;
        this.settingsHolder = settingsHolder;
        this.layoutDirection = layoutDirection;
        this.topBarContent = topBarContent;
        this.fabHolder = fabHolder;
        this.snackbarContent = snackbarContent;
        this.floatingHolder = floatingHolder;
        this.navigationHolder = navigationHolder;
        this.sheetContent = sheetContent;
        this.sheetHolder = sheetHolder;
        this.overlayContent = overlayContent;
        this.overlayHolder = overlayHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) != 2 means the inputs may have changed. When that is false, the composer
        // may skip this body and fall through to skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier effect = this.modifier;
            // layoutBlock is attached first, with the flag true, so every later step is combined
            // onto it.
            Modifier modifierB = zo2.b(effect, true, this.layoutBlock);
            Modifier d = Modifier.Companion;
            Function0 contentBlock = this.drawerContent;
            Modifier base;
            // A non-null drawerContent switches the base from Modifier.Companion to xs1.d and also wraps d
            // through fr1.A below.
            if (contentBlock != null) {
                my0 merged = g81.a;
                base = xs1.d;
            } else {
                base = d;
            }
            Modifier m594plus = modifierB.P(base);
            mb themeColors = this.themeColors;
            boolean themeChanged = composer.changed(themeColors);
            Object result16 = composer.rememberedValue();
            Object cacheFunc = Composer.Companion.getEmpty();
            // The ne is rebuilt only when themeColors changed or the slot still holds the Composer.Companion.getEmpty()
            // marker; otherwise the cached instance is reused.
            if (themeChanged || result16 == cacheFunc) {
                result16 = new ne(themeColors, (byte) 1);
                composer.updateRememberedValue(result16);
            }
            // The cached ne is wrapped in a tr with mode 12 and added to the chain through mc0.s.
            Modifier m593plus2 = mc0.s(m594plus, new tr((mq0) result16, (byte) 12));
            androidx.compose.ui.unit.Density density = this.shapes;
            // The rb block is rebuilt when shapes, themeColors or textStyle changed, or when the
            // slot is still empty. Otherwise the remembered block is reused.
            boolean funcNameHash12 = composer.changed(density) | composer.changed(themeColors);
            rq2 bodyLarge = this.textStyle;
            boolean funcNameHash13 = funcNameHash12 | composer.changed(bodyLarge);
            Object result17 = composer.rememberedValue();
            if (funcNameHash13 || result17 == cacheFunc) {
                result17 = new rb(density, bodyLarge, themeColors, (byte) 26);
                composer.updateRememberedValue(result17);
            }
            Function1 block2 = (Function1) result17;
            // The a field of the value held by settingsHolder.k, cast to ew, is applied with
            // textStyle through ta3.j, and ws.l then adds textStyle again.
            Modifier o = ta3.j(z81.s(m593plus2, block2), ((ew) this.settingsHolder.k.getValue()).a, bodyLarge);
            Modifier n = ws.l(o, bodyLarge);
            // Without drawerContent, d stays Modifier.Companion and the chain gets no drawer handling.
            if (contentBlock != null) {
                // The drawer handling receives a dg2 built from textStyle, along with colorKey,
                // enabled, onClose and drawerContent, using mask 408.
                qg2 sizeModifier2 = dg2.a(false, 0.0f, 0L, bodyLarge, 247);
                d = fr1.A(d, this.colorKey, sizeModifier2, this.enabled, this.onClose, contentBlock, 408);
            }
            // The drawer part d, or Modifier.Companion when there is no drawer, is combined after
            // the text style steps.
            Modifier padding = n.P(d);
            PaddingValues contentPadding = this.contentPadding;
            // contentPadding is applied through ta3.C after the drawer part.
            Modifier padding2 = ta3.C(padding, contentPadding);
            // The sum of the b and d fields of contentPadding is passed as the third argument of
            // bn1.d. For example, b=8 and d=16 give 24.
            float strokeWidth = contentPadding.b + contentPadding.d;
            g30 content = new g30(contentPadding, this.layoutDirection, this.topBarContent, this.fabHolder, (byte) 17);
            // Each slot uses a fixed key with tracking on and flags 54. The top bar and snackbar
            // slots also get contentPadding and layoutDirection through g30, in modes 17 and 18.
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1109808834, true, content, composer, 54);
            g30 content2 = new g30(contentPadding, this.layoutDirection, this.snackbarContent, this.floatingHolder, (byte) 18);
            ComposableLambda composableLambda22 = ComposableLambdaKt.rememberComposableLambda(-1884904385, true, content2, composer, 54);
            rf0 content3 = new rf0(this.navigationHolder, (byte) 14);
            ComposableLambda composable = ComposableLambdaKt.rememberComposableLambda(1634967360, true, content3, composer, 54);
            // The sheet and overlay slots share pm1 and differ only in mode, 0 versus 1, and in
            // the content and holder they get.
            pm1 content4 = new pm1(this.sheetContent, this.sheetHolder, (byte) 0);
            ComposableLambda composableLambda23 = ComposableLambdaKt.rememberComposableLambda(859871809, true, content4, composer, 54);
            pm1 content5 = new pm1(this.overlayContent, this.overlayHolder, (byte) 1);
            // bn1.d receives the chain, containerColor, the padding sum, the five slot lambdas in
            // a fixed order, the composer and the constant flags 14380032.
            bn1.d(padding2, this.containerColor, strokeWidth, composableLambda2, composableLambda22, composable, composableLambda23, ComposableLambdaKt.rememberComposableLambda(84776258, true, content5, composer, 54), composer, 14380032);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
