package unnamed;

/**
 * Holds one shared GrowableList built with 0, and creates new ones with the no-argument
 * constructor.
 */
public abstract class EmptyListHolder {
   public static final GrowableList empty = new GrowableList(0);

   public static final GrowableList create() {
      return new GrowableList();
   }
}
