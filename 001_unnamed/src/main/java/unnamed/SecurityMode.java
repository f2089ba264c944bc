/*
 * Three constants in declaration order Inherit, SecureOn, SecureOff; their ordinals follow that
 * order.
 */
package unnamed;

public enum SecurityMode {

    Inherit,

    SecureOn,

    SecureOff
}
