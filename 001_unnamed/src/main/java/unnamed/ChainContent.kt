// ChainContent: the chain screen (ChainActivity's content, written from that caller and the pieces
// beside it that no other file starts): the config's stages in order, each with its label
// (ContentLambda3 kind 18), its on/off switch and, once tapped (ActionDispatcher2 kind 2 selects
// it), buttons moving it up or down; each change goes into the config (DispatchLambda2 kind 13).
// Below the stages, the generated stage's mode and the icons' scale, each a section of one row
// (ComposeSwitchLambda kinds 2 and 1, which no other file composes), saved and published at once,
// and the "Reset the chain" row (SettingsSectionLambda kind 2: ResetChainAction kind 1 restores the
// default chain, its message in the screen's snackbar host, whose Undo puts the chain back).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R
import moe.dratenix.hometint.core.Rules

object ChainContent {
    /** The screen, in the form its Java caller gives (the composer, a change word). */
    @JvmStatic
    fun render(repository: ImageRepository, composer: Composer, changed: Int) = runRow(composer) { Screen() }

    @Composable
    private fun Screen() {
        val context = LocalContext.current
        val revision = ThemeRepository.lock.intValue
        val items: SnapshotStateList<Any?> = remember(revision) {
            mutableStateListOf<Any?>().apply { addAll(ThemeRepository.config?.chain ?: Config.DEFAULT_CHAIN) }
        }
        val selected = remember { mutableIntStateOf(-1) }
        val rotation = remember { mutableFloatStateOf(0f) }
        fun commit() = ThemeRepository.INSTANCE.update(DispatchLambda2(items, emptyList<Any?>(), 13.toByte()))
        val config = ThemeRepository.config
        val scaleTitle = stringResource(R.string.scale)
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val resetMessage = stringResource(R.string.app_reset_done, stringResource(R.string.chain))
        val undo = stringResource(R.string.undo)
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.chain)) })
        }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                itemsIndexed(items.toList()) { index, item ->
                    val entry = item as ChainEntry
                    val label = ContentLambda3(context, entry, 18.toByte()) as (Composer, Int) -> Any?
                    ListItem(
                        headlineContent = { label(currentComposer, 0) },
                        leadingContent = {
                            Switch(entry.enabled, { on ->
                                items[index] = ChainEntry(entry.stage, on)
                                commit()
                            })
                        },
                        trailingContent = if (selected.intValue != index) null else {
                            {
                                Row {
                                    IconButton(onClick = { move(items, index, -1, selected); commit() }, enabled = index > 0) {
                                        Icon(painterResource(R.drawable.ic_arrow_upward), stringResource(R.string.move_up))
                                    }
                                    IconButton(onClick = { move(items, index, 1, selected); commit() }, enabled = index < items.size - 1) {
                                        Icon(painterResource(R.drawable.ic_arrow_downward), stringResource(R.string.move_down))
                                    }
                                }
                            }
                        },
                        modifier = Modifier.clickable { ActionDispatcher2(items, entry.stage as Rules.Stage, selected, rotation, 2.toByte()).invoke(null) },
                    )
                }
                ContactComposables.ContactSectionWithDefaults(this, null, 1, null, "gen_mode",
                    composableLambdaInstance(1147195035, true, ComposeSwitchLambda(config, context, 2.toByte())), 4)
                ContactComposables.ContactSectionWithDefaults(this, null, 1, null, "scale",
                    composableLambdaInstance(1147195036, true, ComposeSwitchLambda(config, scaleTitle, 1.toByte())), 4)
                ContactComposables.ContactSectionWithDefaults(this, null, 1, null, "reset_chain",
                    composableLambdaInstance(1147195037, true, SettingsSectionLambda(scope, resetMessage, undo, snackbar, 2.toByte())), 4)
            }
        }
    }

    /** Swaps the stage at [index] with its neighbour [by] places away; the moved stage stays selected. */
    private fun move(items: SnapshotStateList<Any?>, index: Int, by: Int, selected: androidx.compose.runtime.MutableIntState) {
        val other = index + by
        if (other !in items.indices) return
        val moved = items[index]
        items[index] = items[other]
        items[other] = moved
        selected.intValue = other
    }
}
