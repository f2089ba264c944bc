// ThemeScreenValues: modifiers ThemeScreenContent's bodies take, for the Java file.
@file:JvmName("ThemeScreenValues")

package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/**
 * [modifier] made square (foundation's aspectRatio 1; [matchHeightConstraintsFirst] as there): the
 * box of a link's code or picture (ThemeScreenContent kind 1), as SupportComposables.labeledText's.
 */
fun square(modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
    modifier.aspectRatio(1.0f, matchHeightConstraintsFirst)
