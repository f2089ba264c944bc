package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What ChoiceListContent lists (written from that caller): the app entries (Gallery) and each
 * entry's status by its key or package name, "-" for none.
 */
public final class ChoiceListData {
    public final List entries;
    public final Map statuses;

    public ChoiceListData(List entries, Map statuses) {
        this.entries = entries;
        this.statuses = statuses;
    }
}
