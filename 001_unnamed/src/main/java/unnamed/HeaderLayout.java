/*
 * Draws one list row of the author page for each invocation. It takes a row index, the row's
 * shapes and a composer, looks up the row's key and draws a ContactField with an icon, text and
 * click action. The click action is kept in the composer's remembered slot and built again only
 * when the key, page instance or account changes. The actions close over the fields: the context
 * for links, the dialog, tip and sign-in states, and the coroutine scope with the snackbar for the
 * copy message.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import moe.dratenix.hometint.R;

/**
 * The author page's header rows (AuthorPanelContent, written from its caller), by key: "github"
 * opens the author's GitHub page; "contact:<i>" is the author's i-th contact, opened when it is a
 * link, else copied with the "copied" message (BackgroundTask3 kind 3); "support" opens the
 * author's tips (the page's tip state); "report" opens the profile report ("report_name", the
 * page's dialog), or first the sign-in (the page's ReportState) without an account.
 */
public final class HeaderLayout implements Function4 {
    /**
     * Row keys indexed by the index argument. A key that is not "github", not "support" and lacks
     * the "contact:" prefix falls to the report branch.
     */
    public final List keys;
    public final String source;
    public final Context context;
    /**
     * Null means no account. It is read both for change detection and for the report action.
     */
    public final String account;
    public final ReportState signIn;
    public final MutableState dialog;
    public final AuthorPage page;
    public final MutableState tipOpen;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbar;

    public HeaderLayout(List keys, String source, Context context, String account, ReportState signIn, MutableState dialog, AuthorPage page,
                        MutableState tipOpen, CoroutineScope scope, SnackbarHostState snackbar) {
        this.keys = keys;
        this.source = source;
        this.context = context;
        this.account = account;
        this.signIn = signIn;
        this.dialog = dialog;
        this.page = page;
        this.tipOpen = tipOpen;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object indexArg, Object shapesArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        ListItemShapes shapes = (ListItemShapes) shapesArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags show nothing to redraw, the whole group is skipped and the
        // remembered action stays as it was.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // An index outside keys throws IndexOutOfBoundsException.
        final String key = (String) this.keys.get(index);
        final Context context = this.context;
        Object action = composer.rememberedValue();
        // The non-short-circuit | makes all three changed() calls run every time, so the composer
        // reads the same slots on every pass.
        boolean keyChanged = composer.changed(key) | composer.changedInstance(this.page) | composer.changed(this.account);
        // A stale or empty slot is set to null so that the branch below builds a fresh action and
        // stores it. Without the account check, the report action would keep an old signed-in
        // value.
        if (keyChanged || action == Composer.Companion.getEmpty()) {
            action = null;
        }
        if (key.equals("github")) {
            // Each kind of row uses its own replace group key, so a row that changes kind replaces
            // its content instead of reusing another kind's slots.
            composer.startReplaceGroup(-1913160512);
            final String login = this.page.owner.owner;
            if (action == null) {
                action = (Function0) () -> {
                    Snackbars.openUrl(context, "https://github.com/".concat(login));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(action);
            }
            ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_code), "github.com/".concat(login), null, shapes, null, false,
                    (Function0) action, composer, 0, 48);
            composer.endReplaceGroup();
        } else if (key.startsWith("contact:")) {
            composer.startReplaceGroup(-1913143911);
            // The number after the prefix indexes contacts: "contact:2" takes contacts.get(2). A
            // non-number throws NumberFormatException, and an out-of-range index throws
            // IndexOutOfBoundsException.
            ConditionItem contact = (ConditionItem) this.page.contacts.get(Integer.parseInt(key.substring("contact:".length())));
            String label = ContactComposables.describe(contact, composer);
            // With a label, the label is the headline and the raw value the supporting line.
            // Without one, the value is the headline and there is no supporting line.
            String shown = label != null ? label : contact.value;
            String copied = StringResources_androidKt.stringResource(R.string.copied, composer, 0);
            if (action == null) {
                // The copied text and shown label are captured only when the action is built,
                // since later passes reuse the remembered action.
                action = new BackgroundTask3(contact, context, shown, new StringActionLambda(this.scope, this.snackbar, (byte) 0), copied, (byte) 3);
                composer.updateRememberedValue(action);
            }
            ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_link), shown, label != null ? contact.value : null, shapes, null, false,
                    (Function0) action, composer, 0, 48);
            composer.endReplaceGroup();
        } else if (key.equals("support")) {
            composer.startReplaceGroup(-1913120350);
            final MutableState tipOpen = this.tipOpen;
            if (action == null) {
                action = (Function0) () -> {
                    tipOpen.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(action);
            }
            ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_volunteer_activism), StringResources_androidKt.stringResource(R.string.community_tip, composer, 0),
                    null, shapes, null, false, (Function0) action, composer, 0, 48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1913104004);
            final MutableState dialog = this.dialog;
            final ReportState signIn = this.signIn;
            // The account check is taken now and captured. A change of account clears the
            // remembered action, so the captured value cannot go stale.
            final boolean signedIn = this.account != null;
            if (action == null) {
                action = (Function0) () -> {
                    if (signedIn) {
                        dialog.setValue("report_name");
                    } else {
                        signIn.onOpen.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(action);
            }
            ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_error), StringResources_androidKt.stringResource(R.string.community_report_profile, composer, 0),
                    null, shapes, null, false, (Function0) action, composer, 0, 48);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
