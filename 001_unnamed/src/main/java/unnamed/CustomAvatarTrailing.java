/*
 * Runs as a Compose content lambda that takes the composer and change flags. When the flags allow
 * skipping, it skips the group. Otherwise it opens one of two replace groups, chosen by whether
 * the result holds a custom avatar. In the filled group, the removal action is remembered across
 * recompositions and rebuilt only when a tracked input changes. That action is then handed to an
 * icon button with the delete icon and label.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import moe.dratenix.hometint.R;

/**
 * The trailing slot of the community avatar's custom picture row (SettingsScreenContent2 kind 1,
 * written from its caller): while a custom picture is stored, an icon button that removes the
 * avatar with an undo (RemoveAvatarAction, the removeAvatar that no other file binds); nothing
 * otherwise. The states are the ones the row's choice handler (ThemeActionContinuation2 state 2)
 * reads: loading, the selected avatar, the account's id.
 */
public final class CustomAvatarTrailing implements Function2 {
    /**
     * Read on each composition: a non-null customAvatar selects the delete button branch.
     */
    public final ImageResult result;
    public final CoroutineScope scope;
    public final Context context;
    public final Resources resources;
    public final MutableState loading;
    public final MutableState selected;
    public final String accountId;
    public final SnackbarHostState snackbarHost;
    public final ImageRepository navigator;
    public final MutableIntState counter;

    public CustomAvatarTrailing(ImageResult result, CoroutineScope scope, Context context, Resources resources, MutableState loading,
            MutableState selected, String accountId, SnackbarHostState snackbarHost, ImageRepository navigator, MutableIntState counter) {
        this.result = result;
        this.scope = scope;
        this.context = context;
        this.resources = resources;
        this.loading = loading;
        this.selected = selected;
        this.accountId = accountId;
        this.snackbarHost = snackbarHost;
        this.navigator = navigator;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed equal to 2 mean no argument changed, so the composer may
        // skip the whole body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.result.customAvatar != null) {
                // Each branch has its own group key, so when the stored picture appears or
                // disappears, Compose replaces the slot's contents instead of reusing the other
                // branch's remembered action.
                composer.startReplaceGroup(-1460221061);
                // snackbarHost, resources and counter are not checked here, so a change to only
                // these keeps the earlier RemoveAvatarAction with its old values.
                boolean invalid = composer.changedInstance(this.scope) | composer.changed(this.selected) | composer.changed(this.loading)
                        | composer.changedInstance(this.context) | composer.changed(this.accountId) | composer.changedInstance(this.navigator);
                Object remove = composer.rememberedValue();
                if (invalid || remove == Composer.Companion.getEmpty()) {
                    remove = new RemoveAvatarAction(this.scope, this.selected, this.loading, this.context, this.accountId, this.snackbarHost,
                            this.resources, this.navigator, this.counter);
                    composer.updateRememberedValue(remove);
                }
                MiscComposables.iconAction((Function0) remove, R.drawable.ic_delete,
                        StringResources_androidKt.stringResource(R.string.delete, composer, 0), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group stands in for the button, so the slot's group structure stays
                // matched.
                composer.startReplaceGroup(-1460102322);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
