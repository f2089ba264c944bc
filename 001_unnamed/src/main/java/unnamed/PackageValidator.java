package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The pack editor's package field's change handler (SettingsRowContent kind 2, written from its
 * caller; kind 15 of the first commit's lambda): for a new pack (no record yet), a valid name that an
 * app installed on the device already holds is added to the known packages, which the field's
 * validator (FunctionDispatcher kind 22) refuses, so a new pack never takes an installed app's
 * package. The installed-app lookup runs on the IO dispatcher (kind 16).
 */
public final class PackageValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackRecord record;
    public final HashSet knownPackages;
    public final Context context;
    public final byte kind;
    public Object text;
    public int label;

    public PackageValidator(PackRecord record, HashSet knownPackages, Context context, Continuation continuation, byte kind) {
        super(2, continuation);
        this.record = record;
        this.knownPackages = knownPackages;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        return ((PackageValidator) create(text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PackageValidator copy = new PackageValidator(this.record, this.knownPackages, this.context, completion, this.kind);
        // The lookup (kind 16) keeps its name; the handler takes the field's text.
        copy.text = this.kind == 16 ? this.text : value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 16) {
            // The lookup itself: whether an installed app holds the package.
            ResultKt.throwOnFailure(result);
            try {
                this.context.getPackageManager().getPackageInfo((String) this.text, 0);
                return Boolean.TRUE;
            } catch (PackageManager.NameNotFoundException notInstalled) {
                return Boolean.FALSE;
            }
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String name = this.text == null ? "" : kotlin.text.StringsKt.trim((CharSequence) this.text.toString()).toString();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // An existing pack keeps its package; an invalid or already known name needs no lookup.
                if (this.record != null || !IconPackValidator.isValidPackageName(name) || this.knownPackages.contains(name)) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                PackageValidator lookup = new PackageValidator(null, this.knownPackages, this.context, null, (byte) 16);
                lookup.text = name;
                result = BuildersKt.withContext(Dispatchers.getIO(), lookup, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the lookup's answer
            case 1:
                ResultKt.throwOnFailure(result);
                if (Boolean.TRUE.equals(result)) {
                    this.knownPackages.add(name);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
