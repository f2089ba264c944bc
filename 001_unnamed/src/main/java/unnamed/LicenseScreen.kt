// LicenseScreen: the screen LicenseActivity shows (written from its caller): "Licence" as the
// title, the up action, and the licence's text (the asset "licenses/<id>.txt") in paragraphs.
@file:JvmName("LicenseScreen")

package unnamed

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

@Composable
fun show(license: License, navigator: ImageRepository) {
    val context = LocalContext.current
    val paragraphs by produceState(emptyList<String>(), license.id) {
        value = withContext(Dispatchers.IO) { paragraphsOf(context.assets.open("licenses/${license.id}.txt").bufferedReader().use { it.readText() }) }
    }
    val snackbar = remember { SnackbarHostState() }
    screenScaffold(stringResource(R.string.license), { navigator.navigation.invoke() }, snackbar) { list ->
        list.items(paragraphs) { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    }
}

/** A licence text's paragraphs: the blocks between blank lines, each on one line. */
fun paragraphsOf(text: String): List<String> =
    text.split(Regex("\\n\\s*\\n")).map { it.trim().replace(Regex("\\s*\\n\\s*"), " ") }.filter { it.isNotEmpty() }
