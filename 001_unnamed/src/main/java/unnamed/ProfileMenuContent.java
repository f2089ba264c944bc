/*
 * Draws one row of a Compose lazy list per call, given the row index, the row's ListItemShapes,
 * the Composer and a changed mask. Which kind of row it draws is fixed by the constructor used. In
 * arity 0 the rows are icon-source choices: each shows whether it is the current source, optional
 * supporting text from the app rule or the last resolution, and a remembered ActionTask run on
 * click. In arity 1 the rows are account entries picked by string key, each a ContactField with
 * icon, title, optional value and remembered click action. That mode also has a special row for a
 * pending deletion and an export row for any other key. The untyped fields are shared by both
 * modes and hold different objects in each, so every cast in invoke must match the constructor
 * that set them.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.material3.ListItemShapes;

import androidx.compose.ui.Alignment;

import androidx.compose.material3.ListItemColors;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Resolver;

public final class ProfileMenuContent implements Function4 {
    /**
     * Selects the branch in invoke: the first constructor sets 1 and the second 0. Every value
     * other than 0 takes the account-row branch.
     */
    public final byte arity;
    public final Context context;
    /**
     * In arity 1 this holds an AccountInfo, possibly null. Each account row tolerates null by
     * falling back to an empty list, a zero count or the role_admin text.
     */
    public final Object profile;
    /**
     * In arity 1 this is the String shown after an @ on the page row and handed with the launcher
     * to ExportAction.
     */
    public final Object packageName;
    /**
     * In arity 1 a String that only the deletion row's content lambda receives.
     */
    public final Object sourceName;
    /**
     * appInfo, resources, themeSource and settings hold, in arity 1, the CoroutineScope,
     * Resources, counter state and SnackbarHostState. Among the account rows, only the deletion
     * row's content lambda receives these.
     */
    public final Object appInfo;
    public final Object resources;
    public final Object themeSource;
    public final Object settings;
    // Arity 1: the export's document launcher; arity 0: the pick callback.
    public final Object sourceLabel;
    /**
     * The entry at the row index picks what is drawn: IconSource values in arity 0, String keys in
     * arity 1. Arity 0 casts the list to ArrayList, which the second constructor's parameter type
     * guarantees. An index outside the list throws from get.
     */
    public final List tabKeys;
    /**
     * In arity 0 this holds the last Resolver.Result, read for the AUTO row. In arity 1 it is the
     * state handed with "repo_publish" to the repo row's StateSetter.
     */
    public final MutableState sourceState;

    /**
     * Builds arity 1, the account rows. The launcher goes into sourceLabel, where only the export
     * row uses it; str and str2 go into packageName and sourceName.
     */
    public ProfileMenuContent(List mutableHistoryList, AccountInfo account, Context context, String str, MutableState mutableState, androidx.activity.compose.ManagedActivityResultLauncher callback, String str2, CoroutineScope coroutineScope, Resources resources, MutableIntState counter, SnackbarHostState snackbarHost) {
        this.arity = (byte) 1;
        this.tabKeys = mutableHistoryList;
        this.profile = account;
        this.context = context;
        this.packageName = str;
        this.sourceState = mutableState;
        this.sourceLabel = callback;
        this.sourceName = str2;
        this.appInfo = coroutineScope;
        this.resources = resources;
        this.themeSource = counter;
        this.settings = snackbarHost;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        String invoke;
        // Both branches read the same four arguments: p0 the row index, p1 the ListItemShapes, p2
        // the Composer and p3 the caller's changed mask.
        switch (this.arity) {
            case 0: {
                int intValue = (Integer) p0;
                ListItemShapes items = (ListItemShapes) p1;
                Composer composer = (Composer) p2;
                int intValue2 = (Integer) p3;
                // Unboxing p0 and p3 and calling getClass on the shapes all throw at once on a
                // null argument.
                items.getClass();
                // Bits 1-3 of the mask describe the index and bits 4-6 the shapes. When the caller
                // left them zero, the composer fills them in: 4 or 32 for changed, 2 or 16 for
                // unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(intValue) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(items) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. So the row is skipped
                // only when index and shapes read unchanged, the caller set bit 7 and bit 0 is
                // clear; skipToGroupEnd then keeps the previous output.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    IconSource inferredType = (IconSource) ((ArrayList) this.tabKeys).get(intValue);
                    // An entry counts as selected only when it is the same IconSource that the
                    // arity 0 constructor stored in profile.
                    boolean imageStatusSatisfied = inferredType == (IconSource) this.profile;
                    Context context = this.context;
                    // AUTO is tested before the selection check, so its row shows the last
                    // resolution's source whether or not AUTO is the current choice. Every other
                    // type shows text only when it is selected.
                    if (inferredType == IconSource.AUTO) {
                        // Each branch opens a group with its own key, even when it emits nothing,
                        // so on recomposition the composer can tell which branch produced the
                        // calls that follow.
                        composer.startReplaceableGroup(230388083);
                        composer.endReplaceableGroup();
                        // The last resolution (Resolver.Result, as HideIconContent kind 0 reads the same state).
                        Resolver.Result resolutionInfo = (Resolver.Result) this.sourceState.getValue();
                        // With no resolution yet, the AUTO row has no supporting text.
                        if (resolutionInfo != null) {
                            Resolver.Source source = resolutionInfo.source;
                            context.getClass();
                            source.getClass();
                            int labelRes;
                            // The case number comes from the EnumOrdinalMaps table for the
                            // source's ordinal, so that table must cover every Source that can
                            // reach here. Case 1 names the rule's file; the rest map to fixed
                            // strings.
                            switch (EnumOrdinalMaps.$SwitchMap$moe$dratenix$hometint$core$Resolver$Source[source.ordinal()]) {
                                case 1:
                                    labelRes = ContextLambda.fileLabel(resolutionInfo.rule.file);
                                    break;
                                case 2:
                                    labelRes = R.string.source_borrow_app;
                                    break;
                                case 3:
                                    labelRes = R.string.source_borrow_redraw;
                                    break;
                                case 4:
                                    labelRes = R.string.stage_library;
                                    break;
                                case 5:
                                    labelRes = R.string.stage_native;
                                    break;
                                case 6:
                                    labelRes = R.string.stage_system;
                                    break;
                                case 7:
                                    labelRes = R.string.stage_generated;
                                    break;
                                case 8:
                                    labelRes = R.string.source_art;
                                    break;
                                default:
                                    CoroutineErrors.fail();
                                    return null;
                            }
                            // The label is read through the row's Context each time this row
                            // recomposes; it is not remembered.
                            invoke = context.getString(labelRes);
                            invoke.getClass();
                        } else {
                            invoke = null;
                        }
                    } else if (imageStatusSatisfied) {
                        // For the two borrow types the text is the label of the app the rule
                        // names. It is worked out once and remembered until the rule's arg
                        // changes, so the package manager is not queried on every recomposition.
                        if (inferredType == IconSource.BORROW_APP || inferredType == IconSource.BORROW_REDRAW) {
                            composer.startReplaceableGroup(230525382);
                            AppRule appRule = (AppRule) this.packageName;
                            boolean changed = composer.changed(appRule != null ? appRule.arg : null);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                String str = appRule != null ? appRule.arg : null;
                                if (str != null) {
                                    // The lookup name is the part after the last '/', or the whole
                                    // arg when it has none: "a/b/c" gives "c".
                                    String substringAfterLast = StringsKt.substringAfterLast(str, '/', str);
                                    Object label;
                                    try {
                                        // Any throwable, such as
                                        // PackageManager.NameNotFoundException for an unknown
                                        // name, is caught and wrapped in Result.Failure instead of
                                        // escaping composition.
                                        label = context.getPackageManager().getApplicationInfo(substringAfterLast, 0).loadLabel(context.getPackageManager()).toString();
                                    } catch (Throwable th) {
                                        label = new Result.Failure(th);
                                    }
                                    // Fall back to the package name when the app label can't be loaded
                                    rememberedValue = (String) (!(label instanceof Result.Failure) ? label : substringAfterLast);
                                } else {
                                    // A null rule or arg remembers null, so the row gets no
                                    // supporting text.
                                    rememberedValue = null;
                                }
                                composer.updateRememberedValue(rememberedValue);
                            }
                            invoke = (String) rememberedValue;
                            composer.endReplaceableGroup();
                        } else if (inferredType == IconSource.LIBRARY || inferredType == IconSource.PACK || inferredType == IconSource.IMAGE || inferredType == IconSource.MONO) {
                            composer.startReplaceableGroup(230685714);
                            composer.endReplaceableGroup();
                            AppRule appRule3 = (AppRule) this.packageName;
                            if (appRule3 != null) {
                                IconOrigin origin = appRule3.origin;
                                invoke = origin != null ? origin.displayName : null;
                            } else {
                                invoke = null;
                            }
                        } else {
                            composer.startReplaceableGroup(230714481);
                            composer.endReplaceableGroup();
                            invoke = null;
                        }
                    } else {
                        composer.startReplaceableGroup(230448625);
                        composer.endReplaceableGroup();
                        invoke = null;
                    }
                    // Alignment and colours come from the same ContactComposables helpers that the
                    // deletion row uses.
                    Alignment.Vertical rememberInsets = ContactComposables.rememberInsets(composer);
                    ListItemColors rememberContactContentColor = ContactComposables.currentTextStyle(composer);
                    ComposableLambda composableLambda = null;
                    // Without text the supporting slot stays null and the row draws no second
                    // line. The two branches' group keys differ so the composer keeps them apart.
                    if (invoke == null) {
                        composer.startReplaceableGroup(231099873);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(231099874);
                        // The row's supporting text: the rule's source in words.
                        final String supportingText = invoke;
                        composableLambda = ComposableLambdaKt.rememberComposableLambda(118552064, true, (kotlin.jvm.functions.Function2) (textComposer, textChanged) -> {
                            Composer c = (Composer) textComposer;
                            // The supporting text's own lambda skips when its mask has bit 1 set
                            // and bit 0 clear, that is when mask & 3 equals 2.
                            if (c.shouldExecute(((Integer) textChanged & 3) != 2, (Integer) textChanged & 1)) {
                                MaterialText.text(supportingText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 8190);
                            } else {
                                c.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composer, 54);
                        composer.endReplaceableGroup();
                    }
                    AppRule name = (AppRule) this.packageName;
                    // Here sourceName holds a ThemeFileManager and settings a Gallery; both are
                    // only passed on to the ActionTask.
                    ThemeFileManager name2 = (ThemeFileManager) this.sourceName;
                    // The picker launchers the row's ActionTask starts (kind 0's constructor takes them as launchers).
                    androidx.activity.compose.ManagedActivityResultLauncher pick = (androidx.activity.compose.ManagedActivityResultLauncher) (Object) this.sourceLabel;
                    androidx.activity.compose.ManagedActivityResultLauncher info = (androidx.activity.compose.ManagedActivityResultLauncher) this.appInfo;
                    androidx.activity.compose.ManagedActivityResultLauncher resources = (androidx.activity.compose.ManagedActivityResultLauncher) this.resources;
                    androidx.activity.compose.ManagedActivityResultLauncher icon = (androidx.activity.compose.ManagedActivityResultLauncher) this.themeSource;
                    Gallery visibility = (Gallery) this.settings;
                    // The click action is rebuilt only when one of these nine inputs differs from
                    // the last composition, the row's type counting by ordinal, or when nothing is
                    // remembered yet. Otherwise the same ActionTask instance is reused.
                    boolean changed = composer.changedInstance(name) | composer.changedInstance(name2) | composer.changedInstance(this.sourceLabel)
                            | composer.changedInstance(context) | composer.changedInstance(visibility) | composer.changedInstance(info)
                            | composer.changedInstance(resources) | composer.changedInstance(icon) | composer.changed(inferredType.ordinal());
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionTask(inferredType, name, name2, pick, info, resources, icon, context, visibility);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The row is marked selected when its type is the current one, and the leading
                    // and trailing slots are built from that flag and the type. The mask moves the
                    // shapes bits to the third argument's slot: 32 << 3 = 256.
                    Scaffold.settingsRow(imageStatusSatisfied, (Function0) rememberedValue2, items, null, false, ComposableLambdaKt.rememberComposableLambda(-467916967, true, new ComposeContentLambda2((byte) 1, imageStatusSatisfied), composer, 54), composableLambda, rememberInsets, null, rememberContactContentColor, null, null, ComposableLambdaKt.rememberComposableLambda(-1667513935, true, new ComposeLambda2(inferredType, (byte) 8), composer, 54), composer, ((intValue2 << 3) & 896) | 196608, 60632);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue3 = (Integer) p0;
                ListItemShapes items2 = (ListItemShapes) p1;
                Composer composer2 = (Composer) p2;
                int intValue4 = (Integer) p3;
                items2.getClass();
                // The same mask completion and skip test as the choice rows apply here.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(items2) ? 32 : 16;
                }
                // Each recognised key ends with break renderItem, which skips the export row after
                // the switch. A plain break only leaves the switch.
                renderItem:
                {
                    if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                        String str2 = (String) ((List) this.tabKeys).get(intValue3);
                        Context context = this.context;
                        // The switch matches the key's hashCode and then confirms the key with
                        // equals. So a different string with an equal hash falls through to the
                        // export row.
                        switch (str2.hashCode()) {
                            case -1854767153:
                                if (str2.equals("support")) {
                                    composer2.startReplaceableGroup(-836249841);
                                    int res = R.drawable.ic_volunteer_activism;
                                    // Titles and values are resolved with stringResource, so they
                                    // follow the composition's configuration.
                                    String stringResource = StringResources_androidKt.stringResource(R.string.community_support, composer2, 0);
                                    composer2.startReplaceableGroup(-836244620);
                                    AccountInfo accountInfo = (AccountInfo) this.profile;
                                    composer2.startReplaceableGroup(-836245441);
                                    // Only AccountInfo.support is read here. A null account or
                                    // list gives an empty list, whose joined text is empty and is
                                    // replaced by the not_set string.
                                    Iterable emptyList = accountInfo != null ? accountInfo.support : null;
                                    if (emptyList == null) {
                                        emptyList = EmptyList.INSTANCE;
                                    }
                                    Iterable<TaggedEntry> iterable = emptyList;
                                    // SupportComposables.linkLabel takes the composer, so this
                                    // loop runs inside the inner group and must stay between the
                                    // start and end calls around it.
                                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    for (TaggedEntry taggedEntry : iterable) {
                                        arrayList.add(SupportComposables.linkLabel(taggedEntry, composer2));
                                    }
                                    composer2.endReplaceableGroup();
                                    String joinLabels = joinLabels(arrayList, composer2);
                                    if (joinLabels.length() == 0) {
                                        joinLabels = StringResources_androidKt.stringResource(R.string.not_set, composer2, 0);
                                    }
                                    // Two groups were opened for the value, and the two end calls
                                    // close them. Starts and ends must stay paired on every path,
                                    // including any early exit added later.
                                    composer2.endReplaceableGroup();
                                    boolean changed2 = composer2.changedInstance(context);
                                    Object rememberedValue3 = composer2.rememberedValue();
                                    // The ViewLinkAction is remembered per context and recreated
                                    // only when the context instance changes. The byte differs per
                                    // row: 8 here, and 7, 4, 3, 6 and 5 in the others.
                                    if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                                        rememberedValue3 = new ViewLinkAction(context, (byte) 8);
                                        composer2.updateRememberedValue(rememberedValue3);
                                    }
                                    // (intValue4 << 6) & 7168 moves the shapes bits from 16/32 to
                                    // 1024/2048, the slot of ContactField's fourth argument; 32
                                    // gives 2048.
                                    ContactComposables.ContactField(res, stringResource, joinLabels, items2, null, false, (Function0) rememberedValue3, composer2, (intValue4 << 6) & 7168, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case -1422235900:
                                if (str2.equals("admins")) {
                                    composer2.startReplaceableGroup(-836258604);
                                    int res2 = R.drawable.ic_manage_accounts;
                                    String stringResource2 = StringResources_androidKt.stringResource(R.string.me_admins, composer2, 0);
                                    AccountInfo accountInfo2 = (AccountInfo) this.profile;
                                    String str3 = accountInfo2 != null ? accountInfo2.role : null;
                                    // Only a role equal to "owner" gets role_owner. Any other
                                    // role, a null role and a null account all show role_admin.
                                    String stringResource3 = StringResources_androidKt.stringResource(Intrinsics.areEqual(str3, "owner") ? R.string.role_owner : R.string.role_admin, composer2, 0);
                                    boolean changed3 = composer2.changedInstance(context);
                                    Object rememberedValue4 = composer2.rememberedValue();
                                    Object elementKeyTag = Composer.Companion.getEmpty();
                                    if (changed3 || rememberedValue4 == elementKeyTag) {
                                        rememberedValue4 = new ViewLinkAction(context, (byte) 7);
                                        composer2.updateRememberedValue(rememberedValue4);
                                    }
                                    ContactComposables.ContactField(res2, stringResource2, stringResource3, items2, null, false, (Function0) rememberedValue4, composer2, (intValue4 << 6) & 7168, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case -808719903:
                                if (str2.equals("received")) {
                                    composer2.startReplaceableGroup(-155104444);
                                    AccountInfo accountInfo3 = (AccountInfo) this.profile;
                                    // A missing account counts as zero, and zero or less leaves
                                    // the row without a value. A count of 3 passes 3 both as the
                                    // plural quantity and as its format argument.
                                    int i = accountInfo3 != null ? accountInfo3.newReviews : 0;
                                    int res3 = R.drawable.ic_reviews;
                                    String stringResource4 = StringResources_androidKt.stringResource(R.string.me_reviews_received, composer2, 0);
                                    if (i > 0) {
                                        // The two branches open groups with different keys, so the
                                        // composer keeps the plural text apart from the empty
                                        // case.
                                        composer2.startReplaceableGroup(-836281284);
                                        invoke = StringResources_androidKt.pluralStringResource(R.plurals.me_reviews_new, i, new Object[]{Integer.valueOf(i)}, composer2, 0);
                                    } else {
                                        composer2.startReplaceableGroup(-154859979);
                                        invoke = null;
                                    }
                                    composer2.endReplaceableGroup();
                                    boolean changed4 = composer2.changedInstance(context);
                                    Object rememberedValue5 = composer2.rememberedValue();
                                    Object elementKeyTag5 = Composer.Companion.getEmpty();
                                    if (changed4 || rememberedValue5 == elementKeyTag5) {
                                        rememberedValue5 = new ViewLinkAction(context, (byte) 4);
                                        composer2.updateRememberedValue(rememberedValue5);
                                    }
                                    ContactComposables.ContactField(res3, stringResource4, invoke, items2, null, false, (Function0) rememberedValue5, composer2, (intValue4 << 6) & 7168, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case -309425751:
                                if (str2.equals("profile")) {
                                    composer2.startReplaceableGroup(-836313300);
                                    int res4 = R.drawable.ic_edit;
                                    String stringResource5 = StringResources_androidKt.stringResource(R.string.community_profile, composer2, 0);
                                    composer2.startReplaceableGroup(-836306188);
                                    AccountInfo accountInfo4 = (AccountInfo) this.profile;
                                    String invoke2;
                                    if (accountInfo4 != null) {
                                        // The first token of the name stands for the name. It
                                        // is null when the account is missing or the name
                                        // yields no tokens.
                                        // Tokens are the name's runs between white space.
                                        String trimmedName = accountInfo4.name == null ? "" : accountInfo4.name.trim();
                                        invoke2 = trimmedName.isEmpty() ? null : trimmedName.split("\\s+")[0];
                                    } else {
                                        invoke2 = null;
                                    }
                                    Iterable links = accountInfo4 != null ? accountInfo4.contacts : null;
                                    if (links == null) {
                                        links = EmptyList.INSTANCE;
                                    }
                                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                                    // A null account or contacts list gives no handles. Each
                                    // contact becomes a display handle from its kind and value,
                                    // and the handles are joined like the support labels.
                                    for (ConditionItem conditionItem : (Iterable<ConditionItem>) links) {
                                        conditionItem.getClass();
                                        arrayList2.add(SocialLinkValidator.toDisplayHandle(conditionItem.kind, conditionItem.value));
                                    }
                                    String joinedLinks = joinLabels(arrayList2, composer2);
                                    // The first name token and the joined handles are the two
                                    // parts. An empty joined string counts as null, so it is
                                    // dropped just like a null name. Name "one two" with handles
                                    // "x and y" gives "one · x and y"; with no handles it gives
                                    // just "one".
                                    List parts = Arrays.asList(new String[]{invoke2, joinedLinks.length() == 0 ? null : joinedLinks});
                                    parts.getClass();
                                    // The separator is " · " with no prefix or postfix, and -1
                                    // means no limit, so the "..." truncation text never appears.
                                    String invoke3 = CollectionsKt.joinToString(CollectionsKt.filterNotNull(parts), " \u00b7 ", "", "", -1, "...", null);
                                    if (invoke3.length() == 0) {
                                        invoke3 = StringResources_androidKt.stringResource(R.string.not_set, composer2, 0);
                                    }
                                    composer2.endReplaceableGroup();
                                    boolean changed5 = composer2.changedInstance(context);
                                    Object rememberedValue6 = composer2.rememberedValue();
                                    if (changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                                        rememberedValue6 = new ViewLinkAction(context, (byte) 3);
                                        composer2.updateRememberedValue(rememberedValue6);
                                    }
                                    ContactComposables.ContactField(res4, stringResource5, invoke3, items2, null, false, (Function0) rememberedValue6, composer2, (intValue4 << 6) & 7168, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case 3433103:
                                if (str2.equals("page")) {
                                    composer2.startReplaceableGroup(-836299100);
                                    int res5 = R.drawable.ic_account_circle;
                                    String stringResource6 = StringResources_androidKt.stringResource(R.string.community_author_page, composer2, 0);
                                    // The value is packageName with an @ in front. The
                                    // CommunityLinkAction is remembered until the context or that
                                    // string changes.
                                    String invoke4 = "@" + (String) this.packageName;
                                    boolean changed6 = composer2.changedInstance(context) | composer2.changed(this.packageName);
                                    Object rememberedValue7 = composer2.rememberedValue();
                                    Object elementKeyTag2 = Composer.Companion.getEmpty();
                                    if (changed6 || rememberedValue7 == elementKeyTag2) {
                                        rememberedValue7 = new CommunityLinkAction(context, (String) this.packageName, (byte) 0);
                                        composer2.updateRememberedValue(rememberedValue7);
                                    }
                                    ContactComposables.ContactField(res5, stringResource6, invoke4, items2, null, false, (Function0) rememberedValue7, composer2, (intValue4 << 6) & 7168, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case 3496818:
                                if (str2.equals("repo")) {
                                    composer2.startReplaceableGroup(-836292172);
                                    int res6 = R.drawable.ic_code;
                                    String stringResource7 = StringResources_androidKt.stringResource(R.string.repo_publish, composer2, 0);
                                    boolean changed7 = composer2.changed(this.sourceState);
                                    Object rememberedValue8 = composer2.rememberedValue();
                                    Object elementKeyTag6 = Composer.Companion.getEmpty();
                                    if (changed7 || rememberedValue8 == elementKeyTag6) {
                                        // Opens the page's repository dialog (Snackbars' "repo_publish").
                                        rememberedValue8 = new StateSetter((byte) 0, this.sourceState, "repo_publish");
                                        composer2.updateRememberedValue(rememberedValue8);
                                    }
                                    // Rows without a value pass null as the third argument and add
                                    // 384, which writes 3 into that argument's bits 7-9.
                                    ContactComposables.ContactField(res6, stringResource7, null, items2, null, false, (Function0) rememberedValue8, composer2, ((intValue4 << 6) & 7168) | 384, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case 109757599:
                                if (str2.equals("stats")) {
                                    composer2.startReplaceableGroup(-836263461);
                                    int res7 = R.drawable.ic_insights;
                                    String stringResource8 = StringResources_androidKt.stringResource(R.string.me_stats, composer2, 0);
                                    boolean changed8 = composer2.changedInstance(context);
                                    Object rememberedValue9 = composer2.rememberedValue();
                                    Object elementKeyTag3 = Composer.Companion.getEmpty();
                                    if (changed8 || rememberedValue9 == elementKeyTag3) {
                                        rememberedValue9 = new ViewLinkAction(context, (byte) 6);
                                        composer2.updateRememberedValue(rememberedValue9);
                                    }
                                    ContactComposables.ContactField(res7, stringResource8, null, items2, null, false, (Function0) rememberedValue9, composer2, ((intValue4 << 6) & 7168) | 384, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case 819717032:
                                if (str2.equals("deleting")) {
                                    composer2.startReplaceableGroup(-156586647);
                                    Alignment.Vertical rememberInsets2 = ContactComposables.rememberInsets(composer2);
                                    ListItemColors rememberContactContentColor2 = ContactComposables.currentTextStyle(composer2);
                                    // Deleting shows a row of the section (Scaffold.scaffold on its
                                    // shapes) led by the error icon, in place of a plain field: the
                                    // deletion date, and its trailing action. Its content captures
                                    // the objects the arity 1 constructor stored.
                                    // The shift moves the items bits down to 2/4, for example 32
                                    // >> 3 = 4.
                                    Scaffold.scaffold(items2, null, false, ComposableSlots.ERROR_ICON, ComposableLambdaKt.rememberComposableLambda(-1324180300, true, new ComposeLambda3((String) this.sourceName, (CoroutineScope) this.appInfo, context, (Resources) this.resources, (MutableIntState) this.themeSource, (SnackbarHostState) this.settings), composer2, 54), null, rememberInsets2, rememberContactContentColor2, null, null, ComposableLambdaKt.rememberComposableLambda(-2126646048, true, new ComposeLambda2((AccountInfo) this.profile, (byte) 21), composer2, 54), composer2, ((intValue4 >> 3) & 14) | 27648, 1638);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            case 1603019031:
                                if (str2.equals("written")) {
                                    composer2.startReplaceableGroup(-154731328);
                                    AccountInfo accountInfo5 = (AccountInfo) this.profile;
                                    // Same as the received row, but with newReplies and the
                                    // replies plural.
                                    int i2 = accountInfo5 != null ? accountInfo5.newReplies : 0;
                                    int res8 = R.drawable.ic_rate_review;
                                    String stringResource9 = StringResources_androidKt.stringResource(R.string.me_reviews_written, composer2, 0);
                                    if (i2 > 0) {
                                        composer2.startReplaceableGroup(-836269156);
                                        invoke = StringResources_androidKt.pluralStringResource(R.plurals.me_replies_new, i2, new Object[]{Integer.valueOf(i2)}, composer2, 0);
                                    } else {
                                        composer2.startReplaceableGroup(-154484011);
                                        invoke = null;
                                    }
                                    composer2.endReplaceableGroup();
                                    boolean changed9 = composer2.changedInstance(context);
                                    Object rememberedValue10 = composer2.rememberedValue();
                                    Object elementKeyTag7 = Composer.Companion.getEmpty();
                                    if (changed9 || rememberedValue10 == elementKeyTag7) {
                                        rememberedValue10 = new ViewLinkAction(context, (byte) 5);
                                        composer2.updateRememberedValue(rememberedValue10);
                                    }
                                    ContactComposables.ContactField(res8, stringResource9, invoke, items2, null, false, (Function0) rememberedValue10, composer2, (intValue4 << 6) & 7168, 48);
                                    composer2.endReplaceableGroup();
                                    break renderItem;
                                } else {
                                    break;
                                }
                            default:
                                break;
                        }
                        // Any other key renders the export entry
                        composer2.startReplaceableGroup(-836237596);
                        int res9 = R.drawable.ic_download;
                        String stringResource10 = StringResources_androidKt.stringResource(R.string.community_export, composer2, 0);
                        boolean changed10 = composer2.changedInstance(this.sourceLabel);
                        String name3 = (String) this.packageName;
                        boolean changed11 = changed10 | composer2.changed(name3);
                        Object rememberedValue11 = composer2.rememberedValue();
                        Object elementKeyTag4 = Composer.Companion.getEmpty();
                        if (changed11 || rememberedValue11 == elementKeyTag4) {
                            rememberedValue11 = new ExportAction(this.sourceLabel, name3, (byte) 0);
                            composer2.updateRememberedValue(rememberedValue11);
                        }
                        ContactComposables.ContactField(res9, stringResource10, null, items2, null, false, (Function0) rememberedValue11, composer2, ((intValue4 << 6) & 7168) | 384, 48);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arity 0 renders shape choices. Here profile holds the current IconSource, packageName an AppRule,
     * sourceName a ThemeFileManager, and sourceLabel, appInfo, resources and themeSource launchers.
     */
    public ProfileMenuContent(ArrayList arrayList, IconSource shape, AppRule appRule, ThemeFileManager themeFileManager, androidx.activity.compose.ManagedActivityResultLauncher callback, Context context, Gallery animationState2, androidx.activity.compose.ManagedActivityResultLauncher callback2, androidx.activity.compose.ManagedActivityResultLauncher callback3, androidx.activity.compose.ManagedActivityResultLauncher callback4, MutableState mutableState) {
        this.arity = (byte) 0;
        this.tabKeys = arrayList;
        this.profile = shape;
        this.packageName = appRule;
        this.sourceName = themeFileManager;
        this.sourceLabel = callback;
        this.context = context;
        this.settings = animationState2;
        this.appInfo = callback2;
        this.resources = callback3;
        this.themeSource = callback4;
        // The AUTO row casts this state's value to Resolver.Result, so it must hold one or null.
        this.sourceState = mutableState;
    }

    /**
     * The labels joined as a list in the words of the app's locale (the configuration's first
     * locale, as the licence dialog joins its scopes): "a, b and c" in English; none gives "".
     */
    public static final String joinLabels(List labels, Composer composer) {
        // The configuration is read as a composition local, so this must run during composition.
        // Its first locale picks the ListFormatter.
        android.content.res.Configuration configuration = (android.content.res.Configuration) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return android.icu.text.ListFormatter.getInstance(configuration.getLocales().get(0)).format(labels);
    }
}
