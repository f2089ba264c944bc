/*
 * An immutable pair of annotated text and the offset mapping that goes with it. equals compares
 * the text by value but the mapping by identity, and toString prints both fields.
 */
package unnamed;

public final class TransformedText {
   public final AnnotatedText text;
   public final OffsetMapping offsetMapping;

   public TransformedText(AnnotatedText text, OffsetMapping offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof TransformedText) {
         TransformedText that = (TransformedText) other;
         if (this.text.equals(that.text)) {
            // The mapping is compared by reference, so two equal texts with separate but
            // equivalent mapping objects are not equal.
            return this.offsetMapping == that.offsetMapping;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.offsetMapping.hashCode() + this.text.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }
}
