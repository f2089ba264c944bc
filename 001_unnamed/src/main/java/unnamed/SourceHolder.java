/*
 * Pairs a fixed TaskScheduler with a pending AtomicReference that starts as null, so the slot can
 * be updated atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceHolder
{
	public final TaskScheduler source;

	public final AtomicReference pending;

	public SourceHolder(TaskScheduler source)
	{
		this.source = source;
		this.pending = new AtomicReference(null);
	}
}
