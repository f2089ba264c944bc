package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.core.GenMode
import moe.dratenix.hometint.core.Rules

class ThemeFileManager(val context: Context, val store: Gallery ) {

    // Uses the full name when several launcher entries share the same name.
    val displayName: String = BitmapUtil.launcherActivities?.let { apps ->
        val name = store.packageName()
        // More than one entry with this name makes the plain name ambiguous, so fullName becomes
        // the key.
        val count = apps.count { (it as Gallery).packageName() == name }
        if ( count > 1 ) store.key() else name
    } ?: store.packageName()

    suspend fun applyRule(rule: AppRule, rawId: String ) {
        // The rule is saved before the file task starts, even when it has no file.
        saveRule(rule)
        val file = rule.file
        if (file != null) {
            withContext(Dispatchers.IO, ApplyRuleTask(this, rule, null, file, rawId))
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
        val sat = rule?.intensity ?: 1.0f
        val targetMode = when {
            // The current mode carries over only for file rules whose source is not "library";
            // otherwise the configured default applies, and intensity defaults to 1.0.
            rule?.kind == Rules.Kind.FILE && rule.source?.type != "library" -> rule.mode
            else -> null
        } ?: ThemeRepository.config.defaultMode
        val result = withContext(Dispatchers.IO, LoadFileTask(this, uri, isDrawnMask, targetMode, sat, null)) as AppRule?
            ?: return false
        saveRule(result)
        return true
    }

    suspend fun loadPackTheme( packName: String, rawId: String ): Boolean {
        val rule = findRule()
        val sat = rule?.intensity ?: 1.0f
        val targetMode = when {
            // Only a rule already taken from a pack keeps its mode.
            rule?.source?.type == "pack" -> rule.mode
            else -> null
        } ?: ThemeRepository.config.defaultMode
        val result = withContext(Dispatchers.IO, LoadPackTask(this, packName, rawId, targetMode, sat, null)) as AppRule?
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
                if ( currentMode != newMode ) saveRule(rule.copy( mode = newMode ))
            }
            Rules.Kind.FILE -> {
                val currentMode = rule.mode
                // A file rule needs a non-null mode, and is saved only if the file regenerates.
                if ( newMode != null && newMode != currentMode ) {
                    val newFile = withContext(Dispatchers.IO, RegenerateFileTask(rule, newMode, null, 0)) as String?
                        ?: return
                    saveRule(rule.copy(file = newFile, mode = newMode))
                }
            }
            else -> { }
        }
    }

    fun findRule(): AppRule? =
        BitmapUtil.resolveIconEntry(ThemeRepository.config, store).rule as AppRule?

    fun dispatchOpen( event: ColorRule ) {
        ThemeRepository.extendDeadline()
        ThemeRepository.update(PropertyUpdateFunction(event, this))
    }

    fun saveRule(rule: AppRule?) {
        // When cleared under a distinct display name, also clear an entry kept under the plain name.
        if ( displayName != store.packageName() && rule == null ) {
            val entry = ThemeRepository.config.rules[store.packageName()]
            if ( entry != null ) ThemeRepository.update(DispatchFunction2(null, store.packageName(), false, 10))
        }
        // Saved under displayName, which equals store.packageName() unless that name is shared.
        ThemeRepository.update(DispatchFunction2(rule, displayName, false, 10))
    }
}
