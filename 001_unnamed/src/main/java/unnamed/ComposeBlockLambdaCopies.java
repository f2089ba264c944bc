// Moved out of ComposeBlockLambda.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.icu.text.ListFormatter;
import android.util.TypedValue;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import moe.dratenix.hometint.R;

final class ComposeBlockLambdaCopies {

    /** Kind 8: foundation LazyLayoutItemContentFactory, a cached item's content lambda (the item found again by key, its DisposableEffect). */
    Object kind8(Object a, Object b) {
                hf1 owner = (hf1) fields0;
                gf1 replay = (gf1) data1;
                Composer $composer7 = (Composer) a;
                int $changed7 = ((Integer) b).intValue();
                if ($composer7.shouldExecute(($changed7 & 3) != 2, $changed7 & 1)) {
                    if1 store2 = (if1) owner.b.a();
                    int g = replay.c;
                    Object obj = replay.a;
                    // replay.c holds a cached index. It is trusted only while it is inside the
                    // store's bounds and the element there still equals replay.a. Otherwise the
                    // element is searched for, and a found index is written back. A miss (-1)
                    // leaves replay.c unchanged and skips StateFactory.g below.
                    if (g >= store2.a() || !store2.b(g).equals(obj)) {
                        g = store2.e(obj);
                        if (g != -1) {
                            replay.c = g;
                        }
                    }
                    int handleId = g;
                    if (handleId != -1) {
                        $composer7.startReplaceGroup(-1664741271);
                        StateFactory.g(store2, owner.a, handleId, replay.a, $composer7, 0);
                        $composer7.endReplaceGroup();
                    } else {
                        // This empty Z/p pair keeps both branches opening and closing one group.
                        $composer7.startReplaceGroup(-1664505826);
                        $composer7.endReplaceGroup();
                    }
                    boolean actionChanged = $composer7.changedInstance(replay);
                    Object rememberedValue4 = $composer7.rememberedValue();
                    if (actionChanged || rememberedValue4 == empty) {
                        Object value3 = new FileConsumer(replay, (byte) 16);
                        $composer7.updateRememberedValue(value3);
                        rememberedValue4 = value3;
                    }
                    androidx.compose.runtime.EffectsKt.DisposableEffect(obj, (Function1) rememberedValue4, $composer7, 0);
                    return unit;
                }
                $composer7.skipToGroupEnd();
                return unit;
            }

    /** Kind 9: foundation LazyLayoutKt.LazyLayout$lambda$1$3$0 (the lazy layout's measure block). */
    Object kind9(Object a, Object b) {
                return ((kf1) data1).a(new lf1((hf1) fields0, (by2) a), ((p70) b).a);
    }

    /** Kind 18: ui NodeCoordinator._get_drawBlock_$lambda$1 (the coordinator's draw block, observed in the owner's snapshot observer). */
    Object kind18(Object a, Object b) {
                zx1 owner2 = (zx1) fields0;
                wx1 invalidator = (wx1) data1;
                as canvas2 = (as) a;
                cx0 cache = (cx0) b;
                qc1 composeOwner = owner2.x;
                // When J() is false, canvas and cache are not stored, no observation is
                // registered, and V is set to true instead.
                if (composeOwner.J()) {
                    owner2.S = canvas2;
                    owner2.R = cache;
                    g22 snapshotObserver = tc1.a(composeOwner).getSnapshotObserver();
                    js1 observerKey = zx1.Y;
                    // The canvas and cache are stored on owner2 before the observer runs, and V is
                    // cleared afterwards.
                    snapshotObserver.a.c(owner2, observerKey, invalidator);
                    owner2.V = false;
                } else {
                    owner2.V = true;
                }
                return unit;
            }

    /** Kind 7: ui LayoutNodeSubcompositionsState.subcompose$lambda$5$0$0 (a subcomposed slot's content inside ReusableContentHost, over its NodeState). */
    Object kind7(Object a, Object b) {
                wc1 renderState = (wc1) fields0;
                Function2 block = (Function2) data1;
                Composer $composer6 = (Composer) a;
                int $changed6 = ((Integer) b).intValue();
                if ($composer6.shouldExecute(($changed6 & 3) != 2, $changed6 & 1)) {
                    // When the value read from renderState.g is true, block is composed. When it
                    // is false, the group's content is deactivated to its end (its slots are
                    // dropped when the flag changed), as Compose's ReusableContentHost does.
                    Boolean registered = (Boolean) renderState.g.getValue();
                    boolean block2 = registered.booleanValue();
                    $composer6.startReusableGroup(207, registered);
                    boolean changed4 = $composer6.changed(block2);
                    if (block2) {
                        block.invoke($composer6, 0);
                    } else {
                        $composer6.deactivateToEndGroup(changed4);
                    }
                    $composer6.endReusableGroup();
                    return unit;
                }
                $composer6.skipToGroupEnd();
                return unit;
            }

    /** Kind 27: material3 SnackbarKt.Snackbar_sDKtq54$lambda$0 (a snackbar's action button: performAction, the action label). */
    Object kind27(Object a, Object b) {
                androidx.compose.material3.SnackbarData active = (androidx.compose.material3.SnackbarData) fields0;
                String actionLabel = (String) data1;
                Composer $composer16 = (Composer) a;
                int $changed16 = ((Integer) b).intValue();
                if ($composer16.shouldExecute(($changed16 & 3) != 2, $changed16 & 1)) {
                    boolean changed9 = $composer16.changed(active);
                    Object rememberedValue8 = $composer16.rememberedValue();
                    if (changed9 || rememberedValue8 == empty) {
                        Object value5 = new SnackbarSetup(active, (byte) 1);
                        $composer16.updateRememberedValue(value5);
                        rememberedValue8 = value5;
                    }
                    j7.l(1572864, ComposableLambdaKt.rememberComposableLambda(1306131274, true, new LabelLambda(actionLabel, (byte) 4), $composer16, 54), (Function0) rememberedValue8, $composer16, null, null, null, false);
                    return unit;
                }
                $composer16.skipToGroupEnd();
                return unit;
            }

    /** Kind 28: material3 TabRowKt.TabRowImpl_DTcfvLk$lambda$0$1 (the tab row's indicator over its tab-positions scope, ContentStateHolder, itself a copy). */
    Object kind28(Object a, Object b) {
                ComposableLambda stateContent = (ComposableLambda) fields0;
                ContentStateHolder controller = (ContentStateHolder) data1;
                Composer $composer17 = (Composer) a;
                int $changed17 = ((Integer) b).intValue();
                if ($composer17.shouldExecute(($changed17 & 3) != 2, $changed17 & 1)) {
                    stateContent.invoke(controller, $composer17, Integer.valueOf(6));
                    return unit;
                }
                $composer17.skipToGroupEnd();
                return unit;
            }

    /**
     * Kind 22: a material3 content block that hands its content the scope it builds, with the change word 6: the
     * same body as TextFieldImplKt.DecoratedLabel$lambda$4 (the label scope), ScaffoldKt.ScaffoldLayout's content
     * padding block and TabRowKt.ScrollableTabRowImpl's scope block (TabRowImpl's is kind 28).
     */
    Object kind22(Object a, Object b) {
                ComposableLambda content2 = (ComposableLambda) fields0;
                Shape2 shape = (Shape2) data1;
                Composer $composer13 = (Composer) a;
                int $changed13 = ((Integer) b).intValue();
                if ($composer13.shouldExecute(($changed13 & 3) != 2, $changed13 & 1)) {
                    content2.invoke(shape, $composer13, Integer.valueOf(6));
                    return unit;
                }
                $composer13.skipToGroupEnd();
                return unit;
            }


    /** Kind 23: material3 SearchBarKt.DetectClickFromInteractionSource$lambda$1 (its restart: Mod is the InteractionSource, the Function0 the click). */
    Object kind23(Object a, Object b) {
                ((Integer) b).getClass();
                FilterUtils.filterRow((Mod) fields0, (Function0) data1, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
    }

    /** Kind 21: ui PlatformTextInputModifierNodeKt.InterceptPlatformTextInput$lambda$1 (its restart, as material3's SearchBarKt.DisableSoftKeyboard calls it: SuspendRunner is that block's interceptor, which awaits cancellation; the content a ComposableLambda). */
    Object kind21(Object a, Object b) {
                ((Integer) b).getClass();
                SuspendHost.launch((SuspendRunner) fields0, (ComposableLambda) data1, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
    }
}
