package unnamed;

/**
 * The base of ServiceHolder, whose one shared instance it is read through; it declares no members
 * of its own.
 */
public abstract class ServiceBase {
}
