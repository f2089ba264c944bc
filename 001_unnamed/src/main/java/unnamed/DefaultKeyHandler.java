package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A key handler for {@code Modifier.onKeyEvent}; kind selects which one.
 */
public final class DefaultKeyHandler implements Function1<Object, Boolean> {
    public final int kind;

    public DefaultKeyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object keyEvent) {
        // Kind 22, the default handler of FileBytesKt.wrapWithDefaultHandler: it consumes no key,
        // so each event goes on to the parent nodes and the system's own handling.
        return false;
    }
}
