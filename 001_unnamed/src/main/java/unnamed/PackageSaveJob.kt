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
    metadata: AppMetadata?,
    inputName: String,
    inputDescription: TextFieldState,
    inputDescriptionMsg: String,
    inputEmail: String,
    inputLink: String,
    finish: Function0,
    pkgs: java.util.HashSet<String>,
    isLoading: MutableState<Boolean>,
    currentStyle: MutableState<DisplayStyle>,
    isHidden: MutableState<Boolean>,
    autoUpdate: MutableState<Boolean>,
    hasSettings: MutableState<Boolean>,
    hasPreview: MutableState<Boolean>,
    hasAbout: MutableState<Boolean>,
    hasGuide: MutableState<Boolean>,
    translations: MutableState<Map<String, AppText>>,
    themeBase: MutableState<String?>,
    supportPages: MutableState<List<SupportPage>>,
    keys: MutableState<List<ContactOption>>,
) {
    // Saving only happens for a valid package name. Otherwise the loading flag is cleared and an
    // error snackbar is shown.
    if (ColorUtils.packageNameValid(metadata, pkgs, context, packageName)) {
        val strippedAuthor = inputAuthor.text.toString()
        // The author is capped at 80 characters. The same value goes to prefs and to the pack so
        // they always match.
        val sanitizedAuthor = InputSanitizer.condenseAndTruncate(80, strippedAuthor, false)

        // Save for next time.
        val prefs = context.getSharedPreferences("ui", Context.MODE_PRIVATE)
        prefs.edit {
            putString("author", sanitizedAuthor)
        }
        // With no existing metadata, a base with version 0 is built. The copy then bumps the
        // version, so a new pack gets 1 and an existing version 4 becomes 5.
        HomeTintPackManager.loadTintPack(
            context, (metadata ?: AppMetadata(
                packageName,
                inputName,
                0L,
                currentStyle.value,
                isHidden.value,
                0L,
                false,
                null
            )).copy(
                name = inputName.truncate(80),
                version = (metadata?.version ?: 0L) + 1L,
                style = currentStyle.value,
                hidden = if (metadata == null) isHidden.value else metadata.hidden,
                autoUpdate = autoUpdate.value,
                supportAuthor = sanitizedAuthor,
                supportDescription = InputSanitizer.condenseAndTruncate(500, inputDescription.text.toString(), true),
                supportWebsite = InputSanitizer.normalizeHttpsUrl(inputDescriptionMsg),
                hasSettings = hasSettings.value,
                hasPreviews = hasPreview.value,
                hasAbout = hasAbout.value,
                hasGuides = hasGuide.value,
                translations = translations.value,
                supportEmail = SocialLinkValidator.sanitizeByType(ContactKind.EMAIL, inputEmail),
                labels = supportPages.value,
                feedbackWebsite = FeedbackLinkValidator.normalizeHttpsUrl(inputLink),
                signer = metadata?.signer ?: themeBase.value,
                contacts = keys.value
            )
        )
        // This runs only after the pack has loaded. isLoading is reset only on the failure path.
        finish()
    } else {
        isLoading.value = false
        // The current snackbar is dismissed so the error replaces it rather than queueing behind
        // it.
        snackbarActionQueue.getCurrentSnackbarData()?.dismiss()
        snackbarActionQueue.showSnackbar(resources.getString(R.string.pack_package_invalid))
    }
}
