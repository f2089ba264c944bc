/*
 * Deferred loader run through invoke, which switches on kind and reads context, data and size
 * differently in each branch. The image branches produce a size-by-size Bitmap or null: launcher
 * icons from the package manager (kinds 0, 4 and 5), a system redraw file (1), a library icon (2),
 * a grid of up to four previews from an icon set (3), or a square crop of an image read from a
 * theme document (any other kind). Kind 6 instead stores a list element in a MutableState and
 * returns Unit. Branches 1 and 2 return null when their source is missing, while 0, 4, 5 and the
 * default also catch any exception and return null.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.io.CloseableKt;

import kotlin.Pair;
import kotlin.Result;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.Resolver;

public final class IconLoader implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and any other value falls to the
     * theme-document image branch.
     */
    public final byte kind;
    /**
     * Holds a Context for every kind except 6, where it holds the List whose element is written
     * into the state.
     */
    public final Object context;
    /**
     * The branch's input: a row object or package name, a LibraryIcon, an IconSet, a Pack, a
     * PackageEntry or a ThemeDocument, or for kind 6 the MutableState.
     */
    public final Object data;
    /**
     * Edge length in pixels of the square bitmap returned by the image branches; for kind 6 it is
     * the list index.
     */
    public final int size;

    /**
     * Takes the kind explicitly, so the caller must pair it with a matching data type, or the
     * casts in invoke throw ClassCastException.
     */
    public IconLoader(Context context, Object obj, int i, byte b) {
        this.kind = b;
        this.context = context;
        this.data = obj;
        this.size = i;
    }

    public IconLoader(int i, Context context, String str) {
        this.kind = (byte) 1;
        this.data = str;
        this.context = context;
        this.size = i;
    }

    public IconLoader(LibraryIcon libraryIcon, int i, Context context) {
        this.kind = (byte) 2;
        this.data = libraryIcon;
        this.size = i;
        this.context = context;
    }

    /**
     * The LazyListScope argument is not stored, so this behaves like the first constructor.
     */
    public IconLoader(LazyListScope lazyListScope, Context context, Object obj, int i, byte b) {
        this.kind = b;
        this.context = context;
        this.data = obj;
        this.size = i;
    }

    /**
     * Kind 6 reuses the fields: the list goes into context and the state into data, matching the
     * casts in that branch.
     */
    public IconLoader(List list, int i, MutableState mutableState) {
        this.kind = (byte) 6;
        this.context = list;
        this.size = i;
        this.data = mutableState;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke() {
        Object m;
        byte b = this.kind;
        int i = this.size;
        Object obj2 = this.data;
        Object obj3 = this.context;
        switch (b) {
            case 0: {
                Context context0 = (Context) obj3;
                // The packs list hands its row (AppEntry), the apps list its row (ResolvedIcon, which
                // the first commit also names AppEntry): the app's package either way.
                String packageName = obj2 instanceof ResolvedIcon ? ((ResolvedIcon) obj2).info.packageName() : ((AppEntry) obj2).packageName;
                try {
                    Drawable applicationIcon = context0.getPackageManager().getApplicationIcon(packageName);
                    // getClass() throws NullPointerException if the drawable is null, and the
                    // catch below turns that into a null result like any other failure.
                    applicationIcon.getClass();
                    // Renders the drawable into an i-by-i bitmap with a null config.
                    m = DrawableKt.toBitmap(applicationIcon, i, i, null);
                } catch (Throwable th) {
                    m = new Result.Failure(th);
                }
                // A lookup failure, such as a package that is not installed, becomes null here, so
                // callers get a bitmap or null and never an exception.
                return (Bitmap) (m instanceof Result.Failure ? null : m);
            }
            case 1:
                // The picker's redraw tiles hand a package name, the apps list its row (ResolvedIcon).
                String str = obj2 instanceof ResolvedIcon ? ((ResolvedIcon) obj2).info.packageName() : (String) obj2;
                Context context = (Context) obj3;
                int i2 = IconPickerActivity.$stable;
                // With no file from the resolver there is nothing to decode, so null is returned.
                File systemRedrawFile = Resolver.systemRedrawFile(str, null);
                if (systemRedrawFile == null) {
                    return null;
                }
                // decodeFile returns null for an unreadable or undecodable file, which falls
                // through to the null return below; this branch has no try, so an exception thrown
                // here reaches the caller.
                Bitmap decodeFile = BitmapFactory.decodeFile(systemRedrawFile.getPath());
                if (decodeFile != null) {
                    ThumbnailerHolder thumbnailerHolder = Thumbnailer.holder;
                    Resources resources = context.getResources();
                    resources.getClass();
                    // The decoded image is wrapped as a BitmapDrawable for Thumbnailer, which
                    // receives the target size and the context's thumbnail size.
                    return Thumbnailer.createThumbnail(context, new BitmapDrawable(resources, decodeFile), i, Thumbnailer.thumbnailSize(context));
                }
                return null;
            case 2:
                LibraryIcon libraryIcon = (LibraryIcon) obj2;
                Context context2 = (Context) obj3;
                int i3 = IconPickerActivity.$stable;
                boolean z = libraryIcon.color;
                String str2 = libraryIcon.file;
                // Color icons are only scaled to i by i with filtering, while mono icons go
                // through Thumbnailer like the redraw branch.
                if (z) {
                    ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                    Bitmap loadColorBitmap = ThemeRepository.loadColorBitmap(str2);
                    if (loadColorBitmap == null) {
                        return null;
                    }
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(loadColorBitmap, i, i, true);
                    createScaledBitmap.getClass();
                    return createScaledBitmap;
                }
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                Bitmap loadIconBitmap = ThemeRepository.loadIconBitmap(str2);
                if (loadIconBitmap == null) {
                    return null;
                }
                ThumbnailerHolder thumbnailerHolder2 = Thumbnailer.holder;
                Resources resources2 = context2.getResources();
                resources2.getClass();
                return Thumbnailer.createThumbnail(context2, new BitmapDrawable(resources2, loadIconBitmap), i, Thumbnailer.thumbnailSize(context2));
            case 3:
                Context context3 = (Context) obj3;
                IconSet iconSet = (IconSet) obj2;
                context3.getClass();
                // Both getClass() calls throw early if the context or the icon set is null.
                iconSet.getClass();
                File file = iconSet.file;
                ArrayList arrayList = iconSet.monoEntries;
                // Each mono entry is tagged TRUE and each color entry FALSE, and the mono list is
                // concatenated first, so mono entries fill the four slots before color ones.
                // Example: 3 mono and 5 color entries give 3 mono previews plus 1 color one.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new Pair((PathEntry) it.next(), Boolean.TRUE));
                }
                ArrayList arrayList3 = iconSet.colorEntries;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(new Pair((PathEntry) it2.next(), Boolean.FALSE));
                }
                // Selected entries first, at most four previews
                List take = CollectionsKt.take(CollectionsKt.plus(arrayList2, arrayList4), 4);
                // The cell size is computed from the number of taken entries before anything is
                // decoded, so it does not shrink or grow when some entries fail to load.
                int i4 = CardRenderer.cellSize(i, take.size());
                ArrayList arrayList5 = new ArrayList();
                Iterator it3 = take.iterator();
                while (it3.hasNext()) {
                    Pair pair2 = (Pair) it3.next();
                    PathEntry pathEntry = (PathEntry) pair2.getFirst();
                    Bitmap bitmap;
                    // TRUE-tagged entries are decoded straight at the cell size, while
                    // FALSE-tagged ones are decoded at 432 and then thumbnailed down to the cell
                    // size.
                    if (((Boolean) pair2.getSecond()).booleanValue()) {
                        LibraryStore libraryStore = LibraryStore.INSTANCE;
                        bitmap = LibraryStore.loadZipBitmap(file, pathEntry.path, i4);
                    } else {
                        LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                        Bitmap decodeZipBitmap = LibraryStore.loadZipBitmap(file, pathEntry.path, 432);
                        if (decodeZipBitmap == null) {
                            bitmap = null;
                        } else {
                            ThumbnailerHolder thumbnailerHolder3 = Thumbnailer.holder;
                            Resources resources3 = context3.getResources();
                            resources3.getClass();
                            bitmap = Thumbnailer.createThumbnail(context3, new BitmapDrawable(resources3, decodeZipBitmap), i4, Thumbnailer.thumbnailSize(context3));
                        }
                    }
                    // Entries that fail to decode are dropped, so the grid may receive fewer
                    // bitmaps than were taken, or none at all.
                    if (bitmap != null) {
                        arrayList5.add(bitmap);
                    }
                }
                // The grid is built at the full size i, not at the cell size.
                return CardRenderer.composeGrid(i, arrayList5);
            case 4: {
                Context context0 = (Context) obj3;
                Pack pack = (Pack) obj2;
                try {
                    Drawable applicationIcon2 = context0.getPackageManager().getApplicationIcon(pack.packageName);
                    applicationIcon2.getClass();
                    m = DrawableKt.toBitmap(applicationIcon2, i, i, null);
                } catch (Throwable th2) {
                    m = new Result.Failure(th2);
                }
                return (Bitmap) (m instanceof Result.Failure ? null : m);
            }
            case 5: {
                Context context0 = (Context) obj3;
                PackageEntry appInfoRow = (PackageEntry) obj2;
                try {
                    Drawable applicationIcon3 = context0.getPackageManager().getApplicationIcon(appInfoRow.packageName);
                    applicationIcon3.getClass();
                    m = DrawableKt.toBitmap(applicationIcon3, i, i, null);
                } catch (Throwable th3) {
                    m = new Result.Failure(th3);
                }
                return (Bitmap) (m instanceof Result.Failure ? null : m);
            }
            // Stores the element at index size in the state; an index outside the list throws
            // IndexOutOfBoundsException, which this branch does not catch.
            case 6:
                ((MutableState) obj2).setValue((String) ((List) obj3).get(i));
                return Unit.INSTANCE;
            default:
                Context context4 = (Context) obj3;
                ThemeDocument imageRequest = (ThemeDocument) obj2;
                List list = ThemeStore.themePackages;
                context4.getClass();
                try {
                    // openInputStream can return null when the provider yields no stream, and that
                    // gives a null result.
                    InputStream openInputStream = context4.getContentResolver().openInputStream(imageRequest.uri);
                    if (openInputStream == null) {
                        m = null;
                    } else {
                        byte[] bArr;
                        try {
                            // If reading throws, closeFinally closes the stream with that
                            // exception attached and rethrows it to the outer catch, which yields
                            // null; on success the stream is closed just below.
                            bArr = (byte[]) ThemeStore.readZipEntry(openInputStream, new ByteLimit((byte) 24), new ByteLimit((byte) 25));
                        } catch (Throwable th4) {
                            try {
                                throw th4;
                            } catch (Throwable th5) {
                                CloseableKt.closeFinally(openInputStream, th4);
                                throw th5;
                            }
                        }
                        openInputStream.close();
                        if (bArr == null) {
                            m = null;
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only pass fills outWidth and outHeight without allocating
                            // pixels, so the sample size can be chosen before the real decode.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                            // Non-positive dimensions mean the bytes are not a decodable image, so
                            // the result is null.
                            if (options.outWidth <= 0 || options.outHeight <= 0) {
                                m = null;
                            } else {
                                // Largest power-of-two sample size that keeps the shorter side at least the target size
                                int i5 = 1;
                                // The shorter side is checked, so the cropped square stays at or
                                // above the target. Example: shorter side 1000 and size 200 step through 2 (500)
                                // and 4 (250), then stop at 8 (125), giving a sample size of 4.
                                while (true) {
                                    int i6 = Math.min(options.outWidth, options.outHeight);
                                    int i7 = i5 << 1;
                                    if (i6 / i7 < i) {
                                        break;
                                    }
                                    i5 = i7;
                                }
                                byte[] bArr2 = bArr;
                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                // The loop above only doubles from 1, so the sample size is always
                                // a power of two, and 1 decodes at full size.
                                options2.inSampleSize = i5;
                                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length, options2);
                                if (decodeByteArray == null) {
                                    m = null;
                                } else {
                                    int min = Math.min(decodeByteArray.getWidth(), decodeByteArray.getHeight());
                                    // Center crop to a square on the shorter side. Example: a
                                    // 500-by-250 decode gives min 250 and offsets 125 and 0,
                                    // keeping the middle 250 by 250, which is then scaled to i by
                                    // i.
                                    Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, (decodeByteArray.getWidth() - min) / 2, (decodeByteArray.getHeight() - min) / 2, min, min);
                                    createBitmap.getClass();
                                    m = Bitmap.createScaledBitmap(createBitmap, i, i, true);
                                }
                            }
                        }
                    }
                } catch (Throwable th6) {
                    // Any exception while opening, reading or decoding lands here and becomes null
                    // on return.
                    m = new Result.Failure(th6);
                }
                return (Bitmap) (m instanceof Result.Failure ? null : m);
        }
    }
}
