/*
 * Composable filter bar for a list, with two roles chosen by tag. Tag 0 is lazy-list item content
 * that places a FlowRow and hands it a copy of this bar with tag 1, sharing the same five states.
 * Any other tag draws the FlowRow's chips: five sort chips bound to selectedSort, then one chip
 * for toggleOne and one for toggleTwo. Each of those two chips is shown only when it is on or has
 * something to filter by.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.ChipShapes;
import androidx.compose.material3.ChipKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import moe.dratenix.hometint.R;

public final class SortAndFilterBar implements Function3 {
	/**
	 * Selects the role in invoke: 0 for the lazy-item wrapper, any other value for the chip row
	 * content.
	 */
	public final byte tag;
	public final MutableState toggleOne;
	public final MutableState toggleTwo;
	/**
	 * Holds the key of the chosen sort option, such as "likes". selectedTags holds a Set, and
	 * pageState holds an AccountInfo or null.
	 */
	public final MutableState selectedSort;
	public final MutableState selectedTags;
	public final MutableState pageState;

	public SortAndFilterBar(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, byte b) {
		this.tag = b;
		this.toggleOne = mutableState;
		this.toggleTwo = mutableState2;
		this.selectedSort = mutableState3;
		this.selectedTags = mutableState4;
		this.pageState = mutableState5;
	}

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope flowHolder = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                flowHolder.getClass();
                // Same change-flag test as the chip branch: flags 16, meaning no change reported,
                // let the composer skip, and flags 17 force the body to run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The inner content is built with rememberComposableLambda, so the composer
                    // keeps one lambda across recompositions and updates its block. The FlowRow
                    // gets 8.0f through ModifierPadding.padding and SpacedBy.of.
                    FlowLayoutKt.FlowRow(ModifierPadding.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), SpacedBy.of(8.0f), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1346332721, true, new SortAndFilterBar(this.toggleOne, this.toggleTwo, this.selectedSort, this.selectedTags, this.pageState, (byte) 1), composer, 54), composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FlowRowScope columnScope = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Each pair is a sort key and the string resource used as that chip's label.
                    // The list order is the order on screen.
                    Iterable sortOptions = CollectionsKt.listOf(new Pair[]{new Pair("new", Integer.valueOf(R.string.community_sort_new)), new Pair("likes", Integer.valueOf(R.string.community_sort_likes)), new Pair("downloads", Integer.valueOf(R.string.community_sort_downloads)), new Pair("rating", Integer.valueOf(R.string.community_sort_rating)), new Pair("name", Integer.valueOf(R.string.community_sort_name))});
                    // The loop's chips sit in one replace group so the composer can track them as
                    // a unit.
                    composer2.startReplaceGroup(-1040579009);
                    Iterator iterator = sortOptions.iterator();
                    while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        String str = (String) pair.getFirst();
                        int intValue3 = ((Number) pair.getSecond()).intValue();
                        ChipShapes shapes = FilterChipDefaults.INSTANCE.shapes(composer2, 6);
                        MutableState mutableState = this.selectedSort;
                        // A chip is selected when the stored key equals its own. With selectedSort
                        // at "likes", only the second chip is selected and gets the selected icon.
                        boolean areEqual = Intrinsics.areEqual((String) mutableState.getValue(), str);
                        Function2 state = ChipIcons.selectedIcon(Intrinsics.areEqual((String) mutableState.getValue(), str));
                        // The click handler is a StateSetter holding the sort state and this
                        // chip's key. It is rebuilt when either changes or when nothing is
                        // remembered yet.
                        boolean changedSort = composer2.changed(mutableState) | composer2.changed(str);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changedSort || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StateSetter((byte) 0, mutableState, str);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ChipKt.FilterChip(areEqual, (Function0) rememberedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(-1358911083, true, new LabelContent(intValue3, (byte) 6), composer2, 54), shapes, (Modifier) null, false, (Function2) state, null, null, null, null, null, null, null, composer2, 384, 0, 0x3FB0);
                    }
                    composer2.endReplaceGroup();
                    MutableState mutableState2 = this.selectedTags;
                    // The toggleOne chip appears when there are selected tags. It also stays while
                    // toggleOne is on, so it can still be switched off after the tag set empties.
                    if (!((Collection) ((Set) mutableState2.getValue())).isEmpty() || ((Boolean) this.toggleOne.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(2102131021);
                        ChipShapes shapes2 = FilterChipDefaults.INSTANCE.shapes(composer2, 6);
                        MutableState mutableState3 = this.toggleOne;
                        boolean selectedOne = ((Boolean) mutableState3.getValue()).booleanValue();
                        Function2 stateOne = ChipIcons.selectedIcon((Boolean) mutableState3.getValue());
                        boolean changedToggleOne = composer2.changed(mutableState3);
                        Object rememberedToggleOne = composer2.rememberedValue();
                        if (changedToggleOne || rememberedToggleOne == Composer.Companion.getEmpty()) {
                            // Clicks run ToggleHandler variant 19 on toggleOne, and the handler is
                            // recreated only when the state object changes.
                            rememberedToggleOne = new ToggleHandler(mutableState3, (byte) 19);
                            composer2.updateRememberedValue(rememberedToggleOne);
                        }
                        ChipKt.FilterChip(selectedOne, (Function0) rememberedToggleOne, (Function2) UiToolkit.SAVED_ONLY_LABEL, shapes2, (Modifier) null, false, (Function2) stateOne, null, null, null, null, null, null, null, composer2, 384, 0, 0x3FB0);
                        composer2.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the composer's group layout
                        // distinct for the hidden case. Switching between shown and hidden then
                        // does not mix up remembered slots.
                        composer2.startReplaceGroup(2102369907);
                        composer2.endReplaceGroup();
                    }
                    AccountInfo accountInfo = (AccountInfo) this.pageState.getValue();
                    // A null pageState value counts as having no entries, through the emptySet()
                    // fallback.
                    Set entries = accountInfo != null ? accountInfo.languages : null;
                    // The language chip follows the same rule: it is shown when the account lists
                    // languages or toggleTwo is already on. With no account and toggleTwo off, it
                    // is hidden.
                    if (!((Collection) (entries == null ? kotlin.collections.SetsKt.emptySet() : entries)).isEmpty() || ((Boolean) this.toggleTwo.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(2102475028);
                        ChipShapes shapes3 = FilterChipDefaults.INSTANCE.shapes(composer2, 6);
                        MutableState mutableState4 = this.toggleTwo;
                        boolean selectedTwo = ((Boolean) mutableState4.getValue()).booleanValue();
                        Function2 stateTwo = ChipIcons.selectedIcon((Boolean) mutableState4.getValue());
                        boolean changedToggleTwo = composer2.changed(mutableState4);
                        Object rememberedToggleTwo = composer2.rememberedValue();
                        if (changedToggleTwo || rememberedToggleTwo == Composer.Companion.getEmpty()) {
                            // Variant 20 of ToggleHandler serves toggleTwo the same way variant 19
                            // serves toggleOne.
                            rememberedToggleTwo = new ToggleHandler(mutableState4, (byte) 20);
                            composer2.updateRememberedValue(rememberedToggleTwo);
                        }
                        ChipKt.FilterChip(selectedTwo, (Function0) rememberedToggleTwo, (Function2) UiToolkit.MY_LANGUAGES_LABEL, shapes3, (Modifier) null, false, (Function2) stateTwo, null, null, null, null, null, null, null, composer2, 384, 0, 0x3FB0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2102737939);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Nothing changed, so the composer reuses the previous chip row.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
