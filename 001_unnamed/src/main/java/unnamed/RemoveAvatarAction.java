/*
 * Zero-argument callback that guards and launches the coroutine RemoveAvatarWithUndo for the
 * current avatar. On invoke it reads the image result in avatarState, and it continues only if
 * that result exists, has a non-null avatar and loadingState is false. It then sets loadingState
 * to true and launches on the stored scope, passing every stored holder plus the avatar value. The
 * constructor records a Kotlin function-reference descriptor with arity 0 and keeps the arguments
 * needed for that launch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class RemoveAvatarAction extends FunctionReferenceImpl implements Function0 {
    public final MutableState avatarState;
    public final Context context;
    public final String avatarUrl;
    public final ImageRepository navigator;
    public final MutableIntState pendingState;
    public final Resources resources;
    public final SnackbarHostState snackbarState;
    public final CoroutineScope scope;
    public final MutableState loadingState;

    public RemoveAvatarAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, String str, SnackbarHostState snackbarHost, Resources resources, ImageRepository imageRepository, MutableIntState counter) {
        // Arity 0, owner class, name and JVM signature let Kotlin reflection and reference
        // equality identify this callback; invoke does not read this descriptor.
        super(0, CommunityProfileScreenKt.class, "removeAvatar", "CommunityProfileScreen$removeAvatar(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;Landroidx/compose/material3/SnackbarHostState;Landroid/content/res/Resources;Lmoe/dratenix/hometint/app/ui/Nav;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.scope = coroutineScope;
        this.avatarState = mutableState;
        this.loadingState = mutableState2;
        this.context = context;
        this.avatarUrl = str;
        this.snackbarState = snackbarHost;
        this.resources = resources;
        this.navigator = imageRepository;
        this.pendingState = counter;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.avatarState;
        ImageResult imageResult = (ImageResult) mutableState.getValue();
        if (imageResult != null) {
            String avatar = imageResult.avatar;
            if (avatar != null) {
                final MutableState mutableState2 = this.loadingState;
                // loadingState serves as a re-entry guard: a call made while it is true returns
                // without launching. Setting it before launch means a call arriving before the
                // coroutine runs still sees true, so two launches cannot start from back-to-back
                // calls.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    // The avatar string checked above is passed separately from imageResult, so
                    // the coroutine receives the exact non-null value tested here.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveAvatarWithUndo(this.navigator, imageResult, null, this.scope, mutableState2, mutableState, this.pendingState, this.snackbarState, this.context, this.resources, this.avatarUrl, avatar));
                }
            }
        }
        // Unit is returned whether or not anything was launched, so callers get no signal that a
        // request was skipped.
        return Unit.INSTANCE;
    }
}
