// TextStates: foundation's rememberTextFieldState for the Java files, which cannot call it under
// its mangled JVM name (its initial selection is a TextRange). The selection starts at the end
// of the text, as rememberTextFieldState's default has it.
@file:JvmName("TextStates")

package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable

/** A remembered TextFieldState starting with [initialText] (empty when null). */
@Composable
fun rememberTextState(initialText: String?): TextFieldState = rememberTextFieldState(initialText ?: "")
