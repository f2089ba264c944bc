/*
 * A four-argument Compose lambda that draws one row of a pack-source settings list, chosen by the
 * row index passed first. Row 0 shows either a library scaffold or a CURRENT/PACK picker. Rows 1
 * and 2 show a pack-file sheet and a colour-mode picker, but only while tabState is PACK. Row 3
 * shows a range picker, and every other case shows a content picker. The MutableState fields are
 * read here and are written through remembered SelectionLambda and PackLoadLambda callbacks, each
 * rebuilt when its captured inputs change.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

import moe.dratenix.hometint.R;

public final class PackSourceLambda implements Function4 {
    /**
     * When non-null, row 0 shows the library scaffold instead of the source picker, and row 1's
     * enablement also depends on searchable and moduleMeta.
     */
    public final LibraryRef library;
    /**
     * Holds the selected LoadMode; rows 1 and 2 draw their own content only when it is PACK.
     */
    public final MutableState tabState;
    public final boolean searchable;
    public final ModuleMeta moduleMeta;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState packState;
    public final MutableState colorState;
    /**
     * Its count, when positive, labels the "all" range option with a plural.
     */
    public final PackSet packSet;
    public final MutableState rangeState;
    public final MutableState contentState;
    /**
     * A null value disables row 1. An empty list sets the flag passed to PackLoadLambda and
     * PackContentLambda. A true emptyState also disables row 1.
     */
    public final MutableState listState;
    public final MutableState emptyState;
    public final String packName;

    public PackSourceLambda(final LibraryRef library, final MutableState tabState, final boolean searchable, final ModuleMeta moduleMeta, final ManagedActivityResultLauncher launcher, final MutableState packState, final MutableState colorState, final PackSet packSet, final MutableState rangeState, final MutableState contentState, final MutableState listState, final MutableState emptyState, final String packName) {
        this.library = library;
        this.tabState = tabState;
        this.searchable = searchable;
        this.moduleMeta = moduleMeta;
        this.launcher = launcher;
        this.packState = packState;
        this.colorState = colorState;
        this.packSet = packSet;
        this.rangeState = rangeState;
        this.contentState = contentState;
        this.listState = listState;
        this.emptyState = emptyState;
        this.packName = packName;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // The arguments arrive as (row index, ListItemShapes, Composer, changed flags); the index
        // selects the branch below.
        final int intValue = (Integer)o;
        final ListItemShapes stateBundle = (ListItemShapes)o2;
        final Composer composer = (Composer)o3;
        final int changedFlags = (Integer)o4;
        int n2;
        // Bits 0x6 describe the index: if the caller left them clear, 4 is added when the index
        // changed and 2 when it did not.
        if ((changedFlags & 0x6) == 0x0) {
            n2 = (composer.changed(intValue) ? 4 : 2) | changedFlags;
        }
        else {
            n2 = changedFlags;
        }
        // Likewise, bits 0x30 describe the shapes argument, with 32 meaning a changed instance and
        // 16 an unchanged one.
        if ((changedFlags & 0x30) == 0x0) {
            n2 |= composer.changedInstance(stateBundle) ? 32 : 16;
        }
        boolean enabled = true;
        // For example, caller flags 0 with both arguments unchanged give n2 = 2 | 16 = 18; masked
        // with 0x93 this is 18, not 146, so the body runs. Caller flags 0x80 give 0x80 | 2 | 16 =
        // 146, so shouldExecute gets false.
        if (composer.shouldExecute((n2 & 0x93) != 146, n2 & 0x1)) {
            final LoadMode pack = LoadMode.PACK;
            final LibraryRef library = this.library;
            final MutableState tabState = this.tabState;
            // The Empty marker identifies a remembered slot that has never been written, so each
            // remembered callback below is created on first composition.
            final Object empty = Composer.Companion.getEmpty();
            if (intValue == 0) {
                if (library != null) {
                    // Every branch brackets its content in a replaceable group with a distinct
                    // key, so switching rows or tab values replaces the group rather than reusing
                    // mismatched slots.
                    composer.startReplaceableGroup(-9828440);
                    final ListItemColors currentTextStyle = ContactComposables.currentTextStyle(composer);
                    final androidx.compose.ui.Alignment.Vertical itemColors = ContactComposables.rememberInsets(composer);
                    // n2 >> 3 & 0xE moves the shapes' changed bits down (0x30 shifted by 3 gives
                    // 0x6) for ScaffoldBody's first argument, which is stateBundle. The trailing
                    // content is a remembered TabLambda over tabState.
                    ListRows.ScaffoldBody(stateBundle, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(999684596, true, new TabLambda(tabState, (byte)11), composer, 54), itemColors, currentTextStyle, null, null, ComposableSlots.SOURCE_HEADLINE, composer, (n2 >> 3 & 0xE) | 0x180000, 1598);
                    composer.endReplaceableGroup();
                }
                else {
                    composer.startReplaceableGroup(553885215);
                    final String stringResource = StringResources_androidKt.stringResource(R.string.library_source, composer, 0);
                    final Pair[] options = new Pair[2];
                    final String stringResource2 = StringResources_androidKt.stringResource(R.string.source_current, composer, 0);
                    options[0] = new Pair(LoadMode.CURRENT, stringResource2);
                    final String stringResource3 = StringResources_androidKt.stringResource(R.string.source_pack, composer, 0);
                    options[1] = new Pair(pack, stringResource3);
                    final List list = ArraysKt.asList(options);
                    final LoadMode value = (LoadMode)tabState.getValue();
                    // Rebuilt when tabState is a different instance, so the picker's callback
                    // writes to the state object this lambda now holds.
                    final boolean changedInstance = composer.changedInstance(tabState);
                    Object o7 = composer.rememberedValue();
                    if (changedInstance || o7 == empty) {
                        o7 = new SelectionLambda(tabState, (byte)6);
                        composer.updateRememberedValue(o7);
                    }
                    // n2 & 0x70 passes the shapes' changed bits on as they are, since stateBundle
                    // is also the picker's second argument.
                    OptionPickers.display(stringResource, stateBundle, list, value, null, null, (Function1)o7, composer, n2 & 0x70, 48);
                    composer.endReplaceableGroup();
                }
            }
            else if (intValue == 1 && (LoadMode)tabState.getValue() == pack) {
                // Reached only when the index is 1 and the tab is PACK; with any other tab, index
                // 1 falls through every test to the final content picker.
                composer.startReplaceableGroup(-9063732);
                final MutableState listState = this.listState;
                final List list = (List)listState.getValue();
                // b is true only for a loaded but empty list; a null list gives false here but
                // disables the row below.
                final boolean b = list != null && list.isEmpty();
                final boolean b2 = library != null && this.searchable && this.moduleMeta == null;
                // The row is disabled when the list is null, emptyState is true, or a library is
                // present but b2 is false. With no library, only the first two conditions apply.
                if ((List)listState.getValue() == null || (Boolean)this.emptyState.getValue() || (library != null && !b2)) {
                    enabled = false;
                }
                final ListItemColors currentTextStyle2 = ContactComposables.currentTextStyle(composer);
                final androidx.compose.ui.Alignment.Vertical itemColors = ContactComposables.rememberInsets(composer);
                final ManagedActivityResultLauncher launcher = this.launcher;
                final MutableState packState = this.packState;
                // All four changed calls run because of the non-short-circuit |, which keeps the
                // composer's slot reads in step; any change rebuilds the PackLoadLambda click
                // handler.
                final boolean changed = composer.changed(b) | composer.changed(library) | composer.changed(launcher) | composer.changedInstance(packState);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new PackLoadLambda(b, library, launcher, packState, (byte)0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ListRows.ScaffoldSheet((Function0)rememberedValue2, stateBundle, null, enabled, null, null, ComposableLambdaKt.rememberComposableLambda(-439970131, true, new PackContentLambda(this.packName, b2, b, (byte)0), composer, 54), itemColors, currentTextStyle2, null, null, ComposableSlots.PACK_FILE_HEADLINE, composer, (n2 & 0x70) | 0xC00000, 30324);
                composer.endReplaceableGroup();
            }
            else if (intValue == 2 && (LoadMode)tabState.getValue() == pack) {
                composer.startReplaceableGroup(553929727);
                final String stringResource4 = StringResources_androidKt.stringResource(R.string.library_content, composer, 0);
                final PackColorMode hj = PackColorMode.BOTH;
                final String stringResource5 = StringResources_androidKt.stringResource(R.string.section_mono, composer, 0);
                final PackColorMode hj2 = PackColorMode.COLOR;
                final String stringResource6 = StringResources_androidKt.stringResource(R.string.section_color, composer, 0);
                final PackColorMode hj3 = PackColorMode.MONO;
                final String stringResource7 = StringResources_androidKt.stringResource(R.string.content_both, composer, 0);
                // Pairs MONO with the section_mono label, COLOR with section_color and BOTH with
                // content_both, in that display order; the choice is written to colorState.
                final List list = ArraysKt.asList(new Pair[] { new Pair(hj3, stringResource5), new Pair(hj2, stringResource6), new Pair(hj, stringResource7) });
                final MutableState colorState = this.colorState;
                final PackColorMode monoBgLambda = (PackColorMode)colorState.getValue();
                final boolean changedInstance2 = composer.changedInstance(colorState);
                Object o17 = composer.rememberedValue();
                if (changedInstance2 || o17 == empty) {
                    o17 = new SelectionLambda(colorState, (byte)7);
                    composer.updateRememberedValue(o17);
                }
                OptionPickers.display(stringResource4, stateBundle, list, monoBgLambda, null, null, (Function1)o17, composer, n2 & 0x70, 48);
                composer.endReplaceableGroup();
            }
            else if (intValue == 3) {
                composer.startReplaceableGroup(553945930);
                final String stringResource8 = StringResources_androidKt.stringResource(R.string.pack_range, composer, 0);
                final Boolean installedOnly = Boolean.FALSE;
                final String stringResource9 = StringResources_androidKt.stringResource(R.string.range_installed, composer, 0);
                final Pair installedOption = new Pair(installedOnly, stringResource9);
                final Boolean allPacks = Boolean.TRUE;
                final PackSet packSet = this.packSet;
                String allLabel = null;
                Integer count;
                // count stays null unless packSet exists and has a positive count. For example, a
                // count of 0 or a missing packSet falls back to the plain range_all string.
                if (packSet != null) {
                    final int packCount = packSet.count;
                    count = packCount;
                    if (packCount <= 0) {
                        count = null;
                    }
                }
                else {
                    count = null;
                }
                if (count == null) {
                    composer.startReplaceableGroup(-7316604);
                }
                else {
                    composer.startReplaceableGroup(-7316603);
                    final int intValue2 = count;
                    allLabel = StringResources_androidKt.pluralStringResource(R.plurals.range_all_count, intValue2, new Object[] { intValue2 }, composer, 0);
                }
                composer.endReplaceableGroup();
                // With no plural label, the fallback string comes from
                // StringFormat.formatWithIndex under its own group key; otherwise an empty group
                // with a different key keeps the two paths parallel.
                if (allLabel == null) {
                    allLabel = StringFormat.formatWithIndex(composer, 553955424, R.string.range_all, composer, false);
                }
                else {
                    composer.startReplaceableGroup(553952417);
                    composer.endReplaceableGroup();
                }
                // FALSE with the range_installed label comes first, then TRUE with the "all"
                // label; rangeState holds the chosen Boolean.
                final List asList = ArraysKt.asList(new Pair[] { installedOption, new Pair(allPacks, allLabel) });
                final MutableState rangeState = this.rangeState;
                final Boolean value = (Boolean)rangeState.getValue();
                final boolean changedInstance3 = composer.changedInstance(rangeState);
                Object o19 = composer.rememberedValue();
                if (changedInstance3 || o19 == empty) {
                    o19 = new SelectionLambda(rangeState, (byte)8);
                    composer.updateRememberedValue(o19);
                }
                OptionPickers.display(stringResource8, stateBundle, asList, value, null, null, (Function1)o19, composer, n2 & 0x70, 48);
                composer.endReplaceableGroup();
            }
            else {
                // The fallback for every case not matched above, including index 1 or 2 while the
                // tab is not PACK, and any index above 3. It has the same options as the colour
                // picker but writes contentState.
                composer.startReplaceableGroup(553960485);
                final String stringResource10 = StringResources_androidKt.stringResource(R.string.library_content, composer, 0);
                final PackColorMode hj4 = PackColorMode.BOTH;
                final String stringResource11 = StringResources_androidKt.stringResource(R.string.section_mono, composer, 0);
                final PackColorMode hj5 = PackColorMode.COLOR;
                final String stringResource12 = StringResources_androidKt.stringResource(R.string.section_color, composer, 0);
                final PackColorMode hj6 = PackColorMode.MONO;
                final String stringResource13 = StringResources_androidKt.stringResource(R.string.content_both, composer, 0);
                final List list = ArraysKt.asList(new Pair[] { new Pair(hj6, stringResource11), new Pair(hj5, stringResource12), new Pair(hj4, stringResource13) });
                final MutableState contentState = this.contentState;
                final PackColorMode monoBgLambda2 = (PackColorMode)contentState.getValue();
                final boolean changedInstance4 = composer.changedInstance(contentState);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue6 == empty) {
                    rememberedValue6 = new SelectionLambda(contentState, (byte)9);
                    composer.updateRememberedValue(rememberedValue6);
                }
                OptionPickers.display(stringResource10, stateBundle, list, monoBgLambda2, null, null, (Function1)rememberedValue6, composer, n2 & 0x70, 48);
                composer.endReplaceableGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
