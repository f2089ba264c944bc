// SemanticsValues: the semantics properties whose Compose values are value classes (Role,
// LiveRegionMode), which Java reaches only under mangled setter names; the Java callers hand the
// value's int.
@file:JvmName("SemanticsValues")

package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

private val roles = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker, Role.Carousel
)

private val liveRegions = listOf(LiveRegionMode.Polite, LiveRegionMode.Assertive)

/** The Role whose value is [value] (Button 0 … Tab 4, Image 5 …). */
internal fun roleOf(value: Int): Role = roles.first { it.hashCode() == value }

/** Sets the node's role to the Role whose value is [role] (Button 0 … Image 5 …). */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = roles.first { it.hashCode() == role }
}

/** Sets the node's live region to the LiveRegionMode whose value is [mode] (Polite 0, Assertive 1). */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = liveRegions.first { it.hashCode() == mode }
}
