// ReviewEditors: the review editor's fields (ReviewScreens.showReviewTextField's text slot): the
// rating (recommended or not), the review's text with its counter or its lines' limit
// (ReviewCounterContent), and whether it is posted anonymously.
@file:JvmName("ReviewEditors")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

/**
 * The editor's fields. [rating] holds true (recommended), false (not) or null (not chosen yet),
 * [anonymous] whether the review goes out without the author's name; [tooLong] and [tooManyLines]
 * mark the text in error, and the counter shows [text]'s length against [maxLength] (or the
 * [maxLines] limit once it is passed).
 */
@Composable
fun reviewFields(
    rating: MutableState<Any?>,
    tooLong: Boolean,
    tooManyLines: Boolean,
    state: TextFieldState,
    anonymous: MutableState<Any?>,
    maxLines: Int,
    text: String,
    maxLength: Int,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = rating.value == true,
                onClick = { rating.value = true },
                label = { Text(stringResource(R.string.review_up)) },
                leadingIcon = { Icon(painterResource(R.drawable.ic_thumb_up_fill), contentDescription = null) },
            )
            FilterChip(
                selected = rating.value == false,
                onClick = { rating.value = false },
                label = { Text(stringResource(R.string.review_down)) },
                leadingIcon = { Icon(painterResource(R.drawable.ic_thumb_down_fill), contentDescription = null) },
            )
        }
        OutlinedTextField(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.review_text_label)) },
            supportingText = { ReviewCounterContent(tooManyLines, maxLines, text, maxLength).invoke(currentComposer, 0) },
            isError = tooLong || tooManyLines,
        )
        Row(
            modifier = Modifier.fillMaxWidth().toggleable(
                value = anonymous.value == true,
                role = Role.Checkbox,
                onValueChange = { anonymous.value = it },
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = anonymous.value == true, onCheckedChange = null)
            Text(stringResource(R.string.review_anonymous))
        }
    }
}
