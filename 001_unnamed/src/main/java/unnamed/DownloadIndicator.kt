// DownloadIndicator: material3's circular wavy progress indicator for the Java files (the theme
// screen's download row shows it while a theme downloads), which cannot call it under its mangled
// JVM name; colours, strokes, gap, amplitude, wavelength and wave speed keep material3's defaults.
@file:JvmName("DownloadIndicator")

package unnamed

import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows [progress] (0 to 1, read each frame) as a circular wavy indicator in [modifier]. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun downloadProgress(progress: () -> Float, modifier: Modifier?) {
    CircularWavyProgressIndicator(progress, modifier ?: Modifier)
}
