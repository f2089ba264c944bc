// FieldTask: the effect ComposableSwitchLambda kind 14 relaunches whenever its text field's text
// (or the keyboard controller) changes, after the field has taken the focus: the software keyboard
// is shown for the field, so it can be typed into at once. Kind 1 is the one the files build; the
// field is the effect's key, held as the callers hand it.
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FieldTask(
    val field: TextFieldState,
    private val keyboard: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        keyboard?.show()
    }
}
