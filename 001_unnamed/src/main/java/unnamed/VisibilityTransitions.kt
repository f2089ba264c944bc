// VisibilityTransitions: the enter and exit transitions the Java files build for an
// AnimatedVisibility from foundation's defaults (expandIn/shrinkOut from and to the bottom end,
// clipped, fades from and to 0), which Java reaches only through the synthetic `$default` forms
// (AppListLambda kind 3's header: a size spec and a fade spec).
@file:JvmName("VisibilityTransitions")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.unit.IntSize

/** Expands in on [sizeSpec] and fades in on [fadeSpec]. */
fun expandFadeIn(sizeSpec: FiniteAnimationSpec<IntSize>, fadeSpec: FiniteAnimationSpec<Float>): EnterTransition =
    expandIn(sizeSpec) + fadeIn(fadeSpec)

/** Shrinks out on [sizeSpec] and fades out on [fadeSpec]. */
fun shrinkFadeOut(sizeSpec: FiniteAnimationSpec<IntSize>, fadeSpec: FiniteAnimationSpec<Float>): ExitTransition =
    shrinkOut(sizeSpec) + fadeOut(fadeSpec)
