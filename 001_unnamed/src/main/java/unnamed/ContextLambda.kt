// ContextLambda: the shrinker's merged lambdas of the icon screens, told apart by kind. Written so
// far: kinds 27 and 28, the icon picker's saved states (the chosen pack or tab, and the pending
// pick's arguments), both empty at first; kind 2, the producer that resolves the icon screen's
// target component to its launcher activity. The other kinds (1, the sources an app's icon can
// come from; 14 in HomeScreens; LibraryEditor's two-argument form) come in with the files that
// create them.
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContextLambda private constructor(
    val context: Context?,
    val target: Any?,
    val kind: Byte,
) : () -> Any?, (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any? {

    /** A saved state's initial value (kinds 27 and 28), for rememberSaveable. */
    constructor(kind: Byte) : this(null, null, kind)

    /** A producer over [context] and [target] (kind 2: the target's ComponentName), for produceState. */
    constructor(context: Context, target: Any?, completion: Continuation<*>?, kind: Byte) : this(context, target, kind)

    override fun invoke(): Any? = when (kind.toInt()) {
        27, 28 -> mutableStateOf<Any?>(null)
        else -> throw UnsupportedOperationException("ContextLambda kind $kind")
    }

    private val producer: suspend ProduceStateScope<Any?>.() -> kotlin.Unit = {
        when (kind.toInt()) {
            // The target is resolved (true) even when no launcher activity has its component.
            2 -> value = kotlin.Pair(
                withContext(Dispatchers.IO) {
                    BitmapUtil.loadLauncherActivities(context, false)
                        .firstOrNull { (it as Gallery).component == target as ComponentName? }
                },
                true,
            )
            else -> throw UnsupportedOperationException("ContextLambda kind $kind")
        }
    }

    override fun invoke(scope: ProduceStateScope<Any?>, continuation: Continuation<kotlin.Unit>): Any? =
        (producer as (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any?)(scope, continuation)
}
