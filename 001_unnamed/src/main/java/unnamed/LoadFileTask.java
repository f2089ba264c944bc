package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.MonoGenerator;
import moe.dratenix.hometint.core.Rules;

/**
 * ThemeFileManager.loadThemeFile's IO step: reads the picked image (at most 32 MiB), keeps it as
 * the rule's source image (so that IconPickerTask can make the icon again in another mode), and
 * makes the monochrome icon from it: a drawn mask is taken as it is, any other image is generated
 * in mode. Gives the image's FILE rule, or null when the image cannot be read or decoded or gives
 * no icon.
 */
public final class LoadFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeFileManager manager;
    public final Uri uri;
    public final boolean isDrawnMask;
    public final GenMode mode;
    public final float scale;

    public LoadFileTask(ThemeFileManager manager, Uri uri, boolean isDrawnMask, GenMode mode, float scale, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.uri = uri;
        this.isDrawnMask = isDrawnMask;
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadFileTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new LoadFileTask(this.manager, this.uri, this.isDrawnMask, this.mode, this.scale, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = this.manager.context.getContentResolver().openInputStream(this.uri);
            if (stream == null) {
                return null;
            }
            byte[] bytes;
            try {
                bytes = IconPackLoader2.readLimited(stream, 33554432);
            } finally {
                stream.close();
            }
            Bitmap bitmap = bytes != null ? LibraryStore.decodeSampled(1024, bytes) : null;
            if (bitmap == null) {
                return null;
            }
            Bitmap mono = this.isDrawnMask ? MonoGenerator.fromImportedMono(bitmap) : MonoGenerator.fromBitmap(bitmap, this.mode);
            if (mono == null) {
                return null;
            }
            String source = ThemeRepository.cacheSourceImage(ThemeRepository.toPngBytes(bitmap));
            String file = ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(mono));
            IconOrigin origin = new IconOrigin("image", source, null, null, this.manager.queryDisplayName(this.uri));
            // A drawn mask was taken as it is, so its rule records no generation mode.
            return new AppRule(Rules.Kind.FILE, file, this.isDrawnMask ? null : this.mode, this.scale, origin);
        } catch (Throwable t) {
            // An unreadable or undecodable image, or a failed write, gives no rule.
            return null;
        }
    }
}
