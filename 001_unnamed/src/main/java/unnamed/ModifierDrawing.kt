// ModifierDrawing: foundation's drawing modifiers for the Java files, which cannot reach them
// under their mangled JVM names (their colours are Color values, held as Long).
@file:JvmName("ModifierDrawing")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape), the colour given as its packed value. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
