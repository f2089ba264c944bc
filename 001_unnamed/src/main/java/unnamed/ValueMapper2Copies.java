// Moved out of ValueMapper2.java, unchanged: its modes that copy library lambdas (built by no
// program file; their receivers name library classes the served libraries do not show under these
// shapes). Out of the build; README lists them.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

final class ValueMapper2Copies {

    /** Mode 0: a library predicate over a `SizeInfo` (its kind 2; not identified). */
    Object mode0(Object obj) {
        Unit unit = Unit.INSTANCE;
                SizeInfo sizeInfo = (SizeInfo) obj;
                // True when sizeInfo is null or its kind is not 2. Kind 2 gives false.
                return Boolean.valueOf(!(sizeInfo != null && sizeInfo.kind == 2));
    }

    /** Mode 4: a library predicate over a `SizeInfo`, always true (not identified). */
    Object mode4(Object obj) {
        Unit unit = Unit.INSTANCE;
                SizeInfo sizeInfo2 = (SizeInfo) obj;
                return Boolean.TRUE;
    }

    /** Mode 7: a library predicate over a `RenderTarget`, always true (not identified). */
    Object mode7(Object obj) {
        Unit unit = Unit.INSTANCE;
                RenderTarget renderTarget = (RenderTarget) obj;
                return Boolean.TRUE;
    }

    /** Mode 8: a library colour read of a `ColorSource` (not identified). */
    Object mode8(Object obj) {
        Unit unit = Unit.INSTANCE;
                return ComposeValues.toColor((ColorSource) obj);
    }

    /** Mode 9: a library cast to a `ComposeRenderer` (not identified). */
    Object mode9(Object obj) {
        Unit unit = Unit.INSTANCE;
                return (ComposeRenderer) obj;
    }

    /** Mode 12: the same colour read as mode 8 (not identified). */
    Object mode12(Object obj) {
        Unit unit = Unit.INSTANCE;
                return ComposeValues.toColor((ColorSource) obj);
    }

    /** Mode 16: a library no-op over a `PlacedItem` (not identified). */
    Object mode16(Object obj) {
        Unit unit = Unit.INSTANCE;
                PlacedItem placedItem = (PlacedItem) obj;
                return unit;
    }

    /** Mode 23: a library semantics block calling one `SemanticsPropertiesKt` setter (`XmlWriter.writeEnd`, not identified). */
    Object mode23(Object obj) {
        Unit unit = Unit.INSTANCE;
                XmlWriter.writeEnd((SemanticsPropertyReceiver) obj);
                return unit;
    }

    /** Mode 25: the same semantics block as mode 23. */
    Object mode25(Object obj) {
        Unit unit = Unit.INSTANCE;
                XmlWriter.writeEnd((SemanticsPropertyReceiver) obj);
                return unit;
    }

    /** Mode 26: the same semantics block as mode 23. */
    Object mode26(Object obj) {
        Unit unit = Unit.INSTANCE;
                XmlWriter.writeEnd((SemanticsPropertyReceiver) obj);
                return unit;
    }

}
