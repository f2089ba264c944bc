/*
 * Immutable value holding a list item's enabled, selected and dragged flags, compared, hashed and
 * printed by all three.
 */
package unnamed;

public final class InteractiveListColorState {
   public final boolean enabled;
   public final boolean selected;
   public final boolean dragged;

   public InteractiveListColorState(boolean enabled, boolean selected, boolean dragged) {
      this.enabled = enabled;
      this.selected = selected;
      this.dragged = dragged;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Null or any other type compares unequal.
      if (!(other instanceof InteractiveListColorState)) {
         return false;
      }

      InteractiveListColorState otherState = (InteractiveListColorState) other;
      if (this.enabled != otherState.enabled) {
         return false;
      }

      if (this.selected != otherState.selected) {
         return false;
      }

      return this.dragged == otherState.dragged;
   }

   @Override
   public final int hashCode() {
      // enabled's hash times 31 goes through HashCombiner with selected, then dragged's hash is
      // added; every input is a field that equals compares, so equal states hash alike.
      int result = HashCombiner.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.selected);
      return Boolean.hashCode(this.dragged) + result;
   }

   @Override
   public final String toString() {
      return "InteractiveListColorState(enabled=" + this.enabled + ", selected=" + this.selected + ", dragged=" + this.dragged + ")";
   }
}
