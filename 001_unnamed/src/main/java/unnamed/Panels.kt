// Panels: a PanelModel as a material3 card, its title over its text (ComposeLambda2 kind 11 calls
// it with the defaults: the text's lines unbounded, no modifier).
@file:JvmName("Panels")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [panel] in a card; [maxLines] bounds its text (0: unbounded), a null [modifier] is none. */
@Composable
fun render(panel: PanelModel, maxLines: Int = 0, modifier: Modifier? = null) {
    Card((modifier ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(panel.title, style = MaterialTheme.typography.titleMedium)
            Text(panel.text, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
