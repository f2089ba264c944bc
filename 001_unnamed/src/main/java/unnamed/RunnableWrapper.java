package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The callback `DispatchFunction3` kind 2 hands out: its highlighted and selected flags
 * (`DispatchTask` kind 13 copies them into a state) and the runnable it wraps a call in.
 */
public interface RunnableWrapper {
    boolean isHighlighted();

    boolean isSelected();

    Runnable wrap(Function0 call);
}
