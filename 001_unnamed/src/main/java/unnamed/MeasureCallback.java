/*
 * Single-method hook that measures content from a cached measure scope and packed constraints.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
public interface MeasureCallback
{
    MeasureResult measure(CachedMeasureScope scope, long constraints);
}
