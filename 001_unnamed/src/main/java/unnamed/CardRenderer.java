package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The generated cover of an icon library: up to four of its icons laid out in a square grid.
 */
public final class CardRenderer {

    private CardRenderer() {
    }

    /**
     * A message card (written from ComposableKindLambda kind 14, its restart): a material3 card the
     * list's width holding the card's title, its text and, where it has one, its action, a text
     * button that hands the card to onAction; a reply the handler gives as a String is shown in the
     * screen's snackbar host (the current snackbar dismissed first).
     */
    public static void render(CardModel card, SnackbarHostState host, Function1 onAction, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1496381034);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(card) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(host) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Function3 content = (scope, c, flags) -> {
                Composer inner = (Composer) c;
                if (!inner.shouldExecute((((Integer) flags) & 17) != 16, ((Integer) flags) & 1)) {
                    inner.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (card.title != null) {
                    inner.startReplaceGroup(-1496381035);
                    MaterialText.text(card.title, ModifierPadding.padding(Modifier.Companion, 16.0f, 12.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 8188);
                } else {
                    inner.startReplaceGroup(-1496381036);
                }
                inner.endReplaceGroup();
                MaterialText.text(card.text, ModifierPadding.padding(Modifier.Companion, 16.0f, 8.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 8188);
                if (card.action != null) {
                    inner.startReplaceGroup(-1496381037);
                    Function0 onClick = () -> {
                        Object reply = onAction.invoke(card);
                        if (reply instanceof String) {
                            BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(host, (String) reply, null, (byte) 6));
                        }
                        return Unit.INSTANCE;
                    };
                    ListRows.textButton(card.action, onClick, inner, 0);
                } else {
                    inner.startReplaceGroup(-1496381038);
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            };
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1496381039, true, content, composer, 54),
                    composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The first commit's form of this restart is ComposableKindLambda kind 14 (card, host,
            // onAction), out of the build with its class; this one re-runs the call the same way.
            scope.updateScope((c, f) -> {
                render(card, host, onAction, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Side of one cell in a cover of size px holding count icons: one icon fills it, more share a 2×2 grid. */
    public static int cellSize(int size, int count) {
        return count <= 1 ? size : size / 2;
    }

    /**
     * Draws the icons into a size×size cover, row by row in cells of cellSize(size, icons.size()),
     * each scaled into its cell; fewer than four leave their cells empty. No icons gives null.
     */
    public static Bitmap composeGrid(int size, List<Bitmap> icons) {
        if (icons.isEmpty()) return null;
        int cell = cellSize(size, icons.size());
        int columns = Math.max(1, size / Math.max(1, cell));
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < icons.size() && i < columns * columns; i++) {
            Bitmap icon = icons.get(i);
            int left = (i % columns) * cell;
            int top = (i / columns) * cell;
            canvas.drawBitmap(icon, null, new Rect(left, top, left + cell, top + cell), paint);
        }
        return cover;
    }

    /** The cover of a library without a cover colour, size px square: {@link CoverGrids#libraryCover}. */
    public static Bitmap render(android.content.Context context, LibraryRef library, int size) {
        return CoverGrids.libraryCover(context, library, size);
    }

    /**
     * A cell of the icon grid, under the name its restart (ComposeLambda kind 1) calls: {@link IconCells#iconCell}
     * (the app, the row's glyph-check snapshot, loading, labels shown, the row's shared weight, the tap).
     */
    public static void render(Gallery app, ThemeSource snapshot, boolean loading, boolean showLabels, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        IconCells.iconCell(app, snapshot, loading, showLabels, modifier, onClick, composer, changed);
    }
}
