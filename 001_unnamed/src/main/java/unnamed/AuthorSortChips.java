/*
 * Draws sort chips through a composable lambda with two roles, chosen by kind. Kind 0 lays out a
 * FlowRow with 8 dp padding and 8 dp spacing, whose content is a kind 1 copy sharing sort and
 * onSort. Kind 1 emits one FilterChip for each entry of SORTS, in list order, and marks as
 * selected the chip whose key equals sort. Each chip's click handler is remembered in the
 * composition and rebuilt only when its key or onSort changes.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ChipShapes;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import moe.dratenix.hometint.R;

/**
 * The authors tab's sort chips (CommunityScreen, written from its caller), kind 0 the list item
 * and kind 1 its chips, as the catalog's sort chips are drawn (SortAndFilterBar): the authors by
 * downloads ("popular", the first sort) or by likes ("likes"), what AuthorRows.AuthorRow shows of
 * each author under either; picking a chip hands its key to onSort.
 */
public final class AuthorSortChips implements Function3 {
    /** The sorts, in chip order, each with its label. */
    public static final List SORTS = List.of(new Pair("popular", R.string.community_sort_downloads), new Pair("likes", R.string.community_sort_likes));

    /**
     * Key of the current sort; a value matching no key in SORTS leaves every chip unselected.
     */
    public final String sort;
    /**
     * Receives the tapped chip's key, either "popular" or "likes".
     */
    public final Function1 onSort;
    public final byte kind;

    public AuthorSortChips(String sort, Function1 onSort, byte kind) {
        this.sort = sort;
        this.onSort = onSort;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the body when the composer reports unchanged inputs and nothing forces a
        // recomposition.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            FlowLayoutKt.FlowRow(ModifierPadding.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), SpacedBy.of(8.0f), null, null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1623045176, true, new AuthorSortChips(this.sort, this.onSort, (byte) 1), composer, 54),
                    composer, 1572864, 60);
            return Unit.INSTANCE;
        }
        // The replace group wraps the whole loop, so the chips form one group of the composition.
        composer.startReplaceGroup(-1187326512);
        for (Object option : SORTS) {
            final String key = (String) ((Pair) option).getFirst();
            int label = (Integer) ((Pair) option).getSecond();
            // Null-safe comparison: with sort "likes", only the second chip is selected.
            boolean selected = Intrinsics.areEqual(this.sort, key);
            ChipShapes shapes = FilterChipDefaults.INSTANCE.shapes(composer, 6);
            final Function1 onSort = this.onSort;
            // A non-short-circuit OR, so both changed checks run on every pass and the composer's
            // slots are read in the same order each time.
            boolean keyChanged = composer.changed(key) | composer.changedInstance(onSort);
            Object onClick = composer.rememberedValue();
            // Empty means first composition; otherwise the stored lambda is reused until the key
            // or onSort differs.
            if (keyChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    onSort.invoke(key);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            ChipKt.FilterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-1358911083, true, new LabelContent(label, (byte) 6), composer, 54),
                    shapes, (Modifier) null, false, (Function2) ChipIcons.selectedIcon(selected), null, null, null, null, null, null, null, composer, 384, 0, 0x3FB0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
