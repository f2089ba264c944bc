/*
 * Immutable bundle of a text field state, a text style and three layout flags, set once in the
 * constructor and exposed through public final fields and a descriptive toString.
 */
package unnamed;

public final class NonMeasureInputs {
    /**
     * Shared by every instance and built once at class load from the byte value 16.
     */
    public static final dh2 DefaultPaddingDp = new dh2((byte) 16);
    public final boolean isKeyboardTypePhone;
    public final boolean singleLine;
    public final boolean softWrap;
    public final AnnotatedText2 textFieldState;
    public final r63 textStyle;

    public NonMeasureInputs(AnnotatedText2 textFieldState, r63 textStyle, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.isKeyboardTypePhone = isKeyboardTypePhone;
    }

    @Override
    public final String toString() {
        return "NonMeasureInputs(textFieldState=" + this.textFieldState + ", textStyle=" + this.textStyle + ", singleLine=" + this.singleLine + ", softWrap=" + this.softWrap + ", isKeyboardTypePhone=" + this.isKeyboardTypePhone + ')';
    }
}
