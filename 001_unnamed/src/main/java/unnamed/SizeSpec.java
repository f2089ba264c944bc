package unnamed;

/** Gives the packed size that stands for an unspecified size (BitmapUtil.SIZE_DEFAULTS). */
public interface SizeSpec {
    long getUnspecifiedSize();
}
