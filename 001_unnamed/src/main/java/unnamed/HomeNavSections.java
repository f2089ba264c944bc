/*
 * Builds the home screen's navigation rows as a Compose lambda that is called once per list index.
 * invoke reads the Compose change bits to decide whether the row must recompose or can be skipped.
 * If it recomposes, it maps the section id at that index to one of six rows: apps, chain,
 * libraries, community, icon packs, and themes as the fallback. Each row resolves its title from
 * resources and picks a subtitle from the captured fields. It adds an optional tip state and a
 * click action kept with remember, then hands everything to ContactComposables.ContactField. All
 * inputs are captured at construction and never change, so a new instance is needed whenever they
 * change.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.material3.ListItemShapes;

import kotlin.text.StringsKt;
import kotlin.Result;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.ArrayList;

import moe.dratenix.hometint.R;

// Renders one navigation row for the section id at the given list index.
public final class HomeNavSections implements Function4 {
    /**
     * Holds Number elements: invoke reads entry `index` with intValue, so the list must be at
     * least as long as any index the caller passes.
     */
    public final ArrayList sectionIds;
    public final String appsRoute;
    public final ImageRepository navState;
    public final ArrayList chainNames;
    public final String librariesRoute;
    public final Context context;
    public final String iconPacksRoute;
    public final String themesRoute;
    /**
     * When false, every row gets a null tip state and TaskTracker is never asked.
     */
    public final boolean showTips;
    public final int trackingSource;

    public HomeNavSections(ArrayList sectionIds, String appsRoute, ImageRepository navState, ArrayList chainNames, String librariesRoute, Context context, String iconPacksRoute, String themesRoute, boolean showTips, int trackingSource) {
        this.sectionIds = sectionIds;
        this.appsRoute = appsRoute;
        this.navState = navState;
        this.chainNames = chainNames;
        this.librariesRoute = librariesRoute;
        this.context = context;
        this.iconPacksRoute = iconPacksRoute;
        this.themesRoute = themesRoute;
        this.showTips = showTips;
        this.trackingSource = trackingSource;
    }

    /**
     * Arguments arrive untyped in Function4 order: Integer index, ListItemShapes scope, Composer,
     * and Integer change bits. The method always returns Unit.
     */
    @Override
    public final Object invoke(Object indexArg, Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList sectionIds = this.sectionIds;
        String appsRoute = this.appsRoute;
        ImageRepository navState = this.navState;
        ArrayList chainNames = this.chainNames;
        String librariesRoute = this.librariesRoute;
        Context context = this.context;
        String iconPacksRoute = this.iconPacksRoute;
        String themesRoute = this.themesRoute;
        boolean showTips = this.showTips;
        int trackingSource = this.trackingSource;
        int index = (Integer) indexArg;
        ListItemShapes stateBundle = (ListItemShapes) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Composer's empty marker; a remembered value equal to it means nothing has been stored
        // yet in this slot.
        Object sentinel = Composer.Companion.getEmpty();
        // Fails with NullPointerException straight away if the scope is null.
        stateBundle.getClass();
        int dirty;
        // Bits 0x6 describe the index. If the caller left them at 0, the composer is asked
        // directly, giving 4 for changed or 2 for same. Example: changed=0 and an unchanged index
        // give dirty=2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for the scope, with 32 for changed and 16 for same. Example:
        // dirty=2 and an unchanged scope give flags=18.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(stateBundle) ? 32 : 16) : dirty;
        // The row can be skipped only when flags & 0x93 equals 146, that is, index same (2), scope
        // same (16) and bit 0x80 set. Example: changed=0x80 with nothing changed gives 0x92=146,
        // so skipping is allowed. flags=18 gives 18, so the row runs.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Ids 0 to 4 choose apps, chain, libraries, community and icon packs. Any other value,
            // negative ones included, falls through to the themes row.
            int section = ((Number) sectionIds.get(index)).intValue();
            if (section != 0) {
                if (section != 1) {
                    if (section != 2) {
                        if (section != 3) {
                            if (section != 4) {
                                // Each branch opens its own replaceable group with a distinct key,
                                // so the remembered click action in one row type is never read
                                // back by another row type at the same slot.
                                composer.startReplaceableGroup(-862687394);
                                Integer icon = R.drawable.ic_file_open;
                                String title = StringResources_androidKt.stringResource(R.string.themes, composer, 0);
                                Boolean enabledState;
                                // With tips on, the row's tip state comes from TaskTracker for
                                // this section's key and the tracking source. With tips off it
                                // stays null.
                                if (showTips) {
                                    boolean featureFlag = TaskTracker.enabled;
                                    enabledState = TaskTracker.isOpen("themes", trackingSource);
                                } else {
                                    enabledState = null;
                                }
                                // The click action is rebuilt only when navState is a different
                                // instance or nothing is remembered yet. Otherwise the same
                                // Function0 is reused across recompositions. The byte differs per
                                // section: 7 here, 6 for icon packs, 5 for community, 4 for
                                // libraries, 3 for chain and 2 for apps.
                                boolean changedNav = composer.changedInstance(navState);
                                Object cached = composer.rememberedValue();
                                if (changedNav || cached == sentinel) {
                                    cached = new NavigationAction(navState, (byte) 7);
                                    composer.updateRememberedValue(cached);
                                }
                                // flags << 6 & 0x1c00 moves the scope's change bits from 0x30 to
                                // 0xC00. That is the slot for ContactField's fourth argument,
                                // which is where stateBundle goes. Example: 32 << 6 = 0x800.
                                ContactComposables.ContactField(icon, title, themesRoute, stateBundle, enabledState, false, (Function0) cached, composer, flags << 6 & 0x1c00, 32);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-862692666);
                                Integer icon = R.drawable.ic_grid_view;
                                String title = StringResources_androidKt.stringResource(R.string.icon_packs, composer, 0);
                                Boolean enabledState;
                                if (showTips) {
                                    boolean featureFlag = TaskTracker.enabled;
                                    enabledState = TaskTracker.isOpen("icon_packs", trackingSource);
                                } else {
                                    enabledState = null;
                                }
                                boolean changedNav = composer.changedInstance(navState);
                                Object cached = composer.rememberedValue();
                                if (changedNav || cached == sentinel) {
                                    cached = new NavigationAction(navState, (byte) 6);
                                    composer.updateRememberedValue(cached);
                                }
                                ContactComposables.ContactField(icon, title, iconPacksRoute, stateBundle, enabledState, false, (Function0) cached, composer, flags << 6 & 0x1c00, 32);
                                composer.endReplaceableGroup();
                            }
                        } else {
                            composer.startReplaceableGroup(-862702832);
                            Integer icon = R.drawable.ic_cloud_download;
                            String title = StringResources_androidKt.stringResource(R.string.community, composer, 0);
                            // The community subtitle is built eagerly on every recomposition of
                            // this row, including calls into CommunityApi.
                            boolean communityEnabled = UiSettings.isCommunityEnabled();
                            String subtitle;
                            // Each exit from this labelled block leaves subtitle set: null when
                            // community is off or no server is configured, otherwise the joined
                            // text, or null if anything threw.
                            resolve: {
                                Object cached;
                                try {
                                    if (!communityEnabled) {
                                        subtitle = null;
                                        break resolve;
                                    }
                                    CommunityApi community = CommunityApi.INSTANCE;
                                    String serverUrl = CommunityApi.getDefaultSource(context);
                                    if (serverUrl == null) {
                                        subtitle = null;
                                        break resolve;
                                    }
                                    String serverHost = StringsKt.removeSuffix(StringsKt.removePrefix(serverUrl, "https://"), "/");
                                    String login = CommunityApi.getLogin(context, serverUrl);
                                    // Null entries are dropped before joining, so a missing login
                                    // gives just the host. With a login the result is host,
                                    // newline, "@" and the login, for example "srv\n@u". A limit
                                    // of -1 means no truncation.
                                    cached = CollectionsKt.joinToString((ArrayList) ArraysKt.filterNotNullTo(new String[]{serverHost, login != null ? "@".concat(login) : null}, new ArrayList()), "\n", "", "", -1, "...", null);
                                } catch (Throwable error) {
                                    cached = new Result.Failure(error);
                                }
                                subtitle = (String) (cached instanceof Result.Failure ? null : cached);
                            }
                            Boolean enabledState;
                            if (showTips) {
                                boolean featureFlag = TaskTracker.enabled;
                                enabledState = TaskTracker.isOpen("community", trackingSource);
                            } else {
                                enabledState = null;
                            }
                            boolean changedNav = composer.changedInstance(navState);
                            Object cached = composer.rememberedValue();
                            if (changedNav || cached == sentinel) {
                                cached = new NavigationAction(navState, (byte) 5);
                                composer.updateRememberedValue(cached);
                            }
                            ContactComposables.ContactField(icon, title, subtitle, stateBundle, enabledState, false, (Function0) cached, composer, flags << 6 & 0x1c00, 32);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.startReplaceableGroup(-862708058);
                        Integer icon = R.drawable.ic_collections;
                        String title = StringResources_androidKt.stringResource(R.string.libraries, composer, 0);
                        Boolean enabledState;
                        if (showTips) {
                            boolean featureFlag = TaskTracker.enabled;
                            enabledState = TaskTracker.isOpen("libraries", trackingSource);
                        } else {
                            enabledState = null;
                        }
                        boolean changedNav = composer.changedInstance(navState);
                        Object cached = composer.rememberedValue();
                        if (changedNav || cached == sentinel) {
                            cached = new NavigationAction(navState, (byte) 4);
                            composer.updateRememberedValue(cached);
                        }
                        ContactComposables.ContactField(icon, title, librariesRoute, stateBundle, enabledState, false, (Function0) cached, composer, flags << 6 & 0x1c00, 32);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-862713366);
                    Integer icon = R.drawable.ic_reorder;
                    String title = StringResources_androidKt.stringResource(R.string.chain, composer, 0);
                    // Chain names are joined with " › " and no limit. Example: ["A","B"] gives "A
                    // › B". An empty list gives an empty string, not null.
                    String subtitle = CollectionsKt.joinToString(chainNames, " \u203a ", "", "", -1, "...", null);
                    Boolean enabledState;
                    if (showTips) {
                        boolean featureFlag = TaskTracker.enabled;
                        enabledState = TaskTracker.isOpen("chain", trackingSource);
                    } else {
                        enabledState = null;
                    }
                    boolean changedNav = composer.changedInstance(navState);
                    Object cached = composer.rememberedValue();
                    if (changedNav || cached == sentinel) {
                        cached = new NavigationAction(navState, (byte) 3);
                        composer.updateRememberedValue(cached);
                    }
                    ContactComposables.ContactField(icon, title, subtitle, stateBundle, enabledState, false, (Function0) cached, composer, flags << 6 & 0x1c00, 32);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-862717934);
                Integer icon = R.drawable.ic_apps;
                String title = StringResources_androidKt.stringResource(R.string.apps, composer, 0);
                Boolean enabledState;
                if (showTips) {
                    boolean featureFlag = TaskTracker.enabled;
                    enabledState = TaskTracker.isOpen("apps", trackingSource);
                } else {
                    enabledState = null;
                }
                boolean changedNav = composer.changedInstance(navState);
                Object cached = composer.rememberedValue();
                if (changedNav || cached == sentinel) {
                    cached = new NavigationAction(navState, (byte) 2);
                    composer.updateRememberedValue(cached);
                }
                ContactComposables.ContactField(icon, title, appsRoute, stateBundle, enabledState, false, (Function0) cached, composer, flags << 6 & 0x1c00, 32);
                composer.endReplaceableGroup();
            }
        } else {
            // Nothing relevant changed, so the whole group is skipped and the previous output
            // stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
