package unnamed;

import java.util.List;

/**
 * A java.util.List that also has the aa1 type; it declares no members of its own.
 */
public interface MarkedList extends List, aa1 {
}
