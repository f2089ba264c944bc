package moe.dratenix.hometint.iconpack;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The template's start (see README.md): PackActivity started under Robolectric as a launcher
 * starts it, on a device with the apps given in -Dapps (see PackDevice.install); saves the window
 * as a PNG (-Dpng) and prints the rows the page shows. Not one of the tests: run on its own with
 * -Dtest=PackStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class PackStart {
  static final String APPS = "com.android.camera2/com.android.camera.CameraLauncher=Camera,"
      + "com.android.deskclock/com.android.deskclock.DeskClock=Clock,"
      + "com.example.notes/.Notes=Notes,"
      + "home:app.lawnchair/.LawnchairLauncher=Lawnchair";

  @Test
  public void start() throws Exception {
    PackDevice.install(System.getProperty("apps", APPS));
    PackActivity activity = Robolectric.buildActivity(PackActivity.class, PackDevice.launcherIntent()).setup().get();
    PackDevice.settle(activity);

    View window = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    File png = new File(System.getProperty("png", "target/pack-page.png")).getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    System.out.println("PackActivity of " + activity.getPackageName() + ": window saved to " + png);
    for (String row : PackDevice.rows(activity)) System.out.println(row);
  }
}
