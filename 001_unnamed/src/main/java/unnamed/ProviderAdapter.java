/*
 * LocalProvider backed by a Catalog built from the given source. Kind picks the default factory:
 * kind 1 uses ValueFactory 15, any other kind DefaultFactory 1.
 */
package unnamed;

public final class ProviderAdapter extends LocalProvider {
   public final byte kind;
   public final Catalog catalog;

   public ProviderAdapter(ValueSource source, byte kind) {
      super(kind == 1 ? new ValueFactory((byte)15) : new DefaultFactory((byte)1));
      this.kind = kind;
      this.catalog = new Catalog(source);
   }

   @Override
   public final ProvidedBinding createBinding(Object value) {
      ProvidedBinding binding;
      switch(this.kind) {
      case 0:
         // Kind 0 sets the last binding flag true and other kinds false. The third argument is
         // true exactly when value is null.
         binding = new ProvidedBinding(this, value, value == null, null, null, true);
         break;
      default:
         binding = new ProvidedBinding(this, value, value == null, null, null, false);
      }

      return binding;
   }

   @Override
   public final Registry getRegistry() {
      byte kind = this.kind;
      return this.catalog;
   }
}
