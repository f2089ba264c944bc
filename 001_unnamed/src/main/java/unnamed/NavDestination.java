/*
 * Names a screen by a string key and turns it into an explicit Intent for the matching activity.
 * The fixed destinations are compared with equals against their singleton instances, in a set
 * order. Only after all of those fail are the two value-carrying kinds checked by type, and their
 * values travel as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import moe.dratenix.hometint.app.ui.AboutActivity;
import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.app.ui.ChainActivity;
import moe.dratenix.hometint.app.ui.CommunityActivity;
import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
import moe.dratenix.hometint.app.ui.LicenseActivity;
import moe.dratenix.hometint.app.ui.SettingsActivity;
import moe.dratenix.hometint.app.ui.ThemesActivity;

public interface NavDestination {
    String getKey();

    /**
     * Singleton keys are matched with equals. AppDetailKey and License add their value as the
     * "component" or "license" extra. Any other implementation calls
     * CoroutineErrors.noWhenBranchMatched().
     */
    default Intent toIntent(Context context) {
        // The context is null-checked before any matching, so a null context throws at once.
        context.getClass();
        // These tests use equals, so an implementation whose equals accepts one of the singletons
        // is routed to that singleton's activity before the type checks run.
        if (equals(AppsKey.INSTANCE)) return new Intent(context, AppsActivity.class);
        if (equals(ChainKey.INSTANCE)) return new Intent(context, ChainActivity.class);
        if (equals(LibraryKey.INSTANCE)) return new Intent(context, LibraryActivity.class);
        if (equals(IconPacksKey.INSTANCE))
            return new Intent(context, IconPacksActivity.class);
        if (equals(ThemesKey.INSTANCE)) return new Intent(context, ThemesActivity.class);
        if (equals(CommunityCategory.INSTANCE)) return new Intent(context, CommunityActivity.class);
        if (equals(SettingsKey.INSTANCE))
            return new Intent(context, SettingsActivity.class);
        if (equals(AboutDestination.INSTANCE)) return new Intent(context, AboutActivity.class);
        // The component, or below it the licence id, is put as a string-keyed extra on the same
        // Intent that putExtra returns.
        if (this instanceof AppDetailKey appDetailKey) {
            Intent intent = new Intent(context, AppDetailActivity.class);
            Intent putExtra = intent.putExtra("component", appDetailKey.component);
            putExtra.getClass();
            return putExtra;
        }
        if (this instanceof License license) {
            Intent intent2 = new Intent(context, LicenseActivity.class);
            Intent putExtra2 = intent2.putExtra("license", license.id);
            putExtra2.getClass();
            return putExtra2;
        }
        CoroutineErrors.noWhenBranchMatched();
        return null;
    }
}
