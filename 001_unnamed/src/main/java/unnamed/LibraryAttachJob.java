/*
 * Compose modifier node that marks itself as its controller's attached node and, while attached,
 * keeps one registered job.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LibraryAttachJob extends Modifier.Node {
    public final LibraryController controller;
    public ChainedEntry job;

    public LibraryAttachJob(LibraryController libraryController) {
        super();
        this.controller = libraryController;
    }

    @Override
    public final void onAttach() {
        this.controller.attachedJob = this;
        // Registers a job only when the controller has a source. With no source, job stays null
        // and detach has nothing to unlink.
        if (this.controller.source != null) {
            this.job = DynamicColors.registerRectBounds(this, new DispatchLambda2(this, this.controller, (byte) 8));
        }
    }

    @Override
    public final void onDetach() {
        // Clears the controller's link only if it still points here, so a newer node that has
        // since attached is not unlinked.
        if (this.controller.attachedJob == this) {
            this.controller.attachedJob = null;
        }
        ChainedEntry chainedEntry = this.job;
        if (chainedEntry != null) {
            chainedEntry.unlink();
        }
        this.job = null;
    }
}
