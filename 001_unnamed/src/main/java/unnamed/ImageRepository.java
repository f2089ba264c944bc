package unnamed;

import android.app.Activity;

/**
 * The screens' navigator: the activity that shows a screen, from which it opens the other
 * destinations. Each screen builds one from its activity and hands it to its content.
 */
public final class ImageRepository {
    public final Activity activity;

    /** The screens' up action: finishes the activity (NavigationAction kind 1). */
    public final NavigationAction navigation;

    public ImageRepository(Activity activity) {
        this.activity = activity;
        this.navigation = new NavigationAction(this, (byte) 1);
    }

    /** Opens the destination's screen from this activity. */
    public final void dispatch(NavDestination destination) {
        Activity activity = this.activity;
        activity.startActivity(destination.toIntent(activity));
    }
}
