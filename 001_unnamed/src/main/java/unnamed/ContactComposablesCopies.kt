// Library code the shrinker parked in ContactComposables (the outline holder), kept here unchanged,
// out of the build: the real libraries hold each of them, and no program file calls them.
// - The statics (s80, wr1, f41, r6, f82, a50, rg2, kk2) and the ComposableLambda singletons: no file of
//   the program reads them, so what reads them is library code. Five singletons are material3's own
//   (their keys are those of material3 1.5.0's ComposableSingletons: -39202156, 1582488484, 414328099
//   and -1514016380 of ComposableSingletons$ScaffoldKt, Scaffold's empty default slots; -1429684928
//   of ComposableSingletons$TabRowKt); the other singletons' keys (u40, w40, x40 contents) are in no
//   class of the served versions, and the statics' owners are not named (no file holds their classes).
// - scrollByOffset: foundation's private ScrollableKt.semanticsScrollBy (yk2 is ScrollingLogic, u72
//   its lambda ScrollableKt$semanticsScrollBy$2(ScrollingLogic, long, Ref.FloatRef, Continuation)).
// - The instance members: androidx.concurrent.futures.AbstractResolvableFuture$SynchronizedHelper
//   (package-private in the library).
// The holder's program members are in ContactComposables.kt.
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

abstract class ContactComposablesCopies {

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
