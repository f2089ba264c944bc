/*
 * A Function0 click handler that either finishes the holder's activity or builds an Intent from a
 * destination object and starts it from that activity. actionId picks which.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

public final class NavigationAction implements Function0 {
    public final byte actionId;
    /**
     * Its activity serves both as the context for each Intent and as the launcher.
     */
    public final ImageRepository holder;

    /**
     * actionId is fixed here, so each instance always performs the same action.
     */
    public NavigationAction(final ImageRepository holder, final byte actionId) {
        this.actionId = actionId;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        final byte actionId = this.actionId;
        final Unit instance = Unit.INSTANCE;
        final ImageRepository holder = this.holder;
        // actionId 0 opens the license, 1 finishes the activity, and 2 to 8 open apps, chain,
        // libraries, community, icon packs, themes and settings. Any other value, negatives
        // included, falls to the about destination.
        switch (actionId) {
            default: {
                final Activity a = holder.activity;
                // Each destination's toIntent receives the activity as its context.
                a.startActivity(AboutDestination.INSTANCE.toIntent(a));
                return instance;
            }
            case 8: {
                final Activity a2 = holder.activity;
                a2.startActivity(SettingsKey.INSTANCE.toIntent(a2));
                return instance;
            }
            case 7: {
                final Activity a3 = holder.activity;
                a3.startActivity(ThemesKey.INSTANCE.toIntent(a3));
                return instance;
            }
            case 6: {
                final Activity a4 = holder.activity;
                a4.startActivity(IconPacksKey.INSTANCE.toIntent(a4));
                return instance;
            }
            case 5: {
                final Activity a5 = holder.activity;
                a5.startActivity(CommunityCategory.INSTANCE.toIntent(a5));
                return instance;
            }
            case 4: {
                final Activity a6 = holder.activity;
                a6.startActivity(LibraryKey.INSTANCE.toIntent(a6));
                return instance;
            }
            case 3: {
                final Activity a7 = holder.activity;
                a7.startActivity(ChainKey.INSTANCE.toIntent(a7));
                return instance;
            }
            case 2: {
                final Activity a8 = holder.activity;
                a8.startActivity(AppsKey.INSTANCE.toIntent(a8));
                return instance;
            }
            case 1: {
                // Finishes the activity without starting anything.
                holder.activity.finish();
                return instance;
            }
            case 0: {
                // The license destination is built fresh on each call with the identifier
                // "GPL-3.0", rather than taken from a singleton.
                final NavDestination destination = new License("GPL-3.0");
                final Activity a9 = holder.activity;
                a9.startActivity(destination.toIntent(a9));
                return instance;
            }
        }
    }
}
