/*
 * Immutable key of three strings, compared field by field. All three must be non-null, because
 * equals and hashCode call methods on them directly.
 */
package unnamed;

public final class SlotKey {
	public final String packageName;
	public final String prefix;
	public final String fileName;

	public SlotKey(String packageName, String prefix, String fileName) {
		this.packageName = packageName;
		this.prefix = prefix;
		this.fileName = fileName;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof SlotKey)) return false;
		SlotKey travel = (SlotKey) object;
		return this.packageName.equals(travel.packageName) && this.prefix.equals(travel.prefix) && this.fileName.equals(travel.fileName);
	}

	@Override
	public final int hashCode() {
		// The package hash times 31 is mixed with the prefix through HashCombiner, and then the
		// file hash is added, so equal keys hash alike.
		int i = HashCombiner.combine(this.packageName.hashCode() * 31, 31, this.prefix);
		return this.fileName.hashCode() + i;
	}

	@Override
	public final String toString() {
		return HashCombiner.appendTwo(HashCombiner.builderOf("Slot(pkg=", this.packageName, ", prefix=", this.prefix, ", file="), this.fileName, ")");
	}
}
