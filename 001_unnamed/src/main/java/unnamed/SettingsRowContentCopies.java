// Moved out of SettingsRowContent.java, unchanged: its kind 3, material3's search bar content lambda
// (the expanded search bar's scrolling content over its private state, colours and shape key; built
// by no file of the program). Out of the build (the real lambda is built); README lists it with the
// lambda it copies.
package unnamed;

import androidx.compose.material3.SearchBarState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.ListItemShapes;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import moe.dratenix.hometint.R;

final class SettingsRowContentCopies {
    /** Kind 3: material3's search bar content lambda (SearchBarState, ScrollBehavior, PolicyProvider name its private state). */
    Object kind3() {
                {
                    // The captured values arrive in the order they were stored: the search bar
                    // state, a modifier, colours, the shape key whose colour fills the bar, the
                    // policy provider, then the outer and inner content lambdas.
                    SearchBarState expandState = (SearchBarState) this.first;
                    Modifier effect = (Modifier) this.second;
                    Colors colors = (Colors) this.third;
                    ColoredShapeKey coloredShapeKey = (ColoredShapeKey) this.fourth;
                    PolicyProvider policyProvider = (PolicyProvider) this.fifth;
                    ComposableLambda content = (ComposableLambda) this.sixth;
                    ComposableLambda innerContent = (ComposableLambda) this.seventh;
                    // The four call arguments are the scroll state, the scroll behaviour, the
                    // composer and Compose's changed bits.
                    androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) obj;
                    ScrollBehavior scrollBehavior = (ScrollBehavior) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    int flags;
                    // When the caller left scrollState's bits unset, the composer decides: 4 marks
                    // it changed and 2 unchanged, so changed 0 with a new state gives flags 4.
                    if ((changed & 6) == 0) {
                        flags = (!composer.changed(scrollState) ? 2 : 4) | changed;
                    } else {
                        flags = changed;
                    }
                    // The same applies to scrollBehavior in the 0x30 bits, with 32 for changed and
                    // 16 for same; bit 0x40 picks an instance comparison over equals.
                    if ((changed & 0x30) == 0) {
                        flags |= ((changed & 0x40) == 0 ? composer.changed(scrollBehavior) : composer.changedInstance(scrollBehavior)) ? 32 : 16;
                    }
                    // The body runs unless the masked bits read 146, meaning every argument
                    // reported unchanged, and bit 0 does not force it.
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // Remembering under a fixed key keeps the scroll content lambda's identity
                        // across recompositions while it wraps scrollState and innerContent.
                        ComposableLambda scrollContent = ComposableLambdaKt.rememberComposableLambda(-1926369040, true, new ScrollContent(scrollState, innerContent, (byte) 1), composer, 54);
                        PaddingValues padding = ModifierPadding.paddingValues(8.0F, 0.0F);
                        // The shape key's colour is the container colour, and the content colour
                        // is derived from it.
                        long color = coloredShapeKey.color;
                        // Only scrollBehavior's change bits (0x70) are forwarded, with fixed bits
                        // 0x180 for the scroll content's slot.
                        FilterUtils.PreferenceCategory(expandState, scrollBehavior, scrollContent, padding, effect, colors, color, ColorUtils.contentColorFor(color, composer),
                                (IntrinsicsPolicy) policyProvider.provide(composer, 0), content, composer, flags & 0x70 | 0x180);
                    } else {
                        // With nothing changed, the group's previous output stays as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
