/*
 * Mutable holder for a start time, a started flag, a draw scope, and a source and target.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class SessionState {
    public long startTime = 0;
    public boolean started = false;
    public final CanvasDrawScope drawParams = new CanvasDrawScope();
    public SessionSource source;
    public SessionTarget target;
}
