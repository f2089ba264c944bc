package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.res.Resources
import androidx.core.content.edit
import moe.dratenix.hometint.R

internal suspend fun PackageSaveJob(
    packageName: String,
    snackbarActionQueue: SnackbarHostState,
    resources: Resources,
    inputAuthor: TextFieldState,
    context: Context,
    metadata: PackRecord?,
    inputName: String,
    inputDescription: TextFieldState,
    inputDescriptionMsg: String,
    inputEmail: String,
    inputLink: String,
    finish: () -> Unit,
    pkgs: java.util.HashSet<String>,
    isLoading: MutableState<Boolean>,
    currentStyle: MutableState<DisplayStyle>,
    isHidden: MutableState<Boolean>,
    autoUpdate: MutableState<Boolean>,
    hasSettings: MutableState<Boolean>,
    hasPreview: MutableState<Boolean>,
    hasAbout: MutableState<Boolean>,
    hasGuide: MutableState<Boolean>,
    translations: MutableState<Map<String, TextItem>>,
    themeBase: MutableState<String?>,
    supportPages: MutableState<List<TaggedEntry>>,
    keys: MutableState<List<ConditionItem>>,
) {
    // Saving only happens for a valid package name (the package field's check, FunctionDispatcher
    // kind 22: an edited pack's, or a well-formed one no other pack holds). Otherwise the loading
    // flag is cleared and an error snackbar is shown.
    if (FunctionDispatcher(metadata, pkgs, 22.toByte()).invoke(packageName) as Boolean) {
        val strippedAuthor = inputAuthor.text.toString()
        // The author is capped at 80 characters. The same value goes to prefs and to the pack so
        // they always match.
        val sanitizedAuthor = InputSanitizer.condenseAndTruncate(80, strippedAuthor, false)

        // Save for next time.
        val prefs = context.getSharedPreferences("ui", Context.MODE_PRIVATE)
        prefs.edit {
            putString("author", sanitizedAuthor)
        }
        // With no existing metadata, a base with version 0 is built. The new record then bumps the
        // version, so a new pack gets 1 and an existing version 4 becomes 5; icon count, stamp,
        // time, missing count, library and saved version stay the base's.
        val base = metadata ?: PackRecord(
            packageName, inputName, 0L, currentStyle.value, isHidden.value, 0, null, 0L, false, null, null,
            null, false, false, false, false, emptyMap<String, TextItem>(), null, emptyList<TaggedEntry>(), null,
            null, 0, null, 0L, emptyList<ConditionItem>()
        )
        HomeTintPackManager.loadTintPack(
            context, PackRecord(
                base.packageName,
                inputName.take(80),
                (metadata?.versionCode ?: 0L) + 1L,
                currentStyle.value,
                if (metadata == null) isHidden.value else metadata.hidden,
                base.iconCount,
                base.stamp,
                base.updatedAt,
                autoUpdate.value,
                sanitizedAuthor,
                InputSanitizer.condenseAndTruncate(500, inputDescription.text.toString(), true),
                InputSanitizer.normalizeHttpsUrl(inputDescriptionMsg),
                hasSettings.value,
                hasPreview.value,
                hasAbout.value,
                hasGuide.value,
                translations.value,
                SocialLinkValidator.sanitizeByType(ContactKind.EMAIL, inputEmail),
                supportPages.value,
                // The version name field (IconPackValidator's label form).
                IconPackValidator.normalizeLabel(inputLink),
                metadata?.signer ?: themeBase.value,
                base.missingCount,
                base.library,
                base.savedVersion,
                keys.value
            )
        )
        // This runs only after the pack has loaded. isLoading is reset only on the failure path.
        finish()
    } else {
        isLoading.value = false
        // The current snackbar is dismissed so the error replaces it rather than queueing behind
        // it.
        snackbarActionQueue.currentSnackbarData?.dismiss()
        snackbarActionQueue.showSnackbar(resources.getString(R.string.pack_package_invalid))
    }
}
