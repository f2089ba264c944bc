// ModifierBackground: foundation's background modifier for the Java files, which call it as
// (modifier, packed colour, shape) and cannot reach it under its mangled JVM name.
@file:JvmName("ModifierBackground")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape): the packed colour filled in the shape (a rectangle when null). */
fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
    modifier.background(Color(color.toULong()), shape ?: RectangleShape)
