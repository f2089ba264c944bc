// Moved out of DeferredTask.java, unchanged: its kinds that copy library runnables (built by no
// program file; they call private members of the library classes). Out of the build (the real
// runnables are built); README lists each with the runnable it copies.
package unnamed;

final class DeferredTaskCopies {

    /** Kind 0: a library runnable over `l0` (not identified; no file builds it). */
    void kind0(Object obj) {
                ((l0) obj).c();
                return;
    }

    /** Kind 1: a library runnable over `kc1` (not identified; no file builds it). */
    void kind1(Object obj) {
                ((kc1) obj).a();
                return;
    }

    /** Kind 6: activity's ComponentActivity back-press fallback, a private static of the activity (`o40.e`); only ActivityStateFactory, a copy, builds it. */
    void kind6(Object obj) {
                o40.e((UndoActivity) obj);
                return;
    }

    /** Kind 12: lifecycle-process's ProcessLifecycleOwner delayed pause (`ia2`/`kl1`/`al1`), a library the build does not hold; no file builds it. */
    void kind12(Object obj) {
                ia2 ia2 = (ia2) obj;
                kl1 kl1 = ia2.i;
                // ON_PAUSE is sent when e is zero; ON_STOP only when d is zero and f records a
                // pause, after which g is set.
                if (ia2.e == 0) {
                    ia2.f = true;
                    kl1.d(al1.ON_PAUSE);
                }
                if (ia2.d == 0 && ia2.f) {
                    kl1.d(al1.ON_STOP);
                    ia2.g = true;
                }
                return;
    }

    /** Kind 13: a library runnable over `bg2` (not identified; no file builds it). */
    void kind13(Object obj) {
                bg2.a((bg2) obj);
                return;
    }

}
