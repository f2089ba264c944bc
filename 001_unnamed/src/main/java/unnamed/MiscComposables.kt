// MiscComposables: the avatar drawn from a name where no picture is had (ReportDialogs.ShowAvatar
// while no avatar image is loaded, the admins list's "@login" rows through AnnotationLambda): a
// circle of [size] dp holding the name's first letter or digit, in [style] (default titleMedium);
// a short label as a badge in two packed colours (a library row's "update available",
// ComposeBlockLambda kind 12); an icon button of a drawable (a sheet's close button,
// ContentLambda3 kind 6); and a section of figures, each a (value, label string id) pair under
// a title, as the creator statistics pages show them (ComposeSwitchLambda kind 5).
@file:JvmName("MiscComposables")

package unnamed

import androidx.compose.foundation.Indication
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun initialsAvatar(name: String, size: Float, style: TextStyle? = null) {
    val initial = (name.firstOrNull { it.isLetterOrDigit() } ?: name.firstOrNull())?.uppercase() ?: ""
    Box(
        modifier = Modifier.size(size.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initial,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = style ?: MaterialTheme.typography.titleMedium,
        )
    }
}

@Composable
fun badge(label: String, containerColor: Long, contentColor: Long) {
    Badge(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) {
        Text(label)
    }
}

@Composable
fun iconAction(onClick: () -> Any?, icon: Int, contentDescription: String? = null) {
    IconButton(onClick = { onClick() }) {
        Icon(painterResource(icon), contentDescription)
    }
}

@Composable
fun statsSection(title: String, rows: List<Pair<Long, Int>>, shapes: ListItemShapes, modifier: Modifier? = null, unused: Any? = null) {
    SegmentedListItem(shapes = shapes, modifier = modifier ?: Modifier) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            for ((value, label) in rows) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(label))
                    Text(value.toString())
                }
            }
        }
    }
}

/** A button's content row's least size: material3's button minimum width and height (ContentLambda3 kinds 15, 16). */
fun buttonMinSize(modifier: Modifier): Modifier =
    modifier.defaultMinSize(
        minWidth = androidx.compose.material3.ButtonDefaults.MinWidth,
        minHeight = androidx.compose.material3.ButtonDefaults.MinHeight,
    )

/**
 * foundation's selectable in its indication form (ComposeLambda kind 0's row: selected, no
 * interaction source of its own, the indication, enabled), its [role] by its int value (Tab 4).
 */
fun selectable(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Int, onClick: () -> Any?): Modifier =
    modifier.selectable(selected, interactionSource, indication, enabled, roleOf(role)) { onClick() }

/**
 * An icon of a library diff at [size] dp (ContentLambda3 kind 19's changed-icon row, the shrunk
 * ColorLerp.renderIcon): its picture, read on the IO dispatcher as DiffSections reads one
 * (`readIcon`), else its name.
 */
@Composable
fun diffIcon(icon: DiffIcon, size: Float, modifier: Modifier?) {
    val sizePx = (size * LocalDensity.current.density).toInt().coerceAtLeast(1)
    val bitmap by produceState<Bitmap?>(null, icon, sizePx) {
        value = withContext(Dispatchers.IO) { runCatching { readIcon(icon.source, sizePx) }.getOrNull() }
    }
    Box((modifier ?: Modifier).size(size.dp), Alignment.Center) {
        val picture = bitmap
        if (picture != null) {
            Image(picture.asImageBitmap(), icon.name, Modifier.size(size.dp))
        } else {
            Text(icon.name, style = MaterialTheme.typography.labelSmall, maxLines = 2)
        }
    }
}
