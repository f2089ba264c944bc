package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The pack editor's produced state (SettingsActionLambda kind 12, written from its caller): on the
 * IO dispatcher, the package names the icon pack records (installed and pending) already hold go
 * into packages, the set the package field's check refuses (FunctionDispatcher kind 22,
 * PackageSaveJob), all but the edited pack's own; the state's value is the edited pack's record,
 * metadata when the editor has it, else the record under name, or null for a new pack.
 */
public final class MetadataLoader {
    private MetadataLoader() {
    }

    /** Fills packages and gives the edited pack's record; suspends while it reads on the IO dispatcher. */
    public static Object load(PackRecord metadata, HashSet packages, Context context, String name, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> {
            IconPackManager manager = IconPackManager.INSTANCE;
            List records = CollectionsKt.plus(manager.getPacks(context), manager.getPendingPacks(context));
            String own = metadata != null ? metadata.packageName : name;
            PackRecord found = metadata;
            for (Object item : records) {
                PackRecord record = (PackRecord) item;
                if (own != null && own.equals(record.packageName)) {
                    if (found == null) {
                        found = record;
                    }
                } else {
                    packages.add(record.packageName);
                }
            }
            return found;
        }, continuation);
    }
}
