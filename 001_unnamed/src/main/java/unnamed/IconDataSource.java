/*
 * Three-method contract: size and stream are read for a TextLayout2, and metadata is read with no
 * argument.
 */
package unnamed;

public interface IconDataSource {
    long getSize(TextLayout2 textLayout2);

    TextContextMenuData getMetadata();

    Bounds openStream(TextLayout2 textLayout2);
}
