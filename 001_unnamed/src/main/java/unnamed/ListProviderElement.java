package unnamed;

import java.util.List;

public final class ListProviderElement implements SelectionSource, CoroutineElement
{
	/**
	 * Every instance shares one key, so a coroutine context holds at most one such element. Adding
	 * another replaces it.
	 */
	public static final ElementKeyTag KEY = new ElementKeyTag((byte) 14);

	public final Composer3 scope;

	public ListProviderElement(Composer3 scope)
	{
		this.scope = scope;
	}

	@Override
	public final List itemsFor(Integer num)
	{
		// The argument is ignored, so every index gets the scope's same list.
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
	public final CoroutineContext2 plus(CoroutineContext2 coroutineContext2)
	{
		return j8.i0(this, coroutineContext2);
	}

	@Override
	public final CoroutineElement minusKey(CoroutineKey coroutineKey)
	{
		return j8.J(this, coroutineKey);
	}

	@Override
	public final Object fold(nv0 function2, Object r)
	{
		// This is the only element, so the function is applied exactly once.
		return function2.f(r, this);
	}

	@Override
	public final CoroutineContext2 get(CoroutineKey coroutineKey)
	{
		return j8.e0(this, coroutineKey);
	}
}
