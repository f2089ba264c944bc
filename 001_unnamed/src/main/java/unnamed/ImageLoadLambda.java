package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The library editor's loads (LibraryEditor.editLibrary), each a produceState producer that reads
 * on the IO dispatcher and hands the result to its state: kind 1 the launcher activities as the
 * icon pack screen lists them (ReadBytesCoroutine kind 2: a ListSet), kind 2 the installed icon
 * packs (IconPackLoader.findIconPacks), kind 3 the selected icon pack as it applies to the
 * launcher activities (PackageInfoLoader: a PackSet; none while no pack is selected; a pack file
 * in the file state is registered first). Kind 12 is kind 2's read itself.
 */
public final class ImageLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selected;
    public final Context context;
    public final MutableState file;
    public final byte kind;
    public Object scope;
    public int label;

    public ImageLoadLambda(Context context, Continuation continuation, byte kind) {
        this(null, context, null, continuation, kind);
    }

    public ImageLoadLambda(MutableState selected, Context context, MutableState file, Continuation continuation, byte kind) {
        super(2, continuation);
        this.selected = selected;
        this.context = context;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 12) {
            ResultKt.throwOnFailure(result);
            return IconPackLoader.findIconPacks(this.context);
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Function2 read;
                if (this.kind == 1) {
                    read = new ReadBytesCoroutine(this.context, null, (byte) 2);
                } else if (this.kind == 2) {
                    read = new ImageLoadLambda(this.context, null, (byte) 12);
                } else {
                    String packageName = (String) this.selected.getValue();
                    if (packageName == null) {
                        ((ProduceStateScope) this.scope).setValue(null);
                        return Unit.INSTANCE;
                    }
                    read = new PackageInfoLoader(this.context, packageName, this.file, null, (byte) 0);
                }
                this.label = 1;
                Object loaded = BuildersKt.withContext(Dispatchers.getIO(), read, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                ((ProduceStateScope) this.scope).setValue(loaded);
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                ((ProduceStateScope) this.scope).setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImageLoadLambda copy = new ImageLoadLambda(this.selected, this.context, this.file, completion, this.kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageLoadLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
