package unnamed;

import android.content.ComponentName;

/**
 * One item of the pack's icon list: the app's component and the pack drawable drawn for it.
 */
public final class IconEntry {
	public final ComponentName component;
	public final String className;
	public final int drawableId;

	public IconEntry(ComponentName component, String className, int drawableId) {
		this.component = component;
		this.className = className;
		this.drawableId = drawableId;
	}
}
