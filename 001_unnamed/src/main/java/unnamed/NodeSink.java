/*
 * Receives indexed edits to child nodes; dispatch calls the action with getKey() and the given
 * value, and onFlush does nothing by default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSink {
    void addNode(Object obj);

    void clear();

    void endGroup();

    void insertAt(int index, Object obj);

    void move(int from, int to, int count);

    void remove(int index, int count);

    void setAt(int index, Object obj);

    default void onFlush() {
    }

    default void dispatch(Function2 action, Object obj) {
        action.invoke(getKey(), obj);
    }

    Object getKey();
}
