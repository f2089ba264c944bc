// Moved out of TypeConverter.java, unchanged: its kinds 4, 5 and 6, built by no program file
// (library lambdas: two semantics blocks and a saver's restore, over library types the served
// libraries do not show under these shapes). Out of the build; README lists them.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TypeConverterCopies {

    /** Kind 4 (not identified). */
    Object kind4(Object value) {
        Unit unit = Unit.INSTANCE;
                ((SemanticsPropertyReceiver) value).set(XmlNames.MARKER, unit);
                return unit;
    }

    /** Kind 5 (not identified). */
    Object kind5(Object value) {
        Unit unit = Unit.INSTANCE;
                value.getClass();
                List list = (List) value;
                // Expects [int, int, boolean, saved model]. The model is restored through the
                // REGISTRY converter. A null element throws.
                Object first = list.get(0);
                first.getClass();
                int firstValue = ((Integer) first).intValue();
                Object second = list.get(1);
                second.getClass();
                int secondValue = ((Integer) second).intValue();
                Object flag = list.get(2);
                flag.getClass();
                boolean flagValue = ((Boolean) flag).booleanValue();
                Object saved = list.get(3);
                saved.getClass();
                Object restored = ((Function1) ModelHolder.REGISTRY.converter).invoke(saved);
                restored.getClass();
                return new ListItem((ModelHolder) restored, firstValue, secondValue, flagValue);
    }

    /** Kind 6 (not identified). */
    Object kind6(Object value) {
        Unit unit = Unit.INSTANCE;
                XmlWriter.writeMarker((SemanticsPropertyReceiver) value, 1);
                return unit;
    }
}
