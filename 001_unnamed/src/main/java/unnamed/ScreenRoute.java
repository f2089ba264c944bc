/*
 * Plain holder that ties a navigation target to its route string and an Equality helper, built on
 * CollectionArrays.
 */
package unnamed;

public final class ScreenRoute extends CollectionArrays {
    public final NavTarget navTarget;
    public final String route;
    public final Equality helper;

    public ScreenRoute(NavTarget navTarget, String route, Equality helper) {
        this.navTarget = navTarget;
        this.route = route;
        this.helper = helper;
    }
}
