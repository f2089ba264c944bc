package unnamed;

import android.graphics.Bitmap;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of SupportComposables.linkEditor's dialog (written from its caller; laid out by
 * SupportEditors.linkEditorBody): the link's name field (ComposeContentSwitch kind 8's label), then
 * for a link shown as a picture the button picking one (images only, through the editor's
 * launcher; ChipOrImageContent kind 1's label), the progress while it is read (busy), its picture
 * (preview) and what the pick answered (pickState, when a message); for any other link the value
 * field under the kind's label, marked with SupportFieldValidator kind 1's message while the typed
 * value is not valid.
 */
public final class EditorContent implements Function2 {
    public final FocusRequester focus;
    public final TextFieldState name;
    public final boolean isDirect;
    public final boolean invalid;
    public final EntryKind kind;
    public final TextFieldState value;
    public final String title;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState scanned;
    public final MutableState busy;
    public final MutableState preview;
    public final MutableState primary;
    public final MutableState pickState;

    public EditorContent(FocusRequester focus, TextFieldState name, boolean isDirect, boolean invalid, EntryKind kind, TextFieldState value,
                         String title, ManagedActivityResultLauncher launcher, MutableState scanned, MutableState busy, MutableState preview,
                         MutableState primary, MutableState pickState) {
        this.focus = focus;
        this.name = name;
        this.isDirect = isDirect;
        this.invalid = invalid;
        this.kind = kind;
        this.value = value;
        this.title = title;
        this.launcher = launcher;
        this.scanned = scanned;
        this.busy = busy;
        this.preview = preview;
        this.primary = primary;
        this.pickState = pickState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ManagedActivityResultLauncher launcher = this.launcher;
        boolean launcherChanged = composer.changedInstance(launcher);
        Object onPick = composer.rememberedValue();
        if (launcherChanged || onPick == Composer.Companion.getEmpty()) {
            onPick = (Function0) () -> {
                launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPick);
        }
        Object picked = this.pickState.getValue();
        SupportEditors.linkEditorBody(this.focus, this.name,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-2012613517, true, new ComposeContentSwitch((byte) 8), composer, 54),
                this.isDirect, (Function0) onPick,
                (Function3) ComposableLambdaKt.rememberComposableLambda(2066353610, true, new ChipOrImageContent(this.scanned, this.primary, (byte) 1), composer, 54),
                (Boolean) this.busy.getValue(), (Bitmap) this.preview.getValue(), picked instanceof String ? (String) picked : null,
                this.value, SupportComposables.kindLabel(this.kind, composer), this.invalid,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1417722263, true, new SupportFieldValidator(this.kind, (byte) 1), composer, 54),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
