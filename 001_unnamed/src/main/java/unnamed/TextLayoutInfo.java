/*
 * Queries on laid-out text: overflow, line counts and line lookup by offset, edge and baseline
 * metrics, bounds of a range, comparison with another layout, and painting.
 */
package unnamed;

public interface TextLayoutInfo {

   boolean hasOverflow();

   Metric getFirstBaseline();

   Metric getLineFor(long offset);

   TextRange getStart();

   Metric getEnd();

   Metric getTop();

   int getLineCount();

   boolean sameLayout(TextLayoutInfo other);

   HashSetStore getBounds(TextRange range);

   int getWidthCount();

   Metric getBottom();

   TextParams getParams();

   void paint(DrawScope scope);

   int getHeightCount();
}
