/*
 * Holds two shared Modifier values built once when the class loads. inSpec and outSpec differ only
 * in the Shade and ValueMapper2 kinds, in the float pair (10, 0 against 0, 10) and in the last int
 * passed to Defaults2.F.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TransitionSpecs {

    public static final Modifier inSpec =
            Defaults2.F(
                    zo2.b(
                            Modifiers.s(Origin.d, new Shade((byte) 9)), true, new ValueMapper2((byte) 1)
                    ),
                    10.0f, 0.0f, 2);
    public static final Modifier outSpec =
            Defaults2.F(
                    zo2.b(
                            Modifiers.s(Origin.d, new Shade((byte) 10)), true, new ValueMapper2((byte) 2)
                    ),
                    0.0f, 10.0f, 1);
}
