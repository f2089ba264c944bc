/*
 * Acts as a one-argument callback bound to a LayoutHost, with kind picking the action. Kind 0
 * appends to the given list a copy of the cached screen metrics whose style is merged with a fully
 * transparent color, and returns whether it did. Kind 1 stores a new text payload in the host's
 * session, creating the session and its snapshot when none exists. Every other kind sets the
 * session's showing flag. Kinds that change the session invalidate the node and layout and request
 * a redraw, in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class EditorStateUpdater implements Function1 {
    public final byte kind;
    public final LayoutHost editor;

    public EditorStateUpdater(LayoutHost layoutHost, byte b) {
        this.kind = b;
        this.editor = layoutHost;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        ScreenMetrics copy = null;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // When the cache has no metrics yet, the list is left unchanged and the result is
                // false.
                ScreenMetrics screenMetrics = this.editor.getCache().metrics;
                if (screenMetrics != null) {
                    ScreenParams screenParams = screenMetrics.params;
                    LayoutHost layoutHost = this.editor;
                    // The copy keeps every cached parameter except the style, which becomes the
                    // host style merged with transparent sRGB black. The cached layout and size
                    // are reused as they are.
                    ScreenParams updatedParams = new ScreenParams(screenParams.text,
                            TextStyles.merge(layoutHost.style, GraphicsUtils.color(0.0f, 0.0f, 0.0f, 0.0f, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb()), 0L, 0L, 0, 0L, 16777214),
                            screenParams.placeholders, screenParams.maxLines, screenParams.softWrap, screenParams.overflow,
                            screenParams.density, screenParams.layoutDirection, screenParams.fontResolver,
                            screenParams.constraints, screenParams.resourceLoader);
                    long j = screenMetrics.size;
                    copy = new ScreenMetrics(updatedParams, screenMetrics.layout, j);
                    list.add(copy);
                }
                if (copy != null) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                Payload payload = (Payload) obj;
                LayoutHost layoutHost2 = this.editor;
                Session session = layoutHost2.session;
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                if (session != null) {
                    // An equal payload leaves the session and snapshot unchanged, but the
                    // invalidation below still runs and the result is still true.
                    if (!Equality.same(payload, session.text)) {
                        session.text = payload;
                        Snapshot snapshot = session.snapshot;
                        if (snapshot != null) {
                            // The existing snapshot is refreshed with the host's current text
                            // settings, not the ones it was built with.
                            snapshot.update(payload, layoutHost2.style, layoutHost2.fontResolver, layoutHost2.overflow, layoutHost2.softWrap, layoutHost2.maxLines, layoutHost2.minLines, layoutHost2.placeholders, emptyItems);
                        }
                    }
                } else {
                    Session session2 = new Session(layoutHost2.sourceText, payload);
                    Snapshot snapshot2 = new Snapshot(payload, layoutHost2.style, layoutHost2.fontResolver, layoutHost2.overflow, layoutHost2.softWrap, layoutHost2.maxLines, layoutHost2.minLines, layoutHost2.placeholders, emptyItems);
                    // A new snapshot takes the cache's current scale before it is attached to the
                    // session and the session to the host.
                    snapshot2.applyScale(layoutHost2.getCache().scale);
                    session2.snapshot = snapshot2;
                    layoutHost2.session = session2;
                }
                // Runs after every kind 1 call, whether or not the session changed.
                UiUtils.invalidateNode(layoutHost2);
                GraphicsUtils.invalidateLayout(layoutHost2);
                Coroutines.requestRedraw(layoutHost2);
                return Boolean.TRUE;
            default:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Session session3 = this.editor.session;
                if (session3 != null) {
                    // The callback sees the session before showing changes. The session is read
                    // again afterwards, so if the callback replaced or cleared it, the current one
                    // is updated.
                    Function1 transformer2 = this.editor.onSessionChange;
                    if (transformer2 != null) {
                        transformer2.invoke(session3);
                    }
                    Session session4 = this.editor.session;
                    if (session4 != null) {
                        session4.showing = zBooleanValue;
                    }
                    LayoutHost layoutHost4 = this.editor;
                    UiUtils.invalidateNode(layoutHost4);
                    GraphicsUtils.invalidateLayout(layoutHost4);
                    Coroutines.requestRedraw(layoutHost4);
                    // true as long as a session existed before the callback, even if the callback
                    // cleared it.
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
