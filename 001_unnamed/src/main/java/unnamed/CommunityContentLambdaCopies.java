// Moved out of CommunityContentLambda.java, unchanged: its kind 9 (the old default branch) and the
// constructor that alone builds it, animation's AnimatedContent restart lambda over its transition,
// content state and spec (shrunk library types ContentTransition, ContentState, ContentSpec, held by
// no file; the composable it restarts, ComposeHelpers.renderContent, is no file's either). Built by no
// file. Out of the build (the real lambda is built); README lists it.
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Color;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import moe.dratenix.hometint.R;

final class CommunityContentLambdaCopies {
    /**
     * Sets kind 9, which no case names, so render reaches the default branch. That branch reads the
     * same slot layout set here: first, third, fourth cast to their types, second and fifth passed
     * through.
     */
    CommunityContentLambdaCopies(ContentTransition transition, ContentState state, Object second, Object fifth, ContentSpec spec, int flags) {
       this.kind = 9;
       this.first = transition;
       this.third = state;
       this.second = second;
       this.fifth = fifth;
       this.fourth = spec;
    }

    /** Kind 9: the old default branch. */
    Object kind9(Object arg, Object otherArg) {
        Unit unit = Unit.INSTANCE;
        ContentTransition transition = (ContentTransition) first;
        ContentState state = (ContentState) third;
        ContentSpec spec = (ContentSpec) fourth;
        Composer composer = (Composer) arg;
        // Delegates with a fixed flags value built from 1. second and fifth are passed
        // through uncast.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpers.renderContent(transition, state, this.second, this.fifth, spec, composer, flags);
        return unit;
    }
}
