// GridSpans: the span of a lazy grid item that fills its whole line, boxed as the span lambdas
// of the Java files return it (a GridItemSpan is a value class Java cannot build).
@file:JvmName("GridSpans")

package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** GridItemSpan(maxLineSpan) of the scope, boxed. */
fun fullLine(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)
