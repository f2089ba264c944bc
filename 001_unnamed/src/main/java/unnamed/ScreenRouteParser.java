/*
 * Parses JSON by recursive descent over one shared cursor, position, which each reader leaves just
 * past what it consumed. readValue picks a reader by the first character, and readObject and
 * readArray call readValue back with depth plus one, so MAX_DEPTH bounds the recursion. Whitespace
 * is skipped only between tokens inside objects and arrays, never by readValue itself. Reading
 * stops right after the value and leaves position there for the caller.
 */
package unnamed;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads one JSON value from text, for FileBytesKt.parseValue: objects become LinkedHashMaps (keys
 * in file order), arrays ArrayLists, whole numbers Longs, other numbers Doubles; a JSON null is
 * null. A fault throws java.text.ParseException with the position where it is found.
 */
public final class ScreenRouteParser {
    /**
     * A value is refused once more than 512 objects or arrays enclose it, which caps how deep
     * readValue, readObject and readArray recurse.
     */
    private static final int MAX_DEPTH = 512;

    private final String text;
    public int position;

    public ScreenRouteParser(String text) {
        this.text = text;
    }

    /**
     * Only space, tab, newline and carriage return count; any other character, including other
     * Unicode spaces, ends the skip.
     */
    public void skipWhitespace() {
        while (position < text.length()) {
            char c = text.charAt(position);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') return;
            position++;
        }
    }

    /** The value at the position; depth counts the objects and arrays around it. */
    public Serializable readValue(int depth) throws ParseException {
        if (depth > MAX_DEPTH) throw fault("nested too deeply");
        if (position >= text.length()) throw fault("value expected");
        char c = text.charAt(position);
        switch (c) {
            case '{':
                return readObject(depth);
            case '[':
                return readArray(depth);
            case '"':
                return readString();
            case 't':
                // Literals are picked by their first letter and then matched whole, so 'tru' fails
                // at its 't', while 'nullx' reads null and leaves the 'x' for the enclosing reader
                // to reject.
                expectWord("true");
                return Boolean.TRUE;
            case 'f':
                expectWord("false");
                return Boolean.FALSE;
            case 'n':
                expectWord("null");
                return null;
            default:
                if (c == '-' || (c >= '0' && c <= '9')) return readNumber();
                throw fault("unexpected character");
        }
    }

    /**
     * Entered on '{'. A repeated key keeps its first place in the map but its last value, because
     * LinkedHashMap.put replaces without reordering: {"a":1,"b":2,"a":3} gives {a=3, b=2}.
     */
    private LinkedHashMap<String, Object> readObject(int depth) throws ParseException {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        position++;
        skipWhitespace();
        if (peek() == '}') {
            position++;
            return map;
        }
        while (true) {
            skipWhitespace();
            // A trailing comma, as in {"a":1,}, lands here with '}' where a name must be.
            if (peek() != '"') throw fault("name expected");
            String key = readString();
            skipWhitespace();
            if (peek() != ':') throw fault("':' expected");
            position++;
            skipWhitespace();
            map.put(key, readValue(depth + 1));
            skipWhitespace();
            char c = peek();
            // The separator is consumed before it is checked, so the fault reports position - 1,
            // the bad character itself; at the end of text, peek gives '\0' and the reported
            // offset equals the text's length.
            position++;
            if (c == '}') return map;
            if (c != ',') throw fault("',' or '}' expected", position - 1);
        }
    }

    /**
     * Entered on '['; a trailing comma, as in [1,], fails in readValue, which meets ']' where a
     * value must start.
     */
    private ArrayList<Object> readArray(int depth) throws ParseException {
        ArrayList<Object> list = new ArrayList<>();
        position++;
        skipWhitespace();
        if (peek() == ']') {
            position++;
            return list;
        }
        while (true) {
            skipWhitespace();
            list.add(readValue(depth + 1));
            skipWhitespace();
            char c = peek();
            position++;
            if (c == ']') return list;
            if (c != ',') throw fault("',' or ']' expected", position - 1);
        }
    }

    /**
     * Entered on the opening quote; leaves position past the closing one. Raw characters below
     * space are refused, so a newline inside a string must be written as \n.
     */
    private String readString() throws ParseException {
        StringBuilder out = new StringBuilder();
        position++;
        while (true) {
            if (position >= text.length()) throw fault("unterminated string");
            char c = text.charAt(position++);
            if (c == '"') return out.toString();
            if (c < ' ') throw fault("control character in string", position - 1);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (position >= text.length()) throw fault("unterminated string");
            char e = text.charAt(position++);
            switch (e) {
                case '"': case '\\': case '/': out.append(e); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (position + 4 > text.length()) throw fault("bad escape");
                    try {
                        out.append((char) Integer.parseInt(text.substring(position, position + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw fault("bad escape");
                    }
                    position += 4;
                    break;
                default:
                    throw fault("bad escape", position - 1);
            }
        }
    }

    /**
     * Scans an optional minus, the integer digits, an optional fraction and an optional exponent,
     * then parses the scanned span. whole survives only without a fraction or exponent: '12' gives
     * the Long 12, while '12.0' and '1e2' give the Doubles 12.0 and 100.0.
     */
    private Serializable readNumber() throws ParseException {
        int start = position;
        if (peek() == '-') position++;
        if (!digits()) throw fault("digit expected");
        boolean whole = true;
        if (peek() == '.') {
            whole = false;
            position++;
            if (!digits()) throw fault("digit expected");
        }
        if (peek() == 'e' || peek() == 'E') {
            whole = false;
            position++;
            if (peek() == '+' || peek() == '-') position++;
            if (!digits()) throw fault("digit expected");
        }
        String number = text.substring(start, position);
        if (whole) {
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException tooLong) {
                // Past the range of a long: read as a double below.
            }
        }
        // Also reached by whole numbers beyond long range: 9223372036854775808 becomes the Double
        // 9.223372036854776E18.
        return Double.parseDouble(number);
    }

    /**
     * Consumes a run of ASCII digits and reports whether there was any, which lets readNumber
     * reject '1.' and '1e'.
     */
    private boolean digits() {
        int start = position;
        while (position < text.length() && text.charAt(position) >= '0' && text.charAt(position) <= '9') {
            position++;
        }
        return position > start;
    }

    private void expectWord(String word) throws ParseException {
        // On a mismatch, position stays at the word's first letter, where the fault points.
        if (!text.startsWith(word, position)) throw fault("unexpected word");
        position += word.length();
    }

    private char peek() {
        // '\0' stands for the end of text and matches none of the punctuation the readers expect,
        // so they fall to their fault paths.
        return position < text.length() ? text.charAt(position) : '\0';
    }

    private ParseException fault(String message) {
        return fault(message, position);
    }

    private ParseException fault(String message, int at) {
        return new ParseException(message, at);
    }
}
