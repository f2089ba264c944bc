package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tap on the community avatar's custom picture row (SettingsScreenContent2 kind 1, written
 * from its caller): the image picker opens, as choosing "custom" opens it (ThemeActionContinuation2
 * state 2), unless an avatar change is still loading.
 */
public final class AvatarPickAction implements Function0 {
    public final ActivityResultLauncher picker;
    public final MutableState loading;

    public AvatarPickAction(ActivityResultLauncher picker, MutableState loading) {
        this.picker = picker;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.loading.getValue()).booleanValue()) {
            this.picker.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
        return Unit.INSTANCE;
    }
}
