// DownloadIndicator: material3's circular wavy progress indicator for the Java files (the theme
// screen's download row shows it while a theme downloads), and its linear one (the settings' update
// row while the update downloads, ContentLambda3 kind 1), which they cannot call under their mangled
// JVM names; colours, strokes, gap, stop, amplitude, wavelength and wave speed keep material3's defaults.
@file:JvmName("DownloadIndicator")

package unnamed

import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows [progress] (0 to 1, read each frame) as a circular wavy indicator in [modifier]. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun downloadProgress(progress: () -> Float, modifier: Modifier?) {
    CircularWavyProgressIndicator(progress, modifier ?: Modifier)
}

/** Shows [progress] (0 to 1, read each frame) as a linear wavy indicator in [modifier]. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier?) {
    LinearWavyProgressIndicator(progress, modifier ?: Modifier)
}
