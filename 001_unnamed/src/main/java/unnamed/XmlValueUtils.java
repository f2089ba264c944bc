/*
 * Helpers for writing XML resource values. escapeXmlAttribute drops characters XML cannot hold and
 * escapes markup and whitespace characters. It also adds backslashes to text that reads as a
 * boolean, number, hex or color, and before ? or @ at the start of a word. escapeXmlText escapes
 * only the four markup characters. resourceValueToString turns a typed value (type code plus
 * 32-bit data) into text such as "@name", "1dp", "100%" or "0x1f", using formatFloat for
 * fractional parts.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class XmlValueUtils {
    /**
     * Matches an optional sign, a decimal number with an optional exponent, optional spaces, and
     * an optional letter unit or % or %p, e.g. "-1.5e2 dp" or "50%p".
     */
    public static final TempFilePattern DIMENSION_PATTERN = new TempFilePattern("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?\\s*([a-zA-Z]+|%p?)?$");
    public static final TempFilePattern HEX_PATTERN = new TempFilePattern("^[+-]?0[xX][0-9a-fA-F]+$");
    public static final TempFilePattern HEX_COLOR_PATTERN = new TempFilePattern("^#[0-9a-fA-F]+$");
    public static final List DIMENSION_UNITS = CollectionsKt.listOf(new String[]{"px", "dp", "sp", "pt", "in", "mm"});
    /**
     * Exact powers 2^-8, 2^-15, 2^-23 and 2^-31, picked by bits 4 and 5 of the data.
     */
    public static final double[] FLOAT_FACTORS = {0.00390625d, 3.0517578125E-5d, 1.1920928955078125E-7d, 4.656612873077393E-10d};

    public static final String escapeXmlAttribute(String str) {
        str.getClass();
        String strStripInvalidXmlChars = stripInvalidXmlChars(str);
        StringBuilder sb = new StringBuilder(strStripInvalidXmlChars.length() + 8);
        String string = StringsKt.trim(strStripInvalidXmlChars).toString();
        int escapeIndex = -1;
        // For values that read as a boolean or number, escape the last ordinary character.
        if (StringsKt.equals(string, "true", true) || StringsKt.equals(string, "false", true) || DIMENSION_PATTERN.matches(string) || HEX_PATTERN.matches(string) || HEX_COLOR_PATTERN.matches(string)) {
            // The scan uses indices of the untrimmed stripped string, the same indices the output
            // loop counts with. For example, "true" skips t and u, so the last candidate is e at 3
            // and the output is tru\e.
            Iterator it = new IntRange(0, strStripInvalidXmlChars.length() - 1).iterator();
            Object lastIndex = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int index = ((Number) next).intValue();
                if (!StringsKt.contains("tnu", strStripInvalidXmlChars.charAt(index), false) && !isXmlWhitespace(strStripInvalidXmlChars.charAt(index)) && !StringsKt.contains("&<>\"\\", strStripInvalidXmlChars.charAt(index), false)) {
                    lastIndex = next;
                }
            }
            Integer lastIndexValue = (Integer) lastIndex;
            if (lastIndexValue != null) {
                escapeIndex = lastIndexValue.intValue();
            }
        }
        int i = 0;
        // Starts true, so a leading ? or @ gets a backslash, as does one after whitespace: "@x y
        // ?z" becomes "\@x y \?z".
        boolean afterWhitespace = true;
        for (int i2 = 0; i2 < strStripInvalidXmlChars.length(); i2++) {
            char cCharAt = strStripInvalidXmlChars.charAt(i2);
            boolean isWhitespace = isXmlWhitespace(cCharAt);
            if (i == escapeIndex) {
                sb.append('\\');
            }
            // Tab, newline and carriage return become character references, which XML attribute
            // normalization leaves intact instead of turning into spaces.
            if (cCharAt == '\t') {
                sb.append("&#9;");
            } else if (cCharAt == '\n') {
                sb.append("&#10;");
            } else if (cCharAt != '\r') {
                if (cCharAt != '\"') {
                    if (cCharAt != '&') {
                        if (cCharAt == '<') {
                            sb.append("&lt;");
                        } else if (cCharAt != '>') {
                            if (cCharAt != '\\') {
                                if (cCharAt == '?' || cCharAt == '@') {
                                    if (afterWhitespace) {
                                        sb.append('\\');
                                    }
                                    sb.append(cCharAt);
                                } else {
                                    sb.append(cCharAt);
                                }
                            } else {
                                sb.append("\\\\");
                            }
                        } else {
                            sb.append("&gt;");
                        }
                    } else {
                        sb.append("&amp;");
                    }
                } else {
                    sb.append("&quot;");
                }
            } else {
                sb.append("&#13;");
            }
            i++;
            afterWhitespace = isWhitespace;
        }
        return sb.toString();
    }

    public static final String formatFloat(double d) {
        // Rounds half-up to five decimals and drops trailing zeros without exponent form: 0.1f
        // widened to double gives "0.1", and 2.0 gives "2".
        String plainString = new BigDecimal(d).setScale(5, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        plainString.getClass();
        return plainString;
    }

    public static final boolean isXmlWhitespace(char c) {
        // These four are XML's whitespace characters.
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    public static final String resourceValueToString(InsetValue insetValue, Function1 dispatchLambda2) {
        String string;
        insetValue.getClass();
        // data is the 32-bit payload; its meaning depends on type.
        int i = insetValue.data;
        switch (insetValue.type) {
            case 1:
                // Type 1 is a reference resolved to a name by dispatchLambda2. A null name throws
                // with the id in hex.
                String str = (String) dispatchLambda2.invoke(Integer.valueOf(i));
                if (str != null) {
                    return "@".concat(str);
                }
                throw new IllegalStateException(String.format("no name for resource 0x%08x", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)).toString());
            case 4:
                return formatFloat(Float.intBitsToFloat(i));
            case 5:
                // The upper 24 bits are scaled by the chosen factor, and the low 4 bits index the
                // unit. Data 0x101 gives 256 × 2^-8 = 1 and unit 1, so "1dp".
                String strFormatFloat = formatFloat((i & (-256)) * FLOAT_FACTORS[(i >> 4) & 3]);
                int i2 = i & 15;
                String str2 = (String) CollectionsKt.getOrNull(DIMENSION_UNITS, i2);
                if (str2 != null) {
                    return strFormatFloat.concat(str2);
                }
                // Unit indices 6 to 15 have no entry and throw.
                throw new IllegalStateException(("dimension unit " + i2).toString());
            case 6:
                // Fractions scale the same way, times 100. A low nibble of 1 gives "%p" and any
                // other gives "%", so data 0x180 gives "100%".
                String strFormatFloat2 = formatFloat((i & (-256)) * FLOAT_FACTORS[(i >> 4) & 3] * 100.0d);
                if ((i & 15) == 1) {
                    string = "%p";
                } else {
                    string = "%";
                }
                return strFormatFloat2.concat(string);
            case 16:
                return String.valueOf(i);
            case 17:
                // Negative data prints in its unsigned hex form, e.g. -1 gives 0xffffffff.
                return "0x".concat(Integer.toHexString(i));
            case 18:
                // Any nonzero data reads as true.
                return String.valueOf(i != 0);
            default:
                throw new IllegalStateException(String.format("value type 0x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(insetValue.type)}, 1)).toString());
        }
    }

    public static final String escapeXmlText(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Apostrophes, whitespace and all other characters pass through unchanged.
            if (cCharAt == '\"') {
                sb.append("&quot;");
            } else if (cCharAt == '&') {
                sb.append("&amp;");
            } else if (cCharAt == '<') {
                sb.append("&lt;");
            } else if (cCharAt != '>') {
                sb.append(cCharAt);
            } else {
                sb.append("&gt;");
            }
        }
        return sb.toString();
    }

    public static final String stripInvalidXmlChars(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            // A high surrogate followed by a low surrogate is copied as a pair. An unpaired
            // surrogate (0xD800 to 0xDFFF) is dropped.
            if (Character.isHighSurrogate(cCharAt) && i + 1 < str.length() && Character.isLowSurrogate(str.charAt(i + 1))) {
                sb.append(cCharAt);
                i++;
                sb.append(str.charAt(i));
            } else if (cCharAt < 55296 || cCharAt >= 57344) {
                if (cCharAt == '\t' || cCharAt == '\n' || cCharAt == '\r') {
                    sb.append(cCharAt);
                } else if (cCharAt >= ' ' && cCharAt != 65534 && cCharAt != 65535) {
                    sb.append(cCharAt);
                }
            }
            i++;
        }
        return sb.toString();
    }
}
