// FabMenuMotion: the animations of material3's FAB menu item placement (ThemeUpdateLambda kind 1),
// whose own coroutines and layer block the library keeps private: a float animation run to its
// target with a spec, the graphics layer whose alpha follows an animation, and the menu's item
// ruler the placement reads (a private value of material3, reached through its public accessor).
@file:JvmName("FabMenuMotion")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.HorizontalRuler
import kotlinx.coroutines.CoroutineScope

/** Runs [animatable] to [target] with [spec]. */
fun animateTo(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float,
    spec: FiniteAnimationSpec<Float>,
): suspend CoroutineScope.() -> kotlin.Unit = { animatable.animateTo(target, spec) }

/** A layer block drawing at [animatable]'s value as alpha. */
fun alphaLayer(animatable: Animatable<Float, AnimationVector1D>): GraphicsLayerScope.() -> kotlin.Unit = { alpha = animatable.value }

private val itemRuler: HorizontalRuler by lazy {
    Class.forName("androidx.compose.material3.FloatingActionButtonMenuKt")
        .getMethod("access\$getMenuItemRuler\$p").invoke(null) as HorizontalRuler
}

/** The ruler through which material3's FAB menu tells its items where they show. */
fun menuItemRuler(): HorizontalRuler = itemRuler
