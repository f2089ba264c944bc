// CheckboxPalette: builds material3's CheckboxColors from packed colours for the Java files;
// its constructor takes Compose Color values, which Java cannot pass.
@file:JvmName("CheckboxPalette")

package unnamed

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.graphics.Color

/** CheckboxColors in its constructor's order, each colour packed as Color.value. */
fun checkboxColors(
    checkedCheckmark: Long,
    uncheckedCheckmark: Long,
    disabledCheckmark: Long,
    checkedBox: Long,
    uncheckedBox: Long,
    disabledCheckedBox: Long,
    disabledUncheckedBox: Long,
    disabledIndeterminateBox: Long,
    checkedBorder: Long,
    uncheckedBorder: Long,
    disabledBorder: Long,
    disabledUncheckedBorder: Long,
    disabledIndeterminateBorder: Long,
): CheckboxColors = CheckboxColors(
    Color(checkedCheckmark.toULong()), Color(uncheckedCheckmark.toULong()), Color(disabledCheckmark.toULong()),
    Color(checkedBox.toULong()), Color(uncheckedBox.toULong()), Color(disabledCheckedBox.toULong()),
    Color(disabledUncheckedBox.toULong()), Color(disabledIndeterminateBox.toULong()),
    Color(checkedBorder.toULong()), Color(uncheckedBorder.toULong()), Color(disabledBorder.toULong()),
    Color(disabledUncheckedBorder.toULong()), Color(disabledIndeterminateBorder.toULong()),
)
