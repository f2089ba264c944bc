// MessageText: a list's message in place of its rows (`show`: the apps list's "no app matches",
// AppListLambda kind 0), centred in the list's area, as the Java file calls it (a change word and
// a default mask first, then the composer and the text).
@file:JvmName("MessageText")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** Shows [text] centred where the list would be. */
fun show(changed: Int, defaults: Int, composer: Composer, text: String) = runRow(composer) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}
