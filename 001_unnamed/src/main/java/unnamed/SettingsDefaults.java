package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class SettingsDefaults implements DefaultsSource
{
    /**
     * Created once at class initialization, from DefaultProvider with argument 0.
     */
    public static final MutableState defaultProvider = StateFactory.create(new DefaultProvider(0));
}
