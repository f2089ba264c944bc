/*
 * Accessibility delegate for a view that forwards event and node callbacks to the delegate held in
 * owner.d, adding data the view carries in its tags. Node info gets screen-reader focus, heading,
 * pane-title and state-description values from the he3 and ie3 helpers before delegating, then
 * gets custom actions from the view's action-list tag. Action handling goes to the delegate first.
 * Only an unhandled clickable-span action falls back to the span registry kept in another view
 * tag.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import moe.dratenix.hometint.R;

public final class AccessibilityBridge extends View.AccessibilityDelegate {
	/**
	 * Supplies the wrapped delegate d and the node-provider lookup a; this class keeps no other
	 * state.
	 */
	public final s1 owner;

	public AccessibilityBridge(s1 owner) {
		this.owner = owner;
	}

	@Override
	public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		return this.owner.d.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
	}

	@Override
	public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
		// A null result from owner.a means the view exposes no provider, and returning null makes
		// the platform use the view's own node. Otherwise the result's field e is cast to the
		// platform provider.
		wr1 nodeProvider = this.owner.a(view);
		if (nodeProvider != null) {
			Object obj = nodeProvider.e;
			return (AccessibilityNodeProvider) obj;
		}
		return null;
	}

	@Override
	public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		this.owner.d.onInitializeAccessibilityEvent(view, accessibilityEvent);
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
		int i = je3.a;
		// These values are set before delegating, so the delegate's
		// onInitializeAccessibilityNodeInfo can still override them.
		accessibilityNodeInfo.setScreenReaderFocusable(he3.c(view));
		accessibilityNodeInfo.setHeading(he3.b(view));
		accessibilityNodeInfo.setPaneTitle(he3.a(view));
		accessibilityNodeInfo.setStateDescription(ie3.a(view));
		this.owner.d.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
		accessibilityNodeInfo.getText();
		// Each entry in the action-list tag is a b2 whose field a holds the platform
		// AccessibilityAction. A view without the tag gets no extra actions.
		List arrayList = (List) view.getTag(R.id.tag_accessibility_actions);
		if (arrayList == null) {
			arrayList = Collections.EMPTY_LIST;
		}
		for (int i2 = 0; i2 < arrayList.size(); i2++) {
			accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) ((b2) arrayList.get(i2)).a);
		}
	}

	@Override
	public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		this.owner.d.onPopulateAccessibilityEvent(view, accessibilityEvent);
	}

	@Override
	public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
		return this.owner.d.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
	}

	@Override
	public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
		this.owner.getClass();
		List arrayList = (List) view.getTag(R.id.tag_accessibility_actions);
		if (arrayList == null) {
			arrayList = Collections.EMPTY_LIST;
		}
		int i2 = 0;
		while (true) {
			if (i2 >= arrayList.size()) {
				break;
			}
			int id2 = ((AccessibilityNodeInfo.AccessibilityAction) ((b2) arrayList.get(i2)).a).getId();
			if (id2 == i) {
				break;
			}
			i2++;
		}
		// The delegate always gets the first chance, and a true result from it is returned
		// unchanged, whatever the action id.
		boolean performAccessibilityAction = this.owner.d.performAccessibilityAction(view, i, bundle);
		if (!performAccessibilityAction && i == R.id.accessibility_action_clickable_span && bundle != null) {
			// click the referenced span only if it is still part of the node's text
			int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
			SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
			if (sparseArray != null) {
				// Spans are held weakly, so a span that has been collected yields null and the
				// action returns false.
				WeakReference weakReference = (WeakReference) sparseArray.get(i3);
				if (weakReference != null) {
					ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
					if (clickableSpan != null) {
						// The text is read again from a fresh node. If it is not Spanned,
						// clickableSpanArr stays null and the loop exits at once with false.
						CharSequence text = view.createAccessibilityNodeInfo().getText();
						ClickableSpan[] clickableSpanArr = null;
						if (text instanceof Spanned) {
							clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
						}
						int i4 = 0;
						while (true) {
							if (clickableSpanArr != null) {
								if (i4 >= clickableSpanArr.length) {
									break;
								}
								if (clickableSpan.equals(clickableSpanArr[i4])) {
									clickableSpan.onClick(view);
									return true;
								}
								i4++;
							} else {
								break;
							}
						}
					}
				}
			}
			return false;
		}
		return performAccessibilityAction;
	}

	@Override
	public final void sendAccessibilityEvent(View view, int i) {
		this.owner.d.sendAccessibilityEvent(view, i);
	}

	@Override
	public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
		this.owner.d.sendAccessibilityEventUnchecked(view, accessibilityEvent);
	}
}
