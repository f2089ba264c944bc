/*
 * Composable menu content that plays two levels, picked by mode. Mode 0 wraps a
 * DropdownMenus.group around a copy of itself in mode 1; any other mode walks items, emitting a
 * DropdownMenuItem for each and, when showToggle is set, a ToggleRow for the library's autoUpdate
 * flag just before the item at toggleIndex. Each row takes a segmented shape from its place in the
 * sequence, the toggle counting as a row of its own, and each item's callback is wrapped together
 * with state.
 */
package unnamed;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.ListIterator;

public final class LibraryListContent implements Function3 {
    /**
     * 0 for the outer group; any other value for the rows.
     */
    public final byte mode;
    /**
     * Read only when drawing rows; mode 0 just passes it on.
     */
    public final List items;
    public final boolean showToggle;
    public final int toggleIndex;
    public final LibraryRef library;
    public final int rememberKey;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public LibraryListContent(List items, boolean showToggle, int toggleIndex, LibraryRef library, int rememberKey, Context context, androidx.compose.runtime.MutableState state, byte mode) {
        this.mode = mode;
        this.items = items;
        this.showToggle = showToggle;
        this.toggleIndex = toggleIndex;
        this.library = library;
        this.rememberKey = rememberKey;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object container, Object composer, Object changed) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((androidx.compose.foundation.layout.ColumnScope) container).getClass();
                Composer composerImpl = (Composer) composer;
                int changedInt = ((Integer) changed).intValue();
                // Compose skip check: when the changed flags masked by 17 equal 16 the inputs are
                // unchanged, so the body is skipped and skipToGroupEnd keeps the slot table in
                // step. Otherwise this object is rebuilt in mode 1 with the same fields.
                if (composerImpl.shouldExecute((changedInt & 17) != 16, changedInt & 1)) {
                    // A menu group with material3's default group shapes (DropdownMenus.group), as OptionsList kind 1.
                    DropdownMenus.group((Function3) ComposableLambdaKt.rememberComposableLambda(515729365, true, new LibraryListContent(this.items, this.showToggle, this.toggleIndex, this.library, this.rememberKey, this.context, this.state, (byte) 1), composerImpl, 54), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ((androidx.compose.foundation.layout.ColumnScope) container).getClass();
                Composer composer2 = (Composer) composer;
                int changedInt2 = ((Integer) changed).intValue();
                if (composer2.shouldExecute((changedInt2 & 17) != 16, changedInt2 & 1)) {
                    // Each item is a triple: the label, the icon (a drawable) and the click callback.
                    ListIterator iterator = this.items.listIterator(0);
                    // index counts items; part2 is the next index, computed first so it can serve
                    // as the shifted style slot below.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object part1 = iterator.next();
                        int part2 = index + 1;
                        // Only negative after int overflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Triple tuple = (Triple) part1;
                        int firstLabel = ((Number) tuple.getFirst()).intValue();
                        int icon = ((Number) tuple.getSecond()).intValue();
                        Function0 callback = (Function0) tuple.getThird();
                        int styleIndex = index;
                        // Every path opens exactly one replaceable group, closed by the single
                        // endReplaceGroup below; the toggle uses its own key so Compose keeps the
                        // toggle's remembered state apart from a plain row's.
                        if (this.showToggle) {
                            if (index == this.toggleIndex) {
                                composer2.startReplaceableGroup(-1384171731);
                                boolean autoUpdate = this.library.autoUpdate;
                                // The toggle row's segmented shapes, by its place among the rows (as the other rows').
                                androidx.compose.material3.ListItemShapes style = androidx.compose.material3.ListItemDefaults.INSTANCE.segmentedShapes(index, this.rememberKey, null, composer2, 0, 4);
                                Context context = this.context;
                                boolean changed2 = composer2.changed(context) | composer2.changed(this.library);
                                Object rememberedValue = composer2.rememberedValue();
                                Object emptyTag = Composer.Companion.getEmpty();
                                // The loader is rebuilt only when context or library changes, or
                                // on first composition when the slot is still empty.
                                if (changed2 || rememberedValue == emptyTag) {
                                    rememberedValue = new ThemePackLoader(this.library, context);
                                    composer2.updateRememberedValue(rememberedValue);
                                }
                                // The toggle is drawn in addition to the item at toggleIndex, not
                                // in its place; the item still follows.
                                HomeTintScreens.ToggleRow(autoUpdate, style, (Function1) rememberedValue, composer2, 0);
                            } else {
                                composer2.startReplaceableGroup(40440596);
                            }
                        } else {
                            composer2.startReplaceableGroup(40440596);
                        }
                        composer2.endReplaceGroup();
                        // Rows after the toggle row take the next style slot
                        if (this.showToggle && index >= this.toggleIndex) {
                            // Without a toggle styleIndex stays equal to index; with toggleIndex
                            // 0, item 0 takes style 1 because the toggle holds style 0.
                            styleIndex = part2;
                        }
                        // With toggleIndex 2, items 0 to 3 get styles 0, 1, 3 and 4. The toggle
                        // takes style 2.
                        // The row's place among all rows gives its shape (material3's segmented shapes).
                        androidx.compose.ui.graphics.Shape style2 = androidx.compose.material3.ListItemDefaults.INSTANCE.segmentedShapes(styleIndex, this.rememberKey, null, composer2, 0, 4).getShape();
                        // The wrapper is rebuilt only when the callback instance changes; these
                        // remember slots sit inside the loop, so they stay tied to the item's
                        // position.
                        boolean changed3 = composer2.changedInstance(callback);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new ResetFlagAction(callback, this.state, (byte) 3);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        // material3's menu entry: its title, its shape and its icon (IndexedContent kind 5); the rest at
                        // their defaults (mask 3880).
                        androidx.compose.material3.MenuKt.DropdownMenuItem((Function0) rememberedValue3, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-594251361, true, new LabelLambda(firstLabel, (byte) 23), composer2, 54), style2, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2072639778, true, new IndexedContent(icon, (byte) 5), composer2, 54), null, null, true, null, null, null, null, composer2, 0, 0, 3880);
                        // Advance only at the end so the index and style checks above see this
                        // item's position.
                        index = part2;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
