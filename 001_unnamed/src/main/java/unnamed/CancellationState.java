/*
 * Holds an optional CancellationException. The shared notCancelled and cancelled instances are
 * built at class load, but both stay null when DebugFlags.enabled is set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationState {

	static { if (DebugFlags.enabled) { notCancelled = null; cancelled = null; } else { notCancelled = new CancellationState(false, null); cancelled = new CancellationState(true, null); } }
	public static CancellationState notCancelled;
	public static CancellationState cancelled;
	public final CancellationException exception;

	public CancellationState(boolean flag, CancellationException cancellationException) {
		exception = cancellationException;
	}
}
