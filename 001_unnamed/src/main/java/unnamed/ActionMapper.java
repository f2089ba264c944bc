/*
 * A Transformer2 that holds one string and a mode byte. apply casts its argument according to the
 * mode and either writes the string onto an XmlSerializer through XmlWriter and returns
 * Unit.INSTANCE, or builds and returns a String. Modes 6, 23 and 27 are the only ones that return
 * a String, by breaking to the final return; all others return unit directly. The argument must be
 * of the type the chosen mode casts to, or apply throws ClassCastException.
 */
package unnamed;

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
                XmlWriter.writeName((XmlSerializer) obj, text);
                return unit;
            }
            case 1: {
                XmlSerializer serializer = (XmlSerializer) obj;
                // getClass throws NullPointerException for a null serializer before writeElement
                // runs. Modes 0, 3, 19 and 21 skip this check and hand the argument straight to
                // XmlWriter.
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 2: {
                XmlSerializer serializer = (XmlSerializer) obj;
                // setFlag(1) runs before the name is written, while mode 7 calls setFlag(0) only
                // after its element.
                XmlWriter.setFlag(serializer, 1);
                XmlWriter.writeName(serializer, text);
                return unit;
            }
            case 3: {
                XmlWriter.writeElement((XmlSerializer) obj, text);
                return unit;
            }
            case 4: {
                XmlSerializer serializer = (XmlSerializer) obj;
                XmlWriter.writeName(serializer, text);
                // The scale is set to 0 after the name has been written.
                XmlWriter.setScale(serializer, 0.0f);
                return unit;
            }
            case 5: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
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
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                XmlWriter.setFlag(serializer, 0);
                return unit;
            }
            case 8: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 9: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 10: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 11: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 12: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 13: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 14: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 15: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 16: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 17: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 18: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeAttribute(serializer, text);
                return unit;
            }
            case 19: {
                XmlSerializer serializer = (XmlSerializer) obj;
                XmlWriter.writeElement(serializer, text);
                // writeIndent(5) follows the element, the same sequence as mode 21.
                XmlWriter.writeIndent(serializer, 5);
                return unit;
            }
            case 20: {
                XmlSerializer serializer = (XmlSerializer) obj;
                int pickerFlags = IconPickerActivity.$stable;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 21: {
                XmlSerializer serializer = (XmlSerializer) obj;
                XmlWriter.writeElement(serializer, text);
                XmlWriter.writeIndent(serializer, 5);
                return unit;
            }
            case 22: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 23: {
                ((Integer) obj).getClass();
                result = text;
                break;
            }
            case 24: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 25: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 26: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            case 27: {
                ((Resources) obj).getClass();
                result = text;
                break;
            }
            case 28: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
            default: {
                XmlSerializer serializer = (XmlSerializer) obj;
                serializer.getClass();
                XmlWriter.writeElement(serializer, text);
                return unit;
            }
        }
        // Reached only from modes 6, 23 and 27, the modes that set result.
        return result;
    }
}
