package moe.dratenix.hometint.iconpack;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moe.dratenix.hometint.iconpack.template.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.ItemParams;
import unnamed.RowAdapter;

/**
 * The device the template runs on under Robolectric: the other apps installed on it, the
 * launcher's start of the pack, and the rows the pack's page shows.
 */
final class PackDevice {
  private PackDevice() {}

  /**
   * Installs apps given as "package/class=Label" (the label may be left out), separated by commas.
   * "home:" before an entry makes it a launcher (a HOME activity that also opens its settings).
   */
  static void install(String apps) {
    Context context = RuntimeEnvironment.getApplication();
    ShadowPackageManager pm = shadowOf(context.getPackageManager());
    for (String entry : apps.split(",")) {
      entry = entry.trim();
      if (entry.isEmpty()) continue;
      boolean home = entry.startsWith("home:");
      if (home) entry = entry.substring(5);
      String label = null;
      int eq = entry.indexOf('=');
      if (eq >= 0) {
        label = entry.substring(eq + 1);
        entry = entry.substring(0, eq);
      }
      ComponentName component = ComponentName.unflattenFromString(entry);
      if (component == null) throw new IllegalArgumentException("not package/class: " + entry);
      if (label == null) label = component.getClassName().substring(component.getClassName().lastIndexOf('.') + 1);
      PackageInfo packageInfo = new PackageInfo();
      packageInfo.packageName = component.getPackageName();
      ApplicationInfo app = new ApplicationInfo();
      app.packageName = component.getPackageName();
      app.nonLocalizedLabel = label;
      packageInfo.applicationInfo = app;
      try {
        context.getPackageManager().getPackageInfo(component.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        pm.installPackage(packageInfo);
      }
      ActivityInfo activity = pm.addActivityIfNotPresent(component);
      activity.nonLocalizedLabel = label;
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      if (home) {
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter settings = new IntentFilter(Intent.ACTION_APPLICATION_PREFERENCES);
        settings.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(component, settings);
      } else {
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
      }
      pm.addIntentFilterForActivity(component, filter);
    }
  }

  /** What a launcher sends when the pack's icon is tapped. */
  static Intent launcherIntent() {
    Context context = RuntimeEnvironment.getApplication();
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(new ComponentName(context, context.getPackageName() + ".Launcher"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /** Lets the page's background task finish and the main thread run what it handed back. */
  static void settle(PackActivity activity) throws InterruptedException {
    activity.executor.shutdown();
    activity.executor.awaitTermination(30, TimeUnit.SECONDS);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The rows of the page's lists (one, or two side by side), as text, one a line. */
  static List<String> rows(PackActivity activity) {
    List<String> out = new ArrayList<>();
    for (int id : new int[] {R.id.list, R.id.icons}) {
      RecyclerView list = activity.findViewById(id);
      if (list == null || list.getVisibility() != 0) continue;
      for (Object o : ((RowAdapter) list.getAdapter()).rows) out.add(describe(activity, (ItemParams) o));
    }
    return out;
  }

  /** The row of the page's lists with this title. */
  static ItemParams row(PackActivity activity, String title) {
    for (int id : new int[] {R.id.list, R.id.icons}) {
      RecyclerView list = activity.findViewById(id);
      if (list == null) continue;
      for (Object o : ((RowAdapter) list.getAdapter()).rows) {
        ItemParams row = (ItemParams) o;
        if (row.title != null && title.contentEquals(row.title)) return row;
      }
    }
    throw new AssertionError("no row " + title + " in " + rows(activity));
  }

  /** Taps the row as a user does: scrolls its list to it and clicks its card (or its cell). */
  static void tap(PackActivity activity, ItemParams row) {
    for (int id : new int[] {R.id.list, R.id.icons}) {
      RecyclerView list = activity.findViewById(id);
      if (list == null) continue;
      int at = ((RowAdapter) list.getAdapter()).rows.indexOf(row);
      if (at < 0) continue;
      list.scrollToPosition(at);
      shadowOf(Looper.getMainLooper()).idle();
      android.view.View item = list.findViewHolderForAdapterPosition(at).itemView;
      android.view.View card = item.findViewById(android.R.id.content);
      (card != null ? card : item).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      return;
    }
    throw new AssertionError("row not shown: " + row.title);
  }

  static String describe(PackActivity activity, ItemParams row) {
    switch (row.type) {
      case 0: return "== " + row.title;
      case 4: return "==";
      case 2: return "  [icon] " + activity.loadRowLabel(row) + " (" + row.component.flattenToShortString() + ")";
      default:
        String text = "  " + row.title + (row.subtitle != null ? " | " + row.subtitle : "");
        if (row.checkedDefault != null) text += row.checkedDefault ? " [on]" : " [off]";
        if (row.type == 3) text += Boolean.TRUE.equals(row.enabled) ? " [on]" : " [off]";
        return text;
    }
  }
}
