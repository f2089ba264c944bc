package unnamed;

public final class MyReviewsSummaryFunction implements BiCallback {
    public final byte variant;
    public final ImageRepository repository;
    public final boolean enabled;

    public MyReviewsSummaryFunction(ImageRepository imageRepository, boolean enabled, int i, byte b) {
        this.variant = b;
        this.repository = imageRepository;
        this.enabled = enabled;
    }

    /**
     * Both variants make the same call. obj2 must be an Integer or the cast throws, yet its value
     * is ignored and ChangedFlags.update(9) is passed regardless.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer3 composer3 = (Composer3) obj;
                ((Integer) obj2).intValue();
                ReviewScreens.showMyReviewsSummary(this.repository, this.enabled, composer3, ChangedFlags.update(9));
                return unit;
            default:
                Composer3 composer32 = (Composer3) obj;
                ((Integer) obj2).intValue();
                ReviewScreens.showMyReviewsSummary(this.repository, this.enabled, composer32, ChangedFlags.update(9));
                return unit;
        }
    }
}
