// TextMeasures: Compose's TextMeasurer.measure for the Java files, which measure a label under
// packed constraints and cannot reach measure (value-class parameters) under its mangled JVM name.
@file:JvmName("TextMeasures")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The packed size (IntSize) of [text] laid out by [measurer] in [style] under the packed [constraints]. */
fun measure(
    measurer: TextMeasurer,
    text: String,
    style: TextStyle,
    softWrap: Boolean,
    maxLines: Int,
    constraints: Long,
    layoutDirection: LayoutDirection,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    localeList: LocaleList,
): Long = measurer.measure(
    AnnotatedString(text),
    style,
    softWrap = softWrap,
    maxLines = maxLines,
    constraints = Constraints(constraints),
    layoutDirection = layoutDirection,
    density = density,
    fontFamilyResolver = fontFamilyResolver,
    defaultLocaleList = localeList,
).size.packedValue

/** The packed default constraints (no minimum, no bound). */
fun unbounded(): Long = Constraints().value
