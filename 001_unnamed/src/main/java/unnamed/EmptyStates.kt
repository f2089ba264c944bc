// EmptyStates: the empty-list message the Java files show where a list has nothing to show (no
// community added, no apps from a pack, no themes, no reviews): an icon, the message under it and,
// when given, an action under the message. The Java files call it through
// ComposableConstants.emptyState / EmptyState in the shape Compose's compiler gives this function:
// the six slots, the composer, the change word and the default mask (bit i set = slot i left at its
// default). Every caller leaves the modifier, the compact flag and the detail line at their
// defaults, so those three keep their plainest working form. LOADING is the lazy list's item shown
// while a list's data is still loading (ComposableConstants.LOADING).
@file:JvmName("EmptyStates")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

/**
 * Shows [icon] (a drawable id) over [text], centred; [detail] as a smaller line under it and
 * [action] (a button, say) under both. [compact] shrinks the icon and the padding.
 */
@Composable
fun emptyState(
    text: String,
    icon: Int,
    modifier: Modifier? = null,
    compact: Boolean = false,
    detail: String? = null,
    action: (@Composable () -> kotlin.Unit)? = null,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(if (compact) 16.dp else 32.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        Icon(
            painterResource(icon),
            null,
            Modifier.size(if (compact) 32.dp else 48.dp),
            MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        if (detail != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                detail,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (action != null) {
            Spacer(Modifier.height(16.dp))
            action()
        }
    }
}

/** A lazy list's loading item: a progress indicator, centred, described as loading. */
@JvmField
val LOADING: @Composable LazyItemScope.() -> kotlin.Unit = {
    val description = stringResource(R.string.loading)
    Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) {
        CircularProgressIndicator(Modifier.size(48.dp).semantics { contentDescription = description })
    }
}
