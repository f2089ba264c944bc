/*
 * Modifier node that registers itself with an attachment handle while attached and supplies bounds
 * from a provider function. onAttach and onDetach flip the handle's state and its node
 * back-reference. openStream consults the provider only while attached, remembering the last
 * non-null result, and metadata is computed lazily on first access.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingModifierNode extends DelegatingNodeBase implements BoundsSource, IconDataSource {
    public NodeState extraState;
    public AttachmentHandle attachment;
    public Function1 producer;
    public InitAction isImportant;
    public Function1 provider;
    public final LazyHolder delegateLazy;
    public Bounds cache;

    public DelegatingModifierNode(AttachmentHandle attachment, Function1 producerLambda, InitAction isImportantLambda, Function1 providerLambda) {
        this.attachment = attachment;
        this.producer = producerLambda;
        this.isImportant = isImportantLambda;
        this.provider = providerLambda;
        // The value is built on the first getMetadata call, not here.
        this.delegateLazy = LazyValues.create(new OwnerLambda(this, (byte) 25));
        this.cache = Bounds.DEFAULT;
    }

    @Override
    public final ContextMenuData getMetadata() {
        return (ContextMenuData) this.delegateLazy.getValue();
    }

    @Override
    public final void onAttach() {
        AttachmentHandle handle = this.attachment;
        handle.state = AttachState.Attached;
        handle.node = this;
    }

    @Override
    public final void onDetach() {
        AttachmentHandle handle = this.attachment;
        handle.state = AttachState.Detached;
        handle.node = null;
    }

    @Override
    public final long getSize(TextLayout2 balloonLayout) {
        // Same lookup as openStream, with the resulting bounds packed into a long.
        return this.openStream(balloonLayout).packedValue();
    }

    @Override
    public final Bounds openStream(TextLayout2 balloonLayout) {
        // while detached, keep returning the last known bounds
        if (!this.isAttached) {
            return this.cache;
        }
        // A null from the provider keeps the previous bounds instead of clearing them; before any
        // non-null result, those are Bounds.DEFAULT.
        Bounds bounds = (Bounds) this.provider.invoke(balloonLayout);
        if (bounds == null) {
            return this.cache;
        }
        this.cache = bounds;
        return bounds;
    }
}
