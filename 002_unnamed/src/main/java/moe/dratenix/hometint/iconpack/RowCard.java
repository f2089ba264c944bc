/*
 * Card row that reports itself to accessibility services as a checkable switch carrying
 * checkedState. While checkedState is null, it leaves the default node info from ListItemCardView
 * unchanged.
 */
package moe.dratenix.hometint.iconpack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Switch;

import com.google.android.material.listitem.ListItemCardView;

public final class RowCard extends ListItemCardView {
	public Boolean checkedState;

	public /*constructor*/ RowCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);

		Boolean checked = checkedState;
		// A null state means the row is not presented as toggleable.
		if (checked == null) return;

		info.setClassName(Switch.class.getName());
		info.setCheckable(true);
		info.setChecked(checked);
	}
}
