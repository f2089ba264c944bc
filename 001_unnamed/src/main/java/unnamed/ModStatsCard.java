/*
 * Composable content for an author profile card: a padded column holding a header row, the
 * author's role label, an optional bio and at most one action button. The header row shows an
 * avatar and four stat cells. The button is a profile link when showBanner is set. Otherwise, for
 * a followable author when not signed in, it is a follow button whose filled or outlined form
 * follows the expanded MutableState. Click handlers are remembered in the composition and rebuilt
 * only when their captured inputs change, so each StatsCallback holds the current title, state
 * holders, scope and resources.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import moe.dratenix.hometint.R;

public final class ModStatsCard implements Function3 {
    public final AuthorSummary info;
    public final AuthorPage tags;
    public final boolean showBanner;
    public final boolean isSignedIn;
    public final Context context;
    public final String title;
    public final String subtitle;
    public final ReportState actions;
    public final MutableState state;
    public final MutableIntState followers;
    public final CoroutineScope scope;
    public final String username;
    public final Resources resources;
    public final String modName;
    public final MutableIntState likes;
    public final SnackbarHostState snackbar;

    public ModStatsCard(AuthorSummary info, AuthorPage tags, boolean showBanner, boolean isSignedIn, Context context, String title, String subtitle, ReportState actions, MutableState state, MutableIntState followers, CoroutineScope scope, String username, Resources resources, String modName, MutableIntState likes, SnackbarHostState snackbar) {
        this.info = info;
        this.tags = tags;
        this.showBanner = showBanner;
        this.isSignedIn = isSignedIn;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.state = state;
        this.followers = followers;
        this.scope = scope;
        this.username = username;
        this.resources = resources;
        this.modName = modName;
        this.likes = likes;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // The body runs unless the composer, given the low flag bits, allows skipping. In that
        // case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The column is padded by 16 and 8 and spaces its children 12 dp apart, aligned to the
            // start.
            Modifier paddedModifier = ModifierPadding.padding(Modifier.Companion, 16.0F, 8.0F);
            Arrangement.HorizontalOrVertical columnSpacing = SpacedBy.of(12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap clMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // Opens the column node, which stays open until the final endNode. All the content
            // below becomes its children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, clMap);
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);

            Arrangement.HorizontalOrVertical avatarSpacing = SpacedBy.of(16.0F);
            Alignment.Vertical centerAlignBias = Alignment.Companion.getCenterVertically();
            // The header row spaces the avatar and stats 16 dp apart and centres them vertically.
            // It closes at the first endNode.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(avatarSpacing, centerAlignBias, composer, 0x30);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap2);
            // Here the key hash is applied through StringFormat.drawAndBind, instead of
            // ComposerFns.set followed by reconcile as for the column.
            StringFormat.drawAndBind(compositeKeyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);

            Pair[] pairs = new Pair[4];

            // The avatar is 56 dp and uses the theme's titleLarge style, with displayName, avatar
            // and modName.
            ReportDialogs.ShowAvatar(this.info.displayName(), this.info.avatar, 56.0F, ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getTitleLarge(), this.modName, composer, 0, 0);

            // Each stat pair holds a value and a label resource. Libraries, likes and followers
            // are widened to Long, and downloads is passed as stored.
            pairs[0] = new Pair(Long.valueOf((long) this.info.libraries), Integer.valueOf(R.string.stat_libraries));
            pairs[1] = new Pair(Long.valueOf((long) this.info.likes), Integer.valueOf(R.string.stat_likes));
            pairs[2] = new Pair(this.info.downloads, Integer.valueOf(R.string.stat_downloads));
            // The follower count is read from the live int state, so a change to it recomposes
            // this card.
            pairs[3] = new Pair(Long.valueOf((long) this.followers.getIntValue()), Integer.valueOf(R.string.stat_followers));

            // The stat cells take a weight of 1 that fills the rest of the row width.
            UiToolkit.statCells(CollectionsKt.listOf(pairs), new LayoutWeightElement(1.0F, true), composer, 0);

            composer.endNode();

            ReviewScreens.showAuthorLabel(this.info.role, composer, 0);

            AuthorPage tagsObj = this.tags;
            String tagsStr = tagsObj.bio;
            // The bio is shown only when it is non-empty. Both branches open a replace group with
            // distinct keys and share the endReplaceGroup below.
            if (tagsStr.length() > 0) {
                composer.startReplaceGroup(-387399494);
                MaterialText.text(this.tags.bio, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getBodyMedium(), composer, 0, 0, 4094);
            }
            else {
                composer.startReplaceGroup(875570431);
            }
            composer.endReplaceGroup();

            boolean sk = this.isSignedIn;
            Context ctxt = this.context;
            // Composer.Companion.getEmpty marks a slot in which nothing has been remembered yet.
            Object empty = Composer.Companion.getEmpty();

            if (this.showBanner) {
                composer.startReplaceGroup(875864094);

                ButtonShapes colorsObject = ButtonDefaults.INSTANCE.shapes(composer, 6);

                // The profile button receives the negated signed-in flag.
                boolean notSignedIn = !sk;

                // The link action is rebuilt only when the context instance changes or when
                // nothing has been remembered yet.
                boolean contextChanged = composer.changedInstance(ctxt);
                Object rememberedAction = composer.rememberedValue();
                if (contextChanged || rememberedAction == empty) {
                    rememberedAction = new ViewLinkAction(ctxt, (byte) 2);
                    composer.updateRememberedValue(rememberedAction);
                }
                ButtonKt.Button((Function0) rememberedAction, colorsObject, (Modifier) null, notSignedIn, null, null, null, null, null, (Function3) UiToolkit.PROFILE_LABEL, composer, 0x30000000, 0x1F4);
                composer.endReplaceGroup();
            }
            else if (this.info.followable && !sk) {
                // This outer group closes at the endReplaceGroup after both inner button branches.
                composer.startReplaceGroup(876539925);
                MutableState expanded = this.state;
                // One remembered content lambda, built from the expanded state, serves both button
                // forms.
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1842941668, true, new CommunityLambda(expanded, (byte) 2), composer, 54);

                // When expanded, a filled Button gets a StatsCallback of kind 0; otherwise an
                // OutlinedButton gets kind 1.
                if (((Boolean) expanded.getValue()).booleanValue()) {
                    composer.startReplaceGroup(877200318);
                    ButtonShapes colorsObject2 = ButtonDefaults.INSTANCE.shapes(composer, 6);

                    // The non-short-circuit | makes every changed call run each time. Each call
                    // records its value in the slot table, so skipping one with || would shift the
                    // later slots.
                    boolean changed = composer.changed(this.title) | composer.changed(this.subtitle) | composer.changedInstance(this.actions)
                            | composer.changed(expanded) | composer.changed(followers) | composer.changedInstance(scope)
                            | composer.changedInstance(ctxt) | composer.changed(username) | composer.changedInstance(tags)
                            | composer.changedInstance(resources);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        StatsCallback followCallback = new StatsCallback(title, subtitle, scope, actions, expanded, followers, ctxt, username, tags, resources, likes, snackbar, (byte) 0);
                        composer.updateRememberedValue(followCallback);
                        remembered = followCallback;
                    }

                    ButtonKt.Button((Function0) remembered, colorsObject2, (Modifier) null, false, null, null, null, null, null, (Function3) content, composer, 0x30000000, 0x1FC);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(877360650);
                    ButtonShapes colorsObject3 = ButtonDefaults.INSTANCE.shapes(composer, 6);
                    boolean changed = composer.changed(this.title) | composer.changed(this.subtitle) | composer.changedInstance(this.actions)
                            | composer.changed(expanded) | composer.changed(followers) | composer.changedInstance(scope)
                            | composer.changedInstance(ctxt) | composer.changed(username) | composer.changedInstance(tags)
                            | composer.changedInstance(resources);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StatsCallback(title, subtitle, scope, actions, expanded, followers, ctxt, username, tags, resources, likes, snackbar, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.OutlinedButton((Function0) remembered, colorsObject3, (Modifier) null, false, null, null, null, null, null, (Function3) content, composer, 0x30000000, 0x1FC);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                // When neither case applies, an empty group keeps the group structure stable.
                composer.startReplaceGroup(877472095);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the top.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
