package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowMetrics;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.security.auth.x500.X500Principal;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.IconRender;
import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.core.MonoGenerator;
import moe.dratenix.hometint.core.Resolver;

public final class BitmapUtil implements ContentWrapper, DensityHolder, ConfigurationDensity, ContextDensityProvider,
        SizeSpec, DirectionHolder, LayoutChangeListener {

    public static volatile Bitmap plateBitmap;
    public static volatile boolean plateLoaded;
    public static volatile Context appContext;
    public static volatile List launcherActivities;
    public static volatile int changeSequence = -1;
    public static final BitmapUtil INSTANCE = new BitmapUtil();
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0F, 1.0F);
    public static final BiasAlignment.Vertical TOP = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical CENTER_VERTICALLY = new BiasAlignment.Vertical(0.0F);
    public static final BiasAlignment.Vertical BOTTOM = new BiasAlignment.Vertical(1.0F);
    public static final BiasAlignment.Horizontal START = new BiasAlignment.Horizontal(-1.0F);
    public static final BiasAlignment.Horizontal CENTER_HORIZONTALLY = new BiasAlignment.Horizontal(0.0F);
    public static final BiasAlignment.Horizontal END = new BiasAlignment.Horizontal(1.0F);
    /** The names the layout callers read the same alignments under. */
    public static final BiasAlignment topStart = TOP_START;
    public static final BiasAlignment topStartAlignment = TOP_START;
    public static final BiasAlignment centerAlignment = CENTER;
    public static final BiasAlignment.Horizontal topBias = START;
    public static final BiasAlignment.Horizontal startBias = START;
    public static final BiasAlignment.Vertical centerBias = CENTER_VERTICALLY;
    /** The node setters the layout callers hand to the updater, under the names they read. */
    public static final Function2 contentSpec = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 containerSpec = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 labelSpec = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 surfaceSpec = ComposeUiNode.Companion.getSetModifier();
    public static final BitmapUtil CONTENT_WRAPPER = new BitmapUtil();
    public static final BitmapUtil DENSITY_DEFAULTS = new BitmapUtil();
    public static final BitmapUtil CONFIG_DENSITY = new BitmapUtil();
    /** Edge lengths tried, largest first, when importing a plate image. */
    public static final int[] IMPORT_SIZES = {512, 384, 256};
    public static final BitmapUtil CONTEXT_DENSITY = new BitmapUtil();
    public static final BitmapUtil SIZE_DEFAULTS = new BitmapUtil();
    public static final Errors ERRORS = new Errors((byte) 4);
    public static final BitmapUtil LAYOUT_DIRECTION_DEFAULTS = new BitmapUtil();
    public static final BitmapUtil CHANGE_LISTENER = new BitmapUtil();
    public static final SharedHandler HANDLER = new SharedHandler((byte) 27);
    public static final SharedAction PRIMARY_ACTION = new SharedAction((byte) 19);
    public static final SharedAction SECONDARY_ACTION = new SharedAction((byte) 20);
    public static final SharedAction TERTIARY_ACTION = new SharedAction((byte) 21);
    public static final SharedAction QUATERNARY_ACTION = new SharedAction((byte) 22);
    public static final SharedFactory FACTORY = new SharedFactory((byte) 10);
    public static final Variant PRIMARY_VARIANT = new Variant(0);
    public static final Variant SECONDARY_VARIANT = new Variant(1);
    public static final Variant TERTIARY_VARIANT = new Variant(2);
    public static final BitmapUtil DRAG_HANDLE_DEFAULTS = new BitmapUtil();
    public static final BitmapUtil SCREEN_WRAPPER = new BitmapUtil();
    public static final BitmapUtil LAUNCHER_HELPER = new BitmapUtil();
    public static final BitmapUtil ICON_HELPER = new BitmapUtil();
    public static final BitmapUtil PLATE_STORE = new BitmapUtil();
    public static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    public static final Density defaultDensity = DensityKt.Density(1.0F, 1.0F);
    public static final BitmapUtil WALLPAPER_HELPER = new BitmapUtil();
    public static final BitmapUtil SIGNING_KEYS = new BitmapUtil();
    public static final EdgeValues UNSPECIFIED_EDGES = new EdgeValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final BitmapUtil IMAGE_IMPORTER = new BitmapUtil();
    public static final BitmapUtil ICON_PACK_BUILDER = new BitmapUtil();
    public static final BitmapUtil LABEL_HELPER = new BitmapUtil();
    public static final BitmapUtil APP_LIST = new BitmapUtil();
    public static final BitmapUtil COLOR_DEFAULTS = new BitmapUtil();
    public static final BitmapUtil MONO_RENDERER = new BitmapUtil();

    /** Returns the checkbox colors of the current theme, creating and caching them on first use. */
    public static CheckboxColors paletteFor(Composer composer) {
        // The checkbox colors are built once per colour scheme and stored on it; a new scheme
        // starts empty and builds its own.
        ColorScheme colors = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
        CheckboxColors cached = colors.getDefaultCheckboxColorsCached$androidx_compose_material3_material3();
        if (cached == null) {
            int stable = CheckboxDefaults.$stable;
            ColorScheme source = colors;
            // The unchecked mark and box, and the disabled unchecked box, are transparent (packed 0).
            long transparent = 0L;
            cached = CheckboxPalette.checkboxColors(
                    MaterialColors.colorOf(source, 9),
                    transparent,
                    MaterialColors.colorOf(source, 34),
                    MaterialColors.colorOf(source, 25),
                    transparent,
                    ColorValue.withAlpha(0.38f, MaterialColors.colorOf(source, 17)),
                    transparent,
                    ColorValue.withAlpha(0.38f, MaterialColors.colorOf(source, 17)),
                    MaterialColors.colorOf(source, 25),
                    MaterialColors.colorOf(source, 18),
                    ColorValue.withAlpha(0.38f, MaterialColors.colorOf(source, 17)),
                    ColorValue.withAlpha(0.38f, MaterialColors.colorOf(source, 17)),
                    ColorValue.withAlpha(0.38f, MaterialColors.colorOf(source, 17))
            );
            source.setDefaultCheckboxColorsCached$androidx_compose_material3_material3(cached);
        }
        return cached;
    }

    /** Returns the launcher activities sorted by label, reusing the cached list while no package changed. */
    public static List loadLauncherActivities(Context context, boolean forceReload) {
        // Passing 0 when no sequence has been stored yet (-1) asks for every change since boot, so
        // the first call rebuilds the list unless the platform reports nothing.
        context.getClass();
        Object runCatching;
        try {
            Object obj = changeSequence;
            // getChangedPackages returns null when nothing changed since the given sequence; a
            // thrown error is folded into the same null.
            runCatching = context.getPackageManager().getChangedPackages(Math.max(((Number) obj).intValue(), 0));
        } catch (Throwable th) {
            runCatching = new Result.Failure(th);
        }
        ChangedPackages changedPackages = (ChangedPackages) (runCatching instanceof Result.Failure ? null : runCatching);
        if (changedPackages != null) {
            // The stored sequence only moves forward on a real answer, so a failed query is
            // retried from the same point next time.
            changeSequence = changedPackages.getSequenceNumber();
        }
        List arrayList = launcherActivities;
        // The cached list is reused only when it exists, no reload was forced and no package
        // change was reported.
        if (arrayList != null && !forceReload && changedPackages == null) {
            return arrayList;
        }
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        Collator collator = Collator.getInstance();
        Iterable<LauncherActivityInfo> activityList = launcherApps.getActivityList(null, android.os.Process.myUserHandle());
        activityList.getClass();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityList, 10));
        for (LauncherActivityInfo launcherActivityInfo : activityList) {
            arrayList2.add(new Gallery(
                    Objects.requireNonNull(launcherActivityInfo.getComponentName()),
                    launcherActivityInfo.getLabel().toString(),
                    Objects.requireNonNull(launcherActivityInfo.getActivityInfo()),
                    launcherActivityInfo
            ));
        }
        // Sorting uses the default-locale Collator on the labels, so the order follows the user's
        // language rather than raw code points.
        List sorted = CollectionsKt.sortedWith(arrayList2, new SwitchComparator(new ComparisonLambda(collator, (byte) 9), (byte) 0));
        // Published before return so labelFor sees the same list that callers got.
        launcherActivities = sorted;
        return sorted;
    }

    /** Uses the package name, or the component key when several activities share that package. */
    public static String labelFor(Gallery gallery) {
        gallery.getClass();
        List arrayList = launcherActivities;
        // Before any list is loaded there is nothing to disambiguate against, so the package name
        // is used.
        if (arrayList == null) {
            return gallery.packageName();
        }
        boolean z = false;
        if (!arrayList.isEmpty()) {
            int i = 0;
            for (Object obj : arrayList) {
                if (((Gallery) obj).packageName().equals(gallery.packageName())) {
                    i++;
                    // Overflow guard on the match count; it never triggers below Integer.MAX_VALUE
                    // matches.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            z = false;
            // Two or more activities from one package would collide on the package name, so each
            // gets its component key.
            if (i > 1) {
                z = true;
            }
        }
        return z ? gallery.key() : gallery.packageName();
    }

    public static Pair resolveIconEntry(Config state, Gallery gallery) {
        state.getClass();
        gallery.getClass();
        return new Pair(
                labelFor(gallery),
                state.rules.get(gallery.key()) != null
                        ? (AppRule) state.rules.get(gallery.key())
                        : (AppRule) state.rules.get(gallery.packageName())
        );
    }

    public static byte[] renderIcon(Context context, Gallery gallery, RenderKind source, GenMode genMode) {
        Drawable rawIcon;
        Bitmap decodeFile;
        Bitmap fromImportedMono;
        ActivityInfo activityInfo = gallery.info;
        genMode.getClass();
        int ordinal = source.ordinal();
        // Source 0 draws the app's own monochrome drawable; null when the app has none.
        if (ordinal == 0) {
            Drawable nativeMono = Resolver.nativeMono(context.getPackageManager(), activityInfo);
            if (nativeMono != null) {
                return drawableToPng(nativeMono);
            }
            return null;
        }
        if (ordinal == 1) {
            // Source 1 reads a redrawn icon file from the system; no file or an undecodable one
            // yields null.
            File systemRedrawFile = Resolver.systemRedrawFile(gallery.packageName(), gallery.component.getClassName());
            if (systemRedrawFile == null) {
                return null;
            }
            decodeFile = BitmapFactory.decodeFile(systemRedrawFile.getPath());
        } else {
            if (ordinal != 2) {
                CoroutineErrors.noWhenBranchMatched();
                return null;
            }
            // Source 2 derives a monochrome bitmap from the regular icon using the given mode.
            rawIcon = Resolver.rawIcon(context.getPackageManager(), activityInfo);
            Bitmap fromDrawable = MonoGenerator.fromDrawable(rawIcon, genMode);
            if (fromDrawable != null) {
                return ThemeRepository.INSTANCE.toPngBytes(fromDrawable);
            }
            return null;
        }
        if (decodeFile == null || (fromImportedMono = MonoGenerator.fromImportedMono(decodeFile)) == null) {
            return null;
        }
        return ThemeRepository.toPngBytes(fromImportedMono);
    }

    public static MutableFallback buildIconPackage(List list, byte[] bArr, byte[] bArr2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Bitmap decodeBitmap = decodeBitmap((byte[]) it.next());
            byte[] pngBytes = decodeBitmap != null ? ThemeRepository.INSTANCE.toPngBytes(decodeBitmap) : null;
            if (pngBytes != null) {
                arrayList.add(pngBytes);
            }
        }
        Bitmap decodeBitmap2 = decodeBitmap(bArr);
        Bitmap decodeBitmap3 = decodeBitmap(bArr2);
        byte[] pngBytes2 = null;
        byte[] bArr4 = null;
        if (decodeBitmap3 != null) {
            int width = decodeBitmap3.getWidth();
            int[] iArr = new int[width];
            int height = decodeBitmap3.getHeight();
            int i = 0;
            // A plate without any visible pixel is dropped
            rows:
            while (true) {
                if (i >= height) {
                    decodeBitmap3 = null;
                    break;
                }
                decodeBitmap3.getPixels(iArr, 0, decodeBitmap3.getWidth(), 0, i, decodeBitmap3.getWidth(), 1);
                for (int i2 = 0; i2 < width; i2++) {
                    if (Color.alpha(iArr[i2]) != 0) {
                        break rows;
                    }
                }
                i++;
            }
            if (decodeBitmap3 != null) {
                bArr4 = ThemeRepository.INSTANCE.toPngBytes(decodeBitmap3);
            }
        }
        Bitmap baseBitmap = decodeBitmap2;
        // The bitmap used for the width falls back from the first image to the plate, then to the
        // first decodable list entry.
        if (baseBitmap == null) {
            baseBitmap = decodeBitmap(bArr2);
            if (baseBitmap == null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    baseBitmap = decodeBitmap((byte[]) it2.next());
                    if (baseBitmap != null) {
                        break;
                    }
                }
            }
        }
        // When nothing decodes at all, the result is null even if the list was non-empty.
        if (baseBitmap != null) {
            float width2 = baseBitmap.getWidth();
            float f = 1.0f;
            if (decodeBitmap2 != null) {
                // Horizontal extent of the visible pixels sets the glyph scale
                int width3 = decodeBitmap2.getWidth();
                int width4 = decodeBitmap2.getWidth();
                int[] iArr2 = new int[width4];
                int height2 = decodeBitmap2.getHeight();
                // i3 starts at -1 and width3 at the full width, so a fully transparent image
                // leaves i3 < width3 and a span of 0, keeping the scale at 1.
                int i3 = -1;
                int i4 = 0;
                while (i4 < height2) {
                    decodeBitmap2.getPixels(iArr2, 0, decodeBitmap2.getWidth(), 0, i4, decodeBitmap2.getWidth(), 1);
                    for (int i5 = 0; i5 < width4; i5++) {
                        if (Color.alpha(iArr2[i5]) != 0) {
                            if (i5 < width3) {
                                width3 = i5;
                            }
                            if (i5 > i3) {
                                i3 = i5;
                            }
                        }
                    }
                    i4++;
                }
                // Example: a 512-wide image with visible pixels from column 100 to 411 gives a
                // span of 312 and a scale of 313 / 512 ≈ 0.61.
                int i6 = i3 >= width3 ? (i3 - width3) + 1 : 0;
                if (i6 > 0) {
                    f = (i6 + 1.0f) / width2;
                }
                // The stored image is the alpha-inverted mask, not the source pixels.
                pngBytes2 = ThemeRepository.INSTANCE.toPngBytes(invertAlpha(decodeBitmap2));
            } else {
                // Without a first image the scale shrinks by 8 pixels of the base width, e.g. 504
                // / 512 ≈ 0.98 for a 512-wide base.
                f = (width2 - 8.0f) / width2;
            }
            // Null is returned only when there is nothing to write and the scale is still exactly
            // 1.
            if (!arrayList.isEmpty() || pngBytes2 != null || bArr4 != null || f != 1.0f) {
                // The scale is clamped to 0.01..2 before it is stored.
                return new MutableFallback(arrayList, pngBytes2, bArr4, RangesKt.coerceIn(f, 0.01f, 2.0f));
            }
        }
        return null;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i) {
        bitmap.getClass();
        // A bitmap already at the target size is returned as the same instance, not a copy.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i) {
            return bitmap;
        }
        Bitmap createBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        // Paint flag 2 is FILTER_BITMAP_FLAG, so the resize is filtered rather than
        // nearest-neighbour.
        new Canvas(createBitmap).drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, i, i), new Paint(2));
        return createBitmap;
    }

    public final Bitmap loadPlateBitmap(Context context) {
        context.getClass();
        // Double-checked load: plateLoaded is volatile and set after plateBitmap, so a reader
        // seeing true also sees the bitmap.
        if (!plateLoaded) {
            synchronized (this) {
                if (!plateLoaded) {
                    // A missing or unreadable file leaves the bitmap null, but the flag is still
                    // set, so the file is not read again until saveLauncherPlate runs.
                    plateBitmap = BitmapFactory.decodeFile(new File(context.getFilesDir(), "launcher_plate.png").getPath());
                    IconRender.setFallbackGlyphScale(context.getSharedPreferences("shape", 0).getFloat("glyph_scale", 1.0f));
                    plateLoaded = true;
                }
            }
        }
        return plateBitmap;
    }

    /** Crops the picked image to a centered square and returns the largest size whose PNG fits in 1 MiB. */
    public final byte[] importSquareImage(Context context, Uri uri) {
        context.getClass();
        Object runCatching;
        try {
            runCatching = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new DecoderConfig(this));
        } catch (Throwable th) {
            runCatching = new Result.Failure(th);
        }
        Bitmap bitmap = (Bitmap) (runCatching instanceof Result.Failure ? null : runCatching);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int side = Math.min(width, height);
            // Example: 1200 x 800 gives side 800, left 200, top 0.
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            // Images whose shorter edge is under 64 pixels are rejected.
            if (side >= 64) {
                Bitmap square = Bitmap.createBitmap(bitmap, left, top, side, side);
                square.getClass();
                // The bound 3 must match the length of IMPORT_SIZES.
                for (int i = 0; i < 3; i++) {
                    // Sizes are capped at the source side, so a 300-pixel crop tries 300, 300 and
                    // 256.
                    int size = Math.min(side, IMPORT_SIZES[i]);
                    ThemeRepository instance = ThemeRepository.INSTANCE;
                    Bitmap scaled;
                    if (size == side) {
                        scaled = square;
                    } else {
                        scaled = Bitmap.createScaledBitmap(square, size, size, true);
                        scaled.getClass();
                    }
                    byte[] png = ThemeRepository.toPngBytes(scaled);
                    // Limit is 1 MiB (1048576 bytes); when even the smallest size is larger, the
                    // import yields null.
                    if (png.length <= 1048576) {
                        return png;
                    }
                }
            }
        }
        return null;
    }

    public static boolean saveLauncherPlate(Context context, byte[] bArr, float f) throws IOException {
        File file = new File(context.getFilesDir(), "launcher_plate.png");
        // Identical bytes with an unchanged glyph scale return false without touching the file or
        // the preferences.
        if (file.isFile() && file.length() == bArr.length && Arrays.equals(FilesKt.readBytes(file), bArr)) {
            if (context.getSharedPreferences("shape", 0).getFloat("glyph_scale", 1.0f) == f) {
                return false;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode checks the size before any pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
        int i = options.outWidth;
        // The plate must be square with an edge of 32 to 1024 pixels inclusive.
        if (i != options.outHeight || !(32 <= i && i < 1025)) {
            return false;
        }
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        // The full decode is checked again because the bounds pass does not prove the data
        // decodes.
        if (decodeByteArray == null || decodeByteArray.getWidth() != decodeByteArray.getHeight()) {
            return false;
        }
        int width = decodeByteArray.getWidth();
        if (!(32 <= width && width < 1025)) {
            return false;
        }
        // The temporary file is created in the same directory so the atomic move does not cross
        // file systems.
        File createTempFile = File.createTempFile("launcher_plate.png.", ".tmp", context.getFilesDir());
        try {
            FilesKt.writeBytes(createTempFile, bArr);
            Files.move(createTempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } finally {
            // After a successful move the temporary path no longer exists; on failure this removes
            // the partial file.
            createTempFile.delete();
        }
        // The preference is written only after the file is in place, so a failed write leaves the
        // old scale.
        SharedPreferences sharedPreferences = context.getSharedPreferences("shape", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        edit.putFloat("glyph_scale", f);
        edit.apply();
        // The in-memory plate is replaced directly, so loadPlateBitmap does not reread the file.
        plateBitmap = decodeByteArray;
        plateLoaded = true;
        IconRender.setFallbackGlyphScale(f);
        return true;
    }

    public static Bitmap decodeBitmap(byte[] bArr) {
        Object runCatching;
        // A null input and any decoding error both give null.
        if (bArr == null) {
            return null;
        }
        try {
            runCatching = LibraryStore.decodeSampled(768, bArr);
        } catch (Throwable th) {
            runCatching = new Result.Failure(th);
        }
        return (Bitmap) (runCatching instanceof Result.Failure ? null : runCatching);
    }

    /** Builds a black mask whose alpha is the inverse of the source alpha. */
    public static Bitmap invertAlpha(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        int width = bitmap.getWidth();
        int[] iArr = new int[width];
        int height = bitmap.getHeight();
        for (int i = 0; i < height; i++) {
            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, i, bitmap.getWidth(), 1);
            for (int i2 = 0; i2 < width; i2++) {
                // Output is black with alpha 255 minus the source alpha, e.g. alpha 200 becomes 55
                // and opaque pixels become fully transparent.
                iArr[i2] = Color.argb(255 - Color.alpha(iArr[i2]), 0, 0, 0);
            }
            createBitmap.setPixels(iArr, 0, bitmap.getWidth(), 0, i, bitmap.getWidth(), 1);
        }
        return createBitmap;
    }

    public static byte[] drawableToPng(Drawable drawable) {
        Bitmap createBitmap = Bitmap.createBitmap(288, 288, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        // mutate() keeps the white SRC_IN tint off other users of the same drawable state; every
        // drawn pixel becomes white with its own alpha.
        drawable.mutate().setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
        // Always rendered at 288 x 288, whatever the drawable's intrinsic size.
        drawable.setBounds(0, 0, 288, 288);
        drawable.draw(new Canvas(createBitmap));
        return ThemeRepository.INSTANCE.toPngBytes(createBitmap);
    }

    /** Finds the launcher's customization picker, preferring the package the launcher names itself. */
    public static Intent findWallpaperPickerIntent(Context context) {
        ResolveInfo resolveInfo;
        if (context == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        String findLauncherPackage = findLauncherPackage(context);
        Object runCatching;
        try {
            Resources resourcesForApplication = packageManager.getResourcesForApplication(findLauncherPackage);
            resourcesForApplication.getClass();
            int identifier = resourcesForApplication.getIdentifier("wallpaper_picker_package", "string", findLauncherPackage);
            Number number = identifier;
            // Identifier 0 means the launcher defines no such string.
            if (identifier == 0) {
                number = null;
            }
            runCatching = number != null ? resourcesForApplication.getString(number.intValue()) : null;
        } catch (Throwable th) {
            runCatching = new Result.Failure(th);
        }
        String str = (String) (runCatching instanceof Result.Failure ? null : runCatching);
        // An empty package name is treated the same as none.
        String str2 = (str == null || str.length() <= 0) ? null : str;
        Intent intent = new Intent("android.intent.action.SET_WALLPAPER");
        Object runCatching2;
        try {
            runCatching2 = packageManager.queryIntentActivities(intent, 0);
        } catch (Throwable th2) {
            runCatching2 = new Result.Failure(th2);
        }
        Iterable list = (List) (runCatching2 instanceof Result.Failure ? null : runCatching2);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            String str3 = ((ResolveInfo) obj).activityInfo.name;
            str3.getClass();
            // Only activities named like a customization picker are kept.
            if (StringsKt.endsWith(str3, ".CustomizationPickerActivity", false)) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                ResolveInfo next = (ResolveInfo) it.next();
                // The package the launcher names wins; otherwise the first matching picker is
                // used.
                if (Intrinsics.areEqual(next.activityInfo.packageName, str2)) {
                    resolveInfo = next;
                    break;
                }
            } else {
                resolveInfo = null;
                break;
            }
        }
        ResolveInfo resolveInfo2 = resolveInfo != null ? resolveInfo : (ResolveInfo) CollectionsKt.firstOrNull(arrayList);
        if (resolveInfo2 == null) {
            return null;
        }
        ActivityInfo activityInfo = resolveInfo2.activityInfo;
        // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the intent is started
        // from a non-activity context.
        return intent.setClassName(activityInfo.packageName, activityInfo.name).addFlags(268435456);
    }

    /** Returns the default home app if it is a known launcher, else the first installed known launcher. */
    public static String findLauncherPackage(Context context) {
        Object runCatching;
        String str = null;
        if (context == null) {
            // Without a context a fixed package name is returned instead of null.
            return "com.android.launcher";
        }
        try {
            // Flag 65536 is MATCH_DEFAULT_ONLY, so only the default home activity is resolved.
            ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME"), 65536);
            runCatching = resolveActivity != null && resolveActivity.activityInfo != null ? resolveActivity.activityInfo.packageName : null;
        } catch (Throwable th) {
            runCatching = new Result.Failure(th);
        }
        String obj = (String) (runCatching instanceof Result.Failure ? null : runCatching);
        if (obj != null) {
            // The current home app is used only if it is one of Keys.LAUNCHERS.
            if (!Keys.LAUNCHERS.contains(obj)) {
                obj = null;
            }
            if (obj != null) {
                return obj;
            }
        }
        Iterator it = Keys.LAUNCHERS.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                String str2 = (String) next;
                str2.getClass();
                try {
                    // Throws when the package is not installed; the first installed entry in
                    // Keys.LAUNCHERS order wins.
                    context.getPackageManager().getApplicationInfo(str2, 0);
                    str = str2;
                    break;
                } catch (Exception e) {
                    // not installed, try the next one
                }
            } else {
                break;
            }
        }
        String str3 = str;
        return str3 == null ? "com.android.launcher" : str3;
    }

    /** Returns the EC key pair from the Android keystore, creating it with a 50-year certificate on first use. */
    public final synchronized Pair getOrCreateSigningKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias("hometint_icon_pack")) {
                Calendar calendar = Calendar.getInstance();
                // Calendar field 1 is YEAR; the certificate expires 50 years after creation.
                calendar.add(1, 50);
                Date time = calendar.getTime();
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                // Purpose 4 is PURPOSE_SIGN, so the key can only sign; it is an ECDSA P-256 key
                // with SHA-256.
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder("hometint_icon_pack", 4).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").setCertificateSubject(new X500Principal("CN=HomeTint icon pack")).setCertificateSerialNumber(BigInteger.ONE).setCertificateNotAfter(time).build());
                keyPairGenerator.generateKeyPair();
            }
            Key key = keyStore.getKey("hometint_icon_pack", null);
            key.getClass();
            PrivateKey privateKey = (PrivateKey) key;
            Certificate certificate = keyStore.getCertificate("hometint_icon_pack");
            certificate.getClass();
            return new Pair(privateKey, (X509Certificate) certificate);
        } catch (Throwable th) {
            // Keystore failures are rethrown unchecked, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void draw(ComposableLambda lambda, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(-2101003086);
        int i = (composerImpl.changed(this) ? 32 : 16) | changed;
        // When nothing this group depends on changed, the content is skipped instead of invoked.
        if (composerImpl.shouldExecute((i & 0x13) != 18, i & 1)) {
            lambda.invoke(composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // The update block lets this group be rerun on its own with the same arguments.
            s.updateScope(new ContentLambda3(this, lambda, changed, (byte) 10));
        }
    }

    @Override
    public final Density getShape() {
        return defaultDensity;
    }

    @Override
    public final void onRemeasure(LayoutChange change) {
    }

    @Override
    public final float getDensity(Configuration configuration, WindowMetrics windowMetrics) {
        // Example: 480 dpi / 160 gives a density of 3.0.
        return configuration.densityDpi / 160.0f;
    }

    @Override
    public final float getDensityFromContext(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    public final void DragHandle(float width, float height, int changed, long color, Composer composerImpl, Modifier modifier, Function1 shape) {
        composerImpl.startRestartGroup(-1364277227);
        int i = changed | 0x2496;
        Modifier modifier2;
        Function1 shape2;
        if (composerImpl.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            composerImpl.startDefaults();
            // Caller-supplied values are kept only when the defaults are still valid; otherwise
            // the 32 x 4 size, color token 18 and full shape are applied.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                shape2 = shape;
            } else {
                shape2 = ((MaterialTheme.Values) composerImpl.consume(MaterialLocals.getLocalTheme())).getShapes().full;
                color = MaterialColors.colorAt(18, composerImpl);
                modifier2 = Modifier.Companion;
                width = 32.0f;
                height = 4.0f;
            }
            composerImpl.endDefaults();
            String string = StringResources_androidKt.stringResource(moe.dratenix.hometint.R.string.m3c_bottom_sheet_drag_handle_description, composerImpl, 0);
            int stable = PaddingDefaults.STABLE;
            Modifier modifier3 = ModifierPadding.padding(modifier2, 0.0f, 22.0f);
            boolean f = composerImpl.changed(string);
            Object remembered = composerImpl.rememberedValue();
            // The semantics block is rebuilt only when the localized description changes.
            if (f || remembered == Composer.Companion.getEmpty()) {
                remembered = new LabelLambda(string, (byte) 3);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeLayouts.PaddedContainer(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier3, false, (Function1) remembered), shape2, color, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1039573072, true, new HandleContent(width, height), composerImpl, 54), composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
        }
        ScopeUpdateScope h = composerImpl.endRestartGroup();
        if (h != null) {
            h.updateBlock = new DragHandleRestart(this, modifier2, width, height, shape2, color, changed);
        }
    }

    public final void LayoutContent(UndoActivity undoActivity, ComposableLambda lambda, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(692991426);
        int i2 = (composerImpl.changedInstance(undoActivity) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The enabled branch renders the content directly; the other branch shows nothing and
            // only starts the effect.
            if (UiSettings.isCommunityEnabled()) {
                composerImpl.startReplaceGroup(244832235);
                lambda.invoke(composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(244832748);
                boolean h = composerImpl.changedInstance(undoActivity);
                Object remembered = composerImpl.rememberedValue();
                // The dispatcher is rebuilt when a different activity instance is passed, so it
                // never holds a stale one.
                if (h || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SuspendDispatcher(undoActivity, null, (byte) 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Keyed on a constant, so the effect starts once on entering composition and is
                // not restarted by recomposition.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function2) remembered, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposableKindLambda(this, undoActivity, lambda, changed, (byte) 6));
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
