// MaterialLocals: the composition locals of Compose's libraries that the Java files read with
// Composer.consume and cannot name. material3 provides its theme's values (MaterialTheme.Values:
// colour scheme, typography, shapes) through a local it keeps private to MaterialTheme.kt and
// reaches only through its own accessor, which neither Java nor Kotlin may call by name.
@file:JvmName("MaterialLocals")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The local through which MaterialTheme provides its MaterialTheme.Values. */
@Suppress("UNCHECKED_CAST")
val localTheme: ProvidableCompositionLocal<MaterialTheme.Values> by lazy {
    Class.forName("androidx.compose.material3.MaterialThemeKt")
        .getDeclaredMethod("access\$get_localMaterialTheme\$p")
        .invoke(null) as ProvidableCompositionLocal<MaterialTheme.Values>
}
