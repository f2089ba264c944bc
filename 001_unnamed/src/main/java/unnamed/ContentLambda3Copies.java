// Moved out of ContentLambda3.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Pair;
import kotlin.Result;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.os.Build;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

final class ContentLambda3Copies {

    /** Kind 3: ui AndroidContentCaptureManager.sendContentCaptureAppearEvents$lambda$0 (a child not in the old node's children is buffered as appeared, then a bounds update is signalled; DiffFilter is SemanticsNodeCopy, c7 the manager, cp2 the SemanticsNode). */
    Object kind3(Object object, Object object2) {
        // The Unit token is both the return value and what is offered to the queue, so it is set
        // before either branch uses it.
        Unit unit;
                unit = Unit.INSTANCE;
                DiffFilter diff_filter = (DiffFilter) this.primary;
                c7 list_adapter = (c7) this.secondary;
                int i7 = (Integer) object;
                cp2 item_event = (cp2) object2;
                // Only a key the matcher rejects is reported; for a matched key, neither the
                // adapter nor the queue is touched and the call just returns Unit.
                if (!diff_filter.matcher.matches(item_event.key)) {
                    list_adapter.onItemChanged(i7, item_event);
                    // The offered Unit carries no data: only the offer itself matters, and it
                    // follows onItemChanged so the item is recorded before the signal.
                    list_adapter.queue.offer(unit);
                }
                return unit;
    }

    /** Kind 12: foundation Border.kt drawRectBorder lambda (a rectangle border: the stroke inset by half its width, filled when wider than half the shape). */
    Object kind12(Object object, Object object2) {
                Rect bounds = (Rect) this.primary;
                androidx.compose.ui.graphics.Brush paint_spec = (androidx.compose.ui.graphics.Brush) this.secondary;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope action_context = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) object;
                float f2 = ((Float) object2).floatValue();
                unit = Unit.INSTANCE;
                // An empty rectangle draws nothing, whatever the width.
                if (!bounds.isEmpty()) {
                    // A negative width is treated as zero, which then gives a hairline stroke of
                    // width 0 below.
                    if (f2 < 0.0f) {
                        f2 = 0.0f;
                    }

                    // The width is rounded up and capped at half the shorter side, also rounded
                    // up: for a 10 by 6 rectangle and width 2.3, ceil gives 3 and the cap ceil(3)
                    // is 3, so f3 is 3.
                    float f3 = Math.min((float) Math.ceil(f2), (float) Math.ceil(bounds.getMinDimension() / 2.0f));
                    if (f3 < 0.0f) {
                        f3 = 0.0f;
                    }

                    // Insetting by half the width keeps a stroke centred on the path inside the
                    // bounds: with left 0, top 0 and f3 3, the top-left becomes (1.5, 1.5).
                    float f4 = f3 / 2.0f;
                    float f5 = bounds.getLeft() + f4;
                    float f6 = f4 + bounds.getTop();
                    // Packs x into the high 32 bits and y into the low 32; the mask keeps y's sign
                    // bit from spreading into x.
                    long packed = (((long) Float.floatToRawIntBits(f5)) << 32) | (((long) Float.floatToRawIntBits(f6)) & 4294967295L);
                    // The size shrinks by the full width, half on each side: 10 by 6 with f3 3
                    // gives 7 by 3.
                    long packed_2 = (((long) Float.floatToRawIntBits((bounds.getRight() - bounds.getLeft()) - f3)) << 32) | (((long) Float.floatToRawIntBits((bounds.getBottom() - bounds.getTop()) - f3)) & 4294967295L);
                    androidx.compose.ui.graphics.drawscope.DrawStyle draw_style;
                    // A stroke wider than half the shape fills it completely.
                    if (2.0f * f3 > bounds.getMinDimension()) {
                        // Only an odd shorter side can trigger this, because of the rounded-up
                        // cap: a shorter side of 5 gives f3 = ceil(2.5) = 3, and 6 > 5. The fill
                        // then takes the bounds' own top-left and size, dropping the inset.
                        long packed_3 = LayoutValues.topLeft(bounds);
                        packed_2 = LayoutValues.size(bounds);
                        packed = packed_3;
                        draw_style = androidx.compose.ui.graphics.drawscope.Fill.INSTANCE;
                    } else {
                        // Otherwise the rectangle is stroked with width f3, so its outer edge
                        // meets the bounds.
                        draw_style = StrokeValue.create(f3, 0.0f, 0, 0, 30);
                    }

                    // Draws with the captured brush at the packed offset and size, with the style
                    // chosen above.
                    ActionContext.layoutRect(action_context, paint_spec, packed, packed_2, 0.0f, draw_style, 104);
                }

                return unit;

    }

    /** Kind 28: foundation DefaultTextContextMenuDropdownProvider_androidKt OpenContextMenu content lambda (its body is renderContextMenu below). */
    Object kind28(Object object, Object object2) {
                return renderContextMenu(object, object2);

    }

    /** renderContextMenu, the body of kind 28. */
    private final Object renderContextMenu(Object composer, Object param) {
        IconDataSource icon_data_source = (IconDataSource) this.primary;
        Closeable2 closeable_2 = (Closeable2) this.secondary;
        Composer composer_2 = (Composer) composer;
        int i = (Integer) param;
        // When the low two bits equal 2, the parameters are unchanged, so the group may be skipped
        // unless the composer must run it anyway.
        if (composer_2.shouldExecute((i & 3) != 2, i & 1)) {
            boolean changed = composer_2.changed(icon_data_source);
            Object value = composer_2.rememberedValue();
            // The derived state is built on first composition (the Empty sentinel) and rebuilt
            // only when the data source instance changes, so recompositions reuse it.
            if (changed || value == Composer.Companion.getEmpty()) {
                Object derived_state = DerivedStates.derive(new k6(0, icon_data_source, IconDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 2));
                composer_2.updateRememberedValue(derived_state);
                value = derived_state;
            }
            // Reading the derived value during composition subscribes this scope, so the menu
            // recomposes when the menu data changes.
            androidx.compose.foundation.text.contextmenu.data.TextContextMenuData text_context_menu_data = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) ((ValueHolder2) value).getValue();
            androidx.compose.foundation.text.contextmenu.data.TextContextMenuData text_context_menu_data_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.Companion.getEmpty();
            // The menu is drawn for the closeable with the current data; the second data value
            // read above is not passed on.
            ComposeWidgets.ContentWithContext(closeable_2, text_context_menu_data, composer_2, 64);
        } else {
            composer_2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The default kind: foundation DefaultTextContextMenuDropdownProvider_androidKt, a restart lambda of its menu content. */
    Object kindDefault(Object object, Object object2) {
                Closeable2 closeable_2_2 = (Closeable2) this.primary;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuData text_context_menu_data = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) this.secondary;
                Composer composer_427 = (Composer) object;
                ((Integer) object2).getClass();
                // The restart recomposes with the captured closeable and menu data, through
                // updateChangedFlags rather than the caller's flags.
                ComposeWidgets.ContentWithContext(closeable_2_2, text_context_menu_data, composer_427, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
    }

    /** Kind 25: runtime ComposableLambdaImpl.invoke$lambda$0 (a composable lambda's one-argument restart: Renderable is the lambda, RenderState its argument). */
    Object kind25(Object object, Object object2) {
                Renderable renderable = (Renderable) this.primary;
                RenderState render_state = (RenderState) this.secondary;
                Composer composer_424 = (Composer) object;
                ((Integer) object2).getClass();
                // The captured lambda is rendered again with its captured argument, again with
                // flags derived through updateChangedFlags rather than those passed in.
                renderable.render(render_state, composer_424, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
    }

}
