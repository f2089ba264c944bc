/*
 * Click action whose byte mode chooses one of fifteen branches. They open a web page, one of
 * several app screens, the system uninstall screen, or a theme app through ThemeStore, or they
 * gather system palette colors. Most branches build an Intent against the stored Context, start
 * it, and return Unit. Mode 10 starts nothing and returns a HashSet of colors instead.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import moe.dratenix.hometint.app.ui.CommunityActivity;
import moe.dratenix.hometint.app.ui.CommunityAdminsActivity;
import moe.dratenix.hometint.app.ui.CommunityProfileActivity;
import moe.dratenix.hometint.app.ui.CommunitySupportActivity;
import moe.dratenix.hometint.app.ui.CreatorStatsActivity;
import moe.dratenix.hometint.app.ui.PackEditActivity;
import moe.dratenix.hometint.app.ui.ReviewListActivity;
import moe.dratenix.hometint.app.ui.UpdateActivity;

public final class ViewLinkAction implements Function0 {
  /**
   * Values 0 to 13 have their own branch; any other value goes to ThemeStore.openThemeApp.
   */
  public final byte mode;

  public final Context context;

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Intent intent;
    Context ctx = this.context;
    switch (this.mode) {
      case 0:
        // Only the two web branches and the uninstall branch catch failures, swallowing any
        // Throwable such as a missing handler activity. Every other branch lets exceptions from
        // startActivity reach the caller.
        try {
          intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://code.example/author/app")));
          ctx.startActivity(intent);
        } catch (Throwable ignored) {
        }
        return unit;
      case 1:
        try {
          intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://code.example/author")));
          ctx.startActivity(intent);
        } catch (Throwable ignored) {
        }
        return unit;
      case 2:
        intent = new Intent(ctx, CommunityProfileActivity.class);
        ctx.startActivity(intent);
        return unit;
      // Same behaviour as mode 2.
      case 3:
        intent = new Intent(ctx, CommunityProfileActivity.class);
        ctx.startActivity(intent);
        return unit;
      case 4:
        // Modes 4 and 5 open the same screen and differ only in the "received" extra, true here
        // and false in mode 5.
        intent = new Intent(ctx, ReviewListActivity.class).putExtra("received", true);
        ctx.startActivity(intent);
        return unit;
      case 5:
        intent = new Intent(ctx, ReviewListActivity.class).putExtra("received", false);
        ctx.startActivity(intent);
        return unit;
      case 6:
        intent = new Intent(ctx, CreatorStatsActivity.class);
        ctx.startActivity(intent);
        return unit;
      case 7:
        intent = new Intent(ctx, CommunityAdminsActivity.class);
        ctx.startActivity(intent);
        return unit;
      case 8:
        intent = new Intent(ctx, CommunitySupportActivity.class);
        ctx.startActivity(intent);
        return unit;
      case 9:
        // Puts an explicit null String under "package".
        intent = new Intent(ctx, PackEditActivity.class).putExtra("package", (String) null);
        ctx.startActivity(intent);
        return unit;
      case 10:
        // Collects the available system palette colors of every tonal role
        Resources resources = ctx.getResources();
        // There are 13 tones for each of 5 roles, so at most 65 resource lookups.
        Iterable toneList = CollectionsKt.listOf(new Integer[]{0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000});
        Iterable roleList = CollectionsKt.listOf(new String[]{"accent1", "accent2", "accent3", "neutral1", "neutral2"});
        HashSet collected = new HashSet();
        for (Object role : roleList) {
          ArrayList roleColors = new ArrayList();
          for (Object tone : toneList) {
            // Example: role accent1 and tone 500 look up "system_accent1_500" among the platform's
            // color resources. getIdentifier returns 0 when no such resource exists, which is
            // turned into null and skipped.
            int resId = resources.getIdentifier("system_" + (String) role + "_" + ((Number) tone).intValue(), "color", "android");
            Integer colorId = resId != 0 ? resId : null;
            Integer color;
            if (colorId != null) {
              color = resources.getColor(colorId.intValue(), null);
            } else {
              color = null;
            }
            if (color != null) {
              roleColors.add(color);
            }
          }
          // Colors from all roles are merged into one HashSet, so equal values from different
          // roles or tones appear once and their order is lost.
          CollectionsKt.toCollection(roleColors, collected);
        }
        // This branch alone returns the collected set rather than Unit.
        return collected;
      case 11:
        try {
          // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the uninstall screen start from
          // a Context that is not an activity.
          intent = new Intent("android.intent.action.DELETE", Objects.requireNonNull(Uri.parse("package:example.hometint.noroot"))).addFlags(268435456);
          ctx.startActivity(intent);
        } catch (Throwable ignored) {
        }
        return unit;
      case 12:
        intent = new Intent(ctx, UpdateActivity.class);
        ctx.startActivity(intent);
        return unit;
      case 13:
        ctx.getClass();
        // The context is null-checked first; the screen then opens with "sign_in" set to true.
        intent = new Intent(ctx, CommunityActivity.class).putExtra("sign_in", true);
        ctx.startActivity(intent);
        return unit;
      default:
        ThemeStore.openThemeApp(ctx);
        return unit;
    }
  }

  // The scope (a shrunk type no file holds) is never read; it only tells this overload apart.
  public ViewLinkAction(Object scope, Context context, byte mode) {
    this.mode = mode;
    this.context = context;
  }

  /**
   * Behaves the same as the three-argument form, without taking a scope value.
   */
  public ViewLinkAction(Context context, byte mode) {
    this.mode = mode;
    this.context = context;
  }
}
