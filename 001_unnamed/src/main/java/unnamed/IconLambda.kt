// IconLambda: the menu of a browsed library's icon tile (IconPickerActivity.renderItem, "browse"
// mode, where the tile's detail is the PickedIcon). Each entry closes the menu and hands the icon
// on with the way a picked image replaces it (onPick: ComposeBlockLambda kind 3, which opens the
// image picker; IconPickerCoroutine kind 8 then reads that way): a colour icon takes the image as
// it is ("color"); a monochrome one takes it as an image to generate from ("image") or as a drawn
// monochrome file ("mono"), as the icon screen's image and file sources do.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

class IconLambda(
    private val detail: Any?,
    private val onPick: (Any?, Any?) -> Any?,
    private val expanded: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> kotlin.Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runRow(composer) { entries() }

    @Composable
    private fun entries() {
        val ways = if ((detail as PickedIcon).icon.color) {
            listOf("color" to R.string.source_image)
        } else {
            listOf("image" to R.string.source_image, "mono" to R.string.source_file)
        }
        for ((way, label) in ways) {
            DropdownMenuItem(
                text = { Text(stringResource(label)) },
                onClick = {
                    expanded.value = false
                    onPick(detail, way)
                },
            )
        }
    }
}
