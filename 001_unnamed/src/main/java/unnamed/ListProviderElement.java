/*
 * Wraps a Composer as a selection source that is also a coroutine context element. Items and the
 * enabled flag are read live from the composer on each call. Combining, key removal and lookup are
 * handed to j8 with this element.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListProviderElement implements SelectionSource, CoroutineElement
{
	/**
	 * A single key object shared by all instances and returned by getKey.
	 */
	public static final ElementKeyTag KEY = new ElementKeyTag((byte) 14);

	public final Composer scope;

	public ListProviderElement(Composer scope)
	{
		this.scope = scope;
	}

	@Override
	public final List itemsFor(Integer num)
	{
		return this.scope.getItems();
	}

	@Override
	public final boolean isEnabled()
	{
		return this.scope.enabled;
	}

	@Override
	public final CoroutineKey getKey()
	{
		return KEY;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext coroutineContext2)
	{
		return j8.i0(this, coroutineContext2);
	}

	@Override
	public final CoroutineElement minusKey(CoroutineKey coroutineKey)
	{
		return j8.J(this, coroutineKey);
	}

	@Override
	public final Object fold(Function2 function2, Object r)
	{
		// Folding visits only this element: the function runs once on the accumulator and this.
		return function2.invoke(r, this);
	}

	@Override
	public final CoroutineContext get(CoroutineKey coroutineKey)
	{
		return j8.e0(this, coroutineKey);
	}
}
