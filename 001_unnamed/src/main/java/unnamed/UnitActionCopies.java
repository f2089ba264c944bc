// Moved out of UnitAction.java, unchanged: its default mode, a copy of a library lambda (it writes
// Unit into a state field `h` of `bd3`, Compose's invalidation idiom; `bd3` is not identified in
// the served libraries). No program file builds it. Out of the build; README lists it.
package unnamed;

import kotlin.Unit;

final class UnitActionCopies {

    /** The default mode (any mode other than 0, 1 or 2). */
    Object modeDefault(Object target) {
        Unit result = Unit.INSTANCE;
        ((bd3)target).h.setValue(result);
        return result;
    }
}
