/*
 * Value type holding an autofill type code narrowed to a byte; its equality, hash and string form
 * all depend only on that byte.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        // The cast keeps only the low 8 bits, so codes 1 and 257 produce equal instances.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AndroidContentDataType) {
            byte autofillType = ((AndroidContentDataType) o).androidAutofillType;
            if (this.androidAutofillType == autofillType) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(androidAutofillType);
    }

    @Override
    public final String toString() {
        return HashCombiner.buildString("AndroidContentDataType(androidAutofillType=", androidAutofillType, ")");
    }
}
