/*
 * Holds the actions for a screen of reviews and the Compose sheet that carries them out.
 * buildMenuItems returns menu entries (string resource, icon, action); those actions either record
 * a review and a sheet kind through select or launch a reply-delete request. Sheet reads the two
 * snapshot states that select wrote: it shows a reply sheet for "reply" and a report form for
 * "report" or "report_reply", and its dismiss actions clear both states again. Sending, reporting
 * and deleting launch ReviewRequestTask coroutines on the screen scope, and onError together with
 * showError turn failures into messages, leaving the screen for some API error codes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Objects;

import moe.dratenix.hometint.R;

public final class ReviewActions {
    public final Context context;
    public final Resources resources;
    public final String packageName;
    public final SnackbarHostState navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onBack;

    /**
     * The sheet kind written by select; Sheet matches only "reply", "report" and "report_reply".
     */
    public final MutableState kind = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The review the sheet acts on; while it is null, Sheet draws nothing.
     */
    public final MutableState selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * context, resources, navigator and scope must be non-null; packageName and onBack are stored
     * without a check.
     */
    public ReviewActions(final Context context, final Resources resources, final String packageName, final SnackbarHostState navigator, final kotlinx.coroutines.CoroutineScope scope, final Function0 onBack) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(resources);
        Objects.requireNonNull(navigator);
        Objects.requireNonNull(scope);
        this.context = context;
        this.resources = resources;
        this.packageName = packageName;
        this.navigator = navigator;
        this.scope = scope;
        this.onBack = onBack;
    }

    /**
     * Writes both states Sheet observes, so a following recomposition opens the sheet; r must be
     * non-null, while k is stored as given, and an unknown kind makes Sheet emit only an empty
     * group.
     */
    public final void select(final String k, final Review r) {
        Objects.requireNonNull(r);
        selected.setValue(r);
        kind.setValue(k);
    }

    /**
     * Composable that shows the reply or report sheet for the current selection. The two limits
     * are passed on to the reply length check and to its error text.
     */
    public final void Sheet(final int maxReviewChars, final int maxReplyChars, final Composer cmp, final int changedFlags) {
        cmp.startRestartGroup(-1782534672);
        int flags;
        // Bits 1 to 3 record whether maxReviewChars changed; when the caller left them unset, the
        // composer is asked, giving 4 for changed or 2 for unchanged.
        if ((changedFlags & 0x6) == 0) {
            flags = changedFlags | (cmp.changed(maxReviewChars) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        // The same is done for maxReplyChars in bits 4 to 6 (32 or 16), and for this in bits 7 to
        // 9 (256 or 128).
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (cmp.changed(maxReplyChars) ? 32 : 16) : flags) | (cmp.changed(this) ? 256 : 128);
        ScopeUpdateScope restartScope;
        kotlin.jvm.functions.Function2 restartBlock;
        content: {
            // 0x92 means all three inputs are known to be unchanged; only then, and with the force
            // bit clear, may the composer skip the body.
            if (cmp.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                final Review t = (Review) selected.getValue();
                // With no review selected, the restart group is closed and a restart block
                // registered, so a later select recomposes this function.
                if (t == null) {
                    restartScope = cmp.endRestartGroup();
                    if (restartScope != null) {
                        restartBlock = (kotlin.jvm.functions.Function2) (restartComposer, restartChanged) -> {
                            Sheet(maxReviewChars, maxReplyChars, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                            return Unit.INSTANCE;
                        };
                        restartScope.updateScope(restartBlock);
                        return;
                    }
                    return;
                }
                MutableState k = kind;
                final String name = (String) k.getValue();
                // A null kind with a selected review also produces only an empty group.
                if (name != null) {
                    int hashCode = name.hashCode();
                    Object empty = Composer.Companion.getEmpty();
                    // Each hash test is followed by an equals check on the string it guards, so a
                    // hash collision still ends in the empty group.
                    if (hashCode != -934521548) {
                        if (hashCode == 108401386) {
                            if (name.equals("reply")) {
                                cmp.startReplaceableGroup(676136182);
                                String author = t.authorName();
                                if (author == null) {
                                    // A review with no author name gets the anonymous string in
                                    // the title.
                                    author = StringFormat.stringInGroup(cmp, 676138361, R.string.review_anonymous, cmp, false);
                                } else {
                                    cmp.startReplaceableGroup(676138082);
                                    cmp.endReplaceableGroup();
                                }
                                String s = StringResources_androidKt.stringResource(R.string.review_reply_title, new Object[]{author}, cmp, 0);
                                final ReviewReply it = t.reply;
                                String text;
                                if (it != null) {
                                    text = it.text;
                                } else {
                                    text = null;
                                }
                                // The text field starts with the existing reply text, or empty
                                // when the review has no reply.
                                if (text == null) {
                                    text = "";
                                }
                                final String string4 = StringResources_androidKt.stringResource(R.string.review_reply_send, cmp, 0);
                                // The too-long message is formatted with both limits, in the order
                                // maxReviewChars, maxReplyChars.
                                String s3 = StringResources_androidKt.stringResource(R.string.review_too_long, new Object[]{maxReviewChars, maxReplyChars}, cmp, 0);
                                // Recreate the length check only when one of the limits changed.
                                int limitsChanged = ((dirty & 0xE) == 4 ? 1 : 0) | ((dirty & 0x70) == 0x20 ? 1 : 0);
                                Object rememberedValue = cmp.rememberedValue();
                                if (limitsChanged != 0 || rememberedValue == empty) {
                                    // The reply goes out trimmed, when it is not empty and keeps within the page's
                                    // limits (characters, lines); otherwise there is nothing to send.
                                    rememberedValue = (Function1) value -> {
                                        // Example: "  Thanks!  " trims to "Thanks!", 7 characters
                                        // on 1 line, and is sent when maxReviewChars is at least 7
                                        // and maxReplyChars at least 1; input of only spaces trims
                                        // to "" and yields null.
                                        String reply = kotlin.text.StringsKt.trim((CharSequence) value).toString();
                                        int lines = kotlin.text.StringsKt.lines(reply).size();
                                        return reply.length() > 0 && reply.length() <= maxReviewChars && lines <= maxReplyChars ? reply : null;
                                    };
                                    cmp.updateRememberedValue(rememberedValue);
                                }
                                final Function1 aliasResolver = (Function1) rememberedValue;
                                // The dismiss action is rebuilt only when this changes, since it
                                // touches nothing but this object's states.
                                boolean changed = cmp.changed(this);
                                Object rememberedValue1 = cmp.rememberedValue();
                                if (changed || rememberedValue1 == empty) {
                                    // Dismissing clears the selection, so Sheet draws nothing again.
                                    rememberedValue1 = (Function0) () -> {
                                        kind.setValue(null);
                                        selected.setValue(null);
                                        return Unit.INSTANCE;
                                    };
                                    cmp.updateRememberedValue(rememberedValue1);
                                }
                                final Function0 dismiss = (Function0) rememberedValue1;
                                // Keyed on the review as well, so the remembered send action never
                                // holds a review that was selected earlier.
                                final boolean changed2 = cmp.changed(this) | cmp.changed(t);
                                Object rememberedValue2 = cmp.rememberedValue();
                                if (changed2 || rememberedValue2 == empty) {
                                    // Sending the reply runs on the screen's scope.
                                    rememberedValue2 = (Function1) replyText -> {
                                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new ReviewRequestTask(this, t, true, null, (String) replyText, null, (byte) 1));
                                        return Unit.INSTANCE;
                                    };
                                    cmp.updateRememberedValue(rememberedValue2);
                                }
                                // Gets the title, the starting text, the send label, the too-long
                                // message, the length check, dismiss and send; the trimmed result
                                // of the check is what reaches the send action.
                                ReportDialogs.ReportSheet(s, text, string4, s3, false, true, null, true, null, aliasResolver, dismiss, (Function1) rememberedValue2, cmp, 12779520, 336);
                                cmp.endReplaceableGroup();
                                break content;
                            }
                            // A kind with a matching hash but a different string ends here with an
                            // empty group.
                            cmp.startReplaceableGroup(-512963342);
                            cmp.endReplaceableGroup();
                            break content;
                        }
                        if (hashCode != 944706591 || !name.equals("report_reply")) {
                            cmp.startReplaceableGroup(-512963342);
                            cmp.endReplaceableGroup();
                            break content;
                        }
                    } else if (!name.equals("report")) {
                        cmp.startReplaceableGroup(-512963342);
                        cmp.endReplaceableGroup();
                        break content;
                    }
                    cmp.startReplaceableGroup(-513714193);
                    // True only for "report_reply"; it picks the title and is passed to
                    // ReviewRequestTask, and for "report" it is false.
                    final boolean c3 = Intrinsics.areEqual((String) k.getValue(), "report_reply");
                    final String stringRes = StringResources_androidKt.stringResource(c3 ? R.string.review_report_reply_title : R.string.review_report_title, cmp, 0);
                    // The form offers the shared list of report reasons from ReviewScreens.
                    final List reportReasons = ReviewScreens.reportReasons;
                    boolean changed = cmp.changed(this);
                    Object rememberedValue = cmp.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Dismissing clears the selection, so Sheet draws nothing again.
                        rememberedValue = (Function0) () -> {
                            kind.setValue(null);
                            selected.setValue(null);
                            return Unit.INSTANCE;
                        };
                        cmp.updateRememberedValue(rememberedValue);
                    }
                    final Function0 dismiss = (Function0) rememberedValue;
                    // c3 is part of the key, so moving between "report" and "report_reply" on the
                    // same review rebuilds the submit action.
                    final boolean b3 = cmp.changed(this) | cmp.changed(t) | cmp.changed(c3);
                    Object rememberedValue1 = cmp.rememberedValue();
                    if (b3 || rememberedValue1 == empty) {
                        // The report goes out with the chosen reason and the note.
                        rememberedValue1 = (kotlin.jvm.functions.Function2) (reason, note) -> {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ReviewRequestTask(this, t, c3, (String) reason, (String) note, null, (byte) 0));
                            return Unit.INSTANCE;
                        };
                        cmp.updateRememberedValue(rememberedValue1);
                    }
                    // Submitting hands the chosen reason and note to the remembered action, which
                    // starts the request on scope.
                    ReportDialogs.ReportForm(stringRes, reportReasons, dismiss, (kotlin.jvm.functions.Function2) rememberedValue1, cmp, 0, 0);
                    cmp.endReplaceableGroup();
                } else {
                    cmp.startReplaceableGroup(-512963342);
                    cmp.endReplaceableGroup();
                }
            } else {
                // Nothing was redrawn, so the composer skips to the end of this group.
                cmp.skipToGroupEnd();
            }
        }
        // Registers the restart block after every path that reaches here; changedFlags | 1 forces
        // the body to run on restart.
        restartScope = cmp.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = (kotlin.jvm.functions.Function2) (restartComposer, restartChanged) -> {
            Sheet(maxReviewChars, maxReplyChars, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        };
        restartScope.updateScope(restartBlock);
    }

    /**
     * Returns a read-only list of (label, icon, action) triples for one review. For example, a
     * review that can be replied to, has a live reply and is not the user's own gives, with
     * canReport true and mine false, edit, delete, report and report-reply.
     */
    public final List buildMenuItems(final Review review, final boolean canReport, final boolean mine) {
        Objects.requireNonNull(review);
        final ReviewReply reply = review.reply;
        final List menuItems = CollectionsKt.createListBuilder();
        // Reply entries appear only when the review allows replies: a new reply when none exists,
        // and edit and delete when one exists and is not removed; a removed reply gives no reply
        // entries.
        if (review.canReply) {
            if (reply == null) {
                menuItems.add(new kotlin.Triple(R.string.review_reply, R.drawable.ic_rate_review, (Function0) () -> {
                    select("reply", review);
                    return Unit.INSTANCE;
                }));
            }
            else if (!reply.removed) {
                menuItems.add(new kotlin.Triple(R.string.review_reply_edit, R.drawable.ic_edit, (Function0) () -> {
                    select("reply", review);
                    return Unit.INSTANCE;
                }));
                menuItems.add(new kotlin.Triple(R.string.review_reply_delete, R.drawable.ic_delete, (Function0) () -> {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ReviewRequestTask(this, review, true, null, null, null, (byte) 4));
                    return Unit.INSTANCE;
                }));
            }
        }
        // Reporting the review requires canReport and is not offered for the user's own review.
        if (canReport && !review.isMine) {
            menuItems.add(new kotlin.Triple(R.string.review_report, R.drawable.ic_error, (Function0) () -> {
                    select("report", review);
                    return Unit.INSTANCE;
                }));
        }
        // The reply is reportable only with canReport, when mine is false and the reply exists and
        // is neither hidden nor removed; this test reads the mine argument, while the review check
        // above reads review.isMine.
        if (canReport && !mine && reply != null && !reply.hidden && !reply.removed) {
            menuItems.add(new kotlin.Triple(R.string.review_report_reply, R.drawable.ic_error, (Function0) () -> {
                    select("report_reply", review);
                    return Unit.INSTANCE;
                }));
        }
        // The builder is finished into the returned list, so the order of the add calls is the
        // menu order.
        return CollectionsKt.build(menuItems);
    }

    /**
     * An ApiException whose code is "not_found", "taken_down" or "signed_out" first calls onBack;
     * for example, "taken_down" leaves the screen and then shows the message.
     */
    public final void onError(final Throwable throwable) {
        if (throwable instanceof ApiException && CollectionsKt.listOf(new String[]{"not_found", "taken_down", "signed_out"}).contains(((ApiException)throwable).code)) {
            onBack.invoke();
        }
        // The message is shown for every throwable, whether or not onBack ran.
        showError(ReportDialogs.errorMessage(resources, throwable));
    }

    /**
     * Shows the message through an ErrorLambda coroutine on scope, so the call returns before the
     * message appears.
     */
    public final void showError(final String s) {
        ErrorLambda errorLambda = new ErrorLambda(this, s, null, (byte) 24);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, errorLambda);
    }
}
