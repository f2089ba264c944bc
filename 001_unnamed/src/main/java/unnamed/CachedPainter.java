/*
 * Drawable2 backed by one Renderer built from the given size provider and a DefaultValueProvider.
 * Readiness, both pixel arrays and flush are forwarded to it, and each draw call refills a single
 * reused DrawParams with the page and callback before rendering at the given progress.
 */
package unnamed;

public final class CachedPainter implements Drawable2 {
    public final Renderer renderer;
    public final DrawParams paintState;

    public CachedPainter(SizeProvider sizeProvider) {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 24);
        Renderer renderer = new Renderer(sizeProvider, defaultValueProvider);
        this.renderer = renderer;
        this.paintState = new DrawParams((byte) 20, false);
    }

    @Override
    public final boolean isReady() {
        return renderer.isReady();
    }

    @Override
    public final void release() {
    }

    @Override
    public final int[] getBackPixels() {
        return renderer.backPixels;
    }

    @Override
    public final int[] getPixels() {
        return renderer.pixels;
    }

    @Override
    public final void flush() {
        renderer.flush();
    }

    /**
     * Overwrites the shared paintState, so the params of an earlier call do not survive this one.
     */
    public final void draw(LazyItemInfoAdapter callback, float progress, Page appBarLayout) {
        DrawParams params = this.paintState;
        params.page = appBarLayout;
        params.callback = callback;
        renderer.render(params, progress);
    }
}
