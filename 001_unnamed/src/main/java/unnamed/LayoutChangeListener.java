package unnamed;

/** Told of a remeasure (BitmapUtil.CHANGE_LISTENER). */
public interface LayoutChangeListener {
    void onRemeasure(LayoutChange change);
}
