/*
 * Adds the found-items section to a lazy list. When invoked with a LazyListScope, it passes
 * ContactComposables.ContactSection the list's size, a ListItemSelector over the list and a
 * composable item body. Every other captured value (strings, a coroutine scope, the Android
 * context and resources, and many state holders) is only forwarded to the IndexedItemRenderer
 * built for that body. The size is read each time invoke runs, so a later change to the list
 * counts only on the next invocation.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ResultPanel implements Function1 {
    /**
     * The list shown; its size, the selector and the item renderer all get this same list object.
     */
    public final List items;
    public final String title;
    public final Map arguments;
    public final CoroutineScope scope;
    public final Context context;
    public final Locale locale;
    public final String tag;
    public final ReportState holder;
    public final Resources resources;
    /**
     * stateA to stateK are passed on by position only. They all share the type MutableState, so
     * swapping two of them still compiles but hands the renderer the wrong states.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final boolean expanded;
    public final String subtitle;
    public final MutableState stateD;
    public final String label;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final ImageRepository config;
    public final MutableState stateH;
    public final MutableState stateI;
    /**
     * navigator, callbacks and layout are not read here; they only reach the item renderer.
     */
    public final MutableIntState navigator;
    public final SnackbarHostState callbacks;
    public final MutableState stateJ;
    public final MutableFloatState layout;
    public final MutableState stateK;
    public final Set keys;

    public ResultPanel(
            final List items,
            final String title,
            final Map arguments,
            final CoroutineScope scope,
            final Context context,
            final Locale locale,
            final String tag,
            final ReportState holder,
            final Resources resources,
            final MutableState stateA,
            final MutableState stateB,
            final MutableState stateC,
            final boolean expanded,
            final String subtitle,
            final MutableState stateD,
            final String label,
            final MutableState stateE,
            final MutableState stateF,
            final MutableState stateG,
            final ImageRepository config,
            final MutableState stateH,
            final MutableState stateI,
            final MutableIntState navigator,
            final SnackbarHostState callbacks,
            final MutableState stateJ,
            final MutableFloatState layout,
            final MutableState stateK,
            final Set keys
    ) {
        this.items = items;
        this.title = title;
        this.arguments = arguments;
        this.scope = scope;
        this.context = context;
        this.locale = locale;
        this.tag = tag;
        this.holder = holder;
        this.resources = resources;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.stateD = stateD;
        this.label = label;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.config = config;
        this.stateH = stateH;
        this.stateI = stateI;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.stateJ = stateJ;
        this.layout = layout;
        this.stateK = stateK;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object o) {
        final LazyListScope lazyListScope;
        lazyListScope = (LazyListScope) o;
        final List items;
        items = this.items;
        // The selector and the renderer both get the same items reference, so the count and the
        // renderer's view of the list come from one object.
        ContactComposables.ContactSection(
                lazyListScope,
                null,
                items.size(),
                new ListItemSelector(items, (byte) 5),
                "found",
                ComposableLambdaKt.composableLambdaInstance(-113018702, true, new IndexedItemRenderer(
                        this.title,
                        items,
                        this.arguments,
                        this.scope,
                        this.context,
                        this.locale,
                        this.tag,
                        this.holder,
                        this.resources,
                        this.stateA,
                        this.stateB,
                        this.stateC,
                        this.expanded,
                        this.subtitle,
                        this.stateD,
                        this.label,
                        this.stateE,
                        this.stateF,
                        this.stateG,
                        this.config,
                        this.stateH,
                        this.stateI,
                        this.navigator,
                        this.callbacks,
                        this.stateJ,
                        this.layout,
                        this.stateK,
                        this.keys,
                        (byte) 2
                ))
        );
        // Returns Unit, because the section is added to the scope as a side effect.
        return Unit.INSTANCE;
    }
}
