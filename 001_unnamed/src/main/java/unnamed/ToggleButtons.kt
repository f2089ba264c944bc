// ToggleButtons: material3's toggle button as the Java list items call it (`ToggleButton.toggle`):
// checked or not, what a tap does, and the button's content, a composable slot of the caller's
// (the rule-kind choice list's label). The button is a radio option of its list.
@file:JvmName("ToggleButton")
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ToggleButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** A toggle button showing [checked]; a tap runs [onClick]; [content] is drawn inside it. */
fun toggle(checked: Boolean, onClick: () -> Any?, content: (Composer, Int) -> Any?, composer: Composer) =
    runRow(composer) {
        ToggleButton(
            checked = checked,
            onCheckedChange = { onClick() },
            modifier = Modifier.semantics { role = Role.RadioButton },
        ) {
            slot(content)!!()
        }
    }
