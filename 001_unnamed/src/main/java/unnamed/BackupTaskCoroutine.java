package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The backup and sharing coroutines, one suspend lambda chosen by kind over the suspend functions
 * of BackupTaskCoroutine.kt: 0 reports the apps a backup's rules changed, 3 shares a library as a
 * zip, 5 starts the backup installer, 1 imports a pack key from a uri, 2 checks a uri for a
 * migration and 4 runs one loading session in a shared slot (the slot's previous run is cancelled).
 */
public final class BackupTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final byte kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private int label;
    private Object scope;

    private BackupTaskCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** Kinds 0 (host, resources, context, apps), 3 (host, label, library, context) and 5 (host, resources, loading, context). */
    public BackupTaskCoroutine(Object host, Object second, Object third, Object context, Continuation completion, byte kind) {
        this(host, second, third, context, null, completion, kind);
    }

    /** Kind 1: imports the pack key at uri, unlocked by password, reported under requestKey. */
    public BackupTaskCoroutine(Context context, char[] password, Uri uri, String requestKey, Continuation completion) {
        this(context, password, uri, requestKey, null, completion, (byte) 1);
    }

    /** Kind 2: checks uri and shows done or failed in host. */
    public BackupTaskCoroutine(SnackbarHostState host, String done, String failed, Context context, Uri uri, Continuation completion) {
        this(host, done, failed, context, uri, completion, (byte) 2);
    }

    /** Kind 4: a session in slot, its value made by start and run by block. */
    public BackupTaskCoroutine(Function1 start, AtomicReference slot, Function2 block, Continuation completion) {
        this(start, slot, block, null, null, completion, (byte) 4);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BackupTaskCoroutine task = new BackupTaskCoroutine(first, second, third, fourth, fifth, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackupTaskCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            return kind == 4 ? result : kotlin.Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        Object done;
        switch (kind) {
            case 0:
                done = BackupTaskCoroutineKt.reportChangedApps((SnackbarHostState) first, (android.content.res.Resources) second, (ArrayList) fourth, (Context) third, this);
                break;
            case 1:
                done = BackupTaskCoroutineKt.importPackageFromUri((Context) first, (char[]) second, (Uri) third, (String) fourth, this);
                break;
            case 2:
                done = BackupTaskCoroutineKt.probeMigration((SnackbarHostState) first, (Context) fourth, (Uri) fifth, (String) third, (String) second, this);
                break;
            case 3:
                done = BackupTaskCoroutineKt.shareZipArchive((SnackbarHostState) first, (Context) fourth, (LibraryRef) third, (String) second, this);
                break;
            case 4:
                done = BackupTaskCoroutineKt.swapLoadedValue((CoroutineScope) scope, (AtomicReference) second, (Function1) first, (Function2) third, this);
                break;
            default:
                done = BackupTaskCoroutineKt.launchInstaller((Context) fourth, (SnackbarHostState) first, (android.content.res.Resources) second, (MutableState) third, this);
                break;
        }
        if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return done;
        }
        return kind == 4 ? done : kotlin.Unit.INSTANCE;
    }
}
