/*
 * Value type over six longs. equals requires another as1 with all six fields pairwise equal.
 * hashCode starts from a's hash times 961 and folds in b through f with HashCombiner.b, passing 31
 * each time.
 */
package unnamed;

public final class as1 {
	public final long a;
	public final long b;
	public final long c;
	public final long d;
	public final long e;
	public final long f;

	public as1(final long a, final long b, final long c, final long d, final long e, final long f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	@Override
	public final boolean equals(final Object other) {
		final boolean unspecifiedEqual = (0L == 0L);
		if (this == other) {
			return true;
		}
		// Objects of any other class never compare equal, so equality holds only between as1
		// objects with the same six values.
		if (other == null || !(other instanceof as1)) {
			return false;
		}
		final as1 colors = (as1) other;
		return (this.a == colors.a) &&
			unspecifiedEqual &&
			(this.b == colors.b) &&
			(this.c == colors.c) &&
			(this.d == colors.d) &&
			(this.e == colors.e) &&
			(this.f == colors.f) &&
			unspecifiedEqual;
	}

	@Override
	public final int hashCode() {
		return HashCombiner.b(HashCombiner.b(HashCombiner.b(HashCombiner.b(HashCombiner.b(Long.hashCode(this.a) * 961, 31, this.b), 31, this.c), 31, this.d), 31, this.e), 31, this.f);
	}
}
