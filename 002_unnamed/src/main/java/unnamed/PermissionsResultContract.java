/*
 * ResultContract whose mode picks the parsing. Mode 0 turns a permission request's returned extras
 * into position-matched pairs of permission name and granted flag. Every other mode wraps the code
 * and intent in ActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionsResultContract extends ResultContract {
	public final byte mode;

	public /*constructor*/ PermissionsResultContract(byte b) {
		mode = b;
	}

	@Override
	public final Object parseResult(int resultCode, Intent intent) {
		switch (mode) {
			case 0: {
				// Anything other than RESULT_OK (-1), or a missing intent, yields NoResult.
				if (resultCode != -1 || intent == null) {
					return NoResult.INSTANCE;
				}

				String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
				int[] resultValues = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

				if (resultValues == null || permissions == null) {
					return NoResult.INSTANCE;
				}

				List<Object> results = new ArrayList<>(resultValues.length);
				// PERMISSION_GRANTED is 0, so results [0, -1] become [true, false].
				for (int item : resultValues) results.add(item == PackageManager.PERMISSION_GRANTED);

				List<Object> perms = new ArrayList<>();
				// Null names are dropped first, so pairing uses positions in the filtered list.
				for (String permission : permissions) if (permission != null) perms.add(permission);

				Iterator<?> p = perms.iterator();
				Iterator<?> r = results.iterator();
				List<Object> pairs = new ArrayList<>(Math.min(perms.size(), results.size()));

				// Pairing stops at the shorter list, e.g. names [A, B] with results [true, false]
				// give (A, true) and (B, false).
				while (p.hasNext() && r.hasNext()) {
					Object permission = p.next();
					Object result = r.next();
					pairs.add(new Pair(permission, result));
				}

				return ResultUtils.toResult(pairs);
			}

			case 1: return new ActivityResult(resultCode, intent);

			default: return new ActivityResult(resultCode, intent);
		}
	}
}
