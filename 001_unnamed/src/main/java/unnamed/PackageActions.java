/*
 * Acts on another installed package named by an AppEntry, chosen by mode. Mode 0 asks the system
 * to uninstall it; any other mode opens one of its entry activities. Both modes act only when
 * IconPackValidator.hasPackActivities accepts the package, swallow launch failures and return
 * Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.Objects;

public final class PackageActions implements Function0 {
    public final Context context;
    public final AppEntry packInfo;
    public final byte mode;

    public PackageActions(Context context, AppEntry appEntry, byte b) {
        this.mode = b;
        this.context = context;
        this.packInfo = appEntry;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        AppEntry appEntry = this.packInfo;
        switch (b2) {
            case 0:
                String str = appEntry.packageName;
                if (IconPackValidator.hasPackActivities(context, str)) {
                    try {
                        // A DELETE intent with a "package:" URI is the standard uninstall request.
                        // Failures, such as no activity to handle it, are ignored.
                        context.startActivity(new Intent("android.intent.action.DELETE", Objects.requireNonNull(Uri.parse("package:".concat(str)))).addFlags(268435456));
                    } catch (Throwable unused) {
                    }
                }
                return unit;
            default:
                String str2 = appEntry.packageName;
                if (IconPackValidator.hasPackActivities(context, str2)) {
                    // Try each entry activity until one of them starts
                    Iterator iterator = kotlin.collections.ArraysKt.asList(new String[]{"moe.dratenix.hometint.iconpack.PackActivity", "moe.dratenix.hometint.iconpack.PackDialogActivity"}).iterator();
                    Object result;
                    do {
                        if (!iterator.hasNext()) {
                            return unit;
                        }
                        String str3 = (String) iterator.next();
                        try {
                            context.startActivity(new Intent("android.intent.action.MAIN").setClassName(str2, str3).addFlags(268435456));
                            result = unit;
                        } catch (Throwable th) {
                            // A throwing launch becomes Result.Failure, which keeps the loop
                            // going. A success stores Unit and ends the loop; running out of names
                            // returns Unit with nothing opened.
                            result = new Result.Failure(th);
                        }
                    } while (result instanceof Result.Failure);
                }
                return unit;
        }
    }
}
