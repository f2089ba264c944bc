package unnamed;

public final class ResultRunner implements nv0 {
    public final ActionCallback2 callback;
    public final byte variant;
    public final ImageRepository navigator;
    public final String key;

    /**
     * The int argument is ignored.
     */
    public ResultRunner(ImageRepository imageRepository, String str, ActionCallback2 actionCallback2, int i, byte b) {
        this.variant = b;
        this.navigator = imageRepository;
        this.key = str;
        this.callback = actionCallback2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Both branches do the same work. obj must be a Composer3 and obj2 an Integer. A null obj2
        // throws NullPointerException, and a wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                Composer3 composer3 = (Composer3) obj;
                ((Integer) obj2).getClass();
                ColorUtils.render(this.navigator, this.key, this.callback, composer3, ge1.X(9));
                return ub3.a;
            default:
                Composer3 composer32 = (Composer3) obj;
                ((Integer) obj2).getClass();
                ColorUtils.render(this.navigator, this.key, this.callback, composer32, ge1.X(9));
                return ub3.a;
        }
    }
}
