// ButtonSizes: material3's button sizes (ButtonDefaults' IconSize, IconSpacing, MinHeight) in dp
// for the Java files, which cannot call their getters under the mangled JVM names of Dp.
@file:JvmName("ButtonSizes")

package unnamed

import androidx.compose.material3.ButtonDefaults

/** The size of a button's icon, in dp. */
val iconSize: Float get() = ButtonDefaults.IconSize.value

/** The space between a button's icon and its text, in dp. */
val iconSpacing: Float get() = ButtonDefaults.IconSpacing.value

/** A button's least height, in dp. */
val minHeight: Float get() = ButtonDefaults.MinHeight.value
