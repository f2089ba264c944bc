// UiToolkit: the icon and label of each action in a theme section's floating action menu
// (SectionPanel: apply, edit, copy, export, reset, delete), as the content slots of material3's
// FloatingActionButtonMenuItem. The icons are the app's own drawables. borderStroke builds
// foundation's BorderStroke (its constructor takes a Dp) for Java.
@file:JvmName("UiToolkit")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

@JvmField
val APPLY_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_check), null) }

@JvmField
val APPLY_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.apply)) }

@JvmField
val EDIT_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_edit), null) }

@JvmField
val EDIT_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.edit)) }

@JvmField
val COPY_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_library_add), null) }

@JvmField
val COPY_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(android.R.string.copy)) }

@JvmField
val EXPORT_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_share), null) }

@JvmField
val EXPORT_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.export)) }

@JvmField
val RESET_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_restart_alt), null) }

@JvmField
val RESET_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.reset)) }

@JvmField
val DELETE_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_delete), null) }

@JvmField
val DELETE_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.delete)) }

fun borderStroke(width: Float, brush: androidx.compose.ui.graphics.Brush): BorderStroke =
    BorderStroke(androidx.compose.ui.unit.Dp(width), brush)
