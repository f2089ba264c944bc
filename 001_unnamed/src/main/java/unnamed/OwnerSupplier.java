package unnamed;

/**
 * What holds a Compose UI owner: OwnerHolder, built on an owner and keeping it, is the one kind the
 * files have. No caller reads a holder through this type, so it declares nothing of its own.
 */
public interface OwnerSupplier {
}
