/*
 * Coroutine body that loads one avatar as a Compose ImageBitmap. invokeSuspend asks
 * Thumbnailer.load for a bitmap under a key built from the avatar id and size. It supplies a
 * loader that downloads the file through CommunityApi and decodes it, sampled to the size. create
 * copies the four captured values into a fresh instance for each continuation, and invoke runs
 * create and then invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public final class AvatarBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $avatarId;
    public final String $cacheKey;
    public final Context $context;
    public final int $size;

    public AvatarBitmapLoader(int i, Continuation continuation, Context context, String str, String str2) {
        super(2, continuation);
        this.$avatarId = str;
        this.$size = i;
        this.$context = context;
        this.$cacheKey = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments go in constructor order (size first, then continuation, context, id,
        // cacheKey), not field order; swapping the two strings would silently mix them up.
        return new AvatarBitmapLoader(this.$size, continuation, this.$context, this.$avatarId, this.$cacheKey);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(obj);
        ThumbnailerHolder thumbnailerHolder = Thumbnailer.holder;
        List list = ReportDialogs.reportReasons;
        String str = this.$avatarId;
        int i = this.$size;
        Context context = this.$context;
        String source = this.$cacheKey;
        Bitmap load = Thumbnailer.load((kotlin.jvm.functions.Function0) () -> {
            // The avatar's file from the server (or its copy on the device), decoded at the size;
            // none without an avatar (an anonymous review's author, an author without a picture).
            java.io.File file = str != null ? CommunityApi.INSTANCE.downloadAvatar(context, source, str) : null;
            return file != null ? LibraryStore.decodeSampled(i, kotlin.io.FilesKt.readBytes(file)) : null;
        }, "avatar:" + str + ":" + i);
        if (load == null) {
            return null;
        }
        return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(load);
    }
}
