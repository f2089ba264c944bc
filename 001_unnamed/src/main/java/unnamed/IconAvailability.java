package unnamed;

/**
 * What the icon screen found for one app: which icon sources it can offer (the app's own
 * monochrome icon, the system's redrawn one, an icon pack's, the redrawn icons to borrow), a
 * line describing the current icon and the resolution it comes from (the icon screen's sections
 * read that as their state: the preview's and the automatic row's source).
 */
public final class IconAvailability {
    public final String description;
    public final boolean nativeAvailable;
    public final boolean systemAvailable;
    public final boolean packAvailable;
    public final boolean extraAvailable;
    public final moe.dratenix.hometint.core.Resolver.Result resolution;

    public IconAvailability(String description, boolean nativeAvailable, boolean systemAvailable, boolean packAvailable, boolean extraAvailable,
            moe.dratenix.hometint.core.Resolver.Result resolution) {
        this.description = description;
        this.nativeAvailable = nativeAvailable;
        this.systemAvailable = systemAvailable;
        this.packAvailable = packAvailable;
        this.extraAvailable = extraAvailable;
        this.resolution = resolution;
    }
}
