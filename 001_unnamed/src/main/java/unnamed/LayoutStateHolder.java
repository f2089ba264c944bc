/*
 * Mutable holder for a layout state together with attached and dirty flags.
 */
package unnamed;

public final class LayoutStateHolder extends FileBytesKt
{
	public LayoutState layoutState;
	public boolean attached, dirty;
}
