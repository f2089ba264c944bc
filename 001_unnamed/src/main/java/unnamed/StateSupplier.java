/*
 * A single Function0 whose opcode selects the action. Opcodes 0 and others wrap the target
 * library's icon shape in a new snapshot state. Opcodes 1 and 2 send a library-change command to
 * ThemeRepository.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
   public final byte opcode;
   public final LibraryRef target;

   public StateSupplier(LibraryRef target, byte opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.opcode) {
         case 0: {
            IconShape shape;
            // A null target or a null shape both fall back to IconShape.KEEP, so opcode 0 always
            // yields a state holding a non-null shape.
            if (this.target == null || (shape = this.target.shape) == null) {
               shape = IconShape.KEEP;
            }

            return SnapshotStateKt.mutableStateOf(shape, SnapshotStateKt.structuralEqualityPolicy());
         }
         // Opcodes 1 and 2 build the same command and differ only in its second argument, -1 or 1.
         case 1:
            ThemeRepository.INSTANCE.update(new ChangeLibraryCommand((byte) 2, -1, this.target));
            return Unit.INSTANCE;
         case 2:
            ThemeRepository.INSTANCE.update(new ChangeLibraryCommand((byte) 2, 1, this.target));
            return Unit.INSTANCE;
         default:
            // Unlike opcode 0, there is no fallback here: target must not be null, and a null
            // shape is stored as is.
            return SnapshotStateKt.mutableStateOf(this.target.shape, SnapshotStateKt.structuralEqualityPolicy());
      }
   }
}
