package unnamed;

public final class Defaults {
	/**
	 * Singleton access point; the padding and shape below are created once at class load.
	 */
	public static final Defaults INSTANCE = new Defaults();

	public static final SlideshowState DefaultPadding = ChannelBuilder.c0(0.0f, 0.0f, null, 7);
	public static final DefaultShapeSpec DefaultShape = new DefaultShapeSpec();
}
