// Members of ContactComposables (the shrinker's outline holder) that wait, out of the build, for
// names no file holds yet: the library statics the shrinker parked in the holder whose library
// owner is still to be named (s80, wr1, f41, r6, f82, a50, rg2, kk2), the ComposableLambda
// singletons whose content lambdas (u40, w40, x40, b50, c50, g50, h50, w00) are still to be
// joined to the program's merged lambda classes, and the program's composables and helpers
// whose slot lambdas (z70, n7, od1, y70, ci, a80, o7, mn1, ln1) and library names
// (bn1, o8, rq, yk2, u72, j42, SelectionDialogs, Contact) are still to be joined. Each member
// moves back into ContactComposables.kt once what it names is there; callers reach it as
// ContactComposables.<name>.
package unnamed

import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import android.content.Context
import moe.dratenix.hometint.R

abstract class ContactComposablesPending {

    companion object {

        @JvmField
        val DEFAULT_HANDLER = s80(c(23.toByte()))

        @JvmField
        val LAMBDA_NEG_900628748 = composableLambdaInstance(-900628748, false, u40(20.toByte()))

        @JvmField
        val LAMBDA_NEG_1332975763 = composableLambdaInstance(-1332975763, false, u40(21.toByte()))

        @JvmField
        val LAMBDA_NEG_780429431 = composableLambdaInstance(-780429431, false, w40(18.toByte()))

        @JvmField
        val LAMBDA_NEG_1414971238 = composableLambdaInstance(-1414971238, false, w40(19.toByte()))

        @JvmField
        val LAMBDA_1624657810 = composableLambdaInstance(1624657810, false, u40(4.toByte()))

        @JvmField
        val LAMBDA_1954921055 = composableLambdaInstance(1954921055, false, x40(21.toByte()))

        @JvmField
        val LAMBDA_NEG_509141354 = composableLambdaInstance(-509141354, false, x40(22.toByte()))

        @JvmField
        val LAMBDA_NEG_1339794988 = composableLambdaInstance(-1339794988, false, x40(23.toByte()))

        @JvmField
        val LAMBDA_2123206822 = composableLambdaInstance(2123206822, false, b50(12.toByte()))

        @JvmField
        val LAMBDA_NEG_1577979225 = composableLambdaInstance(-1577979225, false, c50(10.toByte()))

        init {
            composableLambdaInstance(-39202156, false, c50(20.toByte()))
        }

        @JvmField
        val LAMBDA_1582488484 = composableLambdaInstance(1582488484, false, c50(21.toByte()))

        init {
            composableLambdaInstance(414328099, false, c50(22.toByte()))
        }

        @JvmField
        val LAMBDA_NEG_1514016380 = composableLambdaInstance(-1514016380, false, c50(23.toByte()))

        @JvmField
        val LAMBDA_NEG_1429684928 = composableLambdaInstance(-1429684928, false, g50(27.toByte()))

        @JvmField
        val COMBINED_PAIR = wr1(h50(23.toByte()), w00(17.toByte()), 28.toByte())

        @JvmField
        val DISABLED_STATE = f41(false)

        @JvmField
        val DEFAULT_STRATEGY = r6(5.toByte())

        @JvmField
        val DEFAULT_POLICY = f82(2.toByte())

        @JvmField
        val DEFAULT_FACTORY = a50(2.toByte())

        @JvmField
        val EMPTY_REGISTRY = rg2()

        @JvmField
        val DEFAULT_KEYS = kk2()
        @JvmStatic
        suspend fun scrollByOffset(state: yk2, delta: Long): androidx.compose.ui.geometry.Offset {
            val consumed = oc2()
            state.g(nw1.Default, u72(state, delta, consumed, null))
            // consumed.d is read only after state.g returns, so it holds what the block wrote
            // during that call.
            val offset = state.i(consumed.d)
            return androidx.compose.ui.geometry.Offset(offset)
        }
        @JvmStatic
        fun ContactCard(contact: Contact, shape: androidx.compose.material3.ListItemShapes, onCopy: Function1, gw: Composer, i: Int) {
            gw.startRestartGroup(1805998341)
            var changed =
                if ((i and 6) == 0) {
                    (if (gw.changedInstance(contact)) 4 else 2) or i
                } else {
                    i
                }
            if ((i and 0x30) == 0) {
                changed = changed or (if (gw.changed(shape)) 32 else 16)
            }
            val dirty = if ((i and 0x180) == 0) changed or (if (gw.changedInstance(onCopy)) 256 else 128) else changed
            // 0x93 keeps bit 0 plus 2, 16 and 128; 146 is those three without bit 0.
            if (gw.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val context = gw.consume(y6.b) as Context
                val title = contactDisplayLabel(contact, gw)
                val copyLabel = ge1.S(R.string.copied, gw)
                val insets = rememberInsets(gw)
                val colors = itemColors(gw)
                // onClick is rebuilt when contact, context, title or copyLabel change, or when
                // onCopy's slot is 256.
                val invalid =
                    gw.changedInstance(contact) or gw.changedInstance(context) or gw.changed(title) or ((dirty and 0x380) == 256) or gw.changed(copyLabel)
                var onClick = gw.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = n7(contact, context, title, onCopy, copyLabel, 3.toByte())
                    gw.updateRememberedValue(onClick)
                }
                bn1.g(
                    onClick as Function0,
                    shape,
                    null,
                    false,
                    rememberComposableLambda(-1226883535, true, z70(contact, 3.toByte()), gw, 54),
                    null,
                    rememberComposableLambda(1646005812, true, z70(contact, 4.toByte()), gw, 54),
                    insets,
                    colors,
                    null,
                    null,
                    rememberComposableLambda(-357908855, true, StringContent(title, 25.toByte()), gw, 54),
                    gw,
                    (dirty and 0x70) or 0xc06000,
                    30316,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = o7(contact, shape, onCopy, i, 4.toByte())
            }
        }
        @JvmStatic
        fun ContactVisibilitySelector(onDismiss: Function0, onAdd: Function1, gw: Composer, i: Int) {
            gw.startRestartGroup(-946406749)
            val dirty = (if (gw.changedInstance(onDismiss)) 4 else 2) or i or (if (gw.changedInstance(onAdd)) 32 else 16)
            if (gw.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The contactKindLabel calls in the loop sit inside this gw.Z and gw.p(false)
                // pair.
                gw.startReplaceGroup(1036186628)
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
                val kindList = j8.b0(kinds)
                val options = ArrayList<j42>(xv.x0(kindList, 10))
                for (kind in kindList) {
                    val kindLabel = contactKindLabel(kind, gw)
                    options.add(j42(kind, kindLabel))
                }
                gw.endReplaceGroup()
                // The flags move onDismiss's slot from bits 1-3 to 13-15 (4 becomes 16384) and
                // onAdd's from bits 4-6 to 19-21 (32 becomes 1048576). These match their positions
                // as the fifth and seventh arguments.
                SelectionDialogs.SingleChoiceDialog(
                    ge1.S(R.string.contact_add, gw),
                    options,
                    null,
                    ge1.S(R.string.add, gw),
                    onDismiss,
                    null,
                    onAdd,
                    gw,
                    ((dirty shl 12) and 0xe000) or 0x180 or ((dirty shl 15) and 0x380000),
                    32,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = a80(onDismiss, onAdd, i, 0.toByte())
            }
        }
        @JvmStatic
        fun DeleteActionRow(title: String, onClick: Function0, gw: Composer, i: Int) {
            gw.startRestartGroup(-1333326576)
            val dirty =
                (if (gw.changed(R.drawable.ic_delete)) 4 else 2) or i or (if (gw.changed(title)) 32 else 16) or
                    (if (gw.changedInstance(onClick)) 256 else 128)
            if (gw.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val modifier = ta3.F(as2.c, 16.0f, 0.0f, 2)
                val measurePolicy = jp.c(z2.j, false)
                val compositeKeyHash = gw.getCompositeKeyHashCode().hashCode()
                val localMap = gw.getCurrentCompositionLocalMap()
                val materialized = n8.C(gw, modifier)
                gw.startReusableNode()
                if (gw.getInserting()) {
                    gw.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
                } else {
                    gw.useNode()
                }
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy, gw, measurePolicy)
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals, gw, localMap)
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash, gw, compositeKeyHash)
                ComposerFns.reconcile(gw)
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetModifier, gw, materialized)
                o8.a(
                    onClick,
                    rq.e(gw),
                    null,
                    false,
                    null,
                    null,
                    rq.a(rq.c()),
                    rememberComposableLambda(2091581402, true, StringContent(title, 17.toByte()), gw, 54),
                    gw,
                    ((dirty shr 6) and 0xe) or 0x30000000,
                    380,
                )
                gw.endNode()
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = mn1(title, onClick, i)
            }
        }
    }

    // A copy of androidx.concurrent.futures.AbstractResolvableFuture$SynchronizedHelper (the
    // library holds it; f1 is its Waiter, g1 the future, c1 its Listener).
    /**
     * Plain field write with no lock taken.
     */
    open fun setNext(node: f1, next: f1?) {
        node.b = next
    }

    open fun setThread(node: f1, thread: Thread?) {
        node.a = thread
    }

    /**
     * Compares by identity under owner's lock, so an equal but distinct expected object fails. On
     * success e becomes c1.b, and true is returned only when the swap happened.
     */
    open fun compareAndClearListeners(owner: g1, expected: c1?): Boolean {
        val cleared = c1.b
        synchronized(owner) {
            if (owner.e !== expected) {
                return false
            }
            owner.e = cleared
        }
        return true
    }

    /**
     * The same identity check under owner's lock; it succeeds only when d is exactly expected.
     */
    open fun compareAndSetValue(owner: g1, expected: Any?, update: Any?): Boolean {
        synchronized(owner) {
            if (owner.d !== expected) {
                return false
            }
            owner.d = update
        }
        return true
    }

    /**
     * The same identity check applied to f.
     */
    open fun compareAndSetNodes(owner: g1, expected: f1?, update: f1?): Boolean {
        synchronized(owner) {
            if (owner.f !== expected) {
                return false
            }
            owner.f = update
        }
        return true
    }
}
