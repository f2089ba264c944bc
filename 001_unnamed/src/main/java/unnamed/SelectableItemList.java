/*
 * Handles a chosen row index by storing both the index and that row's title into two states. The
 * two constructors differ only in argument order, and that order sets kind, which decides the row
 * type and the order of the two writes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class SelectableItemList implements Function1 {
   public final MutableState selectedState;
   public final byte kind;
   public final MutableIntState onSelect;
   public final List items;

   public SelectableItemList(List items, MutableState selectedState, MutableIntState onSelect) {
      this.kind = 1;
      this.items = items;
      this.selectedState = selectedState;
      this.onSelect = onSelect;
   }

   public SelectableItemList(List items, MutableIntState onSelect, MutableState selectedState) {
      this.kind = 0;
      this.items = items;
      this.onSelect = onSelect;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit a = Unit.INSTANCE;
      MutableIntState g = this.onSelect;
      MutableState f = this.selectedState;
      List e = this.items;
      int index = (Integer)value;
      // Kind 0 reads the title from an OptionRow's option and sets the index first; kind 1 reads a
      // TitledItem and sets the title first. An index outside items throws.
      switch (kind) {
         case 0:
            g.setIntValue(index);
            f.setValue(((OptionRow)e.get(index)).option.title);
            return a;
         default:
            f.setValue(((TitledItem)e.get(index)).title);
            g.setIntValue(index);
            return a;
      }
   }
}
