/*
 * Holds one ProviderAdapter, built at class initialisation and shared by every reader of DEFAULT.
 */
package unnamed;

public abstract class DefaultsHolder {

   public static final ProviderAdapter DEFAULT;


   static {
      ActionLambda action = new ActionLambda((byte)12);
      DEFAULT = new ProviderAdapter(action, (byte)0);
   }
}
