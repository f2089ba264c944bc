/*
 * Supplies a BooleanProvider whose invoke always answers false.
 */
package unnamed;

public final class ConstantFalseProvider implements BooleanProvider {
    @Override
    public final boolean invoke() {
        return false;
    }
}
