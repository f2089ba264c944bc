package moe.dratenix.hometint.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.launcher3.icons.IconProvider;

import io.github.libxposed.standin.Service;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.core.Rules;
import moe.dratenix.hometint.example.ModuleStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.AndroidKeyStore;
import unnamed.CertificateKeyPair;
import unnamed.ChainEntry;
import unnamed.ColorRule;
import unnamed.ConfigLoadState;
import unnamed.ConfigSetter;
import unnamed.DispatchLambda2;
import unnamed.Fallback;
import unnamed.Gallery;
import unnamed.IconShape;
import unnamed.LSPosedBridge;
import unnamed.LibraryIcon;
import unnamed.LibraryRef;
import unnamed.LibraryStore;
import unnamed.PackAuthorKeys;
import unnamed.PackExtras;
import unnamed.PendingLibrary;
import unnamed.ResourceTask;
import unnamed.ThemeFileManager;
import unnamed.ThemeRepository;

/**
 * The data layer: the settings (config.json), the libraries and their packs survive a new start of
 * the app; publishing hands the settings to LSPosed's remote preferences, from which
 * the launcher module draws the app's icon; the pack signing key is kept under the key store
 * (the stand-in of stubs/); unreadable files fall back and are kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class DataLayerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @After
  public void unbind() {
    LSPosedBridge.service = null;
    PackAuthorKeys.cachedAuthorKey = null;
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main thread and the repository's writer until the condition holds (the given seconds at most). */
  private static boolean await(int seconds, BooleanSupplier done) throws Exception {
    for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      ThemeRepository.executor.submit(() -> { }).get();
    }
    return done.getAsBoolean();
  }

  /**
   * A new process of the app on the same files: what it wrote is on disk, its in-memory state
   * (the repository's config and caches, the cached signing key) is gone, HomeTintApp starts again.
   */
  private void restart() throws Exception {
    await(1, () -> false);
    ThemeRepository.config = new unnamed.Config(null, null, null, null, 511);
    ThemeRepository.packCache.clear();
    ThemeRepository.listeners.clear();
    PackAuthorKeys.cachedAuthorKey = null;
    app.onCreate();
  }

  private static byte[] png(Bitmap bitmap) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  @Test
  public void theNextStartReadsTheChainAndScaleBackAndTheOverviewShowsThem() throws Exception {
    // The chain screen's commit of its edited list, its scale slider.
    SnapshotStateList<Object> items = new SnapshotStateList<>();
    items.addAll(List.of(new ChainEntry(Rules.Stage.NATIVE, true), new ChainEntry(Rules.Stage.GENERATED, true),
        new ChainEntry(Rules.Stage.LIBRARY, true), new ChainEntry(Rules.Stage.SYSTEM, false)));
    ThemeRepository.INSTANCE.update(new DispatchLambda2(items, List.of(), (byte) 13));
    new ConfigSetter((byte) 16).invoke(0.8f);
    restart();

    assertEquals("native,generated,library", ThemeRepository.config.enabledChainString());
    assertEquals(0.8f, ThemeRepository.config.scale, 0f);
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(new ComponentName(app, "moe.dratenix.hometint.app.ui.LauncherEntry"));
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    MainStart.settle();
    List<String> lines = MainStart.text(main.get().getWindow().getDecorView());
    assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.trim()
        .startsWith("Chain | The app's own \u203a Generated \u203a Library")));
    main.pause().stop().destroy();
  }

  @Test
  public void aLibraryAndItsPackSavedInOneRunReadBackInTheNext() throws Exception {
    String cover = "c" + "0123456789".repeat(4);
    PackExtras extras = new PackExtras(new Fallback(List.of(cover), null, null, 0.9f), new java.util.LinkedHashMap(), 0);
    LibraryRef library = new LibraryRef("L1a", "Mine", true, 1, 0, null, null, null, 0, null, null, null, null, null,
        null, null, null, null, 8388544);
    LibraryStore.saveImported(new PendingLibrary(library,
        List.of(new LibraryIcon("Notes", "i0a", "com.example.notes", null, false, null, 48)), extras, null));
    restart();

    assertEquals("Mine", ((LibraryRef) ThemeRepository.config.libraries.get(0)).name);
    LibraryIcon icon = (LibraryIcon) ThemeRepository.loadLibrary("L1a").get(0);
    assertEquals("Notes i0a", icon.name + " " + icon.file);
    assertEquals(extras, ThemeRepository.loadPack("L1a"));
  }

  @Test
  public void publishingHandsTheLibraryIconAndColourToTheModuleInTheLauncher() throws Throwable {
    ModuleStart launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
    LauncherActivityInfo notes = launcher.installApp("com.example.notes", launcher.plainIcon(Color.BLUE));
    IconProvider provider = new IconProvider(launcher.context);
    Bitmap before = ModuleStart.pixels((Drawable) launcher.call(IconProvider.class, "getIcon", provider, notes.getActivityInfo(), 480));
    new Service(app, ModuleStart.remoteFiles(app)).deliver();

    // A ring drawn for Notes goes into the personal library (as the icon picker adds it); an orange
    // colour image is Notes' colour rule (as the app's page sets it).
    Bitmap ring = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(16);
    new Canvas(ring).drawCircle(48, 48, 30, paint);
    LibraryStore.INSTANCE.addIcon(app, "Mine", "Notes", notes.getComponentName().flattenToString(), png(ring), null);
    Bitmap orange = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    orange.eraseColor(Color.rgb(255, 128, 0));
    Gallery gallery = new Gallery(notes.getComponentName(), "Notes", notes.getActivityInfo(), notes);
    new ThemeFileManager(app, gallery).dispatchOpen(
        new ColorRule(ThemeRepository.cacheColorImage(png(orange)), IconShape.KEEP, "library", "Orange"));

    SharedPreferences prefs = launcher.framework.getRemotePreferences("hometint");
    assertTrue(await(10, () -> !prefs.getString("colors", "").isEmpty()));
    assertTrue(prefs.getString("library", ""), prefs.getString("library", "").matches("com.example.notes/com.example.notes.MainActivity=i\\w+"));
    assertTrue(prefs.getString("colors", ""), prefs.getString("colors", "").matches("com.example.notes=c\\w+:keep"));
    ModuleStart.idle(1000);
    Drawable after = (Drawable) launcher.call(IconProvider.class, "getIcon", provider, notes.getActivityInfo(), 480);
    assertNotEquals(before.getPixel(48, 48), ModuleStart.pixels(after).getPixel(48, 48));
    assertEquals(Color.rgb(255, 128, 0), ModuleStart.pixels(after).getPixel(48, 48));
    // Its glyph is the library's ring: clear in the middle.
    Bitmap glyph = ModuleStart.pixels(((AdaptiveIconDrawable) after).getMonochrome());
    assertEquals(0, Color.alpha(glyph.getPixel(48, 48)));
    assertTrue(Color.alpha(glyph.getPixel(48, 18)) > 200);
  }

  @Test
  public void thePackSigningKeyMadeIsReadBackUnderTheKeyStore() throws Exception {
    AndroidKeyStore.install();
    // As the icon-packs screen makes it (PackTaskCoroutine's ResourceTask 11).
    assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResourceTask(app, "Pack author", null, (byte) 11)));
    String made = PackAuthorKeys.cachedAuthorKey.fingerprint;
    restart();
    CertificateKeyPair read = PackAuthorKeys.getAuthorKey(app);
    assertNotNull(read);
    assertEquals(made, read.fingerprint);
  }

  @Test
  public void unreadableFilesFallBackAreKeptAndRefuseSaves() throws Exception {
    File config = ThemeRepository.configFile();
    // config.json unreadable, its previous copy good: the copy is read, the broken file moved aside.
    Files.write(config.toPath(), "{".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(config.getPath() + ".bak").toPath(), "{\"scale\": 0.5}".getBytes(StandardCharsets.UTF_8));
    restart();
    assertEquals(ConfigLoadState.FROM_PREVIOUS, ThemeRepository.loadState.getValue());
    assertEquals(0.5f, ThemeRepository.config.scale, 0f);
    assertTrue(List.of(config.getParentFile().list()).stream().anyMatch(name -> name.startsWith("config.json.broken")));

    // Both unreadable: defaults, and nothing is saved over them.
    Files.write(config.toPath(), "{".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(config.getPath() + ".bak").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
    restart();
    assertEquals(ConfigLoadState.UNREADABLE, ThemeRepository.loadState.getValue());
    new ConfigSetter((byte) 16).invoke(0.8f);
    await(1, () -> false);
    assertEquals("{", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));

    // An unreadable library reads as empty and is marked broken.
    Files.write(new File(ThemeRepository.librariesDir(), "L2b.json").toPath(), "icons".getBytes(StandardCharsets.UTF_8));
    assertTrue(ThemeRepository.loadLibrary("L2b").isEmpty());
    assertTrue(ThemeRepository.brokenLibraries.contains("L2b"));
  }
}
