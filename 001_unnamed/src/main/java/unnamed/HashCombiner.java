package unnamed;

/**
 * The shrinker's shared outlines of string concatenation and of the steps of a data class's
 * hashCode, as their callers name them. A hash step adds one field's hash to the running hash and
 * multiplies by the given factor: combineString(h, 31, s) is (h + s.hashCode()) * 31. The steps that
 * take the field first (combineInt, addInt, combine(int, int, int)) take (field, hash, factor).
 * Each concatenation joins its arguments' string forms in order, as the + operator does.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    // hash steps: (hash, factor, field)

    public static int combine(int hash, int factor, String field) {
        return (hash + field.hashCode()) * factor;
    }

    public static int combine(int hash, int factor, long field) {
        return (hash + Long.hashCode(field)) * factor;
    }

    public static int combineString(int hash, int factor, String field) {
        return (hash + field.hashCode()) * factor;
    }

    public static int addString(int hash, int factor, String field) {
        return (hash + field.hashCode()) * factor;
    }

    public static int c(int hash, int factor, String field) {
        return (hash + field.hashCode()) * factor;
    }

    public static int combineLong(int hash, int factor, long field) {
        return (hash + Long.hashCode(field)) * factor;
    }

    public static int b(int hash, int factor, long field) {
        return (hash + Long.hashCode(field)) * factor;
    }

    // hash steps: (field, hash, factor)

    public static int combine(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    public static int combineInt(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    public static int addInt(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    // concatenations

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String append(String first, String second) {
        return first + second;
    }

    public static String appendSuffix(String first, String second) {
        return first + second;
    }

    public static String concat(Object first, Object second) {
        return "" + first + second;
    }

    public static String concat2(Object first, Object second) {
        return "" + first + second;
    }

    public static String joinTwo(Object first, Object second) {
        return "" + first + second;
    }

    public static String prefixed(Object first, Object second) {
        return "" + first + second;
    }

    public static String buildString(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String f(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static String join(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static String combine(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    public static String build(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    public static String concatFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    public static String joinFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    /**
     * The two values come first: format(1, 3, "MultiLine(min=", ", max=", ")") is
     * "MultiLine(min=1, max=3)".
     */
    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
