// SignInContent: the community page's signed-out account row (CommunityScreen's "sign_in"
// section, kind 3): "Sign in", which starts the community sign-in through the page's session
// (the ReportState whose onOpen ReportDialogs.rememberReportState hands it).
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

/** The row at [index] of its section on [shapes] (the section's ListItemShapes). */
class SignInContent(private val session: ReportState, private val kind: Byte) : (Any?, Any?, Any?, Any?) -> kotlin.Unit {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?) = runRow(composer as Composer) {
        SegmentedListItem(
            onClick = { session.onOpen.invoke() },
            shapes = shapes as ListItemShapes,
            leadingContent = { Icon(painterResource(R.drawable.ic_person), null) },
            content = { Text(stringResource(R.string.community_sign_in)) },
        )
    }
}
