/*
 * Abstract base that holds one two-argument function, fixed when the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComponentBase {

    public final Function2 handler;

    public ComponentBase(Function2 handler2) {
        this.handler = handler2;
    }
}
