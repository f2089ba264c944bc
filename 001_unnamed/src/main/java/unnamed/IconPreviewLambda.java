package unnamed;

import android.content.Context;
import android.net.Uri;

public final class IconPreviewLambda implements nv0 {
    public final byte kind;
    public final Object captured;
    public final Object target;

    public IconPreviewLambda(TextFieldContent content, ComposableLambda2 body, int unused) {
        this.kind = 0;
        this.captured = content;
        this.target = body;
    }

    @Override
    public final Object f(Object o1, Object o2) {
        byte kind = this.kind;
        ScoreRules scoreRules = ComposeDefaults.EMPTY;
        ub3 unit = ub3.a;
        Object target = this.target;
        Object captured = this.captured;

        switch (kind) {
            case 0:
                TextFieldContent content = (TextFieldContent) captured;
                ComposableLambda2 body = (ComposableLambda2) target;
                gw0 composer = (gw0) o1;
                content.draw(body, composer, ColorMath.changedFlags(7));
                return unit;

            case 1:
                ComposableFunction fn = (ComposableFunction) captured;
                PreviewContent preview = (PreviewContent) target;
                gw0 composer1 = (gw0) o1;
                int mask = ((Integer) o2).intValue();
                if (composer1.Q(mask & 1, (mask & 3) != 2)) {
                    fn.invoke(preview, composer1, 6);
                } else {
                    composer1.T();
                }
                return unit;

            case 2:
                b53 state = (b53) captured;
                fa0 scope = (fa0) target;
                ChannelPair channelPair = (ChannelPair) o1;
                Context context = (Context) o2;
                boolean enabled = state.isEnabled();
                AnnotatedText2 annotatedText = state.annotatedText;
                CharSequence text = annotatedText.info().text;
                long selection = annotatedText.info().width;
                TextFieldPreviews.present(
                        channelPair,
                        context,
                        enabled,
                        text,
                        new TextRangeUtils(selection),
                        state.callbacks,
                        new ActionDispatcher(state, scope, context, (byte) 10));
                return unit;

            case 3:
                nz0 request = (nz0) captured;
                Context ctx = (Context) target;
                gw0 composer2 = (gw0) o1;
                int mask2 = ((Integer) o2).intValue();
                if (composer2.Q(mask2 & 1, (mask2 & 3) != 2)) {
                    int density = ((ie0) composer2.j(ContentLocals.LocalDensity)).d0(56.0f);
                    Uri imageUri = request.uri;
                    long lastModified = request.lastModified;
                    long size = request.size;
                    String displayName = "" + imageUri + ":" + lastModified + ":" + size + ":" + density;
                    boolean changed = composer2.h(ctx) | composer2.h(request) | composer2.d(density);
                    Object next = composer2.N();
                    if (changed || next == scoreRules) {
                        next = new IconLoader(ctx, request, density, (byte) 7);
                        composer2.i0(next);
                    }
                    ContactComposables.LoadBitmapImage(
                            displayName, 56.0f, null, null, (Callback) next, composer2, 0, 12);
                } else {
                    composer2.T();
                }
                return unit;

            default:
                iw1 mutableState = (iw1) captured;
                ComposableLambda2 itemBody = (ComposableLambda2) target;
                gw0 composer3 = (gw0) o1;
                int mask3 = ((Integer) o2).intValue();
                if (composer3.Q(mask3 & 1, (mask3 & 3) != 2)) {
                    Object next = composer3.N();
                    if (next == scoreRules) {
                        next = new StateReader(mutableState, (byte) 28);
                        composer3.i0(next);
                    }
                    AliasResolver resolver = (AliasResolver) next;
                    Transform modifier = y81.G(Defaults2.DEFAULT, resolver);
                    LayoutPolicy policy = Flags.measurePolicy(BitmapUtil.topStartAlignment, false);
                    int id = Long.hashCode(composer3.U);
                    ScopeLocals locals = composer3.l();
                    Transform materialized = FileBytesKt.ensureResolvedScoped(composer3, modifier);
                    composer3.c0();
                    if (composer3.T) {
                        composer3.k(qc1.S);
                    } else {
                        composer3.l0();
                    }
                    ComposerFns.set(BitmapUtil.contentSpec, composer3, policy);
                    ComposerFns.set(BitmapUtil.containerSpec, composer3, locals);
                    ComposerFns.set(BitmapUtil.labelSpec, composer3, Integer.valueOf(id));
                    ComposerFns.endNode(composer3);
                    ComposerFns.set(BitmapUtil.surfaceSpec, composer3, materialized);
                    StringFormat.renderOne(0, itemBody, composer3, true);
                } else {
                    composer3.T();
                }
                return unit;
        }
    }

    public IconPreviewLambda(Object captured, Object target, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.target = target;
    }
}
