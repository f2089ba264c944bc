/*
 * Tests PackDialogActivity under Robolectric. For the themes action it shows an AlertDialog with
 * the pack's icon count, a switch that hides the pack's launcher entry and a neutral button that
 * opens the companion app; for the pick-icon action it hands the request on to PackActivity and
 * shows no dialog. The dialog is reached through ShadowDialog.getLatestDialog, and its effects are
 * checked on the package manager and on the started intents.
 */
package moe.dratenix.hometint.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.materialswitch.MaterialSwitch;

import moe.dratenix.hometint.iconpack.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ResultContract;

@RunWith(RobolectricTestRunner.class)
public class PackDialogActivityTest {
  static PackDialogActivity start(String action) {
    // Builds and fully sets up the activity with a bare intent carrying only the action.
    return Robolectric.buildActivity(PackDialogActivity.class, new Intent(action)).setup().get();
  }

  @Test
  public void dialogShowsAndItsActionsRun() {
    // Installs the companion package so the neutral button has a target; the second test leaves it
    // out, and the button is hidden there.
    PackDevice.install(ResultContract.COMPANION_PACKAGE + "/moe.dratenix.hometint.app.ui.MainActivity=HomeTint");
    PackDialogActivity activity = start("org.adw.launcher.THEMES");
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("3 icons", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

    // The switch hides the pack's launcher entry.
    MaterialSwitch hide = dialog.findViewById(R.id.hide);
    assertFalse(hide.isChecked());
    // Clicking the switch changes the state of the launcher component, which is checked directly
    // on the package manager.
    hide.performClick();
    ComponentName launcher = new ComponentName(activity, activity.getPackageName() + ".Launcher");
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        activity.getPackageManager().getComponentEnabledSetting(launcher));

    // Manage opens the companion app on its icon packs; the dialog closes with its activity.
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // Idling lets posted work run before the started intent and the dialog's state are read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent manage = shadowOf(activity).getNextStartedActivity();
    assertEquals(ResultContract.COMPANION_PACKAGE, manage.getComponent().getPackageName());
    // The extra tells the companion app which screen to open.
    assertEquals("icon_packs", manage.getStringExtra("moe.dratenix.hometint.extra.OPEN"));
    assertFalse(dialog.isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void hiddenIconShowsCheckedAndNoManageWithoutTheCompanion() {
    PackDialogActivity first = start("org.adw.launcher.THEMES");
    // The first activity disables the launcher entry; the second start must read that state and
    // show the switch checked.
    first.getPackageManager().setComponentEnabledSetting(
        new ComponentName(first, first.getPackageName() + ".Launcher"),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    start("org.adw.launcher.THEMES");
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(((MaterialSwitch) dialog.findViewById(R.id.hide)).isChecked());
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
  }

  @Test
  public void pickerRequestIsHandedToThePage() {
    PackDialogActivity activity = start(ResultContract.ACTION_PICK_ICON);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(PackActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(ResultContract.ACTION_PICK_ICON, next.getAction());
    // The forward-result flag passes PackActivity's answer back to the app that asked for an icon,
    // not to this activity.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
    assertTrue(activity.isFinishing());
    // A null latest dialog shows that no dialog was shown before the activity finished.
    assertNull(ShadowDialog.getLatestDialog());
  }
}
