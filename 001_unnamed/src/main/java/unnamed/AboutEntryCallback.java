package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A credited component's row of the about screen's licence list (ComposeBlockDispatcher kind 0):
 * kind 0 opens the text of its licence (the License destination of its licence id).
 */
public final class AboutEntryCallback implements Function0 {
    public final ImageRepository repository;
    public final LicenseEntry entry;
    public final byte kind;

    public AboutEntryCallback(ImageRepository repository, LicenseEntry entry, byte kind) {
        this.repository = repository;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.repository.dispatch(new License(this.entry.licenseId));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AboutEntryCallback kind " + this.kind);
        }
    }
}
