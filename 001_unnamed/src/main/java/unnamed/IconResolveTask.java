/*
 * Runs a background job chosen by kind. Kind 0 resolves an icon for an app component through
 * Resolver with the given rules and the theme store. It then renders the glyph as a white
 * silhouette, encodes it as PNG, and returns the bytes paired with the resolver's source. The
 * other kind reads one picture entry from a zip and returns its hash key. Failures while resolving
 * or rendering become a null result, not an exception.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Callable;
import java.util.zip.ZipFile;

import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

public final class IconResolveTask implements Callable {
    public final byte kind;
    /**
     * The three Object fields are a Context, icon info and Rules in kind 0, and a ZipFile, a
     * (name, flag) pair and a PictureBudget otherwise.
     */
    public final Object context;
    public final Object input;
    public final Object rules;

    public IconResolveTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.context = obj;
        this.input = obj2;
        this.rules = obj3;
    }

    @Override
    public final Object call() {
        Object objI;
        Object objI2;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                Gallery androidIcon = (Gallery) this.input;
                Rules rules = (Rules) this.rules;
                try {
                    // Any Throwable is kept as Result.Failure and then turned into null below, so
                    // resolution errors end as a null return.
                    objI = Resolver.resolve(context, androidIcon.component, androidIcon.info, rules, ThemeRepository.store);
                } catch (Throwable th) {
                    objI = new Result.Failure(th);
                }
                Resolver.Result result = (Resolver.Result) (objI instanceof Result.Failure ? null : objI);
                if (result != null) {
                    Drawable glyph = result.glyph;
                    if (glyph != null) {
                        try {
                            BitmapDrawable drawable;
                            if (glyph instanceof BitmapDrawable) {
                                drawable = (BitmapDrawable) glyph;
                            } else {
                                drawable = null;
                            }
                            // Keep the source bitmap's size when it lies in 16..432, else use 288.
                            int size;
                            if (drawable != null) {
                                Bitmap source = drawable.getBitmap();
                                if (source != null) {
                                    int max = Math.max(source.getWidth(), source.getHeight());
                                    Integer integer = max;
                                    // Examples: a 96×64 bitmap keeps size 96; a 512×512 bitmap
                                    // becomes 288. A glyph that is not a BitmapDrawable also gets
                                    // 288.
                                    if (16 > max || max >= 433) {
                                        integer = null;
                                    }
                                    if (integer != null) {
                                        size = integer;
                                    } else {
                                        size = 288;
                                    }
                                } else {
                                    size = 288;
                                }
                            } else {
                                size = 288;
                            }
                            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                            bitmap.getClass();
                            // mutate keeps the filter from reaching other drawables that share
                            // this one's state. SRC_IN with -1, which is opaque white, paints
                            // every visible pixel white and keeps its alpha.
                            glyph.mutate().setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                            // Square bounds; a non-square glyph is stretched to fill them.
                            glyph.setBounds(0, 0, size, size);
                            glyph.draw(new Canvas(bitmap));
                            ThemeRepository repository = ThemeRepository.INSTANCE;
                            objI2 = ThemeRepository.toPngBytes(bitmap);
                        } catch (Throwable th) {
                            objI2 = new Result.Failure(th);
                        }
                        // A rendering or encoding failure gives null bytes and so a null result.
                        byte[] bytes = (byte[]) (objI2 instanceof Result.Failure ? null : objI2);
                        if (bytes != null) {
                            Resolver.Source source = result.source;
                            return new Pair(bytes, source);
                        }
                    }
                }
                return null;
            default:
                ZipFile zipFile = (ZipFile) this.context;
                Pair pair = (Pair) this.input;
                PictureBudget equalityMarker2 = (PictureBudget) this.rules;
                String name = (String) pair.getFirst();
                Boolean flag = (Boolean) pair.getSecond();
                // A null read means the entry gives no key and the task returns null.
                byte[] entryBytes = EqualityPolicy.readZipPicture(zipFile, name, flag, equalityMarker2);
                if (entryBytes == null) {
                    return null;
                } else {
                    ThemeRepository repository = ThemeRepository.INSTANCE;
                    // The flag picks the key prefix, 'c' when true and 'i' when false, so the same
                    // bytes hash to different keys for the two cases.
                    return ThemeRepository.hashKey(flag.booleanValue() ? 'c' : 'i', entryBytes);
                }
        }
    }
}
