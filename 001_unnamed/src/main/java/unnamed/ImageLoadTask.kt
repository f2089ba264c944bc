// ImageLoadTask: the producer of the QR code image that SupportComposables.labeledText shows
// (ComposableSwitchLambda kind 19, remembered per source text and width): it renders [source] as a
// QR code no wider than [maxWidth] pixels (QrCodeUtil.renderQrCode) off the main thread and hands
// the image on as the produced state's value.
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders [source] as a QR code of at most [maxWidth] pixels into the produced state. */
class ImageLoadTask(
    private val source: String,
    private val maxWidth: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<ImageBitmap?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<ImageBitmap?>) {
        scope.value = withContext(Dispatchers.Default) {
            QrCodeUtil.renderQrCode(source, maxWidth).asImageBitmap()
        }
    }
}
