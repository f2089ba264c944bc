// ModifierSizes: foundation's size modifiers for the Java files, which cannot call them under their
// mangled JVM names (their sizes are Dp).
@file:JvmName("ModifierSizes")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size(size), in dp. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.width(width), in dp. */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.height(height), in dp. */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.heightIn(min = height), in dp: at least that tall. */
fun minHeight(modifier: Modifier, height: Float): Modifier = modifier.heightIn(min = height.dp)

/** Modifier.sizeIn(minWidth, minHeight), in dp: at least that wide and that tall. */
fun minSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.sizeIn(minWidth = width.dp, minHeight = height.dp)
