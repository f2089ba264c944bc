package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/**
 * The semantics of the update section's status rows (ScreenContentLambda2's last kind): kind 12
 * the row of a running download, kind 13 the row of a failed or refused one. Both rows change
 * while they are shown, so each is a polite live region that accessibility services read out
 * again when its text changes. The kind only tells the two rows apart.
 */
@Suppress("ClassName")
class LiveRegionSemantics(private val kind: Byte) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
