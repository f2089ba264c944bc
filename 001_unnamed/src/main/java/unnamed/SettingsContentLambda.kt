// SettingsContentLambda: the pack editor's save, the tap on SettingsScreenContent3's save button
// (written from its caller): the save is marked as running and PackageSaveJob.kt, which no other file
// calls, runs with the editor's fields. The caller hands them in the order the save's lambda captured
// them: the scope, the running flag, then PackageSaveJob's own order.
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsContentLambda(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val packageName: String,
    private val snackbarHost: SnackbarHostState,
    private val resources: Resources,
    private val author: TextFieldState,
    private val context: Context,
    private val metadata: PackRecord?,
    private val name: String,
    private val description: TextFieldState,
    private val homepage: String,
    private val email: String,
    private val versionName: String,
    // PackageSaveJob's type for it (its file's Unit is this package's).
    private val finish: () -> Unit,
    private val packages: java.util.HashSet<String>,
    private val style: MutableState<DisplayStyle>,
    private val hidden: MutableState<Boolean>,
    private val autoUpdate: MutableState<Boolean>,
    private val hasSettings: MutableState<Boolean>,
    private val hasPreview: MutableState<Boolean>,
    private val hasAbout: MutableState<Boolean>,
    private val hasGuide: MutableState<Boolean>,
    private val translations: MutableState<Map<String, TextItem>>,
    private val signer: MutableState<String?>,
    private val supportPages: MutableState<List<TaggedEntry>>,
    private val keys: MutableState<List<ConditionItem>>,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        scope.launch {
            // PackageSaveJob clears the flag itself when the package name is refused; a saved pack
            // closes the editor (finish).
            isLoading.value = true
            PackageSaveJob(
                packageName, snackbarHost, resources, author, context, metadata, name, description, homepage, email,
                versionName, finish, packages, isLoading, style, hidden, autoUpdate, hasSettings, hasPreview, hasAbout,
                hasGuide, translations, signer, supportPages, keys,
            )
        }
    }
}
