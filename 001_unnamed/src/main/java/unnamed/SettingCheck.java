/*
 * Reports visibility by asking the settings model whether the setting key held in the ValueRef is
 * enabled for the stored mode.
 */
package unnamed;

public final class SettingCheck implements BooleanProvider {
    public final SettingsModel store;
    public final byte mode;
    public final ValueRef holder;

    public SettingCheck(SettingsModel store, ValueRef holder, int mode) {
        this.store = store;
        this.holder = holder;
        this.mode = (byte) mode;
    }

    @Override // unnamed.BooleanProvider
    public final boolean isVisible() {
        return store.isEnabled((SettingKey) this.holder.value, this.mode);
    }
}
