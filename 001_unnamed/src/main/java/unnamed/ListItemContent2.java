package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Composes the row for items.get(i). It passes a dismiss controller, a background lambda, a click
 * handler and a card to ef1.k.
 */
public final class ListItemContent2 implements QuadFunction {
    public final List items;
    public final String title;
    public final Context context;
    public final Locale locale;
    public final iw1 selectedState;
    public final iw1 expandedState;
    public final ActionTarget actions;
    public final boolean enabled;
    public final iw1 hoverState;
    public final Launcher shape;
    public final fa0 scope;
    public final String subtitle;
    public final iw1 focusState;
    public final Launcher padding;
    public final Launcher border;
    public final iw1 scrollState;
    public final gt2 typography;

    public ListItemContent2(List items, String title,
                               Context context, Locale locale,
                               iw1 selectedState,
                               iw1 expandedState,
                               ActionTarget onSelect,
                               boolean isAccent,
                               iw1 currentIndex,
                               Launcher headerContent, fa0 onActivate,
                               String titleKey, iw1 textStyle,
                               Launcher textAlign, Launcher overflow,
                               iw1 shape, gt2 modifier) {
        this.items = items;
        this.title = title;
        this.context = context;
        this.locale = locale;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.actions = onSelect;
        this.enabled = isAccent;
        this.hoverState = currentIndex;
        this.shape = headerContent;
        this.scope = onActivate;
        this.subtitle = titleKey;
        this.focusState = textStyle;
        this.padding = textAlign;
        this.border = overflow;
        this.scrollState = shape;
        this.typography = modifier;
    }

    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The four arguments are the row index, the bundle, the composer, and a flag word that is
        // updated below.
        int i = (Integer) o;
        StateBundle bundle = (StateBundle) o1;
        gw0 composer = (gw0) o2;
        int rawFlags = (Integer) o3;

        bundle.getClass();

        int flags = rawFlags;

        int i2 = 1;
        int i3 = 2;
        // If mask 6 is clear, the composer is asked about the index. The result is 4 when c.d(i)
        // is true, otherwise 2.
        if ((flags & 6) == 0) {

            if (composer.d(i)) {
                i3 = 4;
            }

            flags |= i3;
        }

        // The same applies to the bundle in mask 48: 32 when c.f(bundle) is true, otherwise 16.
        if ((flags & 48) == 0) {
            flags |=
                composer
                    .f(bundle)
                        ? 32
                        : 16;
        }

        gw0 c = composer;
        // i6 is false only when flags & 147 equals 146, for example when flags is 2 | 16 | 128.
        int i4 = flags & 147;

        boolean i6 = i4 != 146;

        if (c.Q(flags & i2, i6)) {
            List list = this.items;
            // i must be a valid index into items, or list.get throws.
            LibraryInfo library =
                (LibraryInfo) list.get(i);

            Object k =
                c.N();

            ScoreRules p = ComposeDefaults.EMPTY;
            // A slot value equal to ComposeDefaults.EMPTY is replaced and stored through c.i0. The
            // same pattern repeats for each value below.
            if (k == p) {
                // The confirm flag starts as false.
                k = StateFactory.create(Boolean.FALSE);
                c.i0(k);
            }

            iw1 confirmDelete =
                (iw1) k;

            // c.Z and c.p(false) enclose the density lookup and must stay paired.
            c.Z(-485754360);

            ie0 density =
                (ie0) c.j(
                    LocalValues.density
                );

            boolean dirty = c.f(density);
            Object density_ = c.N();

            // The threshold function is rebuilt when c.f(density) is true or the slot is EMPTY.
            if (dirty || density_ == p) {
                density_ =
                    new DispatchFunction(
                            density,
                            (byte) 19
                    );

                c.i0(density_);
            }

            AliasResolver dismissThreshold =
                (AliasResolver) density_;

            c.p(false);

            // The controller is keyed on libraryId, so a different library at this index gets a
            // new DismissController.
            boolean makeDismiss =
                c.f(library.libraryId);

            Object dismissState_ =
                c.N();

            if (makeDismiss || dismissState_ == p) {
                dismissState_ =
                    new DismissController(dismissThreshold);
                c
                    .i0(dismissState_);
            }

            DismissController dismissState =
                (DismissController) dismissState_;

            ComposableLambda2 dismissBackground =
                StreamUtil.rememberLambda(
                    1893929733,
                    new ContentLambda(
                        dismissState,
                        this.title,
                        library,
                        (byte) 5
                    ),
                    c
                );

            // Single | rather than || makes both c.f and c.h run, even when the first is true.
            boolean change =
                c.f(this.title)
                        | c.h(library);

            Object selectClick = c.N();

            if (change || selectClick == p) {
                selectClick =
                    new ArchiveFilter(
                        library,
                        this.title,
                        (byte) 10
                    );

                c.i0(selectClick);
            }

            ComposableLambda2 card =
                StreamUtil.rememberLambda(
                    1334948671,
                    new PackActionsComposable(
                        bundle,
                        library,
                        confirmDelete,
                        this.context,
                        this.locale,
                        this.selectedState,
                        this.expandedState,
                        this.actions,
                        this.enabled,
                        this.hoverState,
                        this.shape,
                        this.scope,
                        this.subtitle,
                        this.focusState,
                        this.padding,
                        this.border,
                        i,
                        list,
                        this.title,
                        this.scrollState,
                        this.typography
                    ),
                    c
                );

            // The controller, background, click handler and card are passed in this order.
            ef1.k(
                dismissState,
                dismissBackground,
                null,
                false,
                false,
                false,
                (AliasResolver) selectClick,
                card,
                c,
                12586040,
                52
            );

        } else {
            c.T();
        }

        return ub3.a;
    }
}
