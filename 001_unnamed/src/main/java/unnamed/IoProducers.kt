// IoProducers: a value worked out on the IO dispatcher for a screen written in Java
// (ImportPackageScreen: the staged archive, its diff against the library it updates).
@file:JvmName("IoProducers")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * produceState over [key1] and [key2]: null, then what [work] gives, run on the IO dispatcher (null
 * when it throws); a change of a key runs it again.
 */
@Composable
fun producedOnIo(key1: Any?, key2: Any?, work: () -> Any?): State<Any?> =
    produceState<Any?>(null, key1, key2) {
        value = withContext(Dispatchers.IO) { runCatching { work() }.getOrNull() }
    }
