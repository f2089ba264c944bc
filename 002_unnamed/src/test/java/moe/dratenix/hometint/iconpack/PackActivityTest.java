/*
 * Runs PackActivity under Robolectric on a device seeded with three apps, then checks the page it
 * builds: the order of its sections, the device's coverage rows, search filtering, the icon
 * picker's result, the page actions, and how addSection stamps rows. Each test starts the page
 * through start, which installs the apps, sets up the activity, waits for its background work, and
 * idles the main thread so the rows exist before any assertion. Rows are compared as the text
 * PackDevice.describe makes, so expected strings must follow that format, markers such as "[on]"
 * included.
 */
package moe.dratenix.hometint.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.iconpack.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ItemParams;
import unnamed.ResultContract;
import unnamed.RowAdapter;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {
  /**
   * Entries in PackDevice.install's format; the last is marked as a launcher, and the expectations
   * below count one of these apps as covered by the pack and one as missing.
   */
  static final String APPS = "com.android.camera2/com.android.camera.CameraLauncher=Camera,"
      + "com.example.notes/.Notes=Notes,"
      + "home:app.lawnchair/.LawnchairLauncher=Lawnchair";

  /**
   * Apps are installed before the activity is built so its queries see them; settle afterwards
   * lets the loaded rows reach the lists.
   */
  static PackActivity start(Intent intent) throws InterruptedException {
    PackDevice.install(APPS);
    PackActivity activity = Robolectric.buildActivity(PackActivity.class, intent).setup().get();
    PackDevice.settle(activity);
    return activity;
  }

  @Test
  public void pageListsThePacksSections() throws Exception {
    PackActivity activity = start(PackDevice.launcherIntent());
    List<String> rows = PackDevice.rows(activity);
    String page = String.join("\n", rows);

    // Its icons and the apps they cover, the device's coverage, the launchers, guide, about and
    // contacts, in that order.
    int icons = rows.indexOf("  3 apps | Three placeholder icons");
    int device = rows.indexOf("  On this device | 1 app covered · 1 missing");
    int launchers = rows.indexOf("  Lawnchair | Current launcher");
    int about = rows.indexOf("  Author | Pack author");
    int contacts = rows.indexOf("  Email | author@example.com");
    int guide = rows.indexOf("  Apply the pack | Open your launcher's settings from the list above and pick this pack.");
    assertTrue(page, 0 < icons && icons < device && device < launchers && launchers < about
        && about < contacts && contacts < guide);
    assertTrue(page, rows.contains("  [icon] Camera (com.android.camera2/com.android.camera.CameraLauncher)"));
    // This clock component is never installed, so it appears only under the section for the pack's
    // icons whose apps aren't on the device.
    assertTrue(page, rows.indexOf("== Not on this device") < rows.indexOf(
        "  [icon] com.android.deskclock.DeskClock (com.android.deskclock/.DeskClock)"));

    // The device row opens the apps that have no icon in the pack.
    PackDevice.tap(activity, PackDevice.row(activity, "On this device"));
    rows = PackDevice.rows(activity);
    int missing = rows.indexOf("  Not in the pack | 1 missing [on]");
    assertTrue(String.join("\n", rows), missing > 0);
    assertEquals("  [icon] Notes (com.example.notes/.Notes)", rows.get(missing + 1));

    // A launcher's row opens the screen where it applies icon packs.
    PackDevice.tap(activity, PackDevice.row(activity, "Lawnchair"));
    // The tap starts an activity instead of changing the page; Robolectric records its intent.
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_APPLICATION_PREFERENCES, opened.getAction());
    assertEquals(new ComponentName("app.lawnchair", "app.lawnchair.LawnchairLauncher"), opened.getComponent());
  }

  @Test
  public void searchFiltersTheIconsAndShowsNoResults() throws Exception {
    PackActivity activity = start(PackDevice.launcherIntent());
    activity.searchView.getEditText().setText("cam");
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView results = activity.findViewById(R.id.results);
    // Matching is on labels, so "cam" finds only Camera, under the Icons section title.
    assertEquals(titles(results), "[Icons, Camera]");
    assertEquals(View.GONE, activity.noResultsView.getVisibility());

    // Apps without an icon come after the pack's own, in their own section.
    activity.searchView.getEditText().setText("notes");
    assertEquals("[Not in the pack, Notes]", titles(results));

    // Package names are searched once the query has a dot.
    activity.searchView.getEditText().setText("camera2");
    assertEquals("[]", titles(results));
    activity.searchView.getEditText().setText("android.camera2");
    assertEquals("[Icons, Camera]", titles(results));

    activity.searchView.getEditText().setText("no such app");
    assertEquals("[]", titles(results));
    assertEquals(View.VISIBLE, activity.noResultsView.getVisibility());

    // A blank query shows nothing, and no "no results" either.
    activity.searchView.getEditText().setText("  ");
    // A blank query shows no results, yet "no results" stays hidden.
    assertEquals(View.GONE, activity.noResultsView.getVisibility());
  }

  @Test
  public void pickerRequestGetsTheChosenIconBack() throws Exception {
    PackActivity activity = start(new Intent(ResultContract.ACTION_PICK_ICON));
    List<String> rows = PackDevice.rows(activity);
    assertEquals("== Pick an icon", rows.get(0));
    // In picker mode the page holds four rows, starting with the picker's title.
    assertEquals(4, rows.size());

    ItemParams clock = null;
    // The clock is picked from the activity's icon rows by type and package; tap then finds it in
    // whichever list shows it.
    for (Object o : activity.iconRows) {
      ItemParams row = (ItemParams) o;
      if (row.type == 2 && row.component.getPackageName().equals("com.android.deskclock")) clock = row;
    }
    PackDevice.tap(activity, clock);

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
    assertEquals(activity.getPackageName(), icon.packageName);
    // ShortcutIconResource names the drawable as package, type and entry, so the resource name
    // must match this form.
    assertEquals(activity.getPackageName() + ":drawable/ht_clock", icon.resourceName);
    Bitmap bitmap = result.getParcelableExtra("icon");
    // The bitmap extra is added only when the drawable loads.
    assertNotNull(bitmap);
  }

  @Test
  public void pageActionsHideTheIconCopyAndOpenLinks() throws Exception {
    PackActivity activity = start(PackDevice.launcherIntent());
    ComponentName launcher = new ComponentName(activity, activity.getPackageName() + ".Launcher");

    ItemParams hide = PackDevice.row(activity, "Hide launcher icon");
    // The launcher entry starts enabled, so the switch starts off; each tap flips both the
    // component state and checkedDefault.
    assertFalse(hide.checkedDefault);
    PackDevice.tap(activity, hide);
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        activity.getPackageManager().getComponentEnabledSetting(launcher));
    assertTrue(hide.checkedDefault);
    PackDevice.tap(activity, hide);
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        activity.getPackageManager().getComponentEnabledSetting(launcher));

    PackDevice.tap(activity, PackDevice.row(activity, "Support address"));
    ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
    // This row copies its value to the clipboard instead of opening anything.
    assertEquals("pack-author-support-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    // A support code shows large, in a dialog under its label.
    PackDevice.tap(activity, PackDevice.row(activity, "Support code"));
    android.app.Dialog code = ShadowDialog.getLatestDialog();
    assertTrue(code.isShowing());
    assertEquals("Support code", ((TextView) code.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    // The dialog is closed so the next tap acts on the page.
    code.dismiss();

    PackDevice.tap(activity, PackDevice.row(activity, "Homepage"));
    Intent link = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("https://example.com/", link.getDataString());

    // The icon request mails the apps that have no icon.
    PackDevice.tap(activity, PackDevice.row(activity, "Request icons"));
    Intent mail = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("author@example.com", mail.getData().getSchemeSpecificPart());
    // The mail body lists each app without an icon as label, colon and full component name, one a
    // line; here only Notes.
    assertEquals("Notes: com.example.notes/com.example.notes.Notes\n", mail.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void sectionsAreStampedAndEmptyOnesLeftOut() {
    // An empty section adds nothing, not even its title.
    List<ItemParams> list = new ArrayList<>();
    PackActivity.addSection(list, "Empty", new ArrayList());
    assertTrue(list.isEmpty());
    ArrayList rows = new ArrayList();
    rows.add(PackActivity.createRow("a", null));
    rows.add(PackActivity.createRow("b", null));
    PackActivity.addSection(list, null, rows);
    assertEquals(3, list.size());
    // A null title gives the gap row (type 4) in place of a title, followed by the section's rows.
    assertEquals(4, list.get(0).type);
    assertEquals(1, list.get(2).iconResId);
    // The second of two rows is stamped with index 1 and section size 2.
    assertEquals(2, list.get(2).labelResId);
  }

  static String titles(RecyclerView results) {
    List<String> out = new ArrayList<>();
    // String.valueOf keeps rows with a null title from failing the join and shows them as "null".
    for (Object o : ((RowAdapter) results.getAdapter()).rows) out.add(String.valueOf(((ItemParams) o).title));
    return out.toString();
  }
}
