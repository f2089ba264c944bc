// Buttons: material3's filled Button in the shrunk eight-slot form the Java files call (onClick,
// colours, modifier, enabled, shape, elevation, border, content), for Java, which cannot call
// Button under its mangled JVM name; a slot left null, or marked in the default mask, keeps
// Button's own default.
@file:JvmName("Buttons")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A filled button running [onClick], showing [content]. */
@Composable
fun button(
    onClick: () -> kotlin.Unit,
    colors: ButtonColors? = null,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> kotlin.Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = colors ?: ButtonDefaults.buttonColors(),
        elevation = elevation ?: ButtonDefaults.buttonElevation(),
        border = border,
        content = content,
    )
}
