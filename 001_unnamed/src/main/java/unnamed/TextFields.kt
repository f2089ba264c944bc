// TextFields: foundation's and material3's text-field types for the Java files, which cannot call
// their members under the JVM names that value classes (TextRange, Color) and `internal` give them:
// a TextFieldBuffer's composition, selection and suggestion flag (as an IME's commitText edits it),
// a TextFieldColors built from packed colours or with other selection colours, and for
// EqualityPolicy's library kinds the outlined container's colours and animations and the parts of
// a TextFieldState that its saver keeps; and an outlined field's decoration around its inner field
// (TextFieldContent).
@file:JvmName("TextFields")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextFieldTextStylesImpl
import androidx.compose.foundation.text.input.TextUndoManager
import androidx.compose.foundation.text.input.internal.TextStyleBuffer
import androidx.compose.material3.internal.textFieldBackground
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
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

// EqualityPolicy.drawSwitch is material3's OutlinedTextFieldDefaults.Container: its border takes
// the indicator colour and thickness for the state, its background the container colour, both
// animated on the theme's motion scheme.

/** TextFieldColors' indicator colours, by state. */
fun disabledIndicatorColor(colors: TextFieldColors): Long = colors.disabledIndicatorColor.value.toLong()

fun errorIndicatorColor(colors: TextFieldColors): Long = colors.errorIndicatorColor.value.toLong()

fun focusedIndicatorColor(colors: TextFieldColors): Long = colors.focusedIndicatorColor.value.toLong()

fun unfocusedIndicatorColor(colors: TextFieldColors): Long = colors.unfocusedIndicatorColor.value.toLong()

/** The container colour for a state. */
fun containerColor(colors: TextFieldColors, enabled: Boolean, isError: Boolean, focused: Boolean): Long =
    colors.containerColor(enabled, isError, focused).value.toLong()

/** The motion scheme's spec for a token, by its place (0 default spatial … 4 fast effects, 5 slow effects). */
@Composable
fun <T> motionSpec(token: Int): FiniteAnimationSpec<T> = when (token) {
    0 -> MotionSchemeKeyTokens.DefaultSpatial
    1 -> MotionSchemeKeyTokens.FastSpatial
    2 -> MotionSchemeKeyTokens.SlowSpatial
    3 -> MotionSchemeKeyTokens.DefaultEffects
    4 -> MotionSchemeKeyTokens.FastEffects
    else -> MotionSchemeKeyTokens.SlowEffects
}.value()

/** A colour animated towards a packed colour. */
@Composable
fun animateColor(target: Long, spec: FiniteAnimationSpec<Color>): State<Color> =
    animateColorAsState(Color(target.toULong()), spec)

/** A width animated towards a value in dp. */
@Composable
fun animateDp(target: Float, spec: FiniteAnimationSpec<Dp>): State<Dp> = animateDpAsState(target.dp, spec)

/** The container: a box whose background follows the colour state, in the shape. */
@Composable
fun containerBox(modifier: Modifier, color: State<Color>, shape: Shape) {
    Box(modifier.textFieldBackground({ color.value }, shape))
}

// EqualityPolicy's foundation TextFieldState.Saver kind: the state's parts that it saves.

/** The state's selection as a packed TextRange. */
fun selection(state: TextFieldState): Long = TextRangeUtils.unbox(state.selection)

fun undoManager(state: TextFieldState): Any = state.textUndoManager

fun saveUndo(scope: SaverScope, undo: Any): Any? =
    with(TextUndoManager.Companion.Saver) { scope.save(undo as TextUndoManager) }

fun restoreUndo(saved: Any?): Any? = saved?.let { TextUndoManager.Companion.Saver.restore(it) }

/** The state's styles (a TextFieldTextStylesImpl), or null. */
fun textStyles(state: TextFieldState): Any? = state.value.textFieldTextStyles

fun styleBuffer(styles: Any): Any = (styles as TextFieldTextStylesImpl).textStyleBuffer

fun saveStyles(scope: SaverScope, buffer: Any): Any? =
    with(TextStyleBuffer.Saver) { scope.save(buffer as TextStyleBuffer<AnnotatedString.Annotation>) }

fun restoreStyles(saved: Any, length: Int): Any? =
    TextStyleBuffer.Saver.restore(saved)?.let { TextFieldTextStylesImpl(it, length) }

/** A state of a text, a packed selection, its undo history (a TextUndoManager) and its styles. */
fun textFieldState(text: String, selection: Long, undo: Any?, styles: Any?): TextFieldState =
    TextFieldState(
        text,
        TextRange(TextRangeUtils.getStart(selection), TextRangeUtils.getEnd(selection)),
        (undo as TextUndoManager?) ?: TextUndoManager(),
        styles as TextFieldTextStylesImpl?,
    )

/**
 * An outlined text field's decoration around its inner field (TextFieldContent, a
 * TextFieldDecorator): material3's OutlinedTextFieldDefaults.DecorationBox with the given slots
 * (null: none) and its outlined container in [shape]. The text style is the inner field's own.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun outlinedDecoration(
    text: CharSequence,
    innerTextField: (Composer, Int) -> Any?,
    textStyle: TextStyle?,
    label: ((Composer, Int) -> Any?)?,
    leadingIcon: ((Composer, Int) -> Any?)?,
    trailingIcon: ((Composer, Int) -> Any?)?,
    placeholder: ((Composer, Int) -> Any?)?,
    supportingText: ((Composer, Int) -> Any?)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    shape: Shape,
    colors: TextFieldColors,
    interactionSource: InteractionSource,
    prefix: ((Composer, Int) -> Any?)?,
) {
    OutlinedTextFieldDefaults.DecorationBox(
        value = text.toString(),
        innerTextField = slot(innerTextField)!!,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        label = slot(label),
        placeholder = slot(placeholder),
        leadingIcon = slot(leadingIcon),
        trailingIcon = slot(trailingIcon),
        prefix = slot(prefix),
        supportingText = slot(supportingText),
        colors = colors,
        container = {
            OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, colors = colors, shape = shape)
        },
    )
}
