// Members of ContactComposables (the shrinker's outline holder) written back from the first
// commit's lowered form as Compose functions (Compose's compiler gives them the JVM shape their
// callers use: arguments, composer, change word), with the library and slot names joined: bn1.g is
// ListRows.ScaffoldSheet, n7 kind 3 BackgroundTask3 kind 3, SelectionDialogs.SingleChoiceDialog
// ListLoader's showChoiceDialog, j42 Pair, o8.a material3's Button in its ButtonShapes form; the
// restart lambdas (o7, a80, mn1) are the ones Compose's compiler makes. The holder's library code
// (its statics, material3's singletons, semanticsScrollBy, SynchronizedHelper) is in
// ContactComposablesCopies.kt. Each member moves back into ContactComposables.kt; callers reach it as
// ContactComposables.<name> (ScaleSliderItem and ContactList are back there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

abstract class ContactComposablesPending {

    companion object {

        /** The section's "gap" item (ContactSection without a title): an 8 dp spacer. */
        @JvmField
        val LAMBDA_2123206822: ComposableLambda = run {
            val content: @Composable LazyItemScope.() -> kotlin.Unit = { Spacer(Modifier.height(8.0f.dp)) }
            content as ComposableLambda
        }

        /** ScaleSliderItem's leading icon (ComposableSlots.SCALE_LEADING). */
        @JvmField
        val LAMBDA_NEG_1577979225: ComposableLambda = SCALE_LEADING

        /**
         * A contact's row of a section (ListRows.ScaffoldSheet on the row's shape): its display label
         * heads it, its handle supports it, a mark leads it. A tap opens it when it is a link and
         * else copies its value, handing the "copied" message to onCopy below Android 13
         * (BackgroundTask3 kind 3).
         */
        @JvmStatic
        @Composable
        fun ContactCard(contact: ConditionItem, shape: ListItemShapes, onCopy: (Any?) -> Any?) {
            val context = LocalContext.current
            val title = ContactComposables.contactDisplayLabel(contact, currentComposer)
            val copyLabel = stringResource(R.string.copied)
            val insets = ContactComposables.rememberInsets(currentComposer)
            val colors = ContactComposables.itemColors(currentComposer)
            // onClick is rebuilt when contact, context, title, onCopy or copyLabel change.
            val onClick = remember(contact, context, title, onCopy, copyLabel) { BackgroundTask3(contact, context, title, onCopy, copyLabel, 3.toByte()) }
            // A contact that opens as a page shows the link mark, one that is only copied the person mark.
            val leading: @Composable () -> kotlin.Unit = {
                val linked = SocialLinkValidator.toUrl(contact.kind, contact.value) != null
                Icon(painterResource(if (linked) R.drawable.ic_link else R.drawable.ic_person), null)
            }
            val supporting: @Composable () -> kotlin.Unit = { Text(SocialLinkValidator.toDisplayHandle(contact.kind, contact.value)) }
            val content: @Composable () -> kotlin.Unit = { Text(title.orEmpty()) }
            ScaffoldSheet(
                { onClick.invoke() },
                shape,
                null,
                false,
                leading as ComposableLambda,
                null,
                supporting as ComposableLambda,
                insets,
                colors,
                null,
                null,
                content as ComposableLambda,
                currentComposer,
                0xc06000,
                30316,
            )
        }

        /**
         * The dialog that picks the kind of a contact to add (ListLoader's one-choice dialog): every
         * kind but a link, each under its label; onAdd gets the kind chosen.
         */
        @JvmStatic
        @Composable
        fun ContactVisibilitySelector(onDismiss: () -> kotlin.Unit, onAdd: (Any?) -> kotlin.Unit) {
            val kinds =
                arrayOf(
                    ContactKind.TELEGRAM,
                    ContactKind.X,
                    ContactKind.WECHAT,
                    ContactKind.QQ,
                    ContactKind.COOLAPK,
                    ContactKind.EMAIL,
                    ContactKind.TEXT,
                )
            val kindList = listOf(*kinds)
            val options = ArrayList<Pair<Any?, String>>(kindList.size)
            for (kind in kindList) {
                val kindLabel = ContactComposables.contactKindLabel(kind, currentComposer)!!
                options.add(Pair(kind, kindLabel))
            }
            showChoiceDialog(
                stringResource(R.string.contact_add),
                options,
                null,
                stringResource(R.string.add),
                onDismiss,
                null,
                onAdd,
            )
        }

        /** A row holding one button, inset 16 dp at the sides, labelled title; a tap runs onClick. */
        @JvmStatic
        @Composable
        fun DeleteActionRow(title: String, onClick: () -> kotlin.Unit) {
            Box(Modifier.padding(horizontal = 16.0f.dp)) {
                Button(
                    onClick,
                    ButtonDefaults.shapes(),
                    contentPadding = ButtonDefaults.contentPaddingFor(ButtonDefaults.MinHeight),
                ) {
                    Text(title)
                }
            }
        }
    }
}
