/*
 * Holds four ruler edges, horizontal start and end and vertical start and end, for either a named
 * set or a combination of other RectRulers. The array constructor builds each edge by gathering
 * that same edge from every element. Starts are wrapped in a RulerList and ends in a RulerArray.
 * The string constructor gives each edge a RulerBounds with a null source. Getters return the
 * stored field whatever the kind, so kind only decides what payload holds and how toString prints
 * it.
 */
package unnamed;

import java.io.Serializable;

/**
 * Kind 0 combines an array of {@link RectRulers}; kind 1 is a named set of rulers.
 */
public final class RectRulers
{
	/**
	 * 0 means payload is a RectRulers array; 1 means payload is a String name, possibly null.
	 */
	public final byte kind;
	public final Serializable payload;
	public final RulerBounds horizontalStart;
	public final RulerBounds horizontalEnd;
	public final RulerBounds verticalStart;
	public final RulerBounds verticalEnd;

	/**
	 * The array must be non-null with fully constructed elements, since each element's getters are
	 * read. An empty array still yields four edges over empty arrays.
	 */
	public RectRulers(RectRulers[] platformRulersArray)
	{
		this.kind = (byte) 0;
		this.payload = platformRulersArray;
		int i = 0;

		RulerBounds[] bounds = new RulerBounds[platformRulersArray.length];
		while (i < bounds.length)
		{
			RectRulers ruler = ((RectRulers[]) this.payload)[i];
			bounds[i] = ruler.getHorizontalStart();
			i++;
		}
		// Flags differ per edge: horizontal edges pass 1 to their list or array and vertical edges
		// pass 0. Starts pass 1 to RulerBounds and ends pass 0, and the string constructor keeps
		// that same start and end pattern.
		RulerList rulerList = new RulerList(bounds, (byte) 1);
		this.horizontalStart = new RulerBounds(rulerList, (byte) 1);
		int i3 = 0;
		RulerBounds[] bounds2 = new RulerBounds[((RectRulers[]) this.payload).length];
		while (i3 < bounds2.length)
		{
			RectRulers ruler = ((RectRulers[]) this.payload)[i3];
			bounds2[i3] = ruler.getHorizontalEnd();
			i3++;
		}
		this.horizontalEnd = new RulerBounds(new RulerArray(bounds2, (byte) 1), (byte) 0);
		int i5 = 0;
		RulerBounds[] bounds3 = new RulerBounds[((RectRulers[]) this.payload).length];
		while (i5 < bounds3.length)
		{
			RectRulers ruler = ((RectRulers[]) this.payload)[i5];
			bounds3[i5] = ruler.getVerticalStart();
			i5++;
		}

		RulerList rulerList2 = new RulerList(bounds3, (byte) 0);
		this.verticalStart = new RulerBounds(rulerList2, (byte) 1);
		int i7 = 0;
		RulerBounds[] bounds4 = new RulerBounds[((RectRulers[]) this.payload).length];

		while (i7 < bounds4.length)
		{
			RectRulers ruler = ((RectRulers[]) this.payload)[i7];
			bounds4[i7] = ruler.getVerticalEnd();
			i7++;
		}
		this.verticalEnd = new RulerBounds(new RulerArray(bounds4, (byte) 0), (byte) 0);
	}



	@Override
	public final String toString()
	{
		switch (this.kind)
		{
			case 0:
				// Kind 0 prints the stored element array joined by ArrayCopies.
				return ArrayCopies.joinToString(57, (RectRulers[]) this.payload);

			default:
				String str = (String) this.payload;
				// A null name falls back to Object's default class-and-hash string.
				return str != null ? HashCombiner.concatThree("RectRulers(", str, ")") : super.toString();
		}
	}

	public final RulerBounds getVerticalEnd()
	{
		switch (this.kind)
		{
			case 0:
				return this.verticalEnd;
			default:
				return this.verticalEnd;
		}
	}

	public final RulerBounds getHorizontalStart()
	{
		switch (this.kind)
		{
			case 0:
				return this.horizontalStart;
			default:
				return this.horizontalStart;
		}
	}

	public final RulerBounds getVerticalStart()
	{
		switch (this.kind)
		{
			case 0:
				return this.verticalStart;
			default:
				return this.verticalStart;
		}
	}

	public final RulerBounds getHorizontalEnd()
	{
		switch (this.kind)
		{
			case 0:
				return this.horizontalEnd;
			default:
				return this.horizontalEnd;
		}
	}

	/**
	 * Kind 1 keeps the name as payload; no edge has a source to combine.
	 */
	public RectRulers(String str)
	{
		this.kind = (byte) 1;
		this.payload = str;
		this.horizontalStart = new RulerBounds(null, (byte) 1);
		this.horizontalEnd = new RulerBounds(null, (byte) 0);
		this.verticalStart = new RulerBounds(null, (byte) 1);
		this.verticalEnd = new RulerBounds(null, (byte) 0);
	}

}
