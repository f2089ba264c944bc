/*
 * Holds the snapshot state that text hit-testing reads: two placed layouts, the text layout result
 * and a dp offset. It uses that state to map pointer positions onto the text. Positions are packed
 * longs and are clamped into the layout's bounds before the text layout is queried.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextLayoutMapper {
   public final StateHolder densityState;
   public final StateHolder layoutState;
   public final StateHolder densityHolder;
   public final ResultState history;
   // Same instance as history; layout reads go through this reference.
   public final ResultState current;
   public final StateHolder offsetState;
   public final HandlerSet defaultProvider;

   public TextLayoutMapper() {
      this.history = new ResultState();
      this.current = this.history;
      // With the never-equal policy, every write notifies readers, even when the same object is stored again.
      androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
      // The three holders start null. offsetState starts at 0 dp and, with structural equality,
      // notifies only when the value differs.
      this.densityState = new StateHolder(null, policy);
      this.layoutState = new StateHolder(null, policy);
      this.densityHolder = new StateHolder(null, policy);
      this.offsetState = SnapshotStateKt.mutableStateOf(DpValue.box(0.0F), SnapshotStateKt.structuralEqualityPolicy());
      this.defaultProvider = new HandlerSet((byte)1);
   }

   /**
    * Clamps offset into the layout's bounds within the densityHolder layout. Bounds stay EMPTY
    * when there is no layout, when it is not attached, or when it is attached but densityHolder
    * holds nothing.
    */
   public final long convertOffset(long offset) {
      PlacedLayout layout = this.getDensity();
      Bounds bounds = Bounds.EMPTY;
      if (layout != null) {
         Bounds clip = bounds;
         if (layout.isAttached()) {
            PlacedLayout parent = this.getDensityFallback();
            if (parent != null) {
               clip = parent.boundsOf(layout, true);
            } else {
               clip = null;
            }
         }

         if (clip != null) {
            bounds = clip;
         }
      }

      return ComposeUtils.coerceOffsetIn(offset, bounds);
   }

   public final PlacedLayout getDensityFallback() {
      return (PlacedLayout)densityHolder.getValue();
   }

   public final TextLayoutResult getLayout() {
      return (TextLayoutResult)this.current.getValue();
   }

   /**
    * Returns -1 when no text layout is set. Otherwise it clamps only when convert is true, adjusts
    * the position and asks the multi-paragraph for the offset there.
    */
   public final int getLineIndex(long offset, boolean convert) {
      TextLayoutResult layout = this.getLayout();
      int index;
      if (layout == null) {
         index = -1;
      } else {
         if (convert) {
            offset = this.convertOffset(offset);
         }

         offset = ComposeUtils.adjustOffset(this, offset);
         index = layout.getMultiParagraph().offsetAt(offset);
      }

      return index;
   }

   public final PlacedLayout getDensity() {
      return (PlacedLayout)densityState.getValue();
   }

   public final boolean isWithinText(long offset) {
      TextLayoutResult layout = this.getLayout();
      boolean within = false;
      if (layout == null) {
         return false;
      } else {
         offset = ComposeUtils.adjustOffset(this, this.convertOffset(offset));
         // The packed offset keeps x as float bits in the high 32 bits and y in the low 32. y
         // picks the line, and x must lie between that line's left and right edges inclusive; e.g.
         // x 10 on a line spanning 0 to 50 is within.
         int line = layout.getMultiParagraph().lineAt(Float.intBitsToFloat((int)(offset & 4294967295L)));
         if (Float.intBitsToFloat((int)(offset >> 32)) >= layout.getLineLeft(line) && Float.intBitsToFloat((int)(offset >> 32)) <= layout.getLineRight(line)) {
            within = true;
         }

         return within;
      }
   }
}
