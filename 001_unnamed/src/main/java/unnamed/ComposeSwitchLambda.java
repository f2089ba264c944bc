/*
 * Renders one settings or stats list row as a Compose lambda taking an index, a ListItemShapes, a
 * Composer and a change mask; the constructor's kind picks which row body invoke runs, and the two
 * captured objects supply that body's data. Each body first folds the shapes argument (and the
 * index, where it matters) into the change mask, then either draws its row or calls skipToGroupEnd
 * to keep the previous output. Rows are drawn by passing localized labels, (value, label) option
 * pairs and remembered callbacks to OptionPickers, ContactComposables, ListRows, MiscComposables
 * and ComposeUtils. Callbacks are cached in the composer's remembered slots and rebuilt only when
 * a captured key reports a change, so recomposition does not create a new lambda every frame.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.GenMode;

/**
 * Composable content blocks of the settings and stats screens; {@link #kind} selects the block,
 * {@link #primary} and {@link #secondary} are its captured values.
 */
public final class ComposeSwitchLambda implements Function4 {
    /**
     * Values 0 through 9 each select their own case in invoke; any other value falls through to
     * the default case, which draws the app-update rows.
     */
    public final byte kind;
    /**
     * Cast to a different type in each case (ColorRule, Config, List, MutableState, LibraryRef or
     * Release), so a value that does not fit its kind throws ClassCastException when invoke runs.
     */
    public final Object primary;
    /**
     * Cast per case as well: a ThemeFileManager, String, Context, ScoreRules, MutableState,
     * StatsInfo, Choices or Config, depending on kind.
     */
    public final Object secondary;

    /**
     * The argument order (primary, secondary, kind) differs from the field order; the kind comes
     * last.
     */
    public ComposeSwitchLambda(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * a0 is a Number index (ignored by kinds 0, 1, 2, 7 and 8), a1 the row's ListItemShapes, a2
     * the active Composer and a3 the change mask; each branch returns Unit.INSTANCE, except the
     * GenMode branch, which returns null for an unmapped mode.
     */
    @Override
    public final Object invoke(Object a0, Object a1, Object a2, Object a3) {
        byte b = this.kind;
        // Sentinel the composer returns from rememberedValue when a slot has never been filled;
        // comparing against it tells a first composition apart from a stored callback.
        Object marker = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Object other = this.secondary;
        final Object self = this.primary;
        // These two constants are boxed as the Boolean option keys of the false/true pickers in
        // kind 6 and the default case.
        final boolean z2 = false;
        final boolean z1 = true;
        switch(b) {
            case 0: {
                // Kind 0: a picker for a ColorRule's icon shape, offering IconShape.KEEP and
                // IconShape.SYSTEM.
                ColorRule rule = (ColorRule)self;
                final ThemeFileManager context = (ThemeFileManager)other;
                ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer = (Composer)a2;
                int i1 = ((Number)a3).intValue();
                // Throws NullPointerException straight away when the shapes argument is null.
                s.getClass();
                // Bits 16 and 32 describe the shapes argument; when the caller left both clear,
                // the composer is asked directly and the answer is recorded (32 changed, 16
                // unchanged).
                if((i1 & 48) == 0) {
                    i1 |= (composer.changed(s)) ? 32 : 16;
                }
                // The masked test is false only when bits 128 and 16 are set and bit 1 is clear,
                // which is the one case where the body may be skipped; the low bit passed in
                // forces the body to run.
                if(composer.shouldExecute((i1 & 145) != 144, i1 & 1)) {
                    String label2 = StringResources_androidKt.stringResource(R.string.color_shape, composer, 0);
                    Pair[] tup = new Pair[2];
                    String s2 = StringResources_androidKt.stringResource(R.string.shape_keep, composer, 0);
                    tup[0] = new Pair(IconShape.KEEP, s2);
                    String s3 = StringResources_androidKt.stringResource(R.string.shape_system, composer, 0);
                    tup[1] = new Pair(IconShape.SYSTEM, s3);
                    List list = CollectionsKt.listOf(tup);
                    IconShape value = rule.shape;
                    // The callback has to be rebuilt when either the file manager or the rule is a
                    // different instance, or it would write through a stale rule.
                    boolean z = composer.changedInstance(context) | composer.changedInstance(rule);
                    Object object = composer.rememberedValue();
                    if((z) || object == marker) {
                        object = new PropertyUpdateFunction(context, rule);
                        composer.updateRememberedValue(object);
                    }
                    // i1 & 0x70 passes on only the shapes bits of the mask, so the picker sees the
                    // same change state for the shapes it gets.
                    OptionPickers.display(label2, s, list, value, null, null, (Function1)object, composer, i1 & 0x70, 0x30);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1: a scale slider bound to Config.scale, with the captured String passed
                // through as the slider's status text.
                Config config = (Config)self;
                String status = (String)other;
                ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s5 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer5 = (Composer)a2;
                int i6 = ((Number)a3).intValue();
                s5.getClass();
                if((i6 & 48) == 0) {
                    i6 |= (composer5.changed(s5)) ? 32 : 16;
                }
                if(composer5.shouldExecute((i6 & 145) != 144, i6 & 1)) {
                    float scale = config.scale;
                    Object objectY = composer5.rememberedValue();
                    // ConfigSetter(16) captures nothing, so it is created once per slot and never
                    // rebuilt.
                    if(objectY == marker) {
                        objectY = new ConfigSetter((byte) 16);
                        composer5.updateRememberedValue(objectY);
                    }
                    // Shifting left by 3 moves the shapes bits (16/32) to 128/256, the position
                    // ScaleSliderItem expects for its third argument; 3072 is OR-ed in as a fixed
                    // flag for the next parameter.
                    ContactComposables.ScaleSliderItem(scale, status, s5, (Function1)objectY, composer5, i6 << 3 & 896 | 3072);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kind 2: a GenMode picker whose option labels are read through the captured
                // Context rather than the composer's resources.
                Config config2 = (Config)self;
                final Context context2 = (Context)other;
                ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s10 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer10 = (Composer)a2;
                int i11 = ((Number)a3).intValue();
                s10.getClass();
                if((i11 & 48) == 0) {
                    i11 |= (composer10.changed(s10)) ? 32 : 16;
                }
                if(composer10.shouldExecute((i11 & 145) != 144, i11 & 1)) {
                    String label4 = StringResources_androidKt.stringResource(R.string.section_gen_mode, composer10, 0);
                    kotlin.enums.EnumEntries genModes = GenModeEntries.ENTRIES;
                    // Holds one (mode, label) pair per entry, in the order of
                    // GenModeEntries.ENTRIES.
                    ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(genModes, 10));
                    for(GenMode mode : (Iterable<GenMode>)genModes) {
                        context2.getClass();
                        mode.getClass();
                        int id;
                        // Each of the four listed modes maps to its own string resource; a new
                        // GenMode value without a case here reaches the default branch.
                        switch(mode) {
                            case AUTO: {
                                id = R.string.mode_auto;
                                break;
                            }
                            case SILHOUETTE: {
                                id = R.string.mode_silhouette;
                                break;
                            }
                            case LUMA: {
                                id = R.string.mode_luma;
                                break;
                            }
                            case LUMA_INVERSE: {
                                id = R.string.mode_luma_inverse;
                                break;
                            }
                            default: {
                                // An unmapped mode ends the whole invoke with null, so no picker
                                // is drawn for that frame.
                                CoroutineErrors.unreachable();
                                return null;
                            }
                        }
                        String label = context2.getString(id);
                        label.getClass();
                        options.add(new Pair(mode, label));
                    }
                    // The current selection comes from Config.genMode; the picker matches it
                    // against the first element of each pair in options.
                    GenMode value2 = config2.genMode;
                    Object objectZ = composer10.rememberedValue();
                    if(objectZ == marker) {
                        objectZ = new ConfigSetter((byte) 17);
                        composer10.updateRememberedValue(objectZ);
                    }
                    OptionPickers.display(label4, s10, options, value2, null, null, (Function1)objectZ, composer10, i11 & 0x70 | 0x180000, 0x30);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Kind 3: a pager page that shows the item at the given index, or the preview page
                // once the index reaches the list size, e.g. with 3 items, index 3 shows the
                // preview.
                List pages = (List)self;
                ScoreRules preview = (ScoreRules)other;
                int page = ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s1 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer2 = (Composer)a2;
                int i2 = ((Number)a3).intValue();
                s1.getClass();
                // The index also takes part in change tracking (bits 2 and 4), which is why the
                // skip test masks 147 and wants 146 here, not 145 and 144.
                if((i2 & 6) == 0) {
                    i2 |= (composer2.changed(page)) ? 4 : 2;
                }
                if((i2 & 48) == 0) {
                    i2 |= (composer2.changed(s1)) ? 32 : 16;
                }
                if(composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if(page < pages.size()) {
                        // Each branch opens a replace group under its own key, so switching
                        // between item and preview pages does not reuse the other branch's slots;
                        // the single endReplaceGroup after the if closes whichever group was
                        // opened.
                        composer2.startReplaceGroup(278589483);
                        PageItem ref = (PageItem)pages.get(page);
                        JsonAccess.itemPage(ref, s1, composer2, i2 & 0x70);
                    }
                    else {
                        composer2.startReplaceGroup(278590442);
                        JsonAccess.previewPage(preview, s1, composer2, i2 & 0x70);
                    }
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4: rows of an admins list, where tabs supplies the entry per index and
                // admin is the MutableState both rows' actions act on.
                List tabs = (List)self;
                MutableState admin = (MutableState)other;
                int index = ((Number)a0).intValue();
                final ListItemShapes s2 = (ListItemShapes)a1;
                final Composer composer3 = (Composer)a2;
                int i3 = ((Number)a3).intValue();
                s2.getClass();
                if((i3 & 6) == 0) {
                    i3 |= (composer3.changed(index)) ? 4 : 2;
                }
                if((i3 & 48) == 0) {
                    i3 |= (composer3.changed(s2)) ? 32 : 16;
                }
                if(composer3.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    // Only the entry equal to "invite" gets the invite field; every other entry
                    // becomes the resign row (ComposableSlots' ADMIN_RESIGN_* slots).
                    if(Intrinsics.areEqual(tabs.get(index), "invite")) {
                        composer3.startReplaceGroup(-485852838);
                        Integer person = R.drawable.ic_person_add;
                        String label = StringResources_androidKt.stringResource(R.string.admins_invite, composer3, 0);
                        boolean z = composer3.changed(admin);
                        Object objectQ = composer3.rememberedValue();
                        // FlagAction(admin, 5) is kept until the admin state object itself
                        // changes; the resign branch caches its own FlagAction(admin, 6) in a
                        // separate group.
                        if((z) || objectQ == marker) {
                            objectQ = new FlagAction(admin, (byte) 5);
                            composer3.updateRememberedValue(objectQ);
                        }
                        // i3 << 6 & 7168 moves the shapes bits into the slot ContactField uses for
                        // its fourth argument (s2); 384 is a fixed flag OR-ed in for the null
                        // third argument.
                        ContactComposables.ContactField(person, label, null, s2, null, false, (Function0)objectQ, composer3, i3 << 6 & 7168 | 384, 0x30);
                        composer3.endReplaceGroup();
                    }
                    else {
                        composer3.startReplaceGroup(2118566337);
                        ListItemColors style = ContactComposables.currentTextStyle(composer3);
                        boolean z2b = composer3.changed(admin);
                        Object objectY2 = composer3.rememberedValue();
                        if((z2b) || objectY2 == marker) {
                            objectY2 = new FlagAction(admin, (byte) 6);
                            composer3.updateRememberedValue(objectY2);
                        }
                        // The resign row is a ListRows.ScaffoldSheet with fixed leading and
                        // headline slots from ComposableSlots; its click handler is the remembered
                        // FlagAction above.
                        ListRows.ScaffoldSheet(((Function0)objectY2), s2, null, false, ComposableSlots.ADMIN_RESIGN_LEADING, null, null, null, style, null, null, ComposableSlots.ADMIN_RESIGN_HEADLINE, composer3, i3 & 0x70 | 24576, 0x77EC);
                        composer3.endReplaceGroup();
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Kind 5: stats pages; an index within the list shows a period summary built from
                // that page's pair, and any index past the end shows the all-time totals.
                List pages2 = (List)self;
                StatsInfo stats = (StatsInfo)other;
                int page2 = ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s3 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer4 = (Composer)a2;
                int i4 = ((Number)a3).intValue();
                // Both resource ids are shared by the period and total pages, so they are looked
                // up once before branching.
                Integer likesLabel = R.string.stat_likes;
                Integer downloadsLabel = R.string.stat_downloads;
                s3.getClass();
                if((i4 & 6) == 0) {
                    i4 |= (composer4.changed(page2)) ? 4 : 2;
                }
                if((i4 & 48) == 0) {
                    i4 |= (composer4.changed(s3)) ? 32 : 16;
                }
                if(composer4.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    if(page2 < pages2.size()) {
                        composer4.startReplaceGroup(-797475703);
                        Pair[] tup = new Pair[3];
                        // Each page entry is a Pair of (number of days, title string id); e.g. (7,
                        // id) sums the first 7 entries of each per-day list, and take returns
                        // fewer when a list is shorter.
                        Pair items = (Pair)pages2.get(page2);
                        int i5 = ((Number)items.getFirst()).intValue();
                        String label2 = StringResources_androidKt.stringResource(((Number)items.getSecond()).intValue(), composer4, 0);
                        // All three rows sum the first i5 days of their per-day lists (newest first),
                        // so one page shows downloads, likes and new followers over one period.
                        Long v = (long) CollectionsKt.sumOfInt(CollectionsKt.take(stats.downloadsByDay, i5));
                        // Per-day sums are widened to Long so every row of statsSection holds a
                        // Long count, matching the total page, where downloads is already a Long.
                        tup[0] = new Pair(v, downloadsLabel);
                        Long v2 = (long) CollectionsKt.sumOfInt(CollectionsKt.take(stats.likesByDay, i5));
                        tup[1] = new Pair(v2, likesLabel);
                        Long v3 = (long) CollectionsKt.sumOfInt(CollectionsKt.take(stats.followersByDay, i5));
                        Integer label0 = R.string.stats_new_followers;
                        tup[2] = new Pair(v3, label0);
                        // The shapes bits are shifted into statsSection's third-argument slot, as
                        // in kind 1.
                        MiscComposables.statsSection(label2, CollectionsKt.listOf(tup), s3, null, null, composer4, i4 << 3 & 896, 24);
                        composer4.endReplaceGroup();
                    }
                    else {
                        composer4.startReplaceGroup(-302807802);
                        String label4 = StringResources_androidKt.stringResource(R.string.stats_total, composer4, 0);
                        // Seven rows: downloads, likes, followers, keeps, up and down review
                        // figures and review count, each count paired with its label id and not a
                        // resolved string.
                        Pair[] tup2 = new Pair[7];
                        Long v4 = stats.downloads;
                        tup2[0] = new Pair(v4, downloadsLabel);
                        Long v5 = (long)stats.likes;
                        tup2[1] = new Pair(v5, likesLabel);
                        Long v6 = (long)stats.followers;
                        Integer label7 = R.string.stat_followers;
                        tup2[2] = new Pair(v6, label7);
                        Long v7 = (long)stats.keeps;
                        Integer label8 = R.string.stats_keeps;
                        tup2[3] = new Pair(v7, label8);
                        Long v8 = (long)stats.up;
                        Integer label9 = R.string.review_figure_up;
                        tup2[4] = new Pair(v8, label9);
                        Long v9 = (long)stats.down;
                        Integer label10 = R.string.review_figure_down;
                        tup2[5] = new Pair(v9, label10);
                        Long v10 = (long)stats.reviews;
                        Integer label11 = R.string.stats_reviews;
                        tup2[6] = new Pair(v10, label11);
                        MiscComposables.statsSection(label4, CollectionsKt.listOf(tup2), s3, null, null, composer4, i4 << 3 & 896, 24);
                        composer4.endReplaceGroup();
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Kind 6: two Boolean pickers sharing one row type; index 0 is the mono/color pack
                // style bound to packs, and every other index is the light/dark theme bound to
                // dark.
                MutableState packs = (MutableState)self;
                MutableState dark = (MutableState)other;
                int index2 = ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s4 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer6 = (Composer)a2;
                int i7 = ((Number)a3).intValue();
                s4.getClass();
                if((i7 & 6) == 0) {
                    i7 |= (composer6.changed(index2)) ? 4 : 2;
                }
                if((i7 & 48) == 0) {
                    i7 |= (composer6.changed(s4)) ? 32 : 16;
                }
                if(composer6.shouldExecute((i7 & 147) != 146, i7 & 1)) {
                    if(index2 == 0) {
                        composer6.startReplaceGroup(-1044733592);
                        String label5 = StringResources_androidKt.stringResource(R.string.pack_style, composer6, 0);
                        Pair[] tup3 = new Pair[2];
                        Boolean z3 = z2;
                        String s6 = StringResources_androidKt.stringResource(R.string.section_mono, composer6, 0);
                        // false maps to the mono label and true to the color label, so the packs
                        // state holds true when color is chosen.
                        tup3[0] = new Pair(z3, s6);
                        Boolean z0 = z1;
                        String s7 = StringResources_androidKt.stringResource(R.string.section_color, composer6, 0);
                        tup3[1] = new Pair(z0, s7);
                        Boolean value3 = (Boolean)packs.getValue();
                        boolean z4 = composer6.changed(packs);
                        Object objectY3 = composer6.rememberedValue();
                        if((z4) || objectY3 == marker) {
                            // Tags 12 and 13 give the two pickers separate FlagToggle callbacks,
                            // each kept until its own state object changes.
                            objectY3 = new FlagToggle(packs, (byte) 12);
                            composer6.updateRememberedValue(objectY3);
                        }
                        OptionPickers.display(label5, s4, (List) CollectionsKt.listOf(tup3), value3, null, null, (Function1)objectY3, composer6, i7 & 0x70, 0x30);
                        composer6.endReplaceGroup();
                    }
                    else {
                        composer6.startReplaceGroup(-1044439309);
                        String label6 = StringResources_androidKt.stringResource(R.string.theme, composer6, 0);
                        Pair[] tup4 = new Pair[2];
                        Boolean z5 = z2;
                        String s8 = StringResources_androidKt.stringResource(R.string.theme_light, composer6, 0);
                        // As in the pack picker, false is light and true is dark.
                        tup4[0] = new Pair(z5, s8);
                        Boolean z6 = z1;
                        String s9 = StringResources_androidKt.stringResource(R.string.theme_dark, composer6, 0);
                        tup4[1] = new Pair(z6, s9);
                        Boolean value4 = (Boolean)dark.getValue();
                        boolean z7 = composer6.changed(dark);
                        Object objectY4 = composer6.rememberedValue();
                        if((z7) || objectY4 == marker) {
                            objectY4 = new FlagToggle(dark, (byte) 13);
                            composer6.updateRememberedValue(objectY4);
                        }
                        OptionPickers.display(label6, s4, (List) CollectionsKt.listOf(tup4), value4, null, null, (Function1)objectY4, composer6, i7 & 0x70, 0x30);
                        composer6.endReplaceGroup();
                    }
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Kind 7: a rating prompt card for a LibraryRef, with rate and decline actions
                // that both act on the captured Choices.
                LibraryRef ref2 = (LibraryRef)self;
                final Choices closet = (Choices)other;
                ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s5_0 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer7 = (Composer)a2;
                int i8 = ((Number)a3).intValue();
                s5_0.getClass();
                if((i8 & 48) == 0) {
                    i8 |= (composer7.changed(s5_0)) ? 32 : 16;
                }
                if(composer7.shouldExecute((i8 & 145) != 144, i8 & 1)) {
                    // The first locale of the current Resources configuration picks which
                    // localized name of the library fills the title's format argument.
                    Locale locale = ((Resources) composer7.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getConfiguration().getLocales().get(0);
                    locale.getClass();
                    Object[] args = new Object[]{ref2.localizedName(locale)};
                    String title = StringResources_androidKt.stringResource(R.string.rating_prompt_title, args, composer7, 0);
                    String s8 = StringResources_androidKt.stringResource(R.string.rating_prompt_rate, composer7, 0);
                    boolean z5 = composer7.changedInstance(closet) | composer7.changedInstance(ref2);
                    Object objectY5 = composer7.rememberedValue();
                    if((z5) || objectY5 == marker) {
                        // Tag 0 is the rate action and tag 1 the decline action; both are rebuilt
                        // when either the Choices or the LibraryRef instance changes.
                        objectY5 = new RatingAction(closet, ref2, (byte) 0);
                        composer7.updateRememberedValue(objectY5);
                    }
                    Function0 onRate = (Function0)objectY5;
                    String s9 = StringResources_androidKt.stringResource(R.string.rating_prompt_no, composer7, 0);
                    boolean z8 = composer7.changedInstance(closet) | composer7.changedInstance(ref2);
                    Object objectY6 = composer7.rememberedValue();
                    if((z8) || objectY6 == marker) {
                        objectY6 = new RatingAction(closet, ref2, (byte) 1);
                        composer7.updateRememberedValue(objectY6);
                    }
                    // "rating" is passed as the card's identifier string; the shapes bits shifted
                    // left by 9 land in UpdateCard's fifth-argument slot, merged with fixed flags.
                    ComposeUtils.UpdateCard(ref2, "rating", title, null, s5_0, s8, false, true, onRate, s9, (Function0)objectY6, composer7, 0xD80C30 | i8 << 9 & 57344, 0);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Kind 8: a release row in a ListRows.ScaffoldBody with a fixed headline, a
                // content lambda drawn from the Context and a body lambda drawn from the Release.
                Release release = (Release)self;
                final Context context3 = (Context)other;
                ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s11 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer11 = (Composer)a2;
                int i12 = ((Number)a3).intValue();
                s11.getClass();
                if((i12 & 48) == 0) {
                    i12 |= (composer11.changed(s11)) ? 32 : 16;
                }
                if(composer11.shouldExecute((i12 & 145) != 144, i12 & 1)) {
                    androidx.compose.ui.Alignment.Vertical intBinaryOp = ContactComposables.rememberInsets(composer11);
                    ListItemColors style2 = ContactComposables.currentTextStyle(composer11);
                    // Test builds carry an extra badge.
                    ComposableLambda badge = release.test ? ComposableConstants.testBadge : null;
                    // The rememberComposableLambda keys keep each nested lambda tied to its own
                    // stable slot; i12 >> 3 & 14 moves the shapes bits down to ScaffoldBody's
                    // first-argument slot, where s11 is passed.
                    ListRows.ScaffoldBody(s11, null, false, ComposableConstants.releaseHeadline,
                            ComposableLambdaKt.rememberComposableLambda(-1890098816, true, new WidgetPainter(context3, (byte) 1), composer11, 54), badge,
                            intBinaryOp, style2, null, null,
                            ComposableLambdaKt.rememberComposableLambda(985812436, true, new ReleaseContent(release, (byte) 0), composer11, 54), composer11,
                            i12 >> 3 & 14 | 27648, 0x626);
                }
                else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Kind 9: the entry "scope" draws the HOME/SYSTEM ThemeScope picker, and any other
                // entry draws the system-icons toggle row.
                List entries = (List)self;
                Config config4 = (Config)other;
                int index3 = ((Number)a0).intValue();
                final androidx.compose.material3.ListItemShapes s12 = (androidx.compose.material3.ListItemShapes)a1;
                final Composer composer12 = (Composer)a2;
                int i13 = ((Number)a3).intValue();
                s12.getClass();
                if((i13 & 6) == 0) {
                    i13 |= (composer12.changed(index3)) ? 4 : 2;
                }
                if((i13 & 48) == 0) {
                    i13 |= (composer12.changed(s12)) ? 32 : 16;
                }
                if(composer12.shouldExecute((i13 & 147) != 146, i13 & 1)) {
                    if(Intrinsics.areEqual(entries.get(index3), "scope")) {
                        composer12.startReplaceGroup(-959637132);
                        String label7 = StringResources_androidKt.stringResource(R.string.themed_scope, composer12, 0);
                        Pair[] tup5 = new Pair[2];
                        String s13 = StringResources_androidKt.stringResource(R.string.scope_home, composer12, 0);
                        tup5[0] = new Pair(ThemeScope.HOME, s13);
                        String s14 = StringResources_androidKt.stringResource(R.string.scope_system, composer12, 0);
                        tup5[1] = new Pair(ThemeScope.SYSTEM, s14);
                        List list3 = CollectionsKt.listOf(tup5);
                        ThemeScope scope = config4.scope;
                        Object objectY7 = composer12.rememberedValue();
                        if(objectY7 == marker) {
                            // ConfigSetter(8) writes the scope; it captures nothing and is created
                            // only once per slot.
                            objectY7 = new ConfigSetter((byte) 8);
                            composer12.updateRememberedValue(objectY7);
                        }
                        OptionPickers.display(label7, s12, list3, scope, null, null, (Function1)objectY7, composer12, i13 & 0x70 | 0x180000, 0x30);
                        composer12.endReplaceGroup();
                    }
                    else {
                        composer12.startReplaceGroup(-959256514);
                        // The slot state is read only while Config.systemIcons is on; otherwise
                        // the preview lambda gets null.
                        SystemIconState icons = (config4.systemIcons) ? (SystemIconState)SystemIconSlots.slotState.getValue() : null;
                        androidx.compose.ui.Alignment.Vertical intBinaryOp2 = ContactComposables.rememberInsets(composer12);
                        ListItemColors style3 = ContactComposables.currentTextStyle(composer12);
                        // The row's toggle semantics follow Config.systemIcons, so accessibility
                        // reports the same on/off state the switch shows.
                        Modifier modifier = ContactComposables.toggleSemantics(config4.systemIcons);
                        boolean z9 = composer12.changedInstance(config4);
                        Object objectY8 = composer12.rememberedValue();
                        // DebugToggleAction(config4, 0) flips the setting and is rebuilt when the
                        // Config instance changes.
                        if((z9) || objectY8 == marker) {
                            objectY8 = new DebugToggleAction(config4, (byte) 0);
                            composer12.updateRememberedValue(objectY8);
                        }
                        Function0 onSwitch = (Function0)objectY8;
                        // The switch content and icon preview are separate remembered lambdas,
                        // keyed by their own numbers, so each keeps its slot across
                        // recompositions.
                        ListRows.ScaffoldSheet(onSwitch, s12, modifier, false, ComposableSlots.SYSTEM_ICONS_LEADING,
                                ComposableLambdaKt.rememberComposableLambda(494136810, true, new ConfigSwitchContent(config4, (byte) 0), composer12, 54),
                                ComposableLambdaKt.rememberComposableLambda(994339368, true, new IconSlotsPreview(icons, (byte) 1), composer12, 54),
                                intBinaryOp2, style3, null, null, ComposableSlots.SYSTEM_ICONS_HEADLINE, composer12,
                                i13 & 0x70 | 0xC36000, 0x7648);
                        composer12.endReplaceGroup();
                    }
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default kind: app-update rows, where the page entry "check" draws the check
                // button, "auto" the automatic-update switch, and anything else the stable/test
                // channel picker.
                List pages3 = (List)self;
                Context context4 = (Context)other;
                int page3 = ((Number)a0).intValue();
                final ListItemShapes s13 = (ListItemShapes)a1;
                final Composer composer13 = (Composer)a2;
                int i14 = ((Number)a3).intValue();
                s13.getClass();
                if((i14 & 6) == 0) {
                    i14 |= (composer13.changed(page3)) ? 4 : 2;
                }
                if((i14 & 48) == 0) {
                    i14 |= (composer13.changed(s13)) ? 32 : 16;
                }
                if(composer13.shouldExecute((i14 & 147) != 146, i14 & 1)) {
                    String entry2 = (String)pages3.get(page3);
                    if(Intrinsics.areEqual(entry2, "check")) {
                        composer13.startReplaceGroup(-1363065484);
                        MutableState checking = UpdateManager.checkingState;
                        Release found = (Release)checking.getValue();
                        MutableState checkStarted = UpdateManager.checkStartedState;
                        // Status text priority: a started check wins, then a found release, then
                        // the up-to-date or failed outcome read from foundReleaseState.
                        boolean v11 = ((Boolean)checkStarted.getValue()).booleanValue();
                        String status;
                        if(v11) {
                            // formatWithIndex receives the composer and a group key alongside the
                            // string id, and its result becomes the row's status line.
                            status = StringFormat.formatWithIndex(composer13, 371677156, R.string.status_checking, composer13, false);
                        }
                        else if(found != null) {
                            // The found release's version fills the update-found message's format
                            // argument.
                            composer13.startReplaceGroup(371679924);
                            Object[] args = new Object[]{found.version};
                            String s8 = StringResources_androidKt.stringResource(R.string.app_update_found, args, composer13, 0);
                            composer13.endReplaceGroup();
                            status = s8;
                        }
                        else if(((CheckStatus)UpdateManager.foundReleaseState.getValue()) != CheckStatus.FAILED) {
                            // An up-to-date result shows two lines: the latest-version text, then
                            // the check time taken from progressState as epoch millis and
                            // formatted by DateUtils with the given flags.
                            if(((CheckStatus)UpdateManager.foundReleaseState.getValue()) == CheckStatus.UP_TO_DATE) {
                                composer13.startReplaceGroup(371688421);
                                String s8 = StringResources_androidKt.stringResource(R.string.app_update_latest, composer13, 0);
                                long v13 = ((Number)UpdateManager.progressState.getValue()).longValue();
                                String str = DateUtils.formatDateTime(context4, v13, 65553);
                                str.getClass();
                                Object[] args2 = new Object[]{str};
                                status = s8 + '\n' + StringResources_androidKt.stringResource(R.string.app_update_checked, args2, composer13, 0);
                                composer13.endReplaceGroup();
                            }
                            else {
                                // This empty group keeps the group structure the same on every
                                // branch while leaving the status unset, so the row shows no
                                // status line.
                                composer13.startReplaceGroup(-1362115583);
                                composer13.endReplaceGroup();
                                status = null;
                            }
                        }
                        else {
                            status = StringFormat.formatWithIndex(composer13, 371684134, R.string.app_update_failed, composer13, false);
                        }
                        Integer refresh = R.drawable.ic_refresh;
                        String label8 = StringResources_androidKt.stringResource(R.string.app_update_check, composer13, 0);
                        // The check button is enabled only while no check has been started, which
                        // prevents a second check from overlapping a running one.
                        boolean z10 = !v11;
                        boolean z11 = composer13.changedInstance(found) | composer13.changedInstance(context4);
                        Object objectY9 = composer13.rememberedValue();
                        if((z11) || objectY9 == marker) {
                            // The click handler is rebuilt whenever the found release or the
                            // Context changes, so it always acts on the release currently shown.
                            objectY9 = new UpdateCheckAction(found, context4);
                            composer13.updateRememberedValue(objectY9);
                        }
                        Function0 onClick = (Function0)objectY9;
                        ContactComposables.ContactField(refresh, label8, status, s13, null, z10, onClick, composer13, i14 << 6 & 7168, 16);
                        composer13.endReplaceGroup();
                    }
                    else if(Intrinsics.areEqual(entry2, "auto")) {
                        composer13.startReplaceGroup(-1361671786);
                        MutableState checking2 = UpdateManager.checkingState;
                        // firstRunState's Boolean is what the switch shows as on or off and what
                        // the toggle semantics report.
                        boolean isDual = ((Boolean)UpdateManager.firstRunState.getValue()).booleanValue();
                        androidx.compose.ui.Alignment.Vertical intBinaryOp3 = ContactComposables.rememberInsets(composer13);
                        ListItemColors style = ContactComposables.currentTextStyle(composer13);
                        Modifier modifier2 = ContactComposables.toggleSemantics(isDual);
                        boolean z12 = composer13.changedInstance(context4) | composer13.changed(isDual);
                        Object objectY10 = composer13.rememberedValue();
                        if((z12) || objectY10 == marker) {
                            // The callback captures the current value, so it must be rebuilt when
                            // the value changes; changed(isDual) is part of the key for that
                            // reason.
                            objectY10 = new PreferencesValueFunction(context4, isDual, (byte) 1);
                            composer13.updateRememberedValue(objectY10);
                        }
                        Function0 onSwitch2 = (Function0)objectY10;
                        // The support text and headline are fixed slots from ComposableSlots; only
                        // the trailing content lambda depends on the current value.
                        ListRows.ScaffoldSheet(onSwitch2, s13, modifier2, false, ComposableSlots.UPDATE_AUTO_LEADING,
                                ComposableLambdaKt.rememberComposableLambda(-264593072, true, new ComposeContentLambda2((byte) 12, isDual), composer13, 54),
                                ComposableSlots.UPDATE_AUTO_SUPPORTING, intBinaryOp3, style, null, null, ComposableSlots.UPDATE_AUTO_HEADLINE,
                                composer13, i14 & 0x70 | 0xC36000, 0x7648);
                        composer13.endReplaceGroup();
                    }
                    else {
                        composer13.startReplaceGroup(371741841);
                        String label9 = StringResources_androidKt.stringResource(R.string.app_update_channel, composer13, 0);
                        Pair[] tup6 = new Pair[2];
                        // false is the stable channel and true the test channel; downloadingState
                        // holds the selected value.
                        Boolean z13 = z2;
                        String s10 = StringResources_androidKt.stringResource(R.string.app_update_stable, composer13, 0);
                        tup6[0] = new Pair(z13, s10);
                        Boolean z14 = z1;
                        String s11 = StringResources_androidKt.stringResource(R.string.app_update_test, composer13, 0);
                        tup6[1] = new Pair(z14, s11);
                        List list4 = CollectionsKt.listOf(tup6);
                        MutableState downloading = UpdateManager.downloadingState;
                        Boolean v15 = (Boolean)downloading.getValue();
                        // Throws NullPointerException if the state holds null, before the value is
                        // passed to the picker.
                        v15.getClass();
                        String summary;
                        // The test-channel summary is shown only while the test channel is
                        // selected; for stable, an empty group keeps the groups matched and the
                        // summary stays null.
                        if(((Boolean)downloading.getValue()).booleanValue()) {
                            summary = StringFormat.formatWithIndex(composer13, 371751692, R.string.app_update_test_summary, composer13, false);
                        }
                        else {
                            composer13.startReplaceGroup(-1360547231);
                            composer13.endReplaceGroup();
                            summary = null;
                        }
                        // The channel row's icon, a tag (the channel picks which release tags are offered).
                        Integer composable2 = R.drawable.ic_tag;
                        boolean z15 = composer13.changedInstance(context4);
                        Object objectY11 = composer13.rememberedValue();
                        if((z15) || objectY11 == marker) {
                            // ActionHandler(context4, 4) receives the chosen Boolean and is
                            // rebuilt when the Context changes.
                            objectY11 = new ActionHandler(context4, (byte) 4);
                            composer13.updateRememberedValue(objectY11);
                        }
                        // Unlike the other pickers, this one passes a summary and an icon, and
                        // 0x30000 is OR-ed into the change mask alongside the shapes bits.
                        OptionPickers.display(label9, s13, list4, v15, summary, composable2, (Function1)objectY11, composer13, i14 & 0x70 | 0x30000, 0);
                        composer13.endReplaceGroup();
                    }
                }
                else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
