/*
 * Composable body that renders one mod's summary: a subtitle line and then an optional flow row of
 * badges and details. The subtitle is built from the author, the installed version and a count
 * chosen by the current sort key. Two shared MutableState values feed it, a like-count map keyed
 * by mod id and the sort key, and reading them here ties recomposition to their changes. Badges
 * are triples of label resource, primary colour and secondary colour, derived from the install,
 * update and hidden flags. They go, together with repo info, to SettingsDetailsContent inside a
 * FlowRow.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;

public final class ModInfoSection implements Function2 {
    public final LibraryStrings mod;
    public final MutableState versionMap;
    public final MutableState sortKey;
    public final boolean isInstalled;
    public final String installedVersion;
    public final List updates;
    public final boolean installedMode;
    public final Set takenDownIds;
    public final Resources resources;

    public ModInfoSection(LibraryStrings mod, MutableState versionMap, MutableState sortKey, boolean isInstalled, String installedVersion, List updates, boolean installedMode, Set takenDownIds, Resources resources) {
        this.mod = mod;
        this.versionMap = versionMap;
        this.sortKey = sortKey;
        this.isInstalled = isInstalled;
        this.installedVersion = installedVersion;
        this.updates = updates;
        this.installedMode = installedMode;
        this.takenDownIds = takenDownIds;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // The body runs unless the composer, given the low flag bits, allows skipping. In that
        // case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Map liveMap = (Map) this.versionMap.getValue();
            LibraryStrings mod = this.mod;
            String id = mod.id;
            String version = mod.version;
            int ratingCount = mod.down;
            int sumv = mod.up;

            // A live like count in the map overrides mod.likes. A map value of 12 shows 12 even
            // when mod.likes is 10, and a missing id falls back to mod.likes.
            Integer liveLikes = (Integer) liveMap.get(id);
            int live = liveLikes != null ? liveLikes.intValue() : mod.likes;

            String displayCount;
            String sortMode = (String) sortKey.getValue();

            // Each sort branch opens its own replace group with a distinct key, so switching the
            // sort mode swaps the group instead of mismatching slots.
            if (Intrinsics.areEqual(sortMode, "downloads")) {
                composer.startReplaceGroup(178023688);
                long dl = this.mod.downloads;
                // The plural form needs an int, so downloads above Integer.MAX_VALUE pick the
                // plural for MAX_VALUE. The full long is still the format argument.
                int clamp = dl <= Integer.MAX_VALUE ? (int) dl : Integer.MAX_VALUE;
                displayCount = StringResources_androidKt.pluralStringResource(R.plurals.community_downloads, clamp, new Object[]{dl}, composer, 0);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(sortMode, "rating")) {
                composer.startReplaceGroup(178028562);
                // Rating text is built from the up votes and the down votes.
                displayCount = ReviewScreens.formatCommunityRating(sumv, ratingCount, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178030667);
                displayCount = StringResources_androidKt.pluralStringResource(R.plurals.community_likes, live, new Object[]{live}, composer, 0);
                composer.endReplaceGroup();
            }

            String author = this.mod.author;
            // The fallback author is "@" plus owner. With neither value set, the author part is
            // null and is dropped later.
            if (author == null) {
                String username = this.mod.owner;
                String c = username != null ? "@".concat(username) : null;
                author = c;
            }
            String authorLine = author;

            // The author is hidden for installed mods or whenever an installed version is known.
            if (this.isInstalled || this.installedVersion != null) {
                authorLine = null;
            }

            String versionStr;
            String verName;
            // Version text appears only for installed mods with a non-empty version. The null
            // branch still opens an empty group, so both paths keep the same group shape.
            if (this.isInstalled && version.length() > 0) {
                verName = version;
            } else {
                verName = null;
            }

            if (verName == null) {
                composer.startReplaceGroup(1224269729);
                composer.endReplaceGroup();
                versionStr = null;
            } else {
                composer.startReplaceGroup(1224269730);
                versionStr = StringResources_androidKt.stringResource(R.string.version_value, new Object[]{verName}, composer, 0);
                composer.endReplaceGroup();
            }

            // filterNotNull drops the missing parts. With no author and no version the subline is
            // only the count text; otherwise the parts are joined with ", ".
            List candidates = CollectionsKt.filterNotNull(Arrays.asList(authorLine, versionStr, displayCount));
            String subline = CollectionsKt.joinToString(candidates, ", ", "", "", -1, "...", null);

            Arrangement.HorizontalOrVertical smallSpace = SpacedBy.of(4.0F);
            // A start-aligned column with 4 dp spacing holds the subtitle and the optional badge
            // row.
            MeasurePolicy ref = ColumnKt.columnMeasurePolicy(smallSpace, Alignment.Companion.getStart(), composer, 0);

            // Column layout
            int ownerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier efft = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // The node is created on first insertion and reused afterwards. Then the measure
            // policy, composition locals and key hash are set, reconcile runs, and the modifier
            // comes last. The node stays open until the endNode after the badges, so everything
            // between becomes its children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 contentSpec = ComposeUiNode.Companion.getSetMeasurePolicy();
            Function2 containerSpec = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 labelSpec = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function2 surfaceSpec = ComposeUiNode.Companion.getSetModifier();
            ComposerFns.set(contentSpec, composer, ref);
            ComposerFns.set(containerSpec, composer, density);
            ComposerFns.set(labelSpec, composer, Integer.valueOf(ownerHash));
            ComposerFns.reconcile(composer);
            ComposerFns.set(surfaceSpec, composer, efft);

            // subtitle text
            MaterialText.text(subline, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);

            ColorScheme colors = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();

            // Build menu items
            List items = new ArrayList();

            // An uninstalled mod with a non-empty update list gets one badge: "installed" in
            // installedMode, otherwise "community update".
            if (!this.isInstalled && !this.updates.isEmpty()) {
                Triple item;
                if (this.installedMode) {
                    Integer label = R.string.installed;
                    long primary = MaterialColors.colorOf(colors, 26);
                    Color primaryColor = ColorValue.box(primary);
                    long secondary = MaterialColors.colorOf(colors, 10);
                    Color secondaryColor = ColorValue.box(secondary);
                    item = new Triple(label, primaryColor, secondaryColor);
                } else {
                    Integer label = R.string.community_update;
                    long primary = MaterialColors.colorOf(colors, 45);
                    Color primaryColor = ColorValue.box(primary);
                    long secondary = MaterialColors.colorOf(colors, 20);
                    Color secondaryColor = ColorValue.box(secondary);
                    item = new Triple(label, primaryColor, secondaryColor);
                }
                items.add(item);
            }

            if (this.isInstalled && !this.updates.isEmpty()) {
                // For installed mods, the first update whose version compares greater than the
                // mod's version adds one badge and stops the loop. A null comparison counts as 0
                // and adds nothing.
                for (LibraryInfo update : (List<LibraryInfo>) this.updates) {
                    String updateVersion = update.version;
                    Integer ver = VersionUtil.compareVersions(updateVersion, version);
                    int compared = ver != null ? ver.intValue() : 0;
                    if (compared > 0) {
                        Integer label = R.string.mine_newer_here;
                        long primary = MaterialColors.colorOf(colors, 45);
                        Color primaryColor = ColorValue.box(primary);
                        long secondary = MaterialColors.colorOf(colors, 20);
                        Color secondaryColor = ColorValue.box(secondary);
                        items.add(new Triple(label, primaryColor, secondaryColor));
                        break;
                    }
                }
            }

            // A hidden installed mod gets the taken-down label when its id is in takenDownIds, and
            // the hidden label otherwise.
            if (this.isInstalled && this.mod.hidden) {
                String id2 = this.mod.id;
                Integer label = this.takenDownIds.contains(id2) ? R.string.mod_taken_down : R.string.community_hidden;
                long primary = MaterialColors.colorOf(colors, 2);
                Color primaryColor = ColorValue.box(primary);
                long secondary = MaterialColors.colorOf(colors, 8);
                Color secondaryColor = ColorValue.box(secondary);
                items.add(new Triple(label, primaryColor, secondaryColor));
            }

            List flatList = CollectionsKt.toList(items);
            // Repo info is passed on only for installed mods.
            RepoInfo repoInfo = this.isInstalled ? this.mod.repo : null;

            Object ratingTier = AppTextHelper.classifyRating(sumv, ratingCount);
            // The card appears only if there is a rating tier, a badge, an installed private mod,
            // or repo info; otherwise an empty group keeps the structure stable.
            if (ratingTier != null || !flatList.isEmpty() || (this.isInstalled && this.mod.isPrivate) || repoInfo != null) {
                composer.startReplaceGroup(1094179865);
                Arrangement.HorizontalOrVertical firstSpacing = SpacedBy.of(4.0F);
                Arrangement.HorizontalOrVertical secondSpacing = SpacedBy.of(4.0F);
                // The card content is remembered under a fixed key with the captured data and laid
                // out in a FlowRow with 4 dp spacing in both directions.
                ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(-585443420, true, new SettingsDetailsContent(this.mod, this.isInstalled, colors, flatList, repoInfo, resources), composer, 54);
                FlowLayoutKt.FlowRow(null, firstSpacing, secondSpacing, null, 0, 0, (Function3) cardContent, composer, 1572864, 57);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1095383998);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
