/*
 * Answers diagnostic requests made through ContentProvider.call; query, getType, insert, delete
 * and update are stubs that return null or 0. After the caller's uid passes the check, "log"
 * writes a report file into the cache directory, and "refresh" queues a background task on
 * ThemeRepository's executor. "selftest" renders a plate, the app's own icon, one drawer icon and
 * up to n launcher icons into cache/selftest, and builds a text report of colors, coverage, config
 * values and timings. Each handled method returns its result as the single "report" string in a
 * new Bundle; any other method name gets null.
 */
package moe.dratenix.hometint.app;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.R;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;

import moe.dratenix.hometint.core.IconRender;
import moe.dratenix.hometint.core.Rules;

import unnamed.Gallery;
import unnamed.BackgroundTask2;
import unnamed.BitmapFileSaver;
import unnamed.BitmapUtil;
import unnamed.LogReport;
import unnamed.MethodComparator;
import unnamed.RenderedIcon;
import unnamed.ThemeRepository;
import unnamed.Thumbnailer;

// diagnostics endpoint; only root (uid 0) and shell (uid 2000) may call it
public final class StatusProvider extends ContentProvider {

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }

    @Override public String getType(Uri u) { return null; }

    @Override public Uri insert(Uri u, ContentValues v) { return null; }

    @Override public int delete(Uri u, String s, String[] a) { return 0; }

    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

    @Override
    public Bundle call(String m, String arg, Bundle extras) {
        Context c = getContext();
        // getContext is null until the provider is attached, so nothing can run before then.
        if (c == null) return null;
        int uid = Binder.getCallingUid();
        if (uid != 0 && uid != 2000) return null;
        Bundle out = new Bundle();
        if ("log".equals(m)) {
            // The file is overwritten on each call, and the reply carries its path and byte
            // length, for example "…/cache/log.txt 2048".
            File file = new File(c.getCacheDir(), "log.txt");
            try (FileOutputStream f = new FileOutputStream(file)) {
                LogReport.writeReport(c, f);
            } catch (IOException | JSONException e) {
                // The IOException or JSONException is thrown as is, not wrapped, even though call
                // declares no checked exceptions.
                throw rethrow(e);
            }
            out.putString("report", file.getPath() + " " + file.length());
        } else if ("refresh".equals(m)) {
            // Only queues the work and replies "refreshing" at once, so the reply does not mean
            // the refresh has finished.
            ThemeRepository.executor.execute(new BackgroundTask2((byte) 15));
            out.putString("report", "refreshing");
        } else if ("selftest".equals(m)) {
            // arg is parsed as a base-10 int: "3" gives 3, while null or "abc" falls back to 6.
            int n = arg != null && StringsKt.toIntOrNull(arg, 10) != null
                    ? StringsKt.toIntOrNull(arg, 10) : 6;
            StringBuilder report = new StringBuilder("renderer=");
            File dir = new File(c.getCacheDir(), "selftest");
            // Deleting and recreating the directory leaves only this run's images in it.
            FilesKt.deleteRecursively(dir);
            dir.mkdirs();
            // 48 dp converted to pixels; at density 2.75 this gives (int) 132.0 = 132.
            int size = (int) (48 * c.getResources().getDisplayMetrics().density);

            // t is taken before the plate render, so the load= figure covers the plate, the color
            // list, the own icon, the config dump and the activity loading.
            long t = SystemClock.elapsedRealtime();
            Bitmap plate = Thumbnailer.renderPlate(c, size);
            report.append(IconRender.renderer())
                  .append(" plate=").append(plate == null ? null
                          : String.format("%.2f", IconRender.coverage(plate)))
                  .append(" size=").append(size).append('\n');
            BitmapFileSaver.saveBitmap(dir, plate, "plate");

            for (String name : (List<String>) ArraysKt.asList(new String[] {
                    "system_primary_container_light", "system_primary_container_dark",
                    "system_tertiary_container_light", "system_tertiary_container_dark",
                    "system_on_tertiary_container_light", "system_on_tertiary_container_dark",
                    "system_secondary_container_light", "system_secondary_container_dark",
                    "system_error_container_light", "system_error_container_dark",
                    "system_surface_container_light", "system_surface_container_dark",
                    "system_accent1_100", "system_accent1_700",
                    "system_accent2_100", "system_accent2_700",
                    "system_accent3_100", "system_accent3_700",
                    "system_accent3_900", "system_accent3_10"})) {
                Object resId;
                try {
                    // Looks up the android.R.color constant by name through reflection; a name
                    // missing on this platform becomes a failure and is reported as "n/a".
                    resId = R.color.class.getField(name).getInt(null);
                } catch (Throwable e) {
                    resId = new Result.Failure(e);
                }
                if (resId instanceof Result.Failure) {
                    resId = null;
                }
                report.append(name).append('=');
                String color;
                if (resId != null) {
                    Object formatted;
                    try {
                        // Prints the resolved color as 8 uppercase hex digits, ARGB order, so
                        // opaque white is FFFFFFFF; a getColor failure prints "-".
                        formatted = String.format("%08X", c.getColor((Integer) resId));
                    } catch (Throwable e) {
                        formatted = new Result.Failure(e);
                    }
                    if (formatted instanceof Result.Failure) {
                        formatted = "-";
                    }
                    color = (String) formatted;
                } else {
                    color = "n/a";
                }
                report.append(color).append('\n');
            }

            Object ownIcon;
            try {
                ownIcon = c.getPackageManager().getApplicationIcon(c.getPackageName());
            } catch (Throwable e) {
                ownIcon = new Result.Failure(e);
            }
            // A failed icon lookup is treated the same as a null icon.
            Drawable own = (Drawable) (ownIcon instanceof Result.Failure ? null : ownIcon);
            if (own == null) {
                report.append("own_icon null\n");
            } else {
                // The drawable is drawn into a blank size×size ARGB bitmap so that coverage
                // measures only what the icon paints.
                Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                own.setBounds(0, 0, size, size);
                own.draw(new Canvas(b));
                report.append("own_icon ").append(own.getClass().getName())
                      .append(" cov=").append(String.format("%.2f", IconRender.coverage(b)))
                      .append('\n');
                BitmapFileSaver.saveBitmap(dir, b, "own_icon");
            }

            // dumps the vendor icon config's getters through reflection
            Object dump;
            try {
                Class<?> impl = Class.forName("android.app.OplusUXIconLoaderImpl");
                Object loader = impl.getMethod("getLoader").invoke(null);
                Object ic = loader.getClass().getMethod("getIconConfig").invoke(loader);
                report.append("config ").append(ic.getClass().getName()).append('\n');
                Method[] methods = ic.getClass().getMethods();
                if (methods.length != 0) {
                    // The sorted copy gives the dump a fixed order, set by MethodComparator,
                    // instead of whatever order getMethods returns.
                    methods = Arrays.copyOf(methods, methods.length);
                    if (methods.length > 1) {
                        Arrays.sort(methods, new MethodComparator((byte) 19));
                    }
                }
                for (Method mm : Arrays.asList(methods)) {
                    // Keeps only no-argument methods starting with "get" or "is" that are not
                    // declared on Object, so getClass is skipped.
                    if (mm.getParameterCount() != 0 || Intrinsics.areEqual(mm.getDeclaringClass(), Object.class)
                            || (!StringsKt.startsWith(mm.getName(), "get", false)
                            && !StringsKt.startsWith(mm.getName(), "is", false))) {
                        continue;
                    }
                    Object v;
                    try {
                        v = mm.invoke(ic);
                    } catch (Throwable e) {
                        v = new Result.Failure(e);
                    }
                    Throwable vf = (v instanceof Result.Failure ? ((Result.Failure) v).exception : null);
                    // A getter that throws is shown by its exception's simple name, such as
                    // "!InvocationTargetException", and the dump goes on.
                    if (vf != null) v = "!" + vf.getClass().getSimpleName();
                    String txt;
                    // A Path is shown by its computed bounds, since its string form says nothing
                    // about its shape; every other value is cut to 80 characters.
                    if (v instanceof Path) {
                        RectF bounds = new RectF();
                        ((Path) v).computeBounds(bounds, true);
                        txt = "Path" + bounds;
                    } else {
                        txt = StringsKt.take(String.valueOf(v), 80);
                    }
                    report.append("  ").append(mm.getName())
                          .append('=').append(txt).append('\n');
                }
                dump = Unit.INSTANCE;
            } catch (Throwable e) {
                dump = new Result.Failure(e);
            }
            Throwable dumpFail = (dump instanceof Result.Failure ? ((Result.Failure) dump).exception : null);
            // Any failure in the whole dump, for example the class not existing on this device,
            // ends up as a single "config error" line.
            if (dumpFail != null) report.append("config error ").append(dumpFail).append('\n');
            java.util.List<Gallery> apps = BitmapUtil.loadLauncherActivities(c, false);
            // Only the first launcher activity is used for the drawer render; with no activities
            // this step is skipped.
            Gallery sample = (Gallery) CollectionsKt.firstOrNull(apps);
            if (sample != null) {
                Bitmap d = Thumbnailer.renderDrawer(c, sample, size);
                report.append("drawer_").append(sample.label)
                      .append(d == null ? " null" : " ok").append('\n');
                BitmapFileSaver.saveBitmap(dir, d, "drawer_" + sample.label);
            }
            report.append("apps=").append(apps.size())
                  .append(" load=").append(SystemClock.elapsedRealtime() - t).append("ms\n");
            // Rules are built once from the current config and reused for every sampled app.
            Rules rules = ThemeRepository.buildRules(ThemeRepository.config);
            // take returns all apps when there are fewer than n.
            for (Gallery ai : (List<Gallery>) CollectionsKt.take(apps, n)) {
                long s = SystemClock.elapsedRealtime();
                Object r;
                try {
                    r = Thumbnailer.render(c, ai, rules, size, Thumbnailer.densityOf(c));
                } catch (Throwable e) {
                    r = new Result.Failure(e);
                }
                RenderedIcon ri = (RenderedIcon) (r instanceof Result.Failure ? null : r);
                // Shows the render detail on success, or the thrown exception when rendering
                // failed.
                report.append(ai.label).append(' ')
                      .append(ri != null ? (Object) ri.detail : (Object) (r instanceof Result.Failure ? ((Result.Failure) r).exception : null))
                      .append(' ')
                      .append(ri != null && ri.bitmap != null
                              ? "cov=" + String.format("%.2f", IconRender.coverage(ri.bitmap))
                              : "null")
                      .append(' ').append(SystemClock.elapsedRealtime() - s).append("ms\n");
                // On a failed render, null is passed in place of a bitmap.
                BitmapFileSaver.saveBitmap(dir, ri != null ? ri.bitmap : null, ai.label);
            }
            out.putString("report", report.append("renderer=")
                    .append(IconRender.renderer()).toString());
        } else return null;
        return out;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write "throw rethrow(e)" to end a branch.
        throw (T) thrown;
    }
}
