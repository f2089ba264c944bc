// FabMenuItems: material3's FloatingActionButtonMenuItem for the Java files, which call it as
// (menu scope, onClick, icon, label, then the modifier and two colours every caller leaves at
// their defaults) and cannot reach it under its mangled JVM name. Compose's compiler gives this
// function the JVM shape the callers use: the slots, the composer and the change word.
@file:JvmName("FabMenuItems")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingActionButtonMenuItem
import androidx.compose.material3.FloatingActionButtonMenuScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One item of a floating action button menu: [label] beside [icon]; the colours keep their defaults. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun quickAction(
    scope: FloatingActionButtonMenuScope,
    onClick: () -> kotlin.Unit,
    icon: @Composable () -> kotlin.Unit,
    label: @Composable () -> kotlin.Unit,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
) {
    scope.FloatingActionButtonMenuItem(onClick = onClick, text = label, icon = icon, modifier = modifier ?: Modifier)
}
