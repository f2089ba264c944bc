/*
 * Puts composable content into a container view by reusing or creating a host view at child index
 * 0, with the composition stored as a tag on that host. The first call in the process also starts
 * global snapshot write observation, guarded by an atomic flag that all calls share. After the
 * content is set, a frame-end scheduler bound to the view context's session is installed on the
 * host, and the composition is returned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import android.view.ViewGroup;

import moe.dratenix.hometint.R;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(
        -2, -2
    );

    // Hosts the content in the container's single host view, starting global snapshot
    // observation on first use and reusing an existing composition if one is tagged on the view.
    public static final WrappedComposition composeInto(ComposeContainerView container, ComposeViewContext viewContext, ComposableLambda composableLambda) {
        // compareAndSet lets exactly one caller perform the observer setup, even when several
        // containers compose at the same time; all later calls skip it.
        boolean assume = GlobalSnapshotManager.started.compareAndSet(false, true);
        if (assume) {
            // This capacity-1 channel suspends senders when full, and both the coroutine launched
            // on the main context and the write observer below receive it.
            Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            CoroutineContext mainContext = (CoroutineContext) UiDispatchers.mainContext.getValue();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(mainContext);
            CoroutineBlock block = new CoroutineBlock(channel, null, (byte) 20);
            BuildersKt.launch$default(scope, null, null, block, 3, null);
            ObfuscatedDispatcher observer = new ObfuscatedDispatcher(channel, (byte) 6);
            // Under the snapshot lock the observer list is replaced by a new list with the
            // observer appended, not changed in place.
            synchronized (SnapshotLock.lock) {
                SnapshotLock.globalWriteObservers = CollectionsKt.plus(SnapshotLock.globalWriteObservers, observer);
            }
            SnapshotLock.notifyManagers();
        }
        ComposeHostView obj = null;
        // Only child 0 is checked. If it is not a ComposeHostView, a new host view is added after
        // the existing children.
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            if (childAt instanceof ComposeHostView) {
                obj = (ComposeHostView) childAt;
            }
        } else {
            container.removeAllViews();
        }
        ComposeHostView wrapperView = obj;
        if (wrapperView == null) {
            wrapperView = new ComposeHostView(container.getContext(), viewContext);
            container.addView(wrapperView.getView(), WRAP_CONTENT_PARAMS);
        }

        wrapperView.setComposeViewContext(viewContext);
        // When the container already holds a view context, the passed context is incremented and
        // the host is flagged that this happened during setup.
        boolean hasComposeViewContext = container.getComposeViewContext$androidx_compose_ui_ui() != null;
        if (hasComposeViewContext) {
            viewContext.increment();
            wrapperView.setComposeViewContextIncrementedDuringInit$androidx_compose_ui_ui(true);
        }
        Object tag = wrapperView.getTag(R.id.wrapped_composition_tag);
        // A tag of any other type counts as absent and is replaced by a new composition.
        WrappedComposition composition = (WrappedComposition) ((!(tag instanceof WrappedComposition)) ? null : tag);
        if (composition == null) {
            RootNode root = wrapperView.getRoot();
            NodeApplier applier = new NodeApplier(root);
            SessionDelegate sessionToken = viewContext.getSession();
            HostComposition compositionContext = new HostComposition(sessionToken, applier);
            composition = new WrappedComposition(wrapperView, compositionContext);
            wrapperView.setTag(R.id.wrapped_composition_tag, composition);
        }
        // Content is set on every call, so calling again with new content replaces what a reused
        // composition shows.
        composition.setContent(composableLambda);

        SessionDelegate sessionToken = viewContext.getSession();
        // A new scheduler is built from the context's session on every call and replaces any
        // scheduler set on the host before.
        FrameEndScheduler scheduler = new FrameEndScheduler(sessionToken, (byte) 1);
        wrapperView.setFrameEndScheduler$androidx_compose_ui_ui(scheduler);

        return composition;
    }


}
