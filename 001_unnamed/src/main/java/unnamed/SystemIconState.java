package unnamed;

/**
 * What the system icon writer (UpdateCheckTask kind 6) publishes through SystemIconSlots.slotState
 * for the settings row's preview (ComposeSwitchLambda's IconSlotsPreview kind 1); null when there
 * is nothing to show: how many slots hold the app's icons, and whether the root shell was refused
 * (no root on the device: nothing was written).
 */
public final class SystemIconState {
    public final int written;
    public final boolean noRoot;

    public SystemIconState(int written, boolean noRoot) {
        this.written = written;
        this.noRoot = noRoot;
    }
}
