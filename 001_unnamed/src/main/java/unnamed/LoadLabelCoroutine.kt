package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LoadLabelCoroutine(
    private val name: String?,
    private val context: Context,
    private val version: String?,
) {

    /**
     * Same fields, with the arguments in a different order.
     */
    constructor(name: String?, version: String?, context: Context) : this(name, context, version)

    suspend operator fun invoke(labelFlow: ProduceStateScope<String>) {
        // The label loads only when name is null; otherwise the value is left untouched.
        if (name != null) return
        // The label is the login held for the source (CommunityApi.getLogin), null when none.
        val label = withContext(Dispatchers.IO) {
            CommunityApi.getLogin(context, version)
        }
        // A missing label becomes an empty string, never null.
        labelFlow.value = label ?: ""
    }

    suspend fun invokeAccount(profileFlow: ProduceStateScope<AccountInfo?>) {
        // clear the value when it no longer matches
        if (name != null && version != null) {
            // A held account survives only if its name equals version.
            if (profileFlow.value?.name != version)
                profileFlow.value = null
        } else {
            profileFlow.value = null
        }
        if (name == null || version == null) return
        // The source's signed-in account (CommunityApi.fetchAccount); a failed request loads null.
        val account = withContext(Dispatchers.IO) {
            runCatching { CommunityApi.INSTANCE.fetchAccount(context, name) }.getOrNull()
        }
        // A null load keeps the current value, which may already have been cleared above.
        profileFlow.value = account ?: profileFlow.value
    }

}
