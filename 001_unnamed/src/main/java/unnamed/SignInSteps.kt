// SignInSteps: the community sign-in steps of ReportDialogs.rememberReportState, written from
// their callers. The page's "Sign in" (OpenReportLambda) shows the consent dialog; agreeing
// (ReportStateLambda, handed the policies' version) keeps the consent, starts the sign-in
// (CommunityApi.startLogin) and opens its confirmation page in the browser, keeping the request
// as the page's pending one, with the community it was started on (the "source" cell) and when it
// expires (the "picked" cell). While a request is pending, PickerLambda's sign-in form polls it
// (pollPending: CommunityApi.checkLogin at the start's default interval); once the user confirmed
// it and the redirect stored the session (SignInReturnActivity's LoginRedeemTask takes the pending
// request away), the login is handed on as a sign-in event (CommunityApi.STATE). ReportLoadTask
// hands such an event for the page's community to the page (its login callback), ending the
// pending state. Failures go to the page's error callback; an expired request just ends.
@file:JvmName("SignInSteps")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How often a pending sign-in is polled (milliseconds): CommunityApi.startLogin's default. */
private const val POLL_INTERVAL = 2000L

/** The app's sign-in events: the community and the login signed in there. */
@Suppress("UNCHECKED_CAST")
private val signInEvents: MutableStateFlow<Pair<String, String>?>
    get() = CommunityApi.STATE as MutableStateFlow<Pair<String, String>?>

/**
 * The page's "Sign in": shows the consent dialog unless a sign-in is being started; a request still
 * pending is given up (the new one takes its place).
 */
class OpenReportLambda(
    private val source: String?,
    private val submitting: MutableState<Boolean>,
    private val pending: MutableState<String?>,
    private val dialogShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (source == null || submitting.value) return
        pending.value = null
        dialogShown.value = true
    }
}

/**
 * The consent dialog's agreement (handed the policies' version): the consent is kept, the sign-in
 * started on the IO threads and its confirmation page opened; the request becomes the pending one.
 */
class ReportStateLambda(
    private val context: Context,
    private val source: String?,
    private val dialogShown: MutableState<Boolean>,
    private val submitting: MutableState<Boolean>,
    private val pending: MutableState<String?>,
    private val onError: (Throwable) -> Any?,
    private val expiry: MutableState<Long?>,
    private val pendingSource: MutableState<String?>,
) : (Any?) -> kotlin.Unit {
    override fun invoke(version: Any?) {
        dialogShown.value = false
        val source = source ?: return
        CommunityApi.saveConsent(context, source, version as String? ?: "")
        submitting.value = true
        ActionRegistry.scope.launch {
            try {
                val request = withContext(Dispatchers.IO) { CommunityApi.INSTANCE.startLogin(context, source) }
                pendingSource.value = source
                expiry.value = request.until
                pending.value = request.requestId
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                onError(e)
            } finally {
                submitting.value = false
            }
        }
    }
}

/**
 * Polls the pending request [requestId] (started on [pendingSource]'s community, expiring at
 * [expiry]'s time) until the session it confirms is stored, then hands the login on as a sign-in
 * event; an expired request or a failure (told to [onError]) ends the pending state.
 */
suspend fun pollPending(
    requestId: String?,
    source: String?,
    onError: (Throwable) -> Any?,
    pendingSource: MutableState<String?>,
    expiry: MutableState<Long?>,
    context: Context,
    pending: MutableState<String?>,
) {
    val community = pendingSource.value ?: source
    if (requestId == null || community == null) return
    val preferences = context.getSharedPreferences("community", 0)
    try {
        var confirmed = false
        while (true) {
            if (System.currentTimeMillis() > (expiry.value ?: Long.MAX_VALUE)) {
                pending.value = null
                return
            }
            delay(POLL_INTERVAL)
            if (!confirmed) {
                confirmed = withContext(Dispatchers.IO) { CommunityApi.INSTANCE.checkLogin(community, requestId) } == LoginState.CONFIRMED
            }
            // Confirmed, the redirect's redeem stores the session and drops the stored request.
            if (confirmed && !preferences.contains("pending_login")) {
                val login = withContext(Dispatchers.IO) { CommunityApi.getLogin(context, community) }
                pending.value = null
                if (login != null) signInEvents.value = community to login
                return
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        pending.value = null
        onError(e)
    }
}

/**
 * The page's sign-in events: a login signed in on [source]'s community ends the page's pending
 * sign-in and goes to [onLogin]; a failure of that goes to [onError].
 */
class ReportLoadTask(
    private val source: String?,
    private val onLogin: (Any?) -> Any?,
    private val onError: (Throwable) -> Any?,
    private val pending: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (source == null) return
        signInEvents.collect { event ->
            if (event != null && event.first == source) {
                signInEvents.value = null
                pending.value = null
                try {
                    onLogin(event.second)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }
}
