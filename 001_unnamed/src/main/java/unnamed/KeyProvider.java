package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a row of a lazy list of entry rows (ChoiceListContent's rows of Gallery entries,
 * written from that caller): the key of the row's first entry, unique as the entries' keys are.
 * kind is the caller's selector (ChoiceListContent passes 6).
 */
public final class KeyProvider implements Function1 {
    public final List rows;
    public final byte kind;

    public KeyProvider(List rows, byte kind) {
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Gallery) ((List) this.rows.get(((Integer) index).intValue())).get(0)).key();
    }
}
