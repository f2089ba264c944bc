/*
 * A single Function1 whose behaviour is picked by a kind byte fixed at construction. Both branches
 * act through the same AndroidOwner's view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewSendHandler implements Function1
{
	public final byte kind;
	public final AndroidOwner owner;

	public ViewSendHandler(AndroidOwner owner, byte kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	// Kind 0 forwards an accessibility event to the view's parent; any other kind observes reads for a scope node.
	@Override
	public final Object invoke(Object item)
	{
		switch(kind)
		{
			case 0:
				AccessibilityEvent accessibilityEvent = (AccessibilityEvent) item;
				View view = this.owner.view;
				// Returns the parent's boolean result. The view must be attached, because
				// getParent() is dereferenced directly.
				return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
			default:
				ScopeNode layoutNode = (ScopeNode) item;
				// Only a node whose allScopes set contains the node itself is observed again; any
				// other node just yields Unit.
				if(layoutNode.allScopes.contains(layoutNode))
				{
					SnapshotObserverHolder snapshotObserver = this.owner.view.getSnapshotObserver();
					ViewSendHandler handler = this.owner.changeHandler;
					// The task captures the node and owner and is passed to observeReads with the
					// node and the owner's changeHandler.
					DispatchTask task = new DispatchTask(layoutNode, this.owner, (byte) 2);
					ConcurrentHashMapState readObserver = snapshotObserver.readObserver;
					readObserver.observeReads(layoutNode, handler, task);
				}
				return Unit.INSTANCE;
		}
	}
}
