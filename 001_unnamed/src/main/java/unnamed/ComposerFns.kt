// ComposerFns: the pieces of Compose UI's layout-node update that the shrinker moved out of each
// inlined Layout (a node's key hash, the check on a reused node). They run through Compose's
// Updater, whose members Java reaches only under mangled names, so this file is Kotlin; Java calls
// its functions as ComposerFns.drawIcon and ComposerFns.bind. The node type and its check are
// published for Compose's own inlined Layout code only, hence the suppression.
@file:JvmName("ComposerFns")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Hands the node its composite key hash through [setter]; the updater skips an unchanged hash. */
fun drawIcon(setter: Function2<Any?, Int, kotlin.Unit>, composer: Composer, hash: Int) {
    Updater<Any?>(composer).set(hash, setter)
}

/** When the node is reused rather than inserted, checks that it was not deactivated. */
fun bind(composer: Composer) {
    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
}
