/*
 * Receives lists, maps each one through mapper.inner, and hands the result to state.update.
 */
package unnamed;

import androidx.window.reflection.Consumer2;

import java.util.List;

public final class StateListConsumer implements Consumer2 {

   public final PaintState state;
   public final ListMapper mapper;


   public StateListConsumer(PaintState state, ListMapper mapper) {
      this.state = state;
      this.mapper = mapper;
   }

   @Override
   public final void accept(Object value) {
      PaintState state = this.state;
      ListMapper mapper = this.mapper;
      List list = (List)value;
      // A null value throws NullPointerException here, before the mapper runs.
      list.getClass();
      state.update(mapper.inner.map(list));
   }
}
