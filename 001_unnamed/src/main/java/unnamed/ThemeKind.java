/*
 * Two constants, PACK and THEME, with no extra state.
 */
package unnamed;

public enum ThemeKind {
    PACK,
    THEME;

    ThemeKind() {
    }
}
