/*
 * Adds a list-returning query that applies a function with one argument.
 */
package unnamed;

import java.util.List;

public interface ListQuery extends QueryScope {
   List queryAll(QueryFunction function, Object argument);
}
