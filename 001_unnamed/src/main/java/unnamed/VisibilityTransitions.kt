// VisibilityTransitions: the enter and exit transitions the Java files build for an
// AnimatedVisibility from foundation's defaults (expandIn/shrinkOut from and to the bottom end,
// clipped, fades from and to 0), which Java reaches only through the synthetic `$default` forms
// (AppListLambda kind 3's header: a size spec and a fade spec); the header's contents, HeaderSlot.
@file:JvmName("VisibilityTransitions")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.IntSize
import kotlin.Unit

/** Expands in on [sizeSpec] and fades in on [fadeSpec]. */
fun expandFadeIn(sizeSpec: FiniteAnimationSpec<IntSize>, fadeSpec: FiniteAnimationSpec<Float>): EnterTransition =
    expandIn(sizeSpec) + fadeIn(fadeSpec)

/** Shrinks out on [sizeSpec] and fades out on [fadeSpec]. */
fun shrinkFadeOut(sizeSpec: FiniteAnimationSpec<IntSize>, fadeSpec: FiniteAnimationSpec<Float>): ExitTransition =
    shrinkOut(sizeSpec) + fadeOut(fadeSpec)

/**
 * A header content as the header box shows it (AppListLambda kind 3): kind 0 inside its
 * AnimatedVisibility (the scope is not read), the other kinds as a plain slot.
 */
class HeaderSlot(private val content: ComposableLambda?, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit>, Function2<Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit = invoke(composer, changed)

    override fun invoke(composer: Composer, changed: Int): Unit {
        content?.invoke(composer, 0)
    }
}
