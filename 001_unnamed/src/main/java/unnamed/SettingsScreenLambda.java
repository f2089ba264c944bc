/*
 * Builds the rows of two settings lists in Compose, one list for each kind chosen by the
 * constructor. Each call receives a row index, a list-item scope, the Composer and the caller's
 * change flags, and draws one row through ListRows. Kind 0 shows an update notice at index 0 and
 * an action row at every other index. Kind 1 looks up a string key by index and turns it into a
 * title, a summary and a dimmed flag for the account, source, visibility and support rows. Click
 * handlers are kept in the composer and rebuilt only when an input they capture changes.
 */
package unnamed;

import kotlin.Triple;
import kotlin.text.Regex;
import androidx.compose.runtime.State;
import androidx.compose.material3.ListItemShapes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moe.dratenix.hometint.R;

public final class SettingsScreenLambda implements Function4 {
    public final byte kind;
    /**
     * The generic fields hold values of different types for each kind, and invoke casts them by
     * kind, so a field filled for one kind cannot be read as the other.
     */
    public final Object data;
    public final Object info;
    public final String versionName;
    public final String userName;
    public final Object extra;
    public final Object stateSource;
    public final boolean isEnabled;
    public final boolean isCollapsed;
    public final MutableState stateHolder;
    public final Context context;

    /**
     * Sets kind 0: data is a LibraryRef, info an IconSet, extra a String and stateSource a
     * Function0.
     */
    public SettingsScreenLambda(LibraryRef data, IconSet info, boolean isEnabled, String versionName, boolean isCollapsed, String userName, Context context, String extra, MutableState stateHolder, Function0 stateSource) {
        this.kind = 0;
        this.data = data;
        this.info = info;
        this.isEnabled = isEnabled;
        this.versionName = versionName;
        this.isCollapsed = isCollapsed;
        this.userName = userName;
        this.context = context;
        this.extra = extra;
        this.stateHolder = stateHolder;
        this.stateSource = stateSource;
    }

    /**
     * Sets kind 1: data is the list of row keys, info a SelectionState2, extra a List and
     * stateSource a MutableState holding an AccountInfo.
     */
    public SettingsScreenLambda(List data, SelectionState2 info, String versionName, String userName, boolean isEnabled, boolean isCollapsed, MutableState stateHolder, List extra, Context context, MutableState stateSource) {
        this.kind = 1;
        this.data = data;
        this.info = info;
        this.versionName = versionName;
        this.userName = userName;
        this.isEnabled = isEnabled;
        this.isCollapsed = isCollapsed;
        this.stateHolder = stateHolder;
        this.extra = extra;
        this.context = context;
        this.stateSource = stateSource;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The composer's empty marker means no value has been remembered yet at this slot.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                {
                    LibraryRef library = (LibraryRef) this.data;
                    IconSet iconSet = (IconSet) this.info;
                    String extraText = (String) this.extra;
                    Function0 stateSource = (Function0) this.stateSource;
                    int index = (Integer) arg1;
                    ListItemShapes scope = (ListItemShapes) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    int dirty;
                    // When the caller has not said whether index is stable, the composer is asked,
                    // and bit 4 (changed) or bit 2 (unchanged) is set for index.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(index) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The same check for the scope argument, using the next bit field: 32 for
                    // changed and 16 for unchanged.
                    int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changed(scope) ? 32 : 16) : dirty;
                    // The row body runs unless the masked flags equal 146, that is, unless both
                    // index and scope are reported unchanged; otherwise the group is skipped.
                    if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
                        boolean isEnabled = this.isEnabled;
                        String versionName = this.versionName;
                        // Index 0 is the update notice row, and any other index is the action row.
                        if (index == 0) {
                            composer.startReplaceableGroup(-502472844);
                            String version = library.version;
                            String author = library.author;
                            Integer comparison;
                            // The versions are compared only when both are non-empty; if either is
                            // empty the comparison is null, which selects the plain notice.
                            if (version.length() > 0 && iconSet.identity.version.length() > 0) {
                                Regex scheme = VersionUtil.versionPattern;
                                comparison = VersionUtil.compareVersions(iconSet.identity.version, version);
                            } else {
                                comparison = null;
                            }
                            String notice;
                            // The notice is chosen in this order: not enabled gives the guess
                            // text; no comparison gives the plain notice; a positive result gives
                            // the newer text with both versions; zero gives the same text; a
                            // negative result gives the older text.
                            if (!isEnabled) {
                                composer.startReplaceableGroup(-570392672);
                                notice = StringResources_androidKt.stringResource(R.string.update_notice_guess, new Object[]{versionName}, composer, 0);
                                composer.endReplaceableGroup();
                            } else if (comparison == null) {
                                composer.startReplaceableGroup(-570389766);
                                notice = StringResources_androidKt.stringResource(R.string.update_notice, new Object[]{versionName}, composer, 0);
                                composer.endReplaceableGroup();
                            } else if (comparison.intValue() > 0) {
                                composer.startReplaceableGroup(-570387139);
                                notice = StringResources_androidKt.stringResource(R.string.update_notice_newer, new Object[]{versionName, version, iconSet.identity.version}, composer, 0);
                                composer.endReplaceableGroup();
                            } else if (comparison.intValue() == 0) {
                                composer.startReplaceableGroup(-570383425);
                                notice = StringResources_androidKt.stringResource(R.string.update_notice_same, new Object[]{versionName}, composer, 0);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-570380755);
                                notice = StringResources_androidKt.stringResource(R.string.update_notice_older, new Object[]{versionName, version}, composer, 0);
                                composer.endReplaceableGroup();
                            }
                            // Authors count as changed only when both are non-empty and differ
                            // ignoring case, so "abc" and "ABC" show no trailing content.
                            boolean authorChanged = author.length() > 0 && iconSet.identity.author.length() > 0 && !author.equalsIgnoreCase(iconSet.identity.author);
                            ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            ComposableLambda trailing;
                            if (authorChanged) {
                                composer.startReplaceableGroup(-570355848);
                                trailing = ComposableLambdaKt.rememberComposableLambda(-452912855, true, new ComposeBlockLambda(library, iconSet, ((byte) 5)), composer, 54);
                                composer.endReplaceableGroup();
                            } else {
                                // An empty group keeps the composer's group layout the same in
                                // both branches.
                                composer.startReplaceableGroup(-501082960);
                                composer.endReplaceableGroup();
                                trailing = null;
                            }

                            // dirty1 >> 3 & 0xe moves the scope flags from the second argument
                            // slot into the first, since ScaffoldBody takes the scope first.
                            ListRows.ScaffoldBody(scope, null, false, ComposableLambdaKt.rememberComposableLambda(985016477, true, new UpdateNoticeLambda(isEnabled, comparison), composer, 54), null, trailing, insets, textStyle, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-317431640, true, new ComposeBlockLambda(notice, comparison, ((byte) 6)), composer, 54), composer, dirty1 >> 3 & 0xe | 0xc00,
                                    1590);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-500860100);
                            boolean isCollapsed = this.isCollapsed;
                            // The action row can be clicked only while isCollapsed is false.
                            boolean enabled = !isCollapsed;
                            ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            // Every value the click action captures is checked, so a stale handler
                            // is not reused after any of them changes.
                            boolean invalid = composer.changed(isCollapsed) | composer.changedInstance(iconSet);
                            String userName = this.userName;
                            invalid = invalid | composer.changed(userName);
                            Context context = this.context;
                            invalid = invalid | composer.changedInstance(context) | composer.changed(extraText);
                            MutableState stateHolder = this.stateHolder;
                            invalid = invalid | composer.changed(stateHolder) | composer.changed(stateSource) | composer.changed(isEnabled) | composer.changedInstance(library);
                            Object onClick = composer.rememberedValue();
                            // The handler is built on first composition, when the slot is empty,
                            // or when any captured input changed; otherwise the remembered one is
                            // reused.
                            if (invalid || onClick == empty) {
                                onClick = new DeferredAction(isCollapsed, isEnabled, library, iconSet, userName, context, extraText, stateSource, stateHolder);
                                composer.updateRememberedValue(onClick);
                            }

                            // ScaffoldSheet takes the scope as its second argument, so dirty1 &
                            // 0x70 passes the scope flags on in the same bit position.
                            ListRows.ScaffoldSheet((Function0) onClick, scope, null, enabled, ComposableLambdaKt.rememberComposableLambda(262447301, true, new ComposeContentLambda2(((byte) 8), isEnabled), composer, 54), null, null, insets, textStyle,
                                    null, null, ComposableLambdaKt.rememberComposableLambda(2053474157, true, new ComposeLambda4(isEnabled, versionName, ((byte) 0)), composer, 54), composer, dirty1 & 0x70 | 0x6000,
                                    30436);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            default:
                {
                    // Kind 1 rows are keyed by the string at position index in the data list.
                    List items = (List) this.data;
                    SelectionState2 selection = (SelectionState2) this.info;
                    boolean signingIn = selection.signedIn;
                    List extraList = (List) this.extra;
                    State accountState = (MutableState) this.stateSource;
                    int index = (Integer) arg1;
                    ListItemShapes scope = (ListItemShapes) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(index) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changed(scope) ? 32 : 16) : dirty;
                    if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
                        String key = (String) items.get(index);
                        // The account row is marked busy while sign-in is in progress, which
                        // disables it further down.
                        boolean accountBusy = Intrinsics.areEqual(key, "account") && signingIn;
                        int hashCode = key.hashCode();
                        String userName = this.userName;
                        String versionName = this.versionName;
                        Triple row;
                        resolve: {
                            // Each hash branch is confirmed with equals, so a key that only shares
                            // a hash falls through to the support row.
                            if (hashCode != -1177318867) {
                                if (hashCode != -896505829) {
                                    if (hashCode == 1941332754 && key.equals("visibility")) {
                                        composer.startReplaceableGroup(-1858788881);
                                        Integer title = R.string.upload_visibility;
                                        String summary;
                                        // When enabled, the summary joins the private label and a
                                        // plural text with ", "; the day count comes from the
                                        // account, or is 30 when no account is loaded.
                                        if (this.isEnabled) {
                                            composer.startReplaceableGroup(-1858786232);
                                            String privateLabel = StringResources_androidKt.stringResource(R.string.upload_private, composer, 0);
                                            AccountInfo account = (AccountInfo) accountState.getValue();
                                            int quantity = account != null ? account.privateDays : 30;
                                            AccountInfo account1 = (AccountInfo) accountState.getValue();
                                            int days = account1 != null ? account1.privateDays : 30;
                                            String[] parts = new String[2];
                                            parts[0] = privateLabel;
                                            parts[1] = StringResources_androidKt.pluralStringResource(R.plurals.upload_private_summary, quantity, new Object[]{days}, composer, 0);
                                            List partList = Arrays.asList(parts);
                                            // The limit of -1 means every part is joined with no
                                            // truncation.
                                            summary = CollectionsKt.joinToString(partList, ", ", "", "", -1, "...", null);
                                            composer.endReplaceableGroup();
                                        } else {
                                            summary = StringFormat.formatWithIndex(composer, -1858780774, R.string.upload_public, composer, false);
                                        }
                                        row = new Triple(title, summary, Boolean.FALSE);
                                        composer.endReplaceableGroup();
                                        break resolve;
                                    }
                                } else if (key.equals("source")) {
                                    composer.startReplaceableGroup(-1858809846);
                                    Integer title = R.string.community_source;
                                    String summary;
                                    if (versionName != null) {
                                        summary = StringsKt.removeSuffix(StringsKt.removePrefix(versionName, "https://"), "/");
                                    } else {
                                        summary = null;
                                    }
                                    // summary is null only when versionName is null, and then the
                                    // no-source text is shown.
                                    if (summary == null) {
                                        summary = StringFormat.formatWithIndex(composer, -1858807104, R.string.community_no_source, composer, false);
                                    } else {
                                        // An empty group keeps the group layout the same as in the
                                        // null branch.
                                        composer.startReplaceableGroup(-1858808809);
                                        composer.endReplaceableGroup();
                                    }
                                    // The source row is dimmed only when no value is set.
                                    Boolean dimmed = versionName == null;
                                    row = new Triple(title, summary, dimmed);
                                    composer.endReplaceableGroup();
                                    break resolve;
                                }
                            } else if (key.equals("account")) {
                                composer.startReplaceableGroup(-1858803800);
                                Integer title = R.string.community_account;
                                String summary;
                                // Sign-in in progress takes priority over a known user name.
                                if (signingIn) {
                                    summary = StringFormat.formatWithIndex(composer, -1858800191, R.string.community_signing_in, composer, false);
                                } else if (userName != null) {
                                    composer.startReplaceableGroup(-1858797398);
                                    summary = StringResources_androidKt.stringResource(R.string.community_signed_in_as, new Object[]{userName}, composer, 0);
                                    composer.endReplaceableGroup();
                                } else {
                                    summary = StringFormat.formatWithIndex(composer, -1858794626, R.string.community_sign_in, composer, false);
                                }
                                // The account row is dimmed when no user is signed in and no
                                // sign-in is running.
                                Boolean dimmed = userName == null && !signingIn;
                                row = new Triple(title, summary, dimmed);
                                composer.endReplaceableGroup();
                                break resolve;
                            }

                            // Any other key shows the configured support methods
                            composer.startReplaceableGroup(-1858777179);
                            Integer title = R.string.community_support;
                            composer.startReplaceableGroup(-1858775125);
                            // With no account loaded, or no support list, an empty list is used
                            // and the summary falls back to the not-set text.
                            AccountInfo account = (AccountInfo) accountState.getValue();
                            Iterable methods;
                            if (account != null) {
                                methods = account.support;
                            } else {
                                methods = null;
                            }
                            if (methods == null) {
                                methods = EmptyList.INSTANCE;
                            }
                            // The list is given the source size as its capacity when the source is
                            // a collection, and 10 otherwise.
                            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
                            for (TaggedEntry entry : (Iterable<TaggedEntry>) methods) {
                                labels.add(SupportComposables.linkLabel(entry, composer));
                            }
                            composer.endReplaceableGroup();
                            String joined = ProfileMenuContent.joinLabels(labels, composer);
                            // An empty joined string, as from an empty method list, is shown as
                            // the not-set text.
                            String summary = joined.length() == 0 ? StringResources_androidKt.stringResource(R.string.not_set, composer, 0) : joined;
                            row = new Triple(title, summary, Boolean.FALSE);
                            composer.endReplaceableGroup();
                        }

                        // The row triple holds the title resource id, the summary text and the
                        // dimmed flag.
                        int titleRes = ((Number) row.getFirst()).intValue();
                        String summaryText = (String) row.getSecond();
                        boolean dimmed = (Boolean) row.getThird();
                        Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                        // A row is disabled while the list is collapsed, and the account row also
                        // while sign-in is in progress.
                        boolean enabled = !this.isCollapsed && !accountBusy;
                        ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                        // The key and every value the click handler captures are checked before
                        // the remembered handler is reused.
                        boolean invalid = composer.changed(key);
                        MutableState stateHolder = this.stateHolder;
                        invalid = invalid | composer.changed(stateHolder) | composer.changedInstance(extraList) | composer.changed(userName) | composer.changedInstance(selection);
                        Context context = this.context;
                        invalid = invalid | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ComposeLambda2Target(key, extraList, userName, selection, context, stateHolder, ((byte) 8));
                            composer.updateRememberedValue(onClick);
                        }

                        // The scope flags stay in the 0x70 position because ScaffoldSheet takes
                        // the scope as its second argument.
                        ListRows.ScaffoldSheet((Function0) onClick, scope, null, enabled, null, ComposableLambdaKt.rememberComposableLambda(405400199, true, new ComposeContentLambda2(((byte) 17), accountBusy), composer, 54),
                                ComposableLambdaKt.rememberComposableLambda(-1300729403, true, new ComposeLambda4(summaryText, dimmed), composer, 54), insets, textStyle, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-352787056, true, new ComposeLambda5(titleRes, ((byte) 27)), composer, 54), composer, dirty1 & 0x70 | 0xc30000, 30292);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
        }
    }
}
