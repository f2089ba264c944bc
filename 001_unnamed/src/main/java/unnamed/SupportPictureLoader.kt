// SupportPictureLoader: the picture a support link's value stands for (ThemeActionContinuation
// stage 10, the link editor's preview, runs it on the IO dispatcher; written from its caller):
// kind 2, a picture the pick stored (PackSupport's id) read back from its file, any other value (a
// code's text) drawn by the editor's renderer; null when there is neither.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SupportPictureLoader(
    private val context: Context,
    private val value: String,
    private val renderer: Function2<Any?, Any?, Any?>?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        if (PackSupport.idPattern.matches(value)) {
            val file = PackSupport.getPackFile(context, value)
            // At most 1024 pixels a side, as a stored picture is read for its upload.
            return if (file.isFile) LibraryStore.decodeSampled(1024, file.readBytes()) else null
        }
        val render = renderer as (suspend (Any?) -> Any?)? ?: return null
        return render(value) as Bitmap?
    }
}
