// TextFields: foundation's and material3's text-field types for the Java files, which cannot call
// their members under the JVM names that value classes (TextRange, Color) and `internal` give them:
// a TextFieldBuffer's composition, selection and suggestion flag (as an IME's commitText edits it),
// and a TextFieldColors built from packed colours or with other selection colours.
@file:JvmName("TextFields")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange

/** The buffer's composing range, or null when the IME composes nothing. */
fun composition(buffer: TextFieldBuffer): TextRange? = buffer.composition

/** The buffer's selection as a packed TextRange (start in the high 32 bits, end in the low 32). */
fun selection(buffer: TextFieldBuffer): Long = TextRangeUtils.unbox(buffer.selection)

/** Sets the buffer's selection from a packed TextRange. */
fun setSelection(buffer: TextFieldBuffer, selection: Long) {
    buffer.selection = TextRange(TextRangeUtils.getStart(selection), TextRangeUtils.getEnd(selection))
}

/** Marks whether the buffer's last change came from a picked suggestion. */
fun setSuggestionSelected(buffer: TextFieldBuffer, selected: Boolean) {
    buffer.suggestionSelected = selected
}

/** A TextFieldColors of packed colours, in the constructor's order. */
fun textFieldColors(
    focusedTextColor: Long,
    unfocusedTextColor: Long,
    disabledTextColor: Long,
    errorTextColor: Long,
    focusedContainerColor: Long,
    unfocusedContainerColor: Long,
    disabledContainerColor: Long,
    errorContainerColor: Long,
    cursorColor: Long,
    errorCursorColor: Long,
    textSelectionColors: TextSelectionColors,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
    disabledIndicatorColor: Long,
    errorIndicatorColor: Long,
    focusedLeadingIconColor: Long,
    unfocusedLeadingIconColor: Long,
    disabledLeadingIconColor: Long,
    errorLeadingIconColor: Long,
    focusedTrailingIconColor: Long,
    unfocusedTrailingIconColor: Long,
    disabledTrailingIconColor: Long,
    errorTrailingIconColor: Long,
    focusedLabelColor: Long,
    unfocusedLabelColor: Long,
    disabledLabelColor: Long,
    errorLabelColor: Long,
    focusedPlaceholderColor: Long,
    unfocusedPlaceholderColor: Long,
    disabledPlaceholderColor: Long,
    errorPlaceholderColor: Long,
    focusedSupportingTextColor: Long,
    unfocusedSupportingTextColor: Long,
    disabledSupportingTextColor: Long,
    errorSupportingTextColor: Long,
    focusedPrefixColor: Long,
    unfocusedPrefixColor: Long,
    disabledPrefixColor: Long,
    errorPrefixColor: Long,
    focusedSuffixColor: Long,
    unfocusedSuffixColor: Long,
    disabledSuffixColor: Long,
    errorSuffixColor: Long,
): TextFieldColors = TextFieldColors(
        Color(focusedTextColor.toULong()),
        Color(unfocusedTextColor.toULong()),
        Color(disabledTextColor.toULong()),
        Color(errorTextColor.toULong()),
        Color(focusedContainerColor.toULong()),
        Color(unfocusedContainerColor.toULong()),
        Color(disabledContainerColor.toULong()),
        Color(errorContainerColor.toULong()),
        Color(cursorColor.toULong()),
        Color(errorCursorColor.toULong()),
        textSelectionColors,
        Color(focusedIndicatorColor.toULong()),
        Color(unfocusedIndicatorColor.toULong()),
        Color(disabledIndicatorColor.toULong()),
        Color(errorIndicatorColor.toULong()),
        Color(focusedLeadingIconColor.toULong()),
        Color(unfocusedLeadingIconColor.toULong()),
        Color(disabledLeadingIconColor.toULong()),
        Color(errorLeadingIconColor.toULong()),
        Color(focusedTrailingIconColor.toULong()),
        Color(unfocusedTrailingIconColor.toULong()),
        Color(disabledTrailingIconColor.toULong()),
        Color(errorTrailingIconColor.toULong()),
        Color(focusedLabelColor.toULong()),
        Color(unfocusedLabelColor.toULong()),
        Color(disabledLabelColor.toULong()),
        Color(errorLabelColor.toULong()),
        Color(focusedPlaceholderColor.toULong()),
        Color(unfocusedPlaceholderColor.toULong()),
        Color(disabledPlaceholderColor.toULong()),
        Color(errorPlaceholderColor.toULong()),
        Color(focusedSupportingTextColor.toULong()),
        Color(unfocusedSupportingTextColor.toULong()),
        Color(disabledSupportingTextColor.toULong()),
        Color(errorSupportingTextColor.toULong()),
        Color(focusedPrefixColor.toULong()),
        Color(unfocusedPrefixColor.toULong()),
        Color(disabledPrefixColor.toULong()),
        Color(errorPrefixColor.toULong()),
        Color(focusedSuffixColor.toULong()),
        Color(unfocusedSuffixColor.toULong()),
        Color(disabledSuffixColor.toULong()),
        Color(errorSuffixColor.toULong()),
)

/** The same colours with other selection colours. */
fun withSelectionColors(colors: TextFieldColors, selection: TextSelectionColors): TextFieldColors =
    colors.copy(textSelectionColors = selection)
