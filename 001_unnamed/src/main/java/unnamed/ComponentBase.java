package unnamed;

/**
 * Holds the handler passed at construction; it never changes afterwards.
 */
public abstract class ComponentBase {

    public final nv0 handler;

    public ComponentBase(nv0 handler2) {
        this.handler = handler2;
    }
}
