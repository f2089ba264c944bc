/*
 * Renders one of several Compose list or grid item bodies, picked by the kind byte set at
 * construction, from three captured objects whose types depend on kind. invoke receives an index
 * (for kind 6, a LazyGridItemScope followed by the index), a ListItemShapes value passed through
 * to the row composable, the current Composer and a changed-flags int. Every branch follows the
 * same pattern. It first folds the composer's change checks into the flags, then skips through
 * skipToGroupEnd when shouldExecute declines. Otherwise it caches callbacks with rememberedValue
 * and updateRememberedValue, then calls a row composable with the flags shifted into that callee's
 * parameter slots. Replace groups keep the remembered slots of each conditional branch apart, so
 * every start must be paired with an end.
 */
package unnamed;

import kotlin.Triple;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.compose.material3.MaterialTheme;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

public final class ScreenContentLambda2 implements Function4 {

    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * Each case casts target, detail and extra to its own types, so a constructor call must pair
     * kind with matching objects or invoke fails with ClassCastException.
     */
    public final Object target;
    public final Object detail;
    public final Object extra;

    /**
     * Always builds kind 4. That body reads detail as the bio text, target as the state handed to
     * ValueSetter, and extra as a Boolean state that disables the field while it is true.
     */
    public ScreenContentLambda2(String detail, MutableState target, MutableState extra) {
        this.kind = 4;
        this.detail = detail;
        this.target = target;
        this.extra = extra;
    }

    /**
     * General form: stores each object in the slot its parameter names, for any kind.
     */
    public ScreenContentLambda2(Object target, Object detail, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Slots are swapped here: context goes into extra and text into detail. This matches kinds
     * such as 5 and 10, which read extra as a Context and detail as a String.
     */
    public ScreenContentLambda2(byte kind, Context context, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.extra = context;
        this.detail = text;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object detail = this.detail;
        Object target = this.target;
        // Any kind outside 0 to 10, including negative bytes, falls through to the default
        // update-status body.
        switch (kind) {
            case 0: {
                AppRule appRule = (AppRule) target;
                String text = (String) detail;
                ThemeFileManager themeFileManager = (ThemeFileManager) this.extra;
                ((Integer) first).getClass();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                // Changed flags use three bits per argument plus a separate bit 1, and bits 16, 32
                // and 64 belong to the second argument. When none of those bits is set, the
                // composer is asked and the result is 32 for changed or 16 for unchanged.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                // Mask 145 keeps bits 1, 16 and 128, and the body is skipped only when the result
                // equals 144: bits 16 and 128 set, bit 1 clear. Kind 0 never checks the index.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    float scale = 1.0f;
                    // Without an AppRule the slider starts at 1.0f.
                    if (appRule != null) {
                        scale = appRule.scale;
                    }
                    boolean changed = composer.changedInstance(themeFileManager);
                    Object remembered = composer.rememberedValue();
                    // The ManagerLambda is rebuilt only when themeFileManager is a different
                    // instance or the slot is still empty. Otherwise the cached instance is
                    // reused, so ScaleSliderItem receives the same callback on every
                    // recomposition.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ManagerLambda(themeFileManager, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // (flags << 3) & 896 moves the second-argument bits into the third slot, where
                    // ScaleSliderItem takes the modifier; for example, 32 becomes 256.
                    ContactComposables.ScaleSliderItem(scale, text, modifier, (Function1) remembered, composer, (flags << 3) & 896);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList authors = (ArrayList) target;
                String text = (String) detail;
                // extra is a MutableState whose String value is passed to AuthorRow alongside the
                // detail text.
                MutableState state = (MutableState) this.extra;
                int index = ((Integer) first).intValue();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                // The index has its own slot in bits 2, 4 and 8: it gets 4 when the composer
                // reports a change and 2 when it does not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                // Mask 147 adds bit 2 to 145, so the row is skipped only when both the index and
                // the modifier report unchanged. Example: incoming flags 0 with a changed index
                // and an unchanged modifier give 4 | 16 = 20. Then 20 & 147 = 16, which is not
                // 146, so the row is composed.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // (flags << 6) & 7168 shifts the modifier bits into AuthorRow's fourth slot;
                    // for example, 16 becomes 1024. An index at or beyond the list size throws
                    // from authors.get.
                    AuthorRows.AuthorRow((AuthorSummary) authors.get(index), (String) state.getValue(), text, modifier, composer, (flags << 6) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List decisions = (List) target;
                MutableState state = (MutableState) detail;
                MutableState otherState = (MutableState) this.extra;
                int index = ((Integer) first).intValue();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Decision decision = (Decision) decisions.get(index);
                    Alignment.Vertical op = ContactComposables.defaultOp(composer);
                    ListItemColors shape = ContactComposables.defaultClip(composer);
                    // The non-short-circuit | makes all three changed checks run on every pass,
                    // which keeps the composer's records in step. The DecisionLambda is rebuilt
                    // when either state or the decision instance differs.
                    boolean changed = composer.changed(state) | composer.changedInstance(decision) | composer.changed(otherState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DecisionLambda(decision, state, otherState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // clickableItem takes the modifier as its second argument, so flags & 112
                    // passes those bits through unshifted alongside a constant. Each slot lambda
                    // is remembered under its own key and built from the same decision.
                    Scaffold.clickableItem((Function0) remembered, modifier, null, false, ComposableLambdaKt.rememberComposableLambda(-279737435, true, new DecisionSlotLambda(decision, (byte) 0), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(9108674, true, new DecisionSlotLambda(decision, (byte) 1), composer, 54), op, shape, null, null, ComposableLambdaKt.rememberComposableLambda(943336525, true, new DecisionSlotLambda(decision, (byte) 2), composer, 54), composer, (flags & 112) | 12607488, 30316);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Same body as kind 1, except that target is cast to List rather than ArrayList.
                List authors = (List) target;
                String text = (String) detail;
                MutableState state = (MutableState) this.extra;
                int index = ((Integer) first).intValue();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    AuthorRows.AuthorRow((AuthorSummary) authors.get(index), (String) state.getValue(), text, modifier, composer, (flags << 6) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String bio = (String) detail;
                MutableState editState = (MutableState) target;
                MutableState lockState = (MutableState) this.extra;
                ((Integer) first).getClass();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    Integer icon = Integer.valueOf(R.drawable.ic_edit);
                    String title = StringResources_androidKt.stringResource(R.string.community_bio, composer, 0);
                    // The conditional stringResource call sits in its own replace group, so
                    // composing it on one pass and skipping it on the next keeps the later slots
                    // aligned.
                    composer.startReplaceGroup(641070192);
                    // An empty bio shows the not_set string instead; only the local copy changes.
                    if (bio.length() == 0) {
                        bio = StringResources_androidKt.stringResource(R.string.not_set, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The field is disabled while lockState holds true.
                    boolean enabled = !((Boolean) lockState.getValue()).booleanValue();
                    boolean changed = composer.changed(editState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The ValueSetter is rebuilt only when editState changes or the slot is
                        // empty.
                        remembered = new ValueSetter(editState, (byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    ContactComposables.ContactField(icon, title, bio, modifier, null, enabled, (Function0) remembered, composer, (flags << 6) & 7168, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                List libraries = (List) target;
                Context context = (Context) this.extra;
                String text = (String) detail;
                int index = ((Integer) first).intValue();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Builds four pairs of count and label resource in fixed order: downloads,
                    // likes, up and down. Likes, up and down are widened to Long so that every
                    // pair holds a Long count.
                    Pair[] stats = new Pair[4];
                    LibraryStats libraryStats = (LibraryStats) libraries.get(index);
                    // The color scheme is read from the current theme local and handed only to the
                    // badge lambda below.
                    ColorScheme themeColors = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
                    String title = libraryStats.name;
                    Long downloads = libraryStats.libraryDownloads;
                    Integer downloadsLabel = Integer.valueOf(R.string.stat_downloads);
                    stats[0] = new Pair(downloads, downloadsLabel);
                    stats[1] = new Pair(Long.valueOf((long) libraryStats.libraryLikes), Integer.valueOf(R.string.stat_likes));
                    stats[2] = new Pair(Long.valueOf((long) libraryStats.libraryUp), Integer.valueOf(R.string.review_figure_up));
                    stats[3] = new Pair(Long.valueOf((long) libraryStats.libraryDown), Integer.valueOf(R.string.review_figure_down));
                    List items = CollectionsKt.listOf(stats);
                    ComposableLambda trailing;
                    // The trailing slot is filled only when the library is private or hidden (its
                    // badges). Otherwise it stays null.
                    if (libraryStats.isPrivate || libraryStats.hidden) {
                        composer.startReplaceGroup(-1705414141);
                        trailing = ComposableLambdaKt.rememberComposableLambda(687495095, true, new ContentLambda3(libraryStats, themeColors, (byte) 27), composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1328253386);
                        composer.endReplaceGroup();
                        trailing = null;
                    }
                    // The UiAction, which captures context, the library and text, is rebuilt when
                    // context or libraryStats differs or when the slot is empty.
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(libraryStats);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new UiAction((byte) 13, context, libraryStats, text);
                        composer.updateRememberedValue(remembered);
                    }
                    // (flags << 3) & 896 places the modifier bits in statsRow's third slot, and
                    // trailing may be null here.
                    StatsRows.statsRow(title, items, modifier, trailing, (Function0) remembered, composer, (flags << 3) & 896, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                IconPickerActivity iconPickerActivity = (IconPickerActivity) target;
                ArrayList icons = (ArrayList) this.detail;
                kotlin.jvm.functions.Function2 composeLambda = (kotlin.jvm.functions.Function2) this.extra;
                // In this kind the first argument is the grid scope and the second is the index,
                // so the index bits sit in the 16 to 64 slot.
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) first;
                int index = ((Integer) second).intValue();
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                int stability = IconPickerActivity.$stable;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Skipped only when the index reports unchanged; the scope argument is never
                // checked.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // The icon at index in the captured list is rendered by the activity together
                    // with the captured Function2.
                    iconPickerActivity.renderItem((IconItem) icons.get(index), composeLambda, composer, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                IconSet iconSet = (IconSet) target;
                MutableState modeState = (MutableState) detail;
                Context context = (Context) this.extra;
                ((Integer) first).getClass();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // rewritten decides whether the mode state applies at all; when it is false,
                    // the counts come straight from the entry lists.
                    boolean usesColorMode = iconSet.rewritten;
                    ArrayList colorIcons = iconSet.colorEntries;
                    // The 10000 cap applies only when the set is rewritten and both modes are
                    // enabled. Otherwise the limit is Integer.MAX_VALUE, so min leaves the sizes
                    // unchanged.
                    int limit = (!usesColorMode || !((PackColorMode) modeState.getValue()).monoEnabled || !((PackColorMode) modeState.getValue()).colorEnabled) ? Integer.MAX_VALUE : 10000;
                    // Without rewriting, the mono count is monoEntries.size(). With rewriting, it
                    // is the capped color-entry count, or 0 when mono is disabled. Example: a
                    // rewritten set with both modes on and 12000 color entries gives mono 10000
                    // and color 10000. A set that is not rewritten, with 5 mono and 3 color
                    // entries, gives 5 and 3.
                    int monoCount = (!usesColorMode ? iconSet.monoEntries.size() : !((PackColorMode) modeState.getValue()).monoEnabled ? 0 : Math.min(colorIcons.size(), limit));
                    // The color count is the capped color-entry count, unless the set is rewritten
                    // and color is disabled, in which case it is 0.
                    int colorCount = (!usesColorMode || ((PackColorMode) modeState.getValue()).colorEnabled) ? Math.min(colorIcons.size(), limit) : 0;
                    // Each if/else below opens a distinct inner group even when it adds nothing.
                    // This way both paths close with one endReplaceGroup, and the slot layout
                    // stays stable when a count crosses zero.
                    composer.startReplaceGroup(-1519056653);
                    List labels = CollectionsKt.createListBuilder();
                    // Only positive counts add a label, so the list holds zero, one or two plural
                    // strings, with mono first.
                    if (monoCount > 0) {
                        Object[] monoArgs = {Integer.valueOf(monoCount)};
                        composer.startReplaceGroup(-820808467);
                        labels.add(StringResources_androidKt.pluralStringResource(R.plurals.mono_count, monoCount, monoArgs, composer, 0));
                    } else {
                        composer.startReplaceGroup(324798000);
                    }
                    composer.endReplaceGroup();
                    if (colorCount > 0) {
                        Object[] colorArgs = {Integer.valueOf(colorCount)};
                        composer.startReplaceGroup(-820805552);
                        labels.add(StringResources_androidKt.pluralStringResource(R.plurals.color_count, colorCount, colorArgs, composer, 0));
                    } else {
                        composer.startReplaceGroup(324891248);
                    }
                    composer.endReplaceGroup();
                    List views = CollectionsKt.build(labels);
                    composer.endReplaceGroup();
                    ListItemColors shape = ContactComposables.defaultClip(composer);
                    Alignment.Vertical op = ContactComposables.defaultOp(composer);
                    // (flags >> 3) & 14 moves the modifier bits down into scaffold's first slot;
                    // for example, 32 becomes 4. The label list built above feeds the last slot
                    // lambda.
                    Scaffold.scaffold(modifier, null, false, ComposableLambdaKt.rememberComposableLambda(171319693, true, new ComposeBlockLambda(iconSet, context, (byte) 4), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-992283696, true, new LambdaDispatch(iconSet, (byte) 5), composer, 54), op, shape, null, null, ComposableLambdaKt.rememberComposableLambda(995955106, true, new MenuLambda(views, (byte) 1), composer, 54), composer, ((flags >> 3) & 14) | 1575936, 1590);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                List entries = (List) target;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) detail;
                Context context = (Context) this.extra;
                int index = ((Integer) first).intValue();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Each entry is a Triple of an icon resource, a label resource and the text to
                    // display.
                    Triple valueTriple = (Triple) entries.get(index);
                    int iconRes = ((Number) valueTriple.getFirst()).intValue();
                    int labelRes = ((Number) valueTriple.getSecond()).intValue();
                    String value = (String) valueTriple.getThird();
                    // Only the homepage row is clickable, and it remembers a CommunityLinkAction
                    // keyed on the list scope, context and value; every other label uses a plain
                    // scaffold row. Each path has its own replace group and returns only after
                    // closing it.
                    if (labelRes == R.string.library_homepage) {
                        composer.startReplaceGroup(-906915302);
                        ListItemColors shape = ContactComposables.defaultClip(composer);
                        Alignment.Vertical op = ContactComposables.defaultOp(composer);
                        boolean changed = composer.changedInstance(listScope) | composer.changedInstance(context) | composer.changed(value);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new CommunityLinkAction(listScope, context, value);
                            composer.updateRememberedValue(remembered);
                        }
                        Scaffold.clickableItem((Function0) remembered, modifier, null, false, ComposableLambdaKt.rememberComposableLambda(1510854986, true, new IndexLambda(iconRes, (byte) 14), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(642930445, true, new StringLambda(value, (byte) 10), composer, 54), op, shape, null, null, ComposableLambdaKt.rememberComposableLambda(894488482, true, new IndexLambda(labelRes, (byte) 15), composer, 54), composer, (flags & 112) | 12607488, 30316);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    composer.startReplaceGroup(-906456347);
                    ListItemColors shape = ContactComposables.defaultClip(composer);
                    Alignment.Vertical op = ContactComposables.defaultOp(composer);
                    Scaffold.scaffold(modifier, null, false, ComposableLambdaKt.rememberComposableLambda(1784756576, true, new IndexLambda(iconRes, (byte) 16), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-1165863965, true, new StringLambda(value, (byte) 11), composer, 54), op, shape, null, null, ComposableLambdaKt.rememberComposableLambda(-2107714763, true, new IndexLambda(labelRes, (byte) 17), composer, 54), composer, ((flags >> 3) & 14) | 1575936, 1590);
                    composer.endReplaceGroup();
                    return unit;
                }
                // Reached only when shouldExecute declines, because both composing paths return
                // earlier.
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                List items = (List) target;
                Choices choices = (Choices) detail;
                String currentTheme = choices.messageText;
                List entries = (List) this.extra;
                int index = ((Integer) first).intValue();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // A single index range covers two lists. Indices below items.size() show an
                    // OfferCard for items, and the rest show a PromptCard for entries at index -
                    // items.size(). Example: with 3 items, index 4 shows entries.get(1), and an
                    // index past both lists throws from entries.get.
                    if (index < items.size()) {
                        composer.startReplaceGroup(-317142736);
                        PendingUpdate choiceItem = (PendingUpdate) items.get(index);
                        // An offer is selected when its library name equals choices.messageText,
                        // or when HomeTintInstaller.isInstalling() is true and the installer's
                        // themeName matches that name.
                        boolean selected = Intrinsics.areEqual(currentTheme, choiceItem.library.name)
                                || (HomeTintInstaller.isInstalling() && Intrinsics.areEqual((String) HomeTintInstaller.themeName.getValue(), choiceItem.library.name));
                        // Offers accept input only when no install is running and messageText is
                        // null.
                        boolean available = !HomeTintInstaller.isInstalling() && currentTheme == null;
                        boolean changed = composer.changedInstance(choices) | composer.changedInstance(choiceItem);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ChoiceLambda2(choices, choiceItem, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 primaryAction = (Function0) remembered;
                        // A second remembered slot holds the other action, and both actions are
                        // rebuilt when choices or the item instance changes.
                        boolean changedAgain = composer.changedInstance(choices) | composer.changedInstance(choiceItem);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedAgain || rememberedSecond == Composer.Companion.getEmpty()) {
                            rememberedSecond = new ChoiceLambda2(choices, choiceItem, (byte) 3);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        ComposeUtils.OfferCard(choiceItem, selected, available, modifier, primaryAction, (Function0) rememberedSecond, composer, (flags << 6) & 7168);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-316852452);
                        PromptInfo choiceEntry = (PromptInfo) entries.get(index - items.size());
                        // A prompt is selected only during an install whose theme name matches. It
                        // stays available whenever no install is running, whatever messageText
                        // holds.
                        boolean selected = HomeTintInstaller.isInstalling() && Intrinsics.areEqual((String) HomeTintInstaller.themeName.getValue(), choiceEntry.info.name);
                        boolean available = !HomeTintInstaller.isInstalling();
                        boolean changed = composer.changedInstance(choices) | composer.changedInstance(choiceEntry);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ChoiceLambda2(choices, choiceEntry, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 primaryAction = (Function0) remembered;
                        boolean changedAgain = composer.changedInstance(choices) | composer.changedInstance(choiceEntry);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedAgain || rememberedSecond == Composer.Companion.getEmpty()) {
                            rememberedSecond = new ChoiceLambda2(choices, choiceEntry, (byte) 1);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        ComposeUtils.PromptCard(choiceEntry, selected, available, modifier, primaryAction, (Function0) rememberedSecond, composer, (flags << 6) & 7168);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                LibraryStrings author = (LibraryStrings) target;
                Context context = (Context) this.extra;
                String link = (String) detail;
                ((Integer) first).getClass();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    Integer icon = Integer.valueOf(R.drawable.ic_account_circle);
                    String title = StringResources_androidKt.stringResource(R.string.community_author_page, composer, 0);
                    String name = author.ownerName;
                    // Display name fallback: ownerName if set, else owner prefixed with "@" (owner
                    // "x" shows "@x"), else null.
                    if (name == null) {
                        name = author.owner;
                        if (name != null) {
                            name = "@".concat(name);
                        } else {
                            name = null;
                        }
                    }
                    boolean changed = composer.changedInstance(context) | composer.changed(link);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommunityLinkAction(context, link, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    // The field is passed with enabled set to false, and the remembered
                    // CommunityLinkAction depends on context and link.
                    ContactComposables.ContactField(icon, title, name, modifier, null, false, (Function0) remembered, composer, (flags << 6) & 7168, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Covers every kind not matched above: target is a nullable Float progress, detail
                // a nullable error text, and extra an UpdateState.
                Float progress = (Float) target;
                String error = (String) detail;
                UpdateState updateStatus = (UpdateState) this.extra;
                ((Integer) first).getClass();
                ListItemShapes modifier = (ListItemShapes) second;
                Composer composer = (Composer) third;
                int flags = ((Integer) fourth).intValue();
                modifier.getClass();
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                // Unlike the other bodies, this one returns early when skipping.
                if (!composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion defaults = Modifier.Companion;
                // With progress null the row shows a message; otherwise it shows the downloading
                // label along with a progress slot.
                if (progress == null) {
                    composer.startReplaceGroup(-1874323108);
                    String message;
                    // A non-null error yields the install-failed string formatted with that error.
                    // Otherwise NOT_AN_UPDATE picks not_update, and any other state picks
                    // download_failed.
                    if (error != null) {
                        composer.startReplaceGroup(1879202199);
                        message = StringResources_androidKt.stringResource(R.string.app_update_install_failed, new Object[]{error}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        int groupKey;
                        int resId;
                        if (updateStatus == UpdateState.NOT_AN_UPDATE) {
                            groupKey = 1879206276;
                            resId = R.string.app_update_not_update;
                        } else {
                            groupKey = 1879208553;
                            resId = R.string.app_update_download_failed;
                        }
                        message = StringFormat.formatWithIndex(composer, groupKey, resId, composer, false);
                    }
                    Alignment.Vertical op = ContactComposables.defaultOp(composer);
                    ListItemColors shape = ContactComposables.defaultClip(composer);
                    Object remembered = composer.rememberedValue();
                    // This LiveRegionSemantics has no keys, so it is created on the first
                    // composition and reused afterwards. The downloading branch keeps its own
                    // instance in its own group.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new LiveRegionSemantics((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Scaffold.scaffold(modifier, SemanticsModifierKt.semantics(defaults, false, (Function1) remembered), false, SettingsComposables.updateFailedLeading, null, null, op, shape, null, null, ComposableLambdaKt.rememberComposableLambda(852255418, true, new LabelLambda(message, (byte) 4), composer, 54), composer, ((flags >> 3) & 14) | 3072, 1652);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1875013602);
                    String label = StringResources_androidKt.stringResource(R.string.downloading, composer, 0);
                    Alignment.Vertical op = ContactComposables.defaultOp(composer);
                    ListItemColors shape = ContactComposables.defaultClip(composer);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new LiveRegionSemantics((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    // Progress and label go to the ContentLambda3 slot, and the same label also
                    // fills the LabelLambda slot.
                    Scaffold.scaffold(modifier, SemanticsModifierKt.semantics(defaults, false, (Function1) remembered), false, SettingsComposables.updateDownloadingLeading, null, ComposableLambdaKt.rememberComposableLambda(1506718595, true, new ContentLambda3(progress, label, (byte) 1), composer, 54), op, shape, null, null, ComposableLambdaKt.rememberComposableLambda(1800553969, true, new LabelLambda(label, (byte) 4), composer, 54), composer, ((flags >> 3) & 14) | 1575936, 1588);
                    composer.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
