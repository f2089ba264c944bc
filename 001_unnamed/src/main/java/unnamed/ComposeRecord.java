package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.R;

/**
 * No-argument actions under one shrunk name, by kind; the four captured values mean what each
 * kind reads them as. Kind 5 is the counted conversion of a loaded icon pack into a theme file
 * ({@link ThemeImporter#installFromPack}): the whole pack is imported in colour, as a library
 * import would read it, and the icons found are written as a new theme named after the pack;
 * the result is the number of icons written. Kind 6 is the packs list's Delete (a row whose pack
 * is not installed, {@link PackActionMenu}): the pack's records (built and pending) leave
 * icon_packs.json, its row's install state leaves the pending packs, and the list's delete count
 * goes up so the list is read again; the packs screen then shows "Deleted <pack>" with an Undo that
 * writes the records back. Kind 12 is the libraries' floating menu's migrate entry
 * (LibraryList). Other kinds come with the files that use them.
 */
public final class ComposeRecord implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeRecord(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5: {
                LoadedPack pack = (LoadedPack) this.first;
                Context context = (Context) this.second;
                Function1 progress = (Function1) this.third;
                FileOutputStream output = (FileOutputStream) this.fourth;
                ModuleMeta meta = pack.info;
                String title = pack.label();
                LibraryInfo2 info = new LibraryInfo2(title, meta.author, meta.description, meta.version, meta.license,
                        meta.homepage, IconShape.KEEP, null);
                ImportResult imported = IconPackGenerator.buildPackData(context, info, PackColorMode.COLOR,
                        new PackOptions(pack.packageName, true, false), CollectionsKt.emptyList(), progress);
                // An empty author falls back to a fixed name, and the designer to the author, as a
                // library's export does.
                String author = meta.author.length() == 0 ? "HomeTint" : meta.author;
                DescriptionInfo description = new DescriptionInfo(title, title, author, author,
                        HomeTintPacker.normalizeVersion(meta.version), meta.description);
                return ThemeExporter.writeThemePackage(context, description, ThemeExporter.groupByName(imported.entries),
                        imported.extras, output, progress);
            }
            case 6: {
                Context context = (Context) this.first;
                AppEntry entry = (AppEntry) this.second;
                SnapshotStateMap cache = (SnapshotStateMap) this.third;
                MutableIntState deletions = (MutableIntState) this.fourth;
                IconPackManager manager = IconPackManager.INSTANCE;
                ArrayList removedPacks = new ArrayList();
                ArrayList removedPending = new ArrayList();
                try {
                    ArrayList packs = new ArrayList();
                    for (Object record : manager.getPacks(context)) {
                        if (!Intrinsics.areEqual(((PackRecord) record).packageName, entry.packageName)) {
                            packs.add(record);
                        } else {
                            removedPacks.add(record);
                        }
                    }
                    ArrayList pending = new ArrayList();
                    for (Object record : manager.getPendingPacks(context)) {
                        if (!Intrinsics.areEqual(((PackRecord) record).packageName, entry.packageName)) {
                            pending.add(record);
                        } else {
                            removedPending.add(record);
                        }
                    }
                    manager.saveRecords(context, packs, pending);
                } catch (Throwable recordsError) {
                    Log.w("HomeTint", "icon pack records not saved", recordsError);
                    removedPacks.clear();
                    removedPending.clear();
                }
                cache.remove(entry.key);
                deletions.setIntValue(deletions.getIntValue() + 1);
                // As the libraries' Delete: the packs screen (its key, the task's id and "packs", as
                // buildPathPrefix makes it) says which pack went, and its Undo writes the records back.
                if (!removedPacks.isEmpty() || !removedPending.isEmpty()) {
                    String name = entry.pack.appName;
                    Context appContext = context.getApplicationContext();
                    Function1 message = resources -> ((Resources) resources).getString(R.string.pack_deleted, name);
                    Function1 undo = completion -> restorePacks(appContext, removedPacks, removedPending);
                    ActionRegistry.requests.put(((Activity) context).getTaskId() + "/packs",
                            new EventRequest(message, R.string.undo, undo, null, null, false, 120));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The libraries' floating menu's last entry (SectionPanel variant 1, shown while
                // launchers can be migrated and no move runs): the menu closes, and the one launcher
                // is moved over at once, or the migrate dialog opens to pick one.
                ArrayList launchers = (ArrayList) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                if (launchers.size() == 1) {
                    HomeTintScreens.startMoveOver((Context) this.third, (PackageEntry) launchers.get(0));
                } else {
                    ((androidx.compose.runtime.MutableState) this.fourth).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // The review editor's Post (ComposeLambda kind 3, enabled once a rating is chosen):
                // the handler (PostReviewHandler) takes the rating, the condensed text and the
                // anonymous choice as it is now; it closes the editor and posts the review.
                ((kotlin.jvm.functions.Function3) this.second).invoke(this.first, this.third,
                        ((androidx.compose.runtime.MutableState) this.fourth).getValue());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposeRecord kind " + this.kind);
        }
    }

    /** The Delete's Undo (kind 6): the pack's records back in icon_packs.json, after the records kept since. */
    private static Unit restorePacks(Context context, ArrayList removedPacks, ArrayList removedPending) {
        IconPackManager manager = IconPackManager.INSTANCE;
        try {
            manager.saveRecords(context, (ArrayList) CollectionsKt.plus((java.util.Collection) manager.getPacks(context), (Iterable) removedPacks),
                    (ArrayList) CollectionsKt.plus((java.util.Collection) manager.getPendingPacks(context), (Iterable) removedPending));
        } catch (Throwable recordsError) {
            Log.w("HomeTint", "icon pack records not saved", recordsError);
        }
        return Unit.INSTANCE;
    }
}
