package moe.dratenix.hometint.example;

import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.android.internal.util.XmlUtils;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.IconProvider;
import com.android.launcher3.icons.OplusLauncherActivityCachingLogic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The module's example start (README: "Starting each program"). Inputs, as -D properties, paths
 * relative to the repository root or absolute:
 * <ul>
 *   <li>hometint.launcher: launcher3 (default) or oplus, or a launcher package name;</li>
 *   <li>hometint.prefs: the companion app's settings, a SharedPreferences XML file;</li>
 *   <li>hometint.apps: a folder of app icons, PACKAGE.png, with PACKAGE.mono.png for an app whose
 *       icon has its own monochrome layer;</li>
 *   <li>hometint.files: the files the companion app shares (icon masks, colour images), by id;</li>
 *   <li>hometint.out: where the launcher's icons go (default 001_unnamed/target/hometint-icons):
 *       PACKAGE.png as the home screen shows it with themed icons on, PACKAGE.full.png with them
 *       off.</li>
 * </ul>
 * It starts the launcher with the module, asks the launcher for each app's icon as it shows it on
 * the home screen with themed icons on, writes each as a PNG and prints the module's log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleExample {
    private static final String EXAMPLE = "001_unnamed/src/test/resources/example/";
    private static final int SIZE = 192;

    @Test
    public void run() throws Throwable {
        String launcher = System.getProperty("hometint.launcher", "launcher3");
        if (launcher.equals("launcher3")) launcher = ModuleStart.LAUNCHER3;
        else if (launcher.equals("oplus")) launcher = ModuleStart.OPLUS;
        File prefs = input("hometint.prefs", EXAMPLE + "prefs.xml");
        File apps = input("hometint.apps", EXAMPLE + "apps");
        File files = input("hometint.files", EXAMPLE + "files");
        File out = input("hometint.out", "001_unnamed/target/hometint-icons");

        // The companion app's shared files, where the framework serves them from.
        File remote = ModuleStart.remoteFiles(RuntimeEnvironment.getApplication());
        remote.mkdirs();
        File[] shared = files.listFiles();
        if (shared != null) for (File f : shared) {
            Files.copy(f.toPath(), new File(remote, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Map<String, ?> settings;
        try (InputStream in = new FileInputStream(prefs)) {
            settings = XmlUtils.readMapXml(in);
        }
        ModuleStart start = ModuleStart.start(launcher, settings);

        out.mkdirs();
        File[] icons = apps.listFiles((dir, name) -> name.endsWith(".png") && !name.endsWith(".mono.png"));
        if (icons == null) throw new IllegalArgumentException("no app icons in " + apps);
        Arrays.sort(icons);
        IconProvider provider = LauncherAppState.getInstance(start.context).getIconProvider();
        for (File icon : icons) {
            String app = icon.getName().substring(0, icon.getName().length() - 4);
            LauncherActivityInfo activity = start.installApp(app, appIcon(start, icon));
            Bitmap shown;
            Bitmap full;
            if (launcher.equals(ModuleStart.OPLUS)) {
                // The icon cache loads the icon, the home screen draws it themed.
                BitmapInfo info = (BitmapInfo) start.call(OplusLauncherActivityCachingLogic.class,
                        "loadIcon", new OplusLauncherActivityCachingLogic(provider), start.context, activity);
                shown = draw((Drawable) start.call(BitmapInfo.class, "newIcon", info, start.context,
                        BitmapInfo.FLAG_THEMED));
                full = draw((Drawable) start.call(BitmapInfo.class, "newIcon", info, start.context, 0));
            } else {
                Drawable drawable = (Drawable) start.call(IconProvider.class, "getIcon", provider,
                        activity.getActivityInfo(), start.context.getResources().getDisplayMetrics().densityDpi);
                Drawable mono = drawable instanceof AdaptiveIconDrawable ? (Drawable) start.call(
                        AdaptiveIconDrawable.class, "getMonochrome", drawable) : null;
                full = draw(drawable);
                shown = mono != null ? themed(start, mono) : full;
            }
            ModuleStart.idle(1000);
            File png = new File(out, app + ".png");
            write(shown, png);
            write(full, new File(out, app + ".full.png"));
            System.out.println("icon " + png);
        }
        System.out.println("module log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HomeTint")) {
            System.out.println("  " + item.msg + (item.throwable != null ? " " + item.throwable : ""));
        }
    }

    private static void write(Bitmap bitmap, File png) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static File input(String property, String fallback) {
        File file = new File(System.getProperty(property, fallback));
        if (file.isAbsolute()) return file;
        // Surefire runs in 001_unnamed; relative paths are taken from the repository root.
        File root = new File("").getAbsoluteFile();
        if (root.getName().equals("001_unnamed")) root = root.getParentFile();
        return new File(root, file.getPath());
    }

    /** The app's icon: the PNG, or an adaptive icon over white when it has a monochrome layer. */
    private static Drawable appIcon(ModuleStart start, File png) throws IOException {
        BitmapDrawable full = new BitmapDrawable(start.context.getResources(), decode(png));
        File mono = new File(png.getParentFile(), png.getName().replace(".png", ".mono.png"));
        if (!mono.isFile()) return full;
        return new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), full,
                new BitmapDrawable(start.context.getResources(), decode(mono)));
    }

    private static Bitmap decode(File png) throws IOException {
        byte[] bytes = Files.readAllBytes(png.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static Bitmap draw(Drawable drawable) {
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, SIZE, SIZE);
        drawable.draw(new Canvas(out));
        return out;
    }

    /** A themed icon as Launcher3 draws it: the monochrome layer in the theme's colours. */
    private static Bitmap themed(ModuleStart start, Drawable mono) {
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint plate = new Paint(Paint.ANTI_ALIAS_FLAG);
        plate.setColor(start.context.getColor(android.R.color.system_accent1_100));
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, plate);
        mono.setColorFilter(new PorterDuffColorFilter(
                start.context.getColor(android.R.color.system_neutral2_700), PorterDuff.Mode.SRC_IN));
        mono.setBounds(0, 0, SIZE, SIZE);
        mono.draw(canvas);
        return out;
    }
}
