/*
 * Holds a path with an optional name and target as a value object; equals, hashCode and toString
 * cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PathEntry {
    public final String path;
    public final String name;
    public final String target;

    public PathEntry(String path, String name, String target) {
        this.path = path;
        this.name = name;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathEntry)) {
            return false;
        }
        PathEntry pathEntry = (PathEntry) obj;
        // path is dereferenced directly, so it must be non-null, while name and target may be
        // null.
        return this.path.equals(pathEntry.path) && Intrinsics.areEqual(this.name, pathEntry.name) && Intrinsics.areEqual(this.target, pathEntry.target);
    }

    @Override
    public final int hashCode() {
        int combineString = HashCombiner.combineString(this.path.hashCode() * 31, 31, this.name);
        String str = this.target;
        // Folds path and name with a 31 multiplier, then adds the target's hash, and a null target
        // adds 0.
        return combineString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", target=");
        // Prints in the form Entry(path=..., name=..., target=...).
        return HashCombiner.closeString(sb, this.target, ")");
    }
}
