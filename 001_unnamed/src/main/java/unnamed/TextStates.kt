// TextStates: foundation's rememberTextFieldState for the Java files, which cannot call it under
// its mangled JVM name (its initial selection is a TextRange). The selection starts at the end
// of the text, as rememberTextFieldState's default has it.
@file:JvmName("TextStates")

package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange

/** A remembered TextFieldState starting with [initialText] (empty when null). */
@Composable
fun rememberTextState(initialText: String?): TextFieldState = rememberTextFieldState(initialText ?: "")

/**
 * A new TextFieldState holding [text] with the selection [selection] (a TextRange's packed value:
 * start in the high 32 bits, end in the low 32), its undo history empty, as
 * rememberTextFieldState's initializer builds it.
 */
fun textState(text: String, selection: Long): TextFieldState =
    TextFieldState(text, TextRange((selection shr 32).toInt(), selection.toInt()))
