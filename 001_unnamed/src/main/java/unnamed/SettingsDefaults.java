/*
 * Shared Compose state starting at DefaultProvider(0); with structural equality, assigning an
 * equal provider notifies no readers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public abstract class SettingsDefaults implements DefaultsSource
{
    public static final MutableState defaultProvider = SnapshotStateKt.mutableStateOf(new DefaultProvider(0), SnapshotStateKt.structuralEqualityPolicy());
}
