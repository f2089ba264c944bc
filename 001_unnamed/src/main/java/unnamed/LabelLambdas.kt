// LabelLambdas: a button's label as the Java files build it (a value and a kind). Kind 8 is the
// missing-icons list's action (IconPickerContent2 kind 2): generate icons for the listed apps, with
// their count.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import moe.dratenix.hometint.R

class LabelLambdas(private val value: Any?, private val kind: Byte) : (RowScope, Composer, Int) -> kotlin.Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runRow(composer) { label() }

    @Composable
    private fun label() {
        val count = (value as List<*>).size
        Text(pluralStringResource(R.plurals.generate_missing, count, count))
    }
}
