/*
 * Reads an icon library out of a zip archive, sorts its files into resource kinds, and offers
 * helpers that work on the result. parseLibrary is the entry point. It indexes entries by
 * slash-normalized path and detects a single wrapping top-level folder. It then reads the
 * size-limited metadata, entry-point and icon-pack JSON files and classifies every other file into
 * a ResourceSpec through the parse helpers. countEntries, groupDayIcons, filterByOrder and
 * mergeAliases then work on the returned LibraryData's resources and the aliases in its info.
 * toJson writes an IconPack back out using the same field names that parseLibrary reads. The
 * static patterns are shared by classification and by name derivation, so editing one changes both
 * which kind a file gets and which name is taken from it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public abstract class IconPackLoader2 {
	public static final TempFilePattern excludedNamePattern = new TempFilePattern("");
	/**
	 * Matches stems such as ".iconback_1" through ".iconback_32", ".iconmask" and ".iconupon".
	 * Group 1 is everything after the dot, so ".iconback_7" yields "iconback_7".
	 */
	public static final TempFilePattern iconExtraPattern = new TempFilePattern("^\\.icon(back_([1-9]|[12][0-9]|3[0-2])|mask|upon)$");
	/**
	 * Group 1 is an optional prefix, group 2 is "icon" or "monochrome", and group 3 is a day from
	 * 1 to 31. For ".gallery_icon_15" the groups are "gallery", "icon" and "15". Because "(.+)_"
	 * is greedy, ".a_b_icon_3" gives the prefix "a_b". An absent prefix is treated as empty by
	 * parseDayIcon.
	 */
	public static final TempFilePattern monochromeIconPattern = new TempFilePattern("^\\.(?:(.+)_)?(icon|monochrome)_([1-9]|[12][0-9]|3[01])$");
	/**
	 * Group 1 is a name of 1 to 200 characters before "_icon". It may not start with a dot or
	 * underscore and may not contain a slash.
	 */
	public static final TempFilePattern iconSuffixPattern = new TempFilePattern("^\\.([^._][^/]{0,199})_icon$");
	/**
	 * Group 1 is either "icon" or "<name>_icon", and group 2 picks the layer.
	 * ".maps_icon_foreground" yields "maps_icon" and "foreground".
	 */
	public static final TempFilePattern foregroundBackgroundPattern = new TempFilePattern("^\\.([^._][^/]{0,199}_icon|icon)_(foreground|background)$");
	/**
	 * Group 2 is "mono_" when present and empty otherwise. Group 3 is a hand index from 1 to 16,
	 * for example ".clock_mono_3" or ".alarm_clock_12".
	 */
	public static final TempFilePattern clockPattern = new TempFilePattern("^\\.(?:(.+)_)?clock_(mono_)?([1-9]|1[0-6])$");
	public static final TempFilePattern calendarBackgroundPattern = new TempFilePattern("^\\.(?:(.+)_)?calendar_background$");
	public static final TempFilePattern specialPattern = new TempFilePattern("");

	/**
	 * Sums, over every alias, how many resources resolve to that alias's target component.
	 * Resources with kind MONO and COLOR are counted through toComponentName. For example, if two
	 * resources resolve to "a" and the aliases are {x→a, y→a, z→b}, the total is 2+2+0 = 4. The
	 * result is 0 when the info has no aliases.
	 */
	public static long countEntries(LibraryData library, Function1 pm) {
		LibraryInfo info = (LibraryInfo) library.info;
		if (info.aliases.isEmpty())
			return 0L;
		Map<String, Long> counts;
		counts = new HashMap<>();
		String key;
		for (Object resource : (ArrayList) library.resources) {
			key = toComponentName((ResourceSpec) resource, pm);
			if (key == null)
				continue;
			// The first resource for a key stores 1. Later ones for the same key are combined with
			// the stored count through CountSum.
			counts.merge(key, 1L, new CountSum());
		}

		long total = 0L;

		for (Object item : info.aliases.entrySet()) {
			Map.Entry alias = (Map.Entry) item;
			String componentName = (String) alias.getValue();

			Long count = counts.get(componentName);
			// An alias target that no resource resolves to adds nothing.
			long countValue = (count != null) ? count : 0L;

			total += countValue;

			if (0L > 0L) {
				StringsKt.startsWith(componentName, "com.android.contacts/", false);
			}
		}

		return total;
	}

	/**
	 * Splits at the first '/' into a directory and a remainder. A remainder starting with '.' is
	 * prefixed with the directory, so "com.app/.foo" turns the remainder into "com.app.foo". A
	 * path without '/' uses the whole path as the directory and an empty remainder, which selects
	 * the three-piece form. Any result longer than 240 characters is rejected as null.
	 */
	public static String buildResourceName(String path, String suffix) {
		String result;
		String dir = StringsKt.substringBefore(path, '/', path);
		String name = StringsKt.substringAfter(path, '/', "");
		if (StringsKt.startsWith(name, ".", false))
			name = dir.concat(name);
		if (name.length() == 0) {
			result = HashCombiner.concatThree(dir, "/.", suffix);
		} else {
			result = HashCombiner.concatFive(dir, "/.", name, "_", suffix);
		}
		if (result.length() > 240)
			result = null;
		return result;
	}

	/**
	 * Maps a resource to the component name it stands for, or null. MONO files are named from
	 * their own path, and COLOR files go through parseIconName. Every other kind has no component.
	 * CollectionsKt.last throws if the split yields no nonempty pieces.
	 */
	public static String toComponentName(ResourceSpec spec, Function1 remaps) {
		String path = spec.path;

		switch (spec.kind) {
			case MONO: {
				List<String> parts = new ArrayList<>();
				for (Object part : StringsKt.split(path, new char[] {}, false, 0)) {
					if (((String) part).length() > 0)
						parts.add((String) part);
				}
				String fileName = (String) CollectionsKt.last(parts);
				String stem = StringsKt.substringBeforeLast(fileName, '.', fileName);
				String packageName = (String) CollectionsKt.getOrNull(parts, parts.size() - 2);

				// When the piece before the file name passes textValidator, it is treated as the
				// package. A stem of exactly "monochrome" names the package itself, and
				// "<name>_monochrome" names "package/name". Any other stem under a valid package
				// gives no component.
				if (packageName != null && InputSanitizer.textValidator.matches2(packageName)) {
					if (stem.equals("monochrome"))
						return packageName;
					if (StringsKt.endsWith(stem, "_monochrome", false)) {
						String name = StringsKt.removeSuffix(stem, "_monochrome");
						// the dialer icon follows whatever app the contacts package is mapped to
						if (name.equals("dialer") && packageName.equals("com.android.contacts")) {
							String remapped = (String) remaps.invoke(packageName);
							if (remapped != null)
								return HashCombiner.concatThree(packageName, "/", remapped);
							return null;
						}
						return InputSanitizer.normalizeRepoPath(new StringBuilder(packageName).append("/").append(name).toString());
					}
					return null;
				}
				// Without a valid package piece, the stem minus "_monochrome" is used as the whole
				// component. It is accepted only when normalization succeeds and the result holds
				// no '/'.
				String component = InputSanitizer.normalizeRepoPath(StringsKt.removeSuffix(stem, "_monochrome"));
				if (component != null && !StringsKt.contains(component, '/', false))
					return component;
				return null;
			}
			case COLOR:
				return parseIconName(path);
			case COVER:
			case LAYER:
			case DAY:
			case MONO_DAY:
			case CLOCK:
			case MONO_CLOCK:
			case DATE_BACKGROUND:
			case FALLBACK:
				return null;
			default:
				CoroutineErrors.noWhenBranchMatched();
				return null;
		}
	}

	/**
	 * An empty name yields the bare package. Otherwise the joined path is returned only if
	 * normalizeRepoPath leaves it unchanged, so any name that normalization would rewrite is
	 * rejected as null.
	 */
	public static String joinIconName(String packageName, String name) {
		if (name.length() == 0)
			return packageName;
		String candidate = InputSanitizer.normalizeRepoPath(packageName + '/' + name);
		return (candidate != null && candidate.equals(packageName + '/' + name)) ? candidate : null;
	}

	/**
	 * Builds one category per target that has a complete month of day icons of the requested
	 * flavor. Each target gets 31 slots, where day d fills slot d-1. The pattern limits d to 1
	 * through 31, so the index stays in range. A later resource for the same target and day
	 * overwrites an earlier one. Targets missing any day are dropped, and aliases are then added
	 * through mergeAliases. Category order follows first appearance among the resources, followed
	 * by added aliases.
	 */
	public static ArrayList<IconCategory> groupDayIcons(LibraryData library, boolean monochrome) {
		Map<String, ResourceSpec[]> grouped = new LinkedHashMap<>();
		TintTarget wanted = monochrome ? TintTarget.MONO_DAY : TintTarget.DAY;

		Pair parsed;
		String packageName;
		int day;
		ResourceSpec[] days;

		for (Object item : (ArrayList) library.resources) {
			ResourceSpec resource = (ResourceSpec) item;
			if (resource.kind == wanted) {
				parsed = parseDayIcon(resource.path, monochrome);
				if (parsed != null) {
					packageName = (String) parsed.getFirst();
					day = ((Number) parsed.getSecond()).intValue();

					days = grouped.get(packageName);
					if (days == null) {
						days = new ResourceSpec[31];
						grouped.put(packageName, days);
					}
					days[day - 1] = resource;
				}
			}
		}

		LinkedHashMap<String, List<ResourceSpec>> dayGroups = new LinkedHashMap<>();

		for (Map.Entry<String, ResourceSpec[]> entry : grouped.entrySet()) {
			String groupName = entry.getKey();
			ResourceSpec[] groupDays = entry.getValue();

			boolean hasNull = false;

			// Even one empty slot, such as a pack without day 31, excludes the whole target.
			for (ResourceSpec groupDay : groupDays) {
				if (groupDay == null) {
					hasNull = true;
					break;
				}
			}

			if (!hasNull) {
				List<ResourceSpec> dayList = new ArrayList<>(groupDays.length);
				for (ResourceSpec groupDay : groupDays) {
					dayList.add(groupDay);
				}

				dayGroups.put(groupName, dayList);
			}
		}

		Map merged = mergeAliases(library, dayGroups);

		ArrayList<IconCategory> categories = new ArrayList<>(merged.size());

		for (Object item : merged.entrySet()) {
			Map.Entry entry = (Map.Entry) item;
			String title = (String) entry.getKey();
			List icons = (List) entry.getValue();
			categories.add(new IconCategory(title, icons));
		}

		return categories;
	}

	/**
	 * Accepts only a path that splits into exactly two nonempty pieces, with a valid first piece.
	 * The second piece, with its extension removed, must match clockPattern. The prefix becomes
	 * part of the clock name through joinIconName, so a prefix that normalization would rewrite
	 * rejects the file. For the stem ".clock_mono_3" the name is the bare package, mono is true
	 * and the hand is 3.
	 */
	public static ClockLayer parseClockName(String sourcePath) {
		List<String> component = new ArrayList<>();
		for (Object part : StringsKt.split(sourcePath, new char[] {}, false, 0)) {
			if (((String) part).length() > 0)
				component.add((String) part);
		}

		if (component.size() == 2 && InputSanitizer.textValidator.matches2(component.get(0))) {
			String name = StringsKt.substringBeforeLast(component.get(1), '.', component.get(1));
			VersionMatch match = TempFilePattern.findIn(IconPackLoader2.clockPattern, name);

			if (match != null) {
				String clockPrefix = joinIconName(component.get(0), (String) match.groups().get(1));

				if (clockPrefix != null) {
					boolean mono = ((CharSequence) match.groups().get(2)).length() > 0;
					int hand = Integer.parseInt((String) match.groups().get(3));

					return new ClockLayer(hand, clockPrefix, mono);
				}
			}
		}

		return null;
	}

	/**
	 * Requires exactly two pieces, a valid package piece and a stem that does not start with '.';
	 * hidden files are classified elsewhere. A stem of "icon" names the package, and "<name>_icon"
	 * names "package/name" after normalization. Unlike joinIconName, a rewritten result is not
	 * rejected here.
	 */
	public static String parseIconName(String s) {
		List<String> component = new ArrayList<>();
		for (Object part : StringsKt.split(s, new char[] {}, false, 0)) {
			if (((String) part).length() > 0)
				component.add((String) part);
		}

		if (component.size() == 2) {
			String packageName = component.get(0);
			String fileName = component.get(1);
			String stem = StringsKt.substringBeforeLast(fileName, '.', fileName);

			if (InputSanitizer.textValidator.matches2(packageName)
					&& !StringsKt.startsWith(stem, ".", false)) {
				if (stem.equals("icon"))
					return packageName;
				if (StringsKt.endsWith(stem, "_icon", false))
					return InputSanitizer.normalizeRepoPath(new StringBuilder(packageName).append("/").append(StringsKt.removeSuffix(stem, "_icon")).toString());
			}
		}

		return null;
	}

	/**
	 * Returns the calendar-background component for a two-piece path. The name comes from the
	 * optional prefix group, joined to the package through joinIconName. The stem
	 * ".calendar_background" names the package itself.
	 */
	public static String parseCalendarBackground(String sourcePath) {
		List<String> component = new ArrayList<>();
		for (Object part : StringsKt.split(sourcePath, new char[] {}, false, 0)) {
			if (((String) part).length() > 0)
				component.add((String) part);
		}

		if (component.size() == 2 && InputSanitizer.textValidator.matches2(component.get(0))) {
			String name = StringsKt.substringBeforeLast(component.get(1), '.', component.get(1));
			VersionMatch match = TempFilePattern.findIn(IconPackLoader2.calendarBackgroundPattern, name);

			if (match != null) {
				return joinIconName(component.get(0), (String) match.groups().get(1));
			}
		}

		return null;
	}

	/**
	 * The mono flag selects which word group 2 must be. true accepts only "monochrome", and false
	 * accepts only "icon". So the stem ".weather_monochrome_12" gives (package/weather, 12) only
	 * when mono is true. The day is always 1 to 31 because of the pattern.
	 */
	public static Pair parseDayIcon(String sourcePath, boolean mono) {
		List<String> component = new ArrayList<>();
		for (Object part : StringsKt.split(sourcePath, new char[] {}, false, 0)) {
			if (((String) part).length() > 0)
				component.add((String) part);
		}

		if (component.size() == 2 && InputSanitizer.textValidator.matches2(component.get(0))) {
			String name = StringsKt.substringBeforeLast(component.get(1), '.', component.get(1));
			VersionMatch match = TempFilePattern.findIn(IconPackLoader2.monochromeIconPattern, name);

			if (match != null && Intrinsics.areEqual(match.groups().get(2), "monochrome") == mono) {
				String suffix = (String) match.groups().get(1);
				String target;
				if (suffix.length() == 0) {
					target = component.get(0);
				} else {
					// As in joinIconName, a suffix is accepted only if normalizing the joined path
					// leaves it byte-for-byte unchanged.
					target = InputSanitizer.normalizeRepoPath(component.get(0) + "/" + suffix);
					if (target == null)
						return null;
					if (!target.equals(component.get(0) + "/" + suffix))
						target = null;
					if (target == null)
						return null;
				}

				Integer day = Integer.parseInt((String) match.groups().get(3));
				return new Pair(target, day);
			}
		}

		return null;
	}

	/**
	 * Extra icons are recognized only at the library root, so any path containing '/' is rejected.
	 * The returned key is, for example, "iconmask" or "iconback_32".
	 */
	public static String parseExtraIcon(String s) {
		if (StringsKt.contains(s, '/', false))
			return null;
		String stem = StringsKt.substringBeforeLast(s, '.', s);
		VersionMatch match = TempFilePattern.findIn(IconPackLoader2.iconExtraPattern, stem);
		if (match != null)
			return (String) match.groups().get(1);
		return null;
	}

	/**
	 * STATIC and any other values are decoration layers. Only these three count as moving hands,
	 * which resolveLayers and parseLibrary require at least one of.
	 */
	public static boolean isClockHand(ClockHand ref) {
		return ref == ClockHand.HOUR || ref == ClockHand.MINUTE || ref == ClockHand.SECOND;
	}

	/**
	 * Returns the MONO and COLOR resources listed in the given order of paths. Paths in the order
	 * that match no such resource are skipped. A path repeated in the order is emitted again. When
	 * two resources share a path, the later one wins the index.
	 */
	public static ArrayList<ResourceSpec> filterByOrder(LibraryData library, List order) {
		ArrayList<ResourceSpec> components = new ArrayList<>();

		for (Object item : (ArrayList) library.resources) {
			ResourceSpec spec = (ResourceSpec) item;
			if (spec.kind != TintTarget.MONO && spec.kind != TintTarget.COLOR)
				continue;
			components.add(spec);
		}

		// Sizes the index for the number of resources, with a floor of 16.
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(components, 10));
		if (capacity < 16)
			capacity = 16;
		Map<String, ResourceSpec> componentsByPath = new LinkedHashMap<>(capacity);

		for (ResourceSpec elem : components) {
			componentsByPath.put(elem.path, elem);
		}

		ArrayList<ResourceSpec> sorted = new ArrayList<>();

		Iterator iterator = order.iterator();
		while (iterator.hasNext()) {
			ResourceSpec component = componentsByPath.get((String) iterator.next());
			if (component != null) {
				sorted.add(component);
			}
		}

		return sorted;
	}

	/**
	 * Recognizes a hidden foreground or background layer and lists the icon files it may belong
	 * to. For each listed extension, it adds the icon key in the same directory both without and
	 * with a leading dot. So "pkg/.maps_icon_foreground.png" yields, among others,
	 * "pkg/maps_icon.png" and "pkg/.maps_icon.png". The boolean is true for a foreground layer.
	 */
	public static LayerCandidates parseLayer(String sourcePath) {
		String name = StringsKt.substringAfterLast(sourcePath, '/', sourcePath);
		name = StringsKt.substringBeforeLast(name, '.', name);
		VersionMatch match = TempFilePattern.findIn(IconPackLoader2.foregroundBackgroundPattern, name);
		if (match == null)
			return null;
		String dir = StringsKt.substringBeforeLast(sourcePath, '/', "");
		String prefix = dir.length() != 0 ? dir + '/' : "";
		String iconKey = (String) match.groups().get(1);
		Iterable extensions = CollectionsKt.listOf(new String[] { "png", "" });
		ArrayList candidates = new ArrayList<>();

		for (Object extension : extensions) {
			String element = (String) extension;
			CollectionsKt.addAll(candidates,
					CollectionsKt.listOf(new String[] { prefix + iconKey + '.' + element, prefix + '.' + iconKey + '.' + element }));
		}
		return new LayerCandidates(candidates, Intrinsics.areEqual(match.groups().get(2), "foreground"));
	}

	/**
	 * Works the opposite way from parseLayer. Given an icon file, it builds the hidden sibling
	 * layer paths. The leading dot is removed first, so "pkg/maps_icon.png" and
	 * "pkg/.maps_icon.png" both give "pkg/.maps_icon_foreground.png" and
	 * "pkg/.maps_icon_background.png". The pair is returned only when parseLayer, run on the
	 * foreground path, lists the source path among its candidates.
	 */
	public static Pair parseForegroundBackground(String sourcePath) {
		String dir = StringsKt.substringBeforeLast(sourcePath, '/', "");
		String prefix = dir.length() != 0 ? dir + '/' : "";
		String name = StringsKt.substringAfterLast(sourcePath, '/', sourcePath);
		name = StringsKt.removePrefix(StringsKt.substringBeforeLast(name, '.', name), ".");
		String foreground = prefix + '.' + name + "_foreground.png";
		String background = prefix + '.' + name + "_background.png";
		// The two names have equal length, since "foreground" and "background" are both ten
		// characters. Checking the background path therefore bounds both at 240.
		if (background.length() <= 240) {
			LayerCandidates selection = parseLayer(foreground);

			if (selection != null && !((ArrayList) selection.files).isEmpty()) {
				for (Object file : (ArrayList) selection.files) {
					if (Intrinsics.areEqual((String) file, sourcePath))
						return new Pair(foreground, background);
				}
			}
		}

		return null;
	}

	/**
	 * Only ZipException is converted through wrapZipException. Other IOExceptions propagate
	 * unchanged.
	 */
	public static ZipFile openZip(File file) throws IOException {
		try {
			return new ZipFile(file);
		} catch (ZipException e) {
			throw InputSanitizer.wrapZipException(e);
		}
	}

	/**
	 * Pairs each layer with the spec at its 1-based position. The first layer uses key 1, the
	 * second key 2, and so on. If any position has no spec, the result is empty. It is also empty
	 * when none of the layers is a moving hand, when the list is empty, or when the map is null.
	 */
	public static final List resolveLayers(List layers, Map specsByPosition) {
		if (!layers.isEmpty() && specsByPosition != null) {
			ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layers, 10));
			int index = 0;
			for (Object item : layers) {
				int position = index + 1;
				ClockHand ref = (ClockHand) item;
				ResourceSpec spec = (ResourceSpec) specsByPosition.get(position);
				if (spec == null)
					return EmptyList.INSTANCE;
				resolved.add(new Pair(ref, spec));
				index = position;
			}
			for (Object item : resolved) {
				if (isClockHand((ClockHand) ((Pair) item).getFirst()))
					return resolved;
			}
		}
		return EmptyList.INSTANCE;
	}

	/**
	 * A value that is not a List is treated as empty. Elements pass through the Sanitizer step,
	 * nulls are dropped, and the survivors pass through the TypedConverter step. Because the
	 * sequence is lazy, no more than limit results are produced and later elements are never
	 * converted.
	 */
	public static final List toIconList(int limit, Object value) {
		List list;
		if (value instanceof List) {
			list = (List) value;
		} else {
			list = null;
		}
		if (list == null)
			list = EmptyList.INSTANCE;
		return
				SequencesKt.toList(
						SequencesKt.take(
								new TransformingSequence(
										SequencesKt.filterNotNull(
												new TransformingSequence(CollectionsKt.asSequence(list), new Sanitizer((byte) 9))),
										new TypedConverter((byte) 4)),
								limit));
	}

	/**
	 * Reads at most 16 entries. An id that findEntryById does not know becomes STATIC instead of
	 * being dropped. This keeps each layer at its position, which resolveLayers relies on.
	 */
	public static final ArrayList<ClockHand> parseLayerList(String key, Map map) {
		Object obj = map.get(key);
		List list = (obj instanceof List) ? (List) obj : null;
		if (list == null)
			list = EmptyList.INSTANCE;
		Iterable iterable = CollectionsKt.take(list, 16);
		ArrayList<ClockHand> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (Object item : iterable) {
			ClockHand ref = AppTextHelper.findEntryById(item);
			if (ref == null)
				ref = ClockHand.STATIC;
			arrayList.add(ref);
		}
		return arrayList;
	}

	/**
	 * Serializes an IconPack with the keys parseLibrary reads: "categories" as title/icons
	 * objects, "special", and "clocks". Empty sections are left out. Each clock writes "layers"
	 * and "monoLayers" only when nonempty, but always writes "default" as [hour, minute, second].
	 */
	public static String toJson(IconPack iconPack) {
		Map clocks = iconPack.clocks;
		Map special = iconPack.special;

		Map<String, Object> root = new LinkedHashMap<>();
		List categories = iconPack.categories;

		if (!categories.isEmpty()) {
			ArrayList<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
			for (Object item : categories) {
				Pair category = (Pair) item;
				String title = (String) category.getFirst();
				List icons = (List) category.getSecond();
				list.add(MapsKt.mapOf(new Pair[] { new Pair("title", title), new Pair("icons", icons) }));
			}
			root.put("categories", list);
		}
		if (!special.isEmpty())
			root.put("special", special);
		if (!clocks.isEmpty()) {
			Map<Object, Object> clockJson = new LinkedHashMap<>(MapsKt.mapCapacity(clocks.size()));
			for (Object item : clocks.entrySet()) {
				Map.Entry entry = (Map.Entry) item;
				Object key = entry.getKey();
				ClockState value = (ClockState) entry.getValue();

				Map<String, Object> clockMap = new LinkedHashMap<>();
				Collection layers = value.layers;
				List monoLayers = value.monoLayers;
				if (!layers.isEmpty()) {
					Iterable iterable = value.layers;
					ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
					Iterator iterator2 = iterable.iterator();
					while (iterator2.hasNext())
						arrayList.add(((ClockHand) iterator2.next()).id);
					clockMap.put("layers", arrayList);
				}
				if (!monoLayers.isEmpty()) {
					ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monoLayers, 10));
					Iterator iterator1 = monoLayers.iterator();
					while (iterator1.hasNext())
						arrayList.add(((ClockHand) iterator1.next()).id);
					clockMap.put("monoLayers", arrayList);
				}
				clockMap.put("default", CollectionsKt.listOf(new Integer[] { value.hour, value.minute, value.second }));
				clockJson.put(key, clockMap);
			}
			root.put("clocks", clockJson);
		}
		StringBuilder builder = new StringBuilder();
		FileBytesKt.appendJsonValue(builder, root);

		return builder.toString();
	}

	public static String parseCalendarIcon(String s) {
		String str = StringsKt.substringAfterLast(s, '/', s);
		str = StringsKt.substringBeforeLast(str, '.', str);
		if (monochromeIconPattern.matches2(str))
			return null;
		if (iconExtraPattern.matches2(str))
			return null;
		VersionMatch match = TempFilePattern.findIn(iconSuffixPattern, str);
		if (match != null)
			return (String) match.groups().get(1);
		return null;
	}

	/**
	 * Reads in 16 KiB chunks and returns null as soon as the running total exceeds maxBytes. A
	 * stream of exactly maxBytes is accepted. The stream is not closed here; callers close it. Any
	 * exception is rethrown unchecked through sneakyThrow.
	 */
	public static byte[] readLimited(InputStream stream, int maxBytes) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[16384];
			int total = 0;
			int n;

			while ((n = stream.read(buffer)) >= 0) {
				if ((total += n) > maxBytes) {
					return null;
				}
				bos.write(buffer, 0, n);
			}

			return bos.toByteArray();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public static LibraryData parseLibrary(ZipFile zip, Predicate<ZipEntry> reader) throws IOException {
		byte[] bytes;
		// A LinkedHashMap keeps archive order, which later fixes the order of resources.
		// Backslashes are turned into slashes before keying. Because of this, "a\\b.png" and
		// "a/b.png" count as the same entry and raise the duplicate error.
		LinkedHashMap<String, ZipEntry> entries = new LinkedHashMap<>();
		Enumeration<? extends ZipEntry> entryEnum = zip.entries();

		while (entryEnum.hasMoreElements()) {
			ZipEntry entry = entryEnum.nextElement();
			String name = entry.getName();
			if (InputSanitizer.hasParentSegment(name))
				throw new ZipEntryOutsideArchiveException(0);
			name = entry.getName();
			String path = name.replace('\\', '/');
			if (entries.put(path, entry) != null)
				throw new NamedError("zip entry named twice");
		}

		// A library zipped together with its folder keeps everything under one top-level directory
		String prefix = "";
		// When the metadata file is not at the root, the method checks whether every non-directory
		// file sits under one top-level folder. Entries under "__MACOSX" are ignored, and any file
		// at the root cancels the check. That folder must also hold the metadata file. For
		// example, "Pack/hometint-library.json" plus "Pack/a/icon.png" gives the prefix "Pack/".
		if (!entries.containsKey("hometint-library.json")) {
			String candidate = null;
			boolean singleRoot = true;

			for (Map.Entry<String, ZipEntry> entry : entries.entrySet()) {
				String path = entry.getKey();
				ZipEntry zipEntry = entry.getValue();

				if (zipEntry.isDirectory())
					continue;

				String topLevel = StringsKt.substringBefore(path, '/', "");
				if (topLevel.length() == 0 || topLevel.equals("__MACOSX")) {
					if (topLevel.length() == 0) {
						singleRoot = false;
						break;
					}
					continue;
				}

				if (candidate == null) {
					candidate = topLevel;
				} else if (!candidate.equals(topLevel)) {
					singleRoot = false;
					break;
				}
			}

			if (singleRoot && candidate != null && entries.containsKey(candidate.concat("/hometint-library.json")))
				prefix = candidate.concat("/");
		}

		LibraryInfo info;

		ZipEntry infoEntry = entries.get(prefix.concat("hometint-library.json"));

		// Without a metadata file, hasInfo stays false and Default is used. A metadata file that
		// is over 1 MiB or cannot be parsed still counts as present, but gives Legacy.
		if (infoEntry == null) {
			info = LibraryInfo.Default;
		} else {
			InputStream infoStream = zip.getInputStream(infoEntry);
			try {
				bytes = readLimited(infoStream, 1048576);
			} catch (Throwable e) {
				CloseableKt.closeFinally(infoStream, e);
				throw e;
			}
			infoStream.close();

			if (bytes != null) {
				info = LibraryInfo.DefaultPadding.parseMetadata(bytes);
				if (info == null)
					info = LibraryInfo.Legacy;
			} else
				info = LibraryInfo.Legacy;
		}

		boolean hasInfo = (infoEntry != null);

		Map entryPoints;

		ZipEntry pointsEntry = entries.get(prefix.concat("hometint-entry-points.json"));
		// Entry points are read only when a metadata file exists, with a limit of 4 MiB. An
		// oversized file falls back to an empty map.
		if (pointsEntry != null && hasInfo && !pointsEntry.isDirectory()) {
			InputStream pointsStream = zip.getInputStream(pointsEntry);
			try {
				bytes = readLimited(pointsStream, 4194304);
			} catch (Throwable e) {
				CloseableKt.closeFinally(pointsStream, e);
				throw e;
			}
			pointsStream.close();

			if (bytes != null) {
				Map raw = FileBytesKt.decodeBytesToMap(bytes);

				if (raw == null) {
					entryPoints = MapsKt.emptyMap();
				} else {
					LinkedHashMap<String, Object> points = new LinkedHashMap<>();
					int total = 0;

					// Each label is kept once, with its first occurrence winning, and only if
					// isValidLabel accepts it. Within a label, names are deduplicated. A name is
					// accepted only if normalizing "label/name" leaves it unchanged. A single
					// counter caps accepted names at 60000 across all labels. Labels left with no
					// accepted names are omitted.
					for (Object rawEntry : raw.entrySet()) {
						Map.Entry entry = (Map.Entry) rawEntry;

						String str = (String) entry.getKey();
						Object value = entry.getValue();

						if (total >= 60000)
							break;
						if (!InputSanitizer.isValidLabel(str) || points.containsKey(str))
							continue;

						LinkedHashSet<String> seen = new LinkedHashSet<>();

						List items = (value instanceof List) ? (List) value : null;

						if (items == null)
							items = EmptyList.INSTANCE;

						for (Object item : items) {
							if (total >= 60000)
								break;
							String name = (item instanceof String) ? (String) item : null;

							if (name != null) {
								String full = InputSanitizer.normalizeRepoPath(str + "/" + name);
								if (Intrinsics.areEqual(full, str + "/" + name) && seen.add(name))
									total++;
							}
						}

						if (!seen.isEmpty())
							points.put(str, CollectionsKt.toList(seen));
					}
					entryPoints = points;
				}
			} else {
				entryPoints = null;
			}
		} else {
			entryPoints = null;
		}
		if (entryPoints == null)
			entryPoints = MapsKt.emptyMap();

		ZipEntry iconZip = entries.get(prefix.concat("hometint-icon-pack.json"));
		IconPack iconPack = null;
		if (iconZip != null && hasInfo && !iconZip.isDirectory()) {
			InputStream iconStream = zip.getInputStream(iconZip);
			try {
				bytes = readLimited(iconStream, 4194304);
			} catch (Throwable e) {
				CloseableKt.closeFinally(iconStream, e);
				throw e;
			}
			iconStream.close();

			if (bytes != null) {
				Map decoded = FileBytesKt.decodeBytesToMap(bytes);
				if (decoded != null) {
					ArrayList<Object> arrayList = new ArrayList<>();
					Object categoriesValue = decoded.get("categories");
					List categoryList = (categoriesValue instanceof List) ? (List) categoriesValue : null;
					int count = 0;

					// Categories are capped at 500, and icons at 60000 across all categories. Each
					// call to toIconList gets only the remaining budget, so the cap is never
					// exceeded. Categories whose icon list comes out empty are skipped, and titles
					// are condensed and cut to 80 characters.
					for (Object categoryObj : categoryList == null ? EmptyList.INSTANCE : categoryList) {
						if (arrayList.size() >= 500 || count >= 60000)
							break;
						Map category = JsonAccess.asMap(categoryObj);
						if (category == null)
							continue;
						List icons = toIconList(60000 - count, category.get("icons"));
						if (icons.isEmpty())
							continue;
						count += icons.size();
						String title = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("title", category), false);
						arrayList.add(new Pair(title, icons));
					}

					LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>();
					Map map = JsonAccess.asMap(decoded.get("special"));
					// Keeps up to 200 keys that match specialPattern, each with at most two icons.
					// Keys whose icons come out empty are skipped.
					for (Object specialEntry : ((map == null) ? MapsKt.emptyMap() : map).entrySet()) {
						Map.Entry entry = (Map.Entry) specialEntry;
						String key = (String) entry.getKey();
						Object value = entry.getValue();

						if (linkedHashMap.size() >= 200)
							break;
						if (!specialPattern.matches2(key))
							continue;
						Collection icons = toIconList(2, value);
						if (icons.isEmpty())
							icons = null;
						if (icons == null)
							continue;
						linkedHashMap.put(key, icons);
					}

					LinkedHashMap<Object, Object> clocks = new LinkedHashMap<>();
					Map map2 = JsonAccess.asMap(decoded.get("clocks"));
					// Keeps up to 64 clocks. A key must already be in normalized form, or it is
					// skipped. A clock is also skipped unless its layers or monoLayers include a
					// moving hand.
					for (Object clockEntry : ((map2 != null) ? map2 : MapsKt.emptyMap()).entrySet()) {
						Map.Entry entry = (Map.Entry) clockEntry;
						String key = (String) entry.getKey();
						Object value = entry.getValue();

						if (clocks.size() >= 64)
							break;
						String str = InputSanitizer.normalizeRepoPath(key);
						if (str == null || !str.equals(key))
							continue;
						Map map3 = JsonAccess.asMap(value);
						if (map3 == null)
							continue;
						ArrayList<ClockHand> layers = parseLayerList("layers", map3);
						ArrayList<ClockHand> monoLayers = parseLayerList("monoLayers", map3);

						// a clock needs at least one moving hand
						boolean hasHand = false;
						for (ClockHand layer : layers) {
							if (isClockHand(layer)) {
								hasHand = true;
								break;
							}
						}
						if (!hasHand) {
							for (ClockHand layer : monoLayers) {
								if (isClockHand(layer)) {
									hasHand = true;
									break;
								}
							}
						}
						if (!hasHand)
							continue;

						Object defaultsValue = map3.get("default");
						List defaults = (defaultsValue instanceof List) ? (List) defaultsValue : null;
						if (defaults == null)
							defaults = EmptyList.INSTANCE;
						ArrayList<Integer> nums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaults, 10));
						for (Object item : defaults) {
							Number number = (item instanceof Number) ? (Number) item : null;
							nums.add(number != null ? number.intValue() : 0);
						}
						// Values are wrapped with floorMod rather than clamped, so an hour of 13
						// becomes 1, -1 becomes 11, and a minute of 75 becomes 15. Missing or
						// non-numeric entries count as 0.
						int hour = Math.floorMod(nums.size() > 0 ? nums.get(0) : 0, 12);
						int minute = Math.floorMod(1 < nums.size() ? nums.get(1) : 0, 60);
						int second = Math.floorMod(2 < nums.size() ? nums.get(2) : 0, 60);
						clocks.put(str, new ClockState(layers, monoLayers, hour, minute, second));
					}
					iconPack = new IconPack(arrayList, linkedHashMap, clocks);
				}
			}
		}
		if (iconPack == null)
			iconPack = new IconPack(null, null, 7);

		ArrayList<ResourceSpec> resources = new ArrayList<>();
		int resourceCount = 0;

		// Classification runs in archive order. Directories, paths rejected by validateFileName,
		// and anything containing "__MACOSX" are skipped. Visible names that pass the extension
		// check are MONO when there is no metadata. With metadata, "cover.png" becomes COVER,
		// names parseIconName cannot read become MONO, and the rest stay COLOR. Hidden names are
		// kept only when metadata exists.
		for (Map.Entry<String, ZipEntry> entry : entries.entrySet()) {
			String key = entry.getKey();
			ZipEntry zipEntry = entry.getValue();

			if (zipEntry.isDirectory())
				continue;

			String pathAfterPrefix = InputSanitizer.validateFileName(StringsKt.removePrefix(key, prefix));

			if (pathAfterPrefix == null)
				continue;

			String fileName = StringsKt.substringAfterLast(pathAfterPrefix, '/', pathAfterPrefix);

			TintTarget kind;

			if (!StringsKt.contains(pathAfterPrefix, "__MACOSX", false)) {
				String lowerName = fileName.toLowerCase(Locale.ROOT);
				if (StringsKt.endsWith(lowerName, ".png", false) || StringsKt.endsWith(lowerName, "", false)) {
					boolean hidden = StringsKt.startsWith(fileName, ".", false);
					kind = TintTarget.COLOR;
					if (!hidden) {
						String stem = StringsKt.substringBeforeLast(fileName, '.', fileName);
						if (IconPackLoader2.excludedNamePattern.pattern.matcher(stem).find()) {
							kind = null;
						} else if (hasInfo) {
							if (pathAfterPrefix.equals("cover.png") || pathAfterPrefix.equals("")) {
								kind = TintTarget.COVER;
							} else if (parseIconName(pathAfterPrefix) == null) {
								kind = TintTarget.MONO;
							}
						} else {
							kind = TintTarget.MONO;
						}
					} else if (hasInfo) {
						// The order of these tests decides the kind when patterns overlap. The
						// tests run in this sequence: extra, day, monochrome day, layer, clock,
						// mono clock, then calendar background. A hidden file that matches none of
						// them stays COLOR only if parseCalendarIcon extracts a name; otherwise it
						// is skipped.
						if (parseExtraIcon(pathAfterPrefix) != null) {
							kind = TintTarget.FALLBACK;
						} else if (parseDayIcon(pathAfterPrefix, false) != null) {
							kind = TintTarget.DAY;
						} else if (parseDayIcon(pathAfterPrefix, true) != null) {
							kind = TintTarget.MONO_DAY;
						} else if (parseLayer(pathAfterPrefix) != null) {
							kind = TintTarget.LAYER;
						} else {
							ClockLayer clockLayer = parseClockName(pathAfterPrefix);
							if (clockLayer != null && !clockLayer.mono) {
								kind = TintTarget.CLOCK;
							} else {
								clockLayer = parseClockName(pathAfterPrefix);
								if (clockLayer != null && clockLayer.mono) {
									kind = TintTarget.MONO_CLOCK;
								} else if (parseCalendarBackground(pathAfterPrefix) != null) {
									kind = TintTarget.DATE_BACKGROUND;
								} else if (parseCalendarIcon(pathAfterPrefix) == null) {
									kind = null;
								}
							}
						}
					} else {
						kind = null;
					}
				} else {
					kind = null;
				}
			} else {
				kind = null;
			}

			if (kind == null)
				continue;

			// The counter also includes files rejected just below for size or by the reader, and
			// once it passes 20000 no further entries are examined.
			resourceCount++;
			if (resourceCount > 20000)
				break;

			if (zipEntry.getSize() <= 2097152L && (Boolean) reader.test(zipEntry)) {
				String entryName = zipEntry.getName();
				// The original entry name is kept for reading from the zip, next to the
				// prefix-stripped path used for naming.
				resources.add(new ResourceSpec(Objects.requireNonNull(entryName), pathAfterPrefix, kind));
			}
		}

		LibraryData library = new LibraryData(0);
		library.info = info;
		library.resources = resources;
		library.entryPoints = entryPoints;
		library.iconPack = iconPack;
		return library;
	}

	/**
	 * Adds each alias as another key for its target's group, sharing the same list. This happens
	 * only when the alias is not already a group itself. Lookups use the original groups, so an
	 * alias pointing at another alias adds nothing. For example, with aliases {x→a} and groups
	 * {a}, the result holds a and x. When there are no aliases or no groups, the input map itself
	 * is returned.
	 */
	public static Map mergeAliases(LibraryData parsedLibrary, LinkedHashMap iconGroups) {
		LibraryInfo info = (LibraryInfo) parsedLibrary.info;

		if (info.aliases.isEmpty() || iconGroups.isEmpty())
			return iconGroups;

		Map groups = new LinkedHashMap<>(iconGroups);

		Iterator iterator = info.aliases.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String path = (String) entry.getKey();
			String target = (String) entry.getValue();
			if (!iconGroups.containsKey(path)) {
				Object directIcons = iconGroups.get(target);
				if (directIcons != null)
					groups.put(path, directIcons);
			}
		}

		return groups;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(e)".
		throw (T) thrown;
	}
}
