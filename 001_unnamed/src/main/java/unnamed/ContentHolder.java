/*
 * Mutable holder for one HeldContent reference, null until assigned.
 */
package unnamed;

public final class ContentHolder {
    public HeldContent content;
}
