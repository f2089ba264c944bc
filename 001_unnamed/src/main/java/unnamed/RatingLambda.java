package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 5: the key of the update screen's rating row (ComposeUtils.showUpdateSummary's "rating"
 * section, one row): the id of the library the rating is asked for.
 */
public final class RatingLambda implements Function1 {
    public final LibraryRef library;
    public final byte kind;

    public RatingLambda(LibraryRef library, byte kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 5:
                ((Number) index).intValue();
                return this.library.libraryId;
            default:
                throw new IllegalStateException("RatingLambda kind " + this.kind);
        }
    }
}
