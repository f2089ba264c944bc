// Moved out of DefaultValueProvider2.java, unchanged: its kinds that return library defaults whose
// classes the shrinker renamed away (an empty value of CloseUtil's, an object's INSTANCE after its
// dispatcher's class is loaded). Out of the build; README lists each.
package unnamed;

final class DefaultValueProvider2Copies {

    /** Kinds 9 and 11. */
    Object kind9and11(final byte type) {
            switch (type) {
                case 9:
                    return CloseUtil.empty();
                case 11:
                    kotlin.coroutines.CoroutineContext dispatcher = Constants.defaultStyle;
                    return Default.INSTANCE;
            }
            return null;
    }
}
