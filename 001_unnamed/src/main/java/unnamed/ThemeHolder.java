/*
 * Exposes a composition local provider, and rememberSettings, which reads it and keeps one
 * SettingsState per provider across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeHolder {
public static final ProviderAdapter settingsLocal;

static {
DefaultValueLambda factory = new DefaultValueLambda((byte) 13);
settingsLocal = new ProviderAdapter(factory, (byte) 0);
}

public static final SettingsState rememberSettings(Composer composer3) {
composer3.startReplaceGroup(282942128);
SettingsProvider provider = (SettingsProvider) composer3.consume(settingsLocal);
// Both exits end the replace group, which keeps the composer's groups balanced.
if (provider == null) {
composer3.endReplaceGroup();
return null;
}
boolean changed = composer3.changed(provider);
Object slot = composer3.rememberedValue();
// A new state is built only when the provider changed or nothing is remembered yet.
if (changed || slot == Composer.Companion.getEmpty()) {
slot = new SettingsState(provider.primary, provider.secondary);
composer3.updateRememberedValue(slot);
}
SettingsState state = (SettingsState) slot;
composer3.endReplaceGroup();
return state;
}
}
