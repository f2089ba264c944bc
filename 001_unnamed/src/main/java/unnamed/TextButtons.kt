// TextButtons: material3's TextButton in the shrunk seven-slot form the Java files call (onClick,
// colours, modifier, enabled, shape, border, content), for Java, which cannot call TextButton under
// its mangled JVM name; a slot left null, or marked in the default mask, keeps TextButton's own
// default.
@file:JvmName("TextButtons")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A text button running [onClick], showing [content]. */
@Composable
fun textButton(
    onClick: () -> kotlin.Unit,
    colors: ButtonColors? = null,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> kotlin.Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.textShape,
        colors = colors ?: ButtonDefaults.textButtonColors(),
        border = border,
        content = content,
    )
}
