package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The update screen's Update of an offered library update (Choices.onLoad, ScreenContentLambda2's
 * ChoiceLambda2 kind 2 hands the PendingUpdate): the screen's message state takes the library's
 * name, which marks its card as under way and holds the other offers back, and in the screen's
 * scope CommunitySignInTask's signInAndDownload takes the update (LibraryDownload), clears the
 * mark once the download is resolved and, without one, posts its notice under the screen's key
 * (category) or asks to sign in.
 */
public final class LoadPackageLambda implements Function1 {
    public final Context context;
    public final String packageName;
    public final CoroutineScope scope;
    public final MutableState message;
    public final SnackbarHostState snackbars;
    public final Resources resources;
    public final Locale locale;
    public final String category;

    public LoadPackageLambda(Context context, String packageName, CoroutineScope scope, MutableState message,
            SnackbarHostState snackbars, Resources resources, Locale locale, String category) {
        this.context = context;
        this.packageName = packageName;
        this.scope = scope;
        this.message = message;
        this.snackbars = snackbars;
        this.resources = resources;
        this.locale = locale;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        PendingUpdate offer = (PendingUpdate) obj;
        LibraryDownload download = new LibraryDownload(offer);
        this.message.setValue(offer.library.name);
        // The suspend function runs as the launched block: its continuation is the coroutine's.
        Function2 block = (receiver, completion) -> CommunitySignInTaskKt.signInAndDownload(this.context, this.snackbars,
                this.resources, download, this.locale, this.message, this.category, (Continuation) completion);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return kotlin.Unit.INSTANCE;
    }
}
