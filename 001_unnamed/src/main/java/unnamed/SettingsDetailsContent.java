/*
 * Composable content shown inside an AnimatedVisibility that lays out a details block as a series
 * of ShowProgress lines. The lines are a rating badge from the up and down counts, an optional
 * private-until line, one line for each items triple, and a linked-repository line with an
 * optional error line. Each optional part opens a replace group with its own key on both branches,
 * so Compose keeps the two shapes apart between recompositions.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.content.res.Resources;

import java.util.ListIterator;

import moe.dratenix.hometint.R;

public final class SettingsDetailsContent implements Function3 {
    public final LibraryStrings state;
    public final boolean showPrivateUntil;
    public final androidx.compose.material3.ColorScheme style;
    public final List items;
    public final RepoInfo repo;
    public final Resources resources;

    public SettingsDetailsContent(LibraryStrings libraryStrings, boolean showPrivateUntil, androidx.compose.material3.ColorScheme settingsStyle, List items, RepoInfo repo, Resources resources) {
        this.state = libraryStrings;
        this.showPrivateUntil = showPrivateUntil;
        this.style = settingsStyle;
        this.items = items;
        this.repo = repo;
        this.resources = resources;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer $composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        $this$AnimatedVisibility.getClass();
        if ($composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            LibraryStrings libraryStrings = this.state;
            ReviewScreens.showRatingBadge(libraryStrings.up, libraryStrings.down, $composer, 0);
            androidx.compose.material3.ColorScheme settingsStyle = this.style;
            // The private-until line needs both the constructor flag and isPrivate.
            if (this.showPrivateUntil && libraryStrings.isPrivate) {
                // Distinct group keys on each branch keep the composition consistent when the flag
                // or isPrivate flips.
                $composer.startReplaceGroup(29593049);
                long privateUntil = libraryStrings.expires;
                // The expiry timestamp is formatted by Snackbars.formatDate and inserted into the
                // mine_private_until string.
                String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mine_private_until, new Object[]{Snackbars.formatDate(privateUntil)}, $composer, 0);
                ReportDialogs.ShowProgress(string, MaterialColors.colorOf(settingsStyle, 31), MaterialColors.colorOf(settingsStyle, 14), $composer, 0);
            } else {
                $composer.startReplaceGroup(917496958);
            }
            $composer.endReplaceGroup();
            // The whole loop sits in one replace group, so the number of lines it emits may vary
            // from one recomposition to the next.
            $composer.startReplaceGroup(29597925);
            ListIterator iterator = this.items.listIterator(0);
            while (true) {
                ListIterator listCursor = iterator;
                if (!listCursor.hasNext()) {
                    break;
                } else {
                    Triple triple = (Triple) listCursor.next();
                    // Each triple holds a string resource id and two Color entries.
                    int resId = ((Number) triple.getFirst()).intValue();
                    // ColorValue.unbox turns each boxed Color back into the long form that
                    // ShowProgress takes.
                    long firstColor = ColorValue.unbox(triple.getSecond());
                    long secondColor = ColorValue.unbox(triple.getThird());
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, $composer, 0);
                    ReportDialogs.ShowProgress(stringResource, firstColor, secondColor, $composer, 0);
                }
            }
            $composer.endReplaceGroup();
            RepoInfo repo = this.repo;
            // A null repo emits only an empty group. Otherwise the repo_linked line is always
            // shown.
            if (repo != null) {
                String error = repo.error;
                $composer.startReplaceGroup(917689282);
                String name = repo.name;
                String string2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.repo_linked, new Object[]{name}, $composer, 0);
                ReportDialogs.ShowProgress(string2, MaterialColors.colorOf(settingsStyle, 43), MaterialColors.colorOf(settingsStyle, 18), $composer, 0);
                // An empty error string means no error line. A non-empty one is wrapped in an
                // ApiException so that ReportDialogs.errorMessage can build its text with
                // resources.
                if (error.length() > 0) {
                    $composer.startReplaceGroup(29612119);
                    ApiException errorText = new ApiException(error, 0);
                    ReportDialogs.ShowProgress(ReportDialogs.errorMessage(this.resources, errorText), MaterialColors.colorOf(settingsStyle, 2), MaterialColors.colorOf(settingsStyle, 8), $composer, 0);
                } else {
                    $composer.startReplaceGroup(918086206);
                }
                $composer.endReplaceGroup();
                // The two endReplaceGroup calls close the inner error group and then the outer
                // repo group.
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(918115966);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
