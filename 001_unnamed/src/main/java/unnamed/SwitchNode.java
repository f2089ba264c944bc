/*
 * Toggle modifier node for a switch: it holds the checked flag and the toggle callback, and writes
 * switch semantics such as the on or off state, role, autofill toggle value and click action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

public final class SwitchNode extends ToggleBase {
    public boolean checked;
    public Function1 onToggle;
    public final UnitAction unitAction;

    public SwitchNode(boolean checked, InteractionSource interactionSource, SurfaceModifierSpec indication, boolean focusScope, boolean value, ScrollConfig2 lazyLayoutConfig, Function1 onToggle) {
        // The base gets a ToggleLambda built from the constructor's callback and checked value, so
        // it holds the values passed here rather than reading these fields.
        super(interactionSource, indication, focusScope, value, null, lazyLayoutConfig, new ToggleLambda(onToggle, checked, (byte) 3));
        this.checked = checked;
        this.onToggle = onToggle;
        this.unitAction = new UnitAction(this, (byte) 0);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        XmlWriter.setState(receiver, this.checked ? SwitchState.On : SwitchState.Off);
        XmlWriter.setSemanticRole(receiver, Icons.sizeModeFlexible);
        ToggleAutofill autofill;
        // Autofill values are created once per state and cached.
        if (this.checked) {
            // The cache is kept in static ActionUtils fields, so every switch node reuses the
            // first instance made for each state.
            autofill = ActionUtils.toggleOn;
            if (autofill == null) {
                autofill = new ToggleAutofill(AutofillValue.forToggle(true));
                ActionUtils.toggleOn = autofill;
            }
        } else {
            autofill = ActionUtils.toggleOff;
            if (autofill == null) {
                autofill = new ToggleAutofill(AutofillValue.forToggle(false));
                ActionUtils.toggleOff = autofill;
            }
        }

        XmlWriter.setAutofillValue(receiver, autofill);
        XmlWriter.setClickAction(receiver, new DispatchFunction(this, (byte) 27));
    }
}
