package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Mutable description of one list item. Only the type is fixed at construction, truncated to a
 * byte, so 300 becomes 44; callers set the other fields directly. checkedDefault and enabled are
 * boxed and may hold null.
 */
public final class ItemParams {
	public final byte type;

	public View.OnClickListener clickListener;
	public boolean checked;
	public Boolean checkedDefault;
	public Boolean enabled;
	public CharSequence title;
	public CharSequence message;
	public String subtitle;
	public Drawable icon;
	public int labelResId, iconResId;
	public String className;
	public ComponentName component;
	public ItemParams parent;
	public int flags;

	public ItemParams(int type) {
		this.type = (byte) type;
	}
}
