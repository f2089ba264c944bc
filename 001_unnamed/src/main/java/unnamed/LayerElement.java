/*
 * Carries a time value and a brush, builds a LayerNode from them in a() and copies them onto an
 * existing LayerNode in b(). The key is fixed at 1.0f, and equals and hashCode compare time
 * through eb3.a together with the brush.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayerElement extends nt1 {
    public final long time;
    public final rq2 brush;

    public LayerElement(long time, rq2 brush) {
        this.time = time;
        this.brush = brush;
    }

    @Override
    public final it1 a() {
        LayerNode node = new LayerNode();
        node.time = time;
        node.key = 1.0f;
        node.brush = brush;
        node.color = 9205357640488583168L;
        return node;
    }

    @Override
    public final void b(it1 node) {
        LayerNode target = (LayerNode) node;

        target.time = time;
        target.key = 1.0f;

        rq2 old = target.brush;
        // The composition is disposed only when the brush differs, while a layout request follows
        // every update.
        if(!Intrinsics.areEqual(old, brush)) {
            target.brush = brush;
            ComposeUtils.disposeComposition(target);
        }

        Coroutines.requestLayoutIfDirty(target);
    }

    @Override
    public final boolean equals(final Object o) {
        LayerElement instance = null;

        if (o instanceof LayerElement) {
            instance = (LayerElement) o;
        }

        return instance != null && eb3.a(this.time, instance.time) && Intrinsics.areEqual(this.brush, instance.brush);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.time) * 961 + Float.hashCode(1.0f)) * 31 + this.brush.hashCode();
    }
}
