/*
 * Maps a boxed Double through an owner in one of two orders picked by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DoubleMapper implements Function1 {
   public final byte kind;
   public final vf2 owner;

   public DoubleMapper(vf2 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      double mapped;
      switch(this.kind) {
         case 0: {
            vf2 range = this.owner;
            double input = (Double)value;
            // Kind 0 applies the owner's k first, then ef1.p with e and f.
            mapped = ef1.p(range.k.c(input), range.e, range.f);
            break;
         }
         default: {
            vf2 range = this.owner;
            double input = (Double)value;
            // Every other kind reverses the order: ef1.p with e and f first, then n.
            mapped = range.n.c(ef1.p(input, range.e, range.f));
            break;
         }
      }

      return mapped;
   }
}
