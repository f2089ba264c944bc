package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Holds a layout direction (BitmapUtil.LAYOUT_DIRECTION_DEFAULTS). */
public interface DirectionHolder {
    LayoutDirection getLayoutDirection();
}
