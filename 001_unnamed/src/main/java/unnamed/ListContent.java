/*
 * Hands LinkSheets.linkSheet the title, the link count and one remembered row lambda; for each
 * index that lambda draws SupportComposables.linkItem for that link with its segmented shapes and
 * a remembered open callback that writes the index into selected. The selected state is shared by
 * every row and read by the sheet's caller. invoke never reads kind.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A bottom sheet's content (written from its caller), kind 6: SupportComposables.linkViewer's
 * sheet of support links, under its title one row a link (SupportComposables.linkItem, laid out by
 * LinkSheets.linkSheet); a link shown as a picture opens as the selected index (selected), a code
 * is copied and a page opened by its row itself, their messages going to onMessage.
 */
public final class ListContent implements Function3 {
    public final String title;
    public final List links;
    public final Function1 onMessage;
    public final MutableState selected;
    public final byte kind;

    public ListContent(String title, List links, Function1 onMessage, MutableState selected, byte kind) {
        this.title = title;
        this.links = links;
        this.onMessage = onMessage;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheetScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole sheet when the change bits report nothing new and the low bit does not
        // force a recomposition.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            final List links = this.links;
            final Function1 onMessage = this.onMessage;
            final MutableState selected = this.selected;
            // The row lambda is remembered under a fixed key, so the same instance survives
            // recomposition; linkSheet calls it once for each index from 0 to the count minus 1.
            LinkSheets.linkSheet(this.title, links.size(), (Function4) ComposableLambdaKt.rememberComposableLambda(-862117935, true, (Function4) (indexArg, shapesArg, rowComposerArg, rowChangedArg) -> {
                Composer rowComposer = (Composer) rowComposerArg;
                int rowChanged = (Integer) rowChangedArg;
                final int index = (Integer) indexArg;
                ListItemShapes shapes = (ListItemShapes) shapesArg;
                if (rowComposer.shouldExecute((rowChanged & 147) != 146, rowChanged & 1)) {
                    // A single bar rather than a double one, so both changed calls run on every
                    // pass and the composer's stored slots stay in step.
                    boolean indexChanged = rowComposer.changed(index) | rowComposer.changed(selected);
                    Object onOpen = rowComposer.rememberedValue();
                    if (indexChanged || onOpen == Composer.Companion.getEmpty()) {
                        onOpen = (Function0) () -> {
                            // Tapping the third row stores 2.
                            selected.setValue(index);
                            return Unit.INSTANCE;
                        };
                        rowComposer.updateRememberedValue(onOpen);
                    }
                    // The index is always below links.size(), since that size is the count
                    // linkSheet loops to.
                    SupportComposables.linkItem((TaggedEntry) links.get(index), shapes, onMessage, (Function0) onOpen, rowComposer, 0);
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
