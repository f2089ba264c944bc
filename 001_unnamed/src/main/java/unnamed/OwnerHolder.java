/*
 * Wraps a Compose Owner so it can be passed where an OwnerSupplier is expected.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class OwnerHolder implements OwnerSupplier {
    public final Owner owner;

    public OwnerHolder(Owner owner) {
        this.owner = owner;
    }
}
