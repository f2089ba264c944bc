/*
 * Implements the window extensions Function interface with an empty body.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class WindowFunctionAdapter implements Function {}
