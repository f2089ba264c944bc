// MaterialIndicator: material3's LoadingIndicator for the Java files, which call it in its own
// JVM shape (modifier, colour, polygons, the composer, a change word and the default mask: bit i
// set = slot i left at its default) but cannot name it under its mangled JVM name.
@file:JvmName("MaterialIndicator")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.graphics.shapes.RoundedPolygon

/** Shows material3's indeterminate LoadingIndicator; slots left at their default keep its own. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun loadingIndicator(
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    polygons: List<RoundedPolygon>? = null,
) {
    val packed = Color(color.toULong())
    LoadingIndicator(
        modifier ?: Modifier,
        if (packed == Color.Unspecified) LoadingIndicatorDefaults.indicatorColor else packed,
        polygons ?: LoadingIndicatorDefaults.IndeterminateIndicatorPolygons,
    )
}
