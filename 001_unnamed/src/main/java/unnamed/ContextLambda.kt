// ContextLambda: the shrinker's merged lambdas of the icon screens, told apart by kind. Written so
// far: kinds 27 and 28, the icon picker's saved states (the chosen pack or tab, and the pending
// pick's arguments), both empty at first; kind 2, the producer that resolves the icon screen's
// target component to its launcher activity; kind 1, the producer of what the icon screen can
// offer an app (IconAvailability); kind 14, HomeScreens' migration hint (IconPickerTask kind 10
// on the IO dispatcher: the icon pack or launcher to bring icons over from, or null).
// LibraryEditor's three-argument form is ContextFactory's.
package unnamed

import android.content.ComponentName
import android.content.Context
import java.io.File
import moe.dratenix.hometint.R
import moe.dratenix.hometint.core.Resolver
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContextLambda private constructor(
    val first: Any?,
    val target: Any?,
    val kind: Byte,
) : () -> Any?, (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any? {

    /** A saved state's initial value (kinds 27 and 28), for rememberSaveable. */
    constructor(kind: Byte) : this(null, null, kind)

    /**
     * A producer over [first] and [target] (kind 1: the context and the app, a Gallery; kind 2:
     * the context and the target's ComponentName; kind 14: the config and the context), for
     * produceState.
     */
    constructor(first: Any?, target: Any?, completion: Continuation<*>?, kind: Byte) : this(first, target, kind)

    private val context: Context? get() = first as Context?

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
            1 -> value = withContext(Dispatchers.IO) { availability(context!!, target as Gallery) }
            14 -> value = withContext(
                Dispatchers.IO,
                IconPickerTask(first, target, null, 10.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            )
            else -> throw UnsupportedOperationException("ContextLambda kind $kind")
        }
    }

    /**
     * What the icon screen can offer [app]: the label of the source its icon comes from now (under
     * the current rules), the app's own monochrome icon, the system's redrawn one, any installed
     * icon pack, and any app's redrawn icon to borrow (the redraw picker's list).
     */
    private fun availability(context: Context, app: Gallery): IconAvailability {
        val component = app.component
        val current = runCatching {
            Resolver.resolve(context, component, app.info, ThemeRepository.buildRules(ThemeRepository.config), ThemeRepository.store)
        }.getOrNull()
        val description = current?.let {
            context.getString(if (it.source == Resolver.Source.RULE_FILE) fileLabel(it.rule.file) else sourceLabel(it.source, null))
        }
        val native = runCatching { Resolver.nativeMono(context.packageManager, app.info) != null }.getOrDefault(false)
        val system = Resolver.systemRedrawFile(component.packageName, component.className) != null
        val pack = runCatching { IconPackLoader.findIconPacks(context).isNotEmpty() }.getOrDefault(false)
        val borrow = Resolver.REDRAW_DIRS.any { dir ->
            File(dir).listFiles()?.any { File(it, "monochrome.png").isFile } == true
        }
        return IconAvailability(description, native, system, pack, borrow, current)
    }

    override fun invoke(scope: ProduceStateScope<Any?>, continuation: Continuation<kotlin.Unit>): Any? =
        (producer as (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any?)(scope, continuation)

    companion object {
        /** The label of a file rule's icon, by the origin of the app rule that holds [file]. */
        @JvmStatic
        fun fileLabel(file: String?): Int = sourceLabel(
            Resolver.Source.RULE_FILE,
            ThemeRepository.config.rules.values.firstOrNull { (it as AppRule).arg == file }?.let { (it as AppRule).origin },
        )

        /**
         * The label the app's screens give a resolved icon's source; a file rule's by where its file
         * came from (the rule's [origin], as the icon picker marks it), a file of its own without one.
         */
        private fun sourceLabel(source: Resolver.Source, origin: IconOrigin?): Int = when (source) {
            Resolver.Source.RULE_FILE -> when (origin?.kind) {
                "library" -> R.string.stage_library
                "image" -> R.string.source_image
                "pack" -> R.string.source_pack
                else -> R.string.source_file
            }
            Resolver.Source.RULE_PKG -> R.string.source_borrow_app
            Resolver.Source.RULE_REDRAW -> R.string.source_borrow_redraw
            Resolver.Source.LIBRARY -> R.string.stage_library
            Resolver.Source.NATIVE -> R.string.stage_native
            Resolver.Source.SYSTEM -> R.string.stage_system
            Resolver.Source.GENERATED -> R.string.stage_generated
            Resolver.Source.ORIGINAL -> R.string.source_art
        }
    }
}
