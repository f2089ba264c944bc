package unnamed;

/**
 * A PNG image sent as a request body; CommunityApi's connection writes it as image/png.
 */
public final class PngBody {
    public final byte[] bytes;

    public PngBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
