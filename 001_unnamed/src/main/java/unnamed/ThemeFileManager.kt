package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.core.GenMode
import moe.dratenix.hometint.core.Rules

class ThemeFileManager(@JvmField val context: Context, val store: Gallery ) {

    // Uses the full name when several launcher entries share the same name.
    @JvmField val displayName: String = BitmapUtil.launcherActivities?.let { apps ->
        val name = store.packageName()
        // More than one entry with this name makes the plain name ambiguous, so fullName becomes
        // the key.
        val count = apps.count { (it as Gallery).packageName() == name }
        if ( count > 1 ) store.key() else name
    } ?: store.packageName()

    // The app (its key() is the full name a rule is kept under when the plain name is shared) and
    // the plain package name: the two keys saveRule may touch. DispatchLambda's reset keeps both
    // entries for its undo.
    @JvmField val target: Gallery = store
    @JvmField val extraKey: String = store.packageName()

    suspend fun applyRule(rule: AppRule, rawId: String ) {
        // The rule is saved before the file task starts, even when it has no file.
        saveRule(rule)
        val file = if (rule.kind == Rules.Kind.FILE) rule.arg else null
        if (file != null) {
            withContext(Dispatchers.IO, ioTask(ApplyRuleTask(this, rule, null, file, rawId)))
        }
    }

    fun queryDisplayName(uri: Uri): String? {
        return try {
            context.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (e: Throwable) {
            // Any failure, including a provider that throws, gives null just like an empty cursor.
            null
        }
    }
    suspend fun loadThemeFile(uri: Uri, isDrawnMask: Boolean): Boolean {
        val rule = findRule()
        val sat = rule?.scale ?: 1.0f
        val targetMode = when {
            // The current mode carries over only for file rules whose origin is not "library";
            // otherwise the configured default applies, and the scale defaults to 1.0.
            rule?.kind == Rules.Kind.FILE && rule.origin?.kind != "library" -> rule.mode
            else -> null
        } ?: ThemeRepository.config.genMode
        val result = withContext(Dispatchers.IO, ioTask(LoadFileTask(this, uri, isDrawnMask, targetMode, sat, null))) as AppRule?
            ?: return false
        saveRule(result)
        return true
    }

    suspend fun loadPackTheme( packName: String, rawId: String ): Boolean {
        val rule = findRule()
        val sat = rule?.scale ?: 1.0f
        val targetMode = when {
            // Only a rule already taken from a pack keeps its mode.
            rule?.origin?.kind == "pack" -> rule.mode
            else -> null
        } ?: ThemeRepository.config.genMode
        val result = withContext(Dispatchers.IO, ioTask(LoadPackTask(this, packName, rawId, targetMode, sat, null))) as AppRule?
            ?: return false
        saveRule(result)
        return true
    }

    suspend fun switchMode( newMode: GenMode? ) {
        val rule = findRule() ?: return
        
        when (rule.kind) {
            Rules.Kind.GENERATED -> {
                val currentMode = rule.mode
                // A generated rule may have its mode set to null; only a real change is saved.
                if ( currentMode != newMode ) saveRule(AppRule.copyWith(rule, null, newMode, 0f, null, 26))
            }
            Rules.Kind.FILE -> {
                val currentMode = rule.mode
                // A file rule needs a non-null mode, and is saved only if the file regenerates.
                if ( newMode != null && newMode != currentMode ) {
                    val newFile = withContext(Dispatchers.IO, ioTask(IconPickerTask(rule, newMode, null, 0.toByte()))) as String?
                        ?: return
                    saveRule(AppRule.copyWith(rule, newFile, newMode, 0f, null, 24))
                }
            }
            else -> { }
        }
    }

    fun findRule(): AppRule? =
        BitmapUtil.resolveIconEntry(ThemeRepository.config, store).second as AppRule?

    fun dispatchOpen( event: ColorRule ) {
        ThemeRepository.extendDeadline()
        ThemeRepository.INSTANCE.update(PropertyUpdateFunction(event, this))
    }

    fun saveRule(rule: AppRule?) {
        // When cleared under a distinct display name, also clear an entry kept under the plain name.
        if ( displayName != store.packageName() && rule == null ) {
            val entry = ThemeRepository.config.rules[store.packageName()]
            if ( entry != null ) ThemeRepository.INSTANCE.update(DispatchFunction2(null, store.packageName(), false, 10))
        }
        // Saved under displayName, which equals store.packageName() unless that name is shared.
        ThemeRepository.INSTANCE.update(DispatchFunction2(rule, displayName, false, 10))
    }
}

// The IO steps are coroutine blocks written out as SuspendLambda subclasses (a Function2 of the
// scope and the continuation); withContext takes them as the suspend block they are.
@Suppress("UNCHECKED_CAST")
private fun ioTask(block: Function2<*, *, *>): suspend CoroutineScope.() -> Any? =
    block as suspend CoroutineScope.() -> Any?
