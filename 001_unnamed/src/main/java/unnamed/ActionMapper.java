/*
 * A Transformer2 that holds one string and a mode byte. apply casts its argument according to the
 * mode and either sets the string as a semantics property (content description, pane title or state
 * description) on a SemanticsPropertyReceiver and returns
 * Unit.INSTANCE, or builds and returns a String. Modes 6, 23 and 27 are the only ones that return
 * a String, by breaking to the final return; all others return unit directly. The argument must be
 * of the type the chosen mode casts to, or apply throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.IndexedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import moe.dratenix.hometint.app.ui.IconPickerActivity;

public final class ActionMapper implements Function1 {
    /**
     * Picks the branch in apply. Any value outside 0 to 28 takes the default branch, which writes
     * an element just like most numbered modes.
     */
    public final byte mode;
    public final String value;

    /**
     * The parameter order is message then mode, the reverse of the field order.
     */
    public ActionMapper(String message, byte mode) {
        this.mode = mode;
        this.value = message;
    }

    @Override
    public final Object invoke(Object obj) {
        String result;
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        String text = this.value;
        switch (mode) {
            case 0: {
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, text);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                // getClass throws NullPointerException for a null receiver before the description
                // is set. Modes 0, 3, 19 and 21 skip this check.
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                // The live region (Assertive) is set before the pane title, while mode 7 sets
                // Polite only after its description.
                SemanticsValues.setLiveRegion(serializer, 1);
                SemanticsPropertiesKt.setPaneTitle(serializer, text);
                return unit;
            }
            case 3: {
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, text);
                return unit;
            }
            case 4: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setPaneTitle(serializer, text);
                // The traversal index is set to 0 after the pane title.
                SemanticsPropertiesKt.setTraversalIndex(serializer, 0.0f);
                return unit;
            }
            case 5: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 6: {
                IndexedValue entry = (IndexedValue) obj;
                entry.getClass();
                // Joins the fixed prefix, the held string and the entry's index. Example: value
                // "icon" with index 3 returns "r:icon:3".
                result = "r:" + text + ":" + entry.getIndex();
                break;
            }
            case 7: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                SemanticsValues.setLiveRegion(serializer, 0);
                return unit;
            }
            case 8: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 9: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 10: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 11: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 12: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 13: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 14: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 15: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 16: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 17: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 18: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setStateDescription(serializer, text);
                return unit;
            }
            case 19: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                // Role Image (5) follows the description, the same sequence as mode 21.
                SemanticsValues.setRole(serializer, 5);
                return unit;
            }
            case 20: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                int pickerFlags = IconPickerActivity.$stable;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 21: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                SemanticsValues.setRole(serializer, 5);
                return unit;
            }
            case 22: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 23: {
                ((Integer) obj).getClass();
                result = text;
                break;
            }
            case 24: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 25: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 26: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            case 27: {
                ((Resources) obj).getClass();
                result = text;
                break;
            }
            case 28: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
            default: {
                SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver) obj;
                serializer.getClass();
                SemanticsPropertiesKt.setContentDescription(serializer, text);
                return unit;
            }
        }
        // Reached only from modes 6, 23 and 27, the modes that set result.
        return result;
    }
}
