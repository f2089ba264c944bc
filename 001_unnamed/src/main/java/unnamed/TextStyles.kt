// TextStyles: material3's ProvideTextStyle for the Java files with a style of one packed colour
// (a TextStyle's colour is a Color value class, out of their reach).
@file:JvmName("TextStyles")

package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The content's text takes the packed colour (merged into the current text style). */
@Composable
fun provideColor(color: Long, content: @Composable () -> kotlin.Unit) {
    ProvideTextStyle(TextStyle(color = Color(color.toULong())), content)
}
