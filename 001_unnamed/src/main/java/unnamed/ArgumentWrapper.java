/*
 * Final ComponentBase subclass passing its two-argument function to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ArgumentWrapper extends ComponentBase {
    public ArgumentWrapper(Function2 function2) {
        super(function2);
    }
}
