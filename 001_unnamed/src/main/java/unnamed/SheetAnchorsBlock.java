package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A modal bottom sheet's anchors for its measured height (ComposeLambda2 kind 14): hidden below
 * the full height, half-way up when the sheet is taller than half and may stop there, and expanded
 * with its top at the full height less its own.
 */
public final class SheetAnchorsBlock implements Function1 {
    public final float fullHeight;
    public final SheetState state;
    public final float sheetHeight;

    public SheetAnchorsBlock(float fullHeight, SheetState state, float sheetHeight) {
        this.fullHeight = fullHeight;
        this.state = state;
        this.sheetHeight = sheetHeight;
    }

    @Override
    public final Object invoke(Object configValue) {
        DraggableAnchorsConfig config = (DraggableAnchorsConfig) configValue;
        config.at(SheetValue.Hidden, this.fullHeight);
        if (this.sheetHeight > this.fullHeight / 2.0F && !this.state.getSkipPartiallyExpanded$androidx_compose_material3_material3()) {
            config.at(SheetValue.PartiallyExpanded, this.fullHeight / 2.0F);
        }
        if (this.sheetHeight != 0.0F) {
            config.at(SheetValue.Expanded, Math.max(0.0F, this.fullHeight - this.sheetHeight));
        }
        return Unit.INSTANCE;
    }
}
