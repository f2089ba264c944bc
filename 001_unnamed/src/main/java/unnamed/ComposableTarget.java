package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An upload's progress reporter (LibraryUploadTask's upload, kind 2): each report of a stage and
 * its progress (0 to 1) goes on to the upload's caller as one pair of the two.
 */
public final class ComposableTarget implements Function2 {
    public final Function1 onProgress;
    public final byte kind;

    public ComposableTarget(Function1 onProgress, byte kind) {
        this.onProgress = onProgress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stage, Object progress) {
        onProgress.invoke(new Pair((UploadStage) stage, (Float) progress));
        return Unit.INSTANCE;
    }
}
