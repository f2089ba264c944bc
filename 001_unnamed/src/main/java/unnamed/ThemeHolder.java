package unnamed;

public abstract class ThemeHolder {
public static final ProviderAdapter settingsLocal;

static {
DefaultValueLambda factory = new DefaultValueLambda((byte) 13);
settingsLocal = new ProviderAdapter(factory, (byte) 0);
}

public static final SettingsState rememberSettings(Composer3 composer3) {
// Both return paths end the group so group start and end calls stay balanced.
composer3.startGroup(282942128);
SettingsProvider provider = (SettingsProvider) composer3.readLocal(settingsLocal);
// There is no settings provider in scope, so there is nothing to remember.
if (provider == null) {
composer3.endGroup(false);
return null;
}
boolean changed = composer3.hasChanged(provider);
Object slot = composer3.nextSlot();
// A new state is built only when the provider changed or nothing is stored yet. Otherwise the
// remembered one is returned.
if (changed || slot == ComposeDefaults.EMPTY) {
slot = new SettingsState(provider.primary, provider.secondary);
composer3.storeSlot(slot);
}
SettingsState state = (SettingsState) slot;
composer3.endGroup(false);
return state;
}
}
