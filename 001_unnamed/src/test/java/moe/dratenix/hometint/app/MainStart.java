package moe.dratenix.hometint.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.github.libxposed.standin.Service;

import standin.CatalogServer;

import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.example.ModuleStart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.ColorMode;
import unnamed.CommunityApi;
import unnamed.ConfigJsonCodec;
import unnamed.OverviewActionsTest;
import unnamed.OverviewActionsTest.HookedProvider;
import unnamed.ThemeRepository;
import unnamed.UiSettings;

/**
 * The companion app's start (see README.md): HomeTintApp started by Robolectric, then MainActivity
 * started as a launcher starts it (MAIN and LAUNCHER through the LauncherEntry alias), on the
 * settings given in -Dconfig (a config.json) and the apps given in -Dapps; -Dopen=icon_packs passes
 * moe.dratenix.hometint.extra.OPEN. Saves the window as a PNG (-Dpng), prints the window's text
 * (Compose semantics) and the warnings the app logged. Not one of the tests: run on its own with
 * -Dtest=MainStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MainStart {
  static final String APPS = "com.example.camera/.Camera=Camera,com.example.notes/.Notes=Notes,"
      + "com.example.mail/.Mail=Mail,home:com.android.launcher3/.Launcher=Launcher3";

  @Test
  public void start() throws Exception {
    standin.AndroidKeyStore.install(); // Android's key store, as a device registers it at a process's start
    // Compose draws through render nodes, which only Robolectric's hardware rendering copies.
    System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
    Context context = RuntimeEnvironment.getApplication();
    install(context, System.getProperty("apps", APPS));
    String config = System.getProperty("config");
    String json;
    if (config != null) {
      json = new String(Files.readAllBytes(new File(config).toPath()), StandardCharsets.UTF_8);
    } else {
      try (InputStream in = MainStart.class.getResourceAsStream("/example/config.json")) {
        json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    }
    // Saved as the settings screen saves it: config.json and the settings in memory.
    ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(json)));
    // The colour scheme as the settings screen sets it. Robolectric's framework holds no values for
    // the platform's dynamic colour roles (API 34 on), which read as black: "system" draws black
    // on black. The other modes make a scheme from the system palette's seed, set here as a device
    // with a chosen palette has it.
    Settings.Secure.putString(context.getContentResolver(), "theme_customization_overlay_packages",
        "{\"android.theme.customization.system_palette\":\"" + System.getProperty("seed", "6750A4") + "\"}");
    String colorMode = System.getProperty("color_mode", "2021");
    for (ColorMode mode : ColorMode.values()) {
      if (mode.key.equals(colorMode)) UiSettings.setColorMode(context, mode);
    }
    // Another value would leave the app's own choice (system: black on black here) unsaid.
    if (!UiSettings.getColorMode().key.equals(colorMode)) throw new IllegalArgumentException("color_mode not 2021, 2025, 2026 or system: " + colorMode);

    // LSPosed (-Dlsposed), each step on the one before: none; service, its stand-in handed to the app;
    // scope, the home app in the module's scope; module (the default), the home app has loaded the
    // module, whose bridge answers the app through the home app's provider.
    int lsposed = List.of("none", "service", "scope", "module").indexOf(System.getProperty("lsposed", "module"));
    if (lsposed < 0) throw new IllegalArgumentException("lsposed not none, service, scope or module");
    ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
    // The service's remote files in the folder the module's framework reads them from (ModuleStart).
    Service service = new Service(context, ModuleStart.remoteFiles(context));
    if (lsposed >= 1) service.deliver();
    if (lsposed >= 2 && home != null) OverviewActionsTest.scoped(service, home.activityInfo.packageName);
    if (lsposed >= 3 && home != null) {
      HookedProvider.launcher = ModuleStart.start(home.activityInfo.packageName, Map.of());
      Robolectric.setupContentProvider(HookedProvider.class, Keys.bridgeAuthority(home.activityInfo.packageName));
    }

    // -Dcommunity=FOLDER: the stand-in catalog server (stubs' standin.CatalogServer) serves the folder,
    // its source added and chosen as the sources dialog's "Add a community" adds it.
    String community = System.getProperty("community");
    if (community != null) {
      String source = CatalogServer.start(new File(community).getAbsoluteFile()).source;
      CommunityApi.setCurrentSource(context, CommunityApi.addSource(context, source));
      System.out.println("community source: " + source);
    }

    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(new ComponentName(context, "moe.dratenix.hometint.app.ui.LauncherEntry"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    String open = System.getProperty("open");
    if (open != null) intent.putExtra("moe.dratenix.hometint.extra.OPEN", open);
    Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    settle();
    // An activity MainActivity starts (as OPEN does) comes on top, as Android shows it.
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(started, next).setup().get();
      settle();
    }

    View window = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    PixelCopy.request(activity.getWindow(), bitmap, result -> {}, new Handler(Looper.getMainLooper()));
    shadowOf(Looper.getMainLooper()).idle();
    File png = new File(System.getProperty("png", "target/main-window.png")).getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    System.out.println(activity.getClass().getSimpleName() + " of " + activity.getPackageName() + ": window saved to " + png);
    for (String line : text(window)) System.out.println(line);
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      // OverlayConfig's note is Robolectric's own, about its framework image.
      if (item.type < Log.WARN || item.tag.equals("OverlayConfig")) continue;
      System.out.println("log " + item.tag + ": " + item.msg + (item.throwable != null ? " (" + item.throwable + ")" : ""));
    }
  }

  /** Installs apps given as "package/class=Label", separated by commas; "home:" makes one the launcher. */
  public static void install(Context context, String apps) throws Exception {
    ShadowPackageManager pm = shadowOf(context.getPackageManager());
    for (String entry : apps.split(",")) {
      entry = entry.trim();
      if (entry.isEmpty()) continue;
      boolean home = entry.startsWith("home:");
      if (home) entry = entry.substring(5);
      int eq = entry.indexOf('=');
      String label = eq >= 0 ? entry.substring(eq + 1) : null;
      ComponentName component = ComponentName.unflattenFromString(eq >= 0 ? entry.substring(0, eq) : entry);
      if (component == null) throw new IllegalArgumentException("not package/class: " + entry);
      if (label == null) label = component.getClassName().substring(component.getClassName().lastIndexOf('.') + 1);
      try {
        context.getPackageManager().getPackageInfo(component.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        PackageInfo info = new PackageInfo();
        info.packageName = component.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = component.getPackageName();
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
      }
      ActivityInfo activity = pm.addActivityIfNotPresent(component);
      activity.nonLocalizedLabel = label;
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(home ? Intent.CATEGORY_HOME : Intent.CATEGORY_LAUNCHER);
      if (home) filter.addCategory(Intent.CATEGORY_DEFAULT);
      pm.addIntentFilterForActivity(component, filter);
      if (home) continue;
      // The launcher apps as LauncherApps lists them (the apps screen reads them there).
      Constructor<LauncherActivityInfo> make = LauncherActivityInfo.class.getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
      make.setAccessible(true);
      ActivityInfo launcherActivity = context.getPackageManager().getActivityInfo(component, 0);
      launcherActivity.nonLocalizedLabel = label;
      shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), make.newInstance(context,
          new LauncherActivityInfoInternal(launcherActivity, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle())));
    }
  }

  /** Lets the main thread run frames and what background work hands back, for 4 s of its clock. */
  static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /** The text of the window's Compose nodes (merged as a screen reader reads them), one node a line. */
  static List<String> text(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof ViewRootForTest) {
      walk(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), 0, out);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(text(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }

  static void walk(SemanticsNode node, int depth, List<String> out) {
    SemanticsConfiguration config = node.getConfig();
    List<String> parts = new ArrayList<>();
    List<?> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
    if (texts != null) for (Object text : texts) parts.add(text.toString());
    Object editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
    if (editable != null) parts.add("[" + editable + "]");
    if (parts.isEmpty()) {
      List<String> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
      if (descriptions != null) for (String description : descriptions) parts.add("(" + description + ")");
    }
    ToggleableState toggle = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getToggleableState());
    if (toggle != null) parts.add(toggle == ToggleableState.On ? "[on]" : "[off]");
    if (!parts.isEmpty()) {
      out.add("  ".repeat(depth) + String.join(" | ", parts));
      depth++;
    }
    for (SemanticsNode child : node.getChildren()) walk(child, depth, out);
  }
}
