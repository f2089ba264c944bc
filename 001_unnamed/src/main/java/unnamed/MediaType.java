/*
 * Wraps a media type string and offers shared constants for any type and any text type. equals and
 * hashCode compare the string exactly, so the comparison is case-sensitive.
 */
package unnamed;

public final class MediaType {
    public static final MediaType ANY;
    public static final MediaType TEXT_ANY;
    public final String value;

    static {
        MediaType mediaType = new MediaType("text/*");
        TEXT_ANY = mediaType;
        MediaType mediaType3 = new MediaType("*/*");
        ANY = mediaType3;
    }

    public MediaType(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object thisIz) {
        if (this == thisIz) {
            return true;
        }
        if (!(thisIz instanceof MediaType)) {
            return false;
        }
        return this.value.equals(((MediaType) thisIz).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaType(representation='" + this.value + "')";
    }
}
