/*
 * Passes a source and parts array unchanged to SpanBase's constructor.
 */
package unnamed;

public final class CachedSpan extends SpanBase
{
	public CachedSpan(n62 source, ja3[] parts)
	{
		super(source, parts);
	}
}
