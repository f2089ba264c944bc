/*
 * Two jobs for one library reference. Variant 0 builds an icon pack. It reads the pack's info and
 * appfilter, picks a colour mode, and keeps the launcher activities that the appfilter matches and
 * the library targets. It then returns the built pack data, or throws NoIconsException when any
 * step yields nothing. Variant 1 takes a Boolean, applies a ThemeUpdateTransformer to the
 * repository and, when the Boolean is true, starts an update check on a background thread.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ThemePackLoader implements Function1 {
    /**
     * The constructor chooses the variant: (LibraryRef, Context) sets 1 and (Context, LibraryRef)
     * sets 0. invoke runs the update branch for any value other than 0.
     */
    public final byte variant;
    public final Context context;
    public final LibraryRef request;

    public ThemePackLoader(LibraryRef libraryRef, Context context) {
        this.variant = 1;
        this.request = libraryRef;
        this.context = context;
    }

    public ThemePackLoader(Context context, LibraryRef libraryRef) {
        this.variant = 0;
        this.context = context;
        this.request = libraryRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // obj must be a Function1. It is passed unchanged as the last argument of
                // buildPackData.
                Function1 module = (Function1) obj;
                Context context = this.context;
                LibraryRef libraryRef = this.request;
                IconShape iconShape = libraryRef.shape;
                String currentVersion = libraryRef.version;
                LibrarySource librarySource = libraryRef.source;
                // plan stays null unless every step below succeeds. The null check after the block
                // turns every early exit into a NoIconsException.
                Object[] plan = null;
                if (librarySource != null) {
                    // Only sources of kind "pack" go on; any other kind is treated like a missing
                    // source.
                    if (!librarySource.kind.equals("pack")) {
                        librarySource = null;
                    }
                    if (librarySource != null) {
                        String packName = librarySource.packName;
                        if (packName != null) {
                            IconPackLoader iconPackLoader = IconPackLoader.instance;
                            ModuleMeta packInfo = IconPackLoader.getPackInfo(context, packName);
                            // A null packInfo leaves plan null, which ends in NoIconsException.
                            if (packInfo != null) {
                                Object parsed;
                                // A failure while reading the appfilter is caught as a
                                // Result.Failure. It then becomes a null appFilter and an empty
                                // entry list instead of aborting the build.
                                try {
                                    parsed = IconPackLoader.readAppFilter(IconPackLoader.getPackageResources(context, packName), packName);
                                } catch (Throwable t) {
                                    parsed = new Result.Failure(t);
                                }
                                AppFilterData appFilter = (AppFilterData) (parsed instanceof Result.Failure ? null : parsed);
                                List filterEntries = appFilter != null ? appFilter.items : null;
                                List entries = filterEntries == null ? kotlin.collections.CollectionsKt.emptyList() : filterEntries;
                                ComponentIndex scopeHolder = new ComponentIndex(entries);
                                boolean mono = librarySource.mono;
                                boolean color = librarySource.color;
                                PackColorMode mode;
                                // Both flags set gives BOTH, only color gives COLOR, and every
                                // other case gives MONO, including neither flag set.
                                if (mono && color) {
                                    mode = PackColorMode.BOTH;
                                } else if (color) {
                                    mode = PackColorMode.COLOR;
                                } else {
                                    mode = PackColorMode.MONO;
                                }
                                boolean colorEnabled = mode.colorEnabled;
                                // With a color fallback every launcher activity is included, matched or not.
                                boolean includeAll = colorEnabled && (appFilter != null ? appFilter.fallback : null) != null;
                                Iterable launcherActivities = BitmapUtil.loadLauncherActivities(context, false);
                                ArrayList matched = new ArrayList();
                                for (Object item : launcherActivities) {
                                    Gallery activity = (Gallery) item;
                                    // Unless includeAll is set, an activity is kept only if the
                                    // appfilter index has an item for its package and class name.
                                    if (includeAll || scopeHolder.findItem(activity.packageName(), activity.component.getClassName()) != null) {
                                        matched.add(item);
                                    }
                                }
                                boolean whole = librarySource.whole;
                                ThemeRepository repository = ThemeRepository.INSTANCE;
                                Iterable libraryEntries = ThemeRepository.loadLibrary(libraryRef.libraryId);
                                // Targets of the library's icons, with null targets skipped. The
                                // HashSet drops duplicates.
                                HashSet filterSet = new HashSet();
                                for (LibraryIcon entry : (Iterable<LibraryIcon>) libraryEntries) {
                                    String component = entry.target;
                                    if (component != null) {
                                        filterSet.add(component);
                                    }
                                }
                                ArrayList selected = new ArrayList();
                                int size = matched.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = matched.get(index);
                                    index++;
                                    Gallery activity = (Gallery) item;
                                    // An activity is selected if the library targets either its
                                    // key or its package name. A package-name target therefore
                                    // covers every matched activity of that package.
                                    if (filterSet.contains(activity.key()) || filterSet.contains(activity.packageName())) {
                                        selected.add(item);
                                    }
                                }
                                // With whole set, the plan is built even when nothing was
                                // selected. Otherwise an empty selection ends in NoIconsException.
                                if (whole || !selected.isEmpty()) {
                                    String name = libraryRef.name;
                                    String author = libraryRef.author;
                                    String description = libraryRef.description;
                                    String license = libraryRef.license;
                                    String homepage = libraryRef.homepage;
                                    String libId = libraryRef.libId;
                                    String version = packInfo.version;
                                    // If the pack's version is empty, the version falls back to
                                    // incrementVersion of the library's current version.
                                    if (version.length() == 0) {
                                        version = VersionUtil.incrementVersion(currentVersion);
                                    }
                                    // The library's icon shape is used only when the mode enables
                                    // colour; otherwise IconShape.KEEP is passed.
                                    LibraryInfo2 info = new LibraryInfo2(name, author, description, version, license, homepage, colorEnabled ? iconShape : IconShape.KEEP, libId);
                                    // Mono output needs both: the pack must report mono and the
                                    // mode must enable it.
                                    boolean packMono = packInfo.mono && mode.monoEnabled;
                                    PackOptions options = new PackOptions(packName, whole, packMono);
                                    // The slots are 0 info, 1 mode, 2 selected activities and 3
                                    // options. The casts in the return statement read them by
                                    // these indices.
                                    plan = new Object[4];
                                    plan[0] = info;
                                    plan[1] = mode;
                                    plan[2] = selected;
                                    plan[3] = options;
                                }
                            }
                        }
                    }
                }
                if (plan == null) {
                    throw new NoIconsException();
                }
                // The data from buildPackData is passed through ImportResult.copy, and that result
                // is what this branch returns.
                return ImportResult.copy(IconPackGenerator.buildPackData(context, (LibraryInfo2) plan[0], (PackColorMode) plan[1], (PackOptions) plan[3], (ArrayList) plan[2], module), null, false, true, null, null, null, 59);
            default:
                // In the update branch obj must be a Boolean. It goes, with the library reference,
                // into a ThemeUpdateTransformer that ThemeRepository.update applies.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ThemeRepository.INSTANCE.update(new ThemeUpdateTransformer(this.request, booleanValue));
                // An update check starts only when the flag is true. It runs on a new named
                // thread, so invoke returns Unit without waiting.
                if (booleanValue) {
                    Context context2 = this.context;
                    new Thread(new UpdateCheckTask(context2, (byte) 3), "HomeTintLibraryUpdate").start();
                }
                return Unit.INSTANCE;
        }
    }
}
