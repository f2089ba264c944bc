// Widgets: material3's filled button in the shrunk six-slot form the Java files call (onClick,
// colours, modifier, enabled, shape, content), for Java, which cannot call Button under its
// mangled JVM name; a slot left null, or marked in the default mask, keeps Button's own default
// (ThemeScreenContent's download and homepage buttons, in the filled tonal colours).
@file:JvmName("Widgets")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A button running [onClick], showing [content]. */
@Composable
fun button(
    onClick: () -> kotlin.Unit,
    colors: ButtonColors? = null,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    content: @Composable RowScope.() -> kotlin.Unit,
) {
    // Buttons' eight-slot button, elevation and border at Button's defaults.
    button(onClick, colors, modifier, enabled, shape, null, null, content)
}
