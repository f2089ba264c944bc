// MiscComposables: the avatar drawn from a name where no picture is had (ReportDialogs.ShowAvatar
// while no avatar image is loaded, the admins list's "@login" rows through AnnotationLambda): a
// circle of [size] dp holding the name's first letter or digit, in [style] (default titleMedium);
// a short label as a badge in two packed colours (a library row's "update available",
// ComposeBlockLambda kind 12); and an icon button of a drawable (a sheet's close button,
// ContentLambda3 kind 6).
@file:JvmName("MiscComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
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
