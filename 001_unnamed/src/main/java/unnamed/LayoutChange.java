package unnamed;

/** A remeasure that a LayoutChangeListener is told of; no file reads a member of it. */
public interface LayoutChange {
}
