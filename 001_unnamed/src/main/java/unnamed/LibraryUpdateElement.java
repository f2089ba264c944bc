/*
 * Holds eight display settings and copies them either into a new LibraryUpdateNode in a() or,
 * through LibraryUpdateNode.update, into an existing one in b(). equals and hashCode cover the
 * same eight fields, so two elements with equal settings compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LibraryUpdateElement extends nt1 {
    public final y7 shape;
    public final ad0 colorFilter;
    public final lv1 alignment;
    public final m12 mode;
    public final rk2 source;
    public final vw2 scale;
    public final boolean enabled;
    public final boolean clip;

    /**
     * Parameters map to fields by position, not by name: onlyFiles goes to source, scaleMode to
     * mode, shouldFilter to scale and shouldFilter2 to enabled.
     */
    public LibraryUpdateElement(y7 shape, ad0 colorFill, lv1 alignment, m12 scaleMode, rk2 onlyFiles, vw2 shouldFilter, boolean shouldFilter2, boolean clip) {
        this.source = onlyFiles;
        this.mode = scaleMode;
        this.enabled = shouldFilter2;
        this.colorFilter = colorFill;
        this.alignment = alignment;
        this.scale = shouldFilter;
        this.clip = clip;
        this.shape = shape;
    }

    @Override
    public final it1 a() {
        LibraryUpdateNode node = new LibraryUpdateNode();
        node.source = this.source;
        node.mode = this.mode;
        node.enabled = this.enabled;
        node.colorFilter = this.colorFilter;
        node.alignment = this.alignment;
        node.scale = this.scale;
        node.clip = this.clip;
        node.shape = this.shape;
        return node;
    }

    @Override
    public final void b(it1 node) {
        LibraryUpdateNode target = (LibraryUpdateNode) node;

        lv1 alignment = this.alignment;
        vw2 scale = this.scale;
        // update takes clip before enabled, the reverse of the constructor's order, so each
        // argument has to be placed by position.
        target.update(this.shape, this.colorFilter, alignment, this.mode, this.source, scale, this.clip, this.enabled);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o == null || LibraryUpdateElement.class != o.getClass()) {
            return false;
        }
        else {
            final LibraryUpdateElement other = (LibraryUpdateElement)o;
            // source must be non-null because its equals is called directly, and mode is compared
            // by reference; the other fields go through Intrinsics.areEqual, which accepts null on
            // both sides.
            return this.source.equals(other.source) && this.mode == other.mode && this.enabled == other.enabled && Intrinsics.areEqual(this.colorFilter, other.colorFilter) && Intrinsics.areEqual(this.alignment, other.alignment) && Intrinsics.areEqual(this.scale, other.scale) && this.clip == other.clip && Intrinsics.areEqual(this.shape, other.shape);
        }
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.source.hashCode();
        final int hashCode2 = this.mode.hashCode();
        final int hashCode4 = Boolean.valueOf(this.enabled).hashCode();
        final int hashCode5 = 0;
        final ad0 colorFilter = this.colorFilter;
        int hashCode3;
        if (colorFilter != null) {
            hashCode3 = colorFilter.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final lv1 alignment = this.alignment;
        int hashCode6;
        if (alignment != null) {
            hashCode6 = alignment.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        int hashCode7;
        if (this.scale != null) {
            hashCode7 = this.scale.hashCode();
        }
        else {
            hashCode7 = 0;
        }
        final y7 shape = this.shape;
        int hashCode9 = hashCode5;
        if (shape != null) {
            hashCode9 = shape.hashCode();
        }
        // A null colorFilter, alignment, scale or shape hashes as 0, and 1237, which
        // Boolean.hashCode gives for false, is a fixed term mixed in among the fields; source and
        // mode are hashed directly, so a null in either throws here.
        return Hashes.withBoolean(((((((hashCode2 + hashCode * 31) * 31 + hashCode4) * 31 + 1237) * 31 + hashCode3) * 31 + hashCode6) * 31 + hashCode7) * 31, 31, this.clip) + hashCode9;
    }
}
