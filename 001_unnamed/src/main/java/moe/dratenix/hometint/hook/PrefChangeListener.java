/*
 * Forwards each SharedPreferences change notification, with its preferences object and key, to
 * LiveConfig.onPrefChanged.
 */
package moe.dratenix.hometint.hook;

import android.content.SharedPreferences;

/** 把 SharedPreferences 的变更转交给 LiveConfig。 */
@SuppressWarnings({"rawtypes","unchecked"})
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        LiveConfig.onPrefChanged(preferences, key);
    }
}
