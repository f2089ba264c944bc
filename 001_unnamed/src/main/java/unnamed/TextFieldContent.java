/*
 * Renders the decoration around a text field inside composition. It captures the field's style,
 * slots, shape, colors and interaction source once. On each draw it passes these, with the state's
 * current text and the inner field, to material3's outlined decoration. Afterwards it registers a restart block so
 * the same draw can be rerun.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextFieldContent implements ContentRenderer3 {
    public final TextFieldState state;
    public final TextStyle textStyle;
    public final androidx.compose.foundation.text.input.TextFieldLineLimits fieldType;
    public final ComposableLambda leadingIcon;
    public final ComposableLambda trailingIcon;
    public final ComposableLambda placeholder;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.material3.TextFieldColors colors;
    public final androidx.compose.foundation.interaction.InteractionSource interactionSource;
    public final ComposableLambda prefix;

    public TextFieldContent(TextFieldState state, TextStyle textStyle, androidx.compose.foundation.text.input.TextFieldLineLimits fieldType, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda placeholder, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, androidx.compose.foundation.interaction.InteractionSource interactionSource, ComposableLambda prefix) {
        this.state = state;
        this.textStyle = textStyle;
        this.fieldType = fieldType;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.prefix = prefix;
    }

    @Override
    public final void draw(ComposableLambda innerTextField, Composer composer, int i) {
        composer.startRestartGroup(-94654579);
        // Bit 32 marks this instance as changed and 16 as unchanged. When i2 & 19 equals 18 with
        // the low bit clear, the composer may skip drawing and jump to the group end.
        int i2 = i | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CharSequence text = this.state.getText();
            // The field counts as single-line only when fieldType is TextFieldLineLimits.SingleLine.
            boolean singleLine = Intrinsics.areEqual(this.fieldType, androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine.INSTANCE);
            ComposableLambda prefix = this.prefix;
            // material3's outlined decoration (TextFields.outlinedDecoration).
            TextFields.outlinedDecoration(text, innerTextField, this.textStyle, null, this.leadingIcon, this.trailingIcon, this.placeholder, null, singleLine, this.enabled, false, this.shape, this.colors, this.interactionSource, prefix, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns draw with the same inner field and flags when the group is
            // recomposed.
            endRestartGroup.updateScope(new IconPreviewLambda(this, innerTextField, i));
        }
    }
}
