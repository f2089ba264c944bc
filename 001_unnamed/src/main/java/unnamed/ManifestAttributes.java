/*
 * Declares keys that pair Android manifest, view and drawable attribute names with their
 * android.R.attr resource ids. Twenty-five keys are public static fields, and twenty-nine more
 * exist only as locals in the static initializer. During class initialization all fifty-four go
 * into one array, which is then indexed by name into an insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Abstract with only static members, so the class is used through its public key fields.
 */
public abstract class ManifestAttributes
{
	/**
	 * Each key keeps its plain attribute name, which the initializer uses as the map key, next to
	 * the framework id.
	 */
	public static final NamedIdentifier themeKey = new NamedIdentifier("theme", android.R.attr.theme);
	public static final NamedIdentifier labelKey = new NamedIdentifier("label", android.R.attr.label);
	public static final NamedIdentifier iconKey = new NamedIdentifier("icon", android.R.attr.icon);
	public static final NamedIdentifier nameKey = new NamedIdentifier("name", android.R.attr.name);
	public static final NamedIdentifier hasCodeKey = new NamedIdentifier("hasCode", android.R.attr.hasCode);
	public static final NamedIdentifier enabledKey = new NamedIdentifier("enabled", android.R.attr.enabled);
	public static final NamedIdentifier exportedKey = new NamedIdentifier("exported", android.R.attr.exported);
	public static final NamedIdentifier excludeFromRecentsKey = new NamedIdentifier("excludeFromRecents", android.R.attr.excludeFromRecents);
	public static final NamedIdentifier targetActivityKey = new NamedIdentifier("targetActivity", android.R.attr.targetActivity);
	public static final NamedIdentifier minSdkVersionKey = new NamedIdentifier("minSdkVersion", android.R.attr.minSdkVersion);
	public static final NamedIdentifier versionCodeKey = new NamedIdentifier("versionCode", android.R.attr.versionCode);
	public static final NamedIdentifier versionNameKey = new NamedIdentifier("versionName", android.R.attr.versionName);
	public static final NamedIdentifier targetSdkVersionKey = new NamedIdentifier("targetSdkVersion", android.R.attr.targetSdkVersion);
	public static final NamedIdentifier allowBackupKey = new NamedIdentifier("allowBackup", android.R.attr.allowBackup);
	public static final NamedIdentifier supportsRtlKey = new NamedIdentifier("supportsRtl", android.R.attr.supportsRtl);
	public static final NamedIdentifier roundIconKey = new NamedIdentifier("roundIcon", android.R.attr.roundIcon);
	public static final NamedIdentifier versionCodeMajorKey = new NamedIdentifier("versionCodeMajor", android.R.attr.versionCodeMajor);
	
	/**
	 * This second public group covers view and drawable attributes such as id, src, tint and inset
	 * rather than manifest entries.
	 */
	public static final NamedIdentifier idKey = new NamedIdentifier("id", android.R.attr.id);
	public static final NamedIdentifier srcKey = new NamedIdentifier("src", android.R.attr.src);
	public static final NamedIdentifier tintKey = new NamedIdentifier("tint", android.R.attr.tint);
	public static final NamedIdentifier drawableKey = new NamedIdentifier("drawable", android.R.attr.drawable);
	public static final NamedIdentifier insetKey = new NamedIdentifier("inset", android.R.attr.inset);
	public static final NamedIdentifier fromDegreesKey = new NamedIdentifier("fromDegrees", android.R.attr.fromDegrees);
	public static final NamedIdentifier toDegreesKey = new NamedIdentifier("toDegrees", android.R.attr.toDegrees);
	public static final NamedIdentifier paddingModeKey = new NamedIdentifier("paddingMode", android.R.attr.paddingMode);

	/**
	 * Keys declared here as locals are reachable only through the array below; once the
	 * initializer returns, no field refers to them.
	 */
	static
	{
		NamedIdentifier permissionKey = new NamedIdentifier("permission", android.R.attr.permission);
		NamedIdentifier processKey = new NamedIdentifier("process", android.R.attr.process);
		NamedIdentifier taskAffinityKey = new NamedIdentifier("taskAffinity", android.R.attr.taskAffinity);
		NamedIdentifier stateNotNeededKey = new NamedIdentifier("stateNotNeeded", android.R.attr.stateNotNeeded);
		NamedIdentifier priorityKey = new NamedIdentifier("priority", android.R.attr.priority);
		NamedIdentifier launchModeKey = new NamedIdentifier("launchMode", android.R.attr.launchMode);
		NamedIdentifier descriptionKey = new NamedIdentifier("description", android.R.attr.description);
		NamedIdentifier valueKey = new NamedIdentifier("value", android.R.attr.value);
		NamedIdentifier resourceKey = new NamedIdentifier("resource", android.R.attr.resource);
		NamedIdentifier noHistoryKey = new NamedIdentifier("noHistory", android.R.attr.noHistory);
		NamedIdentifier maxSdkVersionKey = new NamedIdentifier("maxSdkVersion", android.R.attr.maxSdkVersion);
		NamedIdentifier compileSdkVersionKey = new NamedIdentifier("compileSdkVersion", android.R.attr.compileSdkVersion);
		NamedIdentifier compileSdkVersionCodenameKey = new NamedIdentifier("compileSdkVersionCodename", android.R.attr.compileSdkVersionCodename);
		NamedIdentifier gravityKey = new NamedIdentifier("gravity", android.R.attr.gravity);
		NamedIdentifier antialiasKey = new NamedIdentifier("antialias", android.R.attr.antialias);
		NamedIdentifier filterKey = new NamedIdentifier("filter", android.R.attr.filter);
		NamedIdentifier ditherKey = new NamedIdentifier("dither", android.R.attr.dither);
		NamedIdentifier heightKey = new NamedIdentifier("height", android.R.attr.height);
		NamedIdentifier widthKey = new NamedIdentifier("width", android.R.attr.width);
		NamedIdentifier colorKey = new NamedIdentifier("color", android.R.attr.color);
		NamedIdentifier insetLeftKey = new NamedIdentifier("insetLeft", android.R.attr.insetLeft);
		NamedIdentifier insetRightKey = new NamedIdentifier("insetRight", android.R.attr.insetRight);
		NamedIdentifier insetTopKey = new NamedIdentifier("insetTop", android.R.attr.insetTop);
		NamedIdentifier insetBottomKey = new NamedIdentifier("insetBottom", android.R.attr.insetBottom);
		NamedIdentifier tileModeKey = new NamedIdentifier("tileMode", android.R.attr.tileMode);
		NamedIdentifier alphaKey = new NamedIdentifier("alpha", android.R.attr.alpha);
		NamedIdentifier mipMapKey = new NamedIdentifier("mipMap", android.R.attr.mipMap);
		NamedIdentifier autoMirroredKey = new NamedIdentifier("autoMirrored", android.R.attr.autoMirrored);
		NamedIdentifier tintModeKey = new NamedIdentifier("tintMode", android.R.attr.tintMode);

		// Each key appears once, public and local ones mixed, and this order becomes the map's
		// iteration order because the map is a LinkedHashMap.
		NamedIdentifier[] attributes = new NamedIdentifier[]{
			themeKey, labelKey, iconKey, nameKey, permissionKey, hasCodeKey,
			enabledKey, exportedKey, processKey, taskAffinityKey, stateNotNeededKey, excludeFromRecentsKey,
			priorityKey, launchModeKey, descriptionKey, valueKey, resourceKey, targetActivityKey,
			minSdkVersionKey, versionCodeKey, versionNameKey, noHistoryKey, targetSdkVersionKey, maxSdkVersionKey,
			allowBackupKey, supportsRtlKey, roundIconKey, versionCodeMajorKey, compileSdkVersionKey, compileSdkVersionCodenameKey,
			idKey, gravityKey, srcKey, antialiasKey, filterKey, ditherKey,
			tintKey, heightKey, widthKey, drawableKey, colorKey, insetLeftKey, 
			insetRightKey, insetTopKey, insetBottomKey, tileModeKey, alphaKey, mipMapKey,
			autoMirroredKey, tintModeKey, insetKey, fromDegreesKey, toDegreesKey, paddingModeKey
		};

		// Index of the attributes by name; it is built here but not kept.
		Iterable iterable = kotlin.collections.ArraysKt.asList(attributes);
		// The list is a Collection, so collectionSizeOrDefault returns its real size, 54 rather
		// than the default 10. mapCapacity then sizes the map to hold that many entries without
		// rehashing: 54 / 0.75 + 1 gives 73.
		int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
		// The floor of 16 only affects short lists; with 54 keys the computed 73 is used.
		Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
		// Each put maps a key's name to the key itself. A repeated name would replace the earlier
		// value but keep its position, though every name in the array is distinct.
		for (Object item : iterable)
			map.put(((NamedIdentifier) item).name, item);
	}
}
