package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A pack editor list's row tap (PackDetailsContent, written from its caller): the row at the given
 * index opens its editor, as the support screen's list does (the kind being edited and the
 * index): kind 5 a support link (TaggedEntry) of the sources, kind 6 a contact (ConditionItem) of
 * the requests; the editor's kind goes to kindState, the index to indexState.
 */
public final class SelectionBinder implements Function1 {
    public final MutableState itemsState;
    public final MutableState kindState;
    public final MutableIntState indexState;
    public final byte kind;

    public SelectionBinder(MutableState itemsState, MutableState kindState, MutableIntState indexState, byte kind) {
        this.itemsState = itemsState;
        this.kindState = kindState;
        this.indexState = indexState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = (Integer) indexArg;
        Object item = ((List) this.itemsState.getValue()).get(index);
        this.kindState.setValue(this.kind == 5 ? ((TaggedEntry) item).kind : ((ConditionItem) item).kind);
        this.indexState.setIntValue(index);
        return Unit.INSTANCE;
    }
}
