/*
 * Builds the pack's main screen. In normal mode this is a settings-style page of sections (pack
 * summary, device coverage, launchers, settings, about, credits, contacts, support, guide) plus an
 * icon grid; in picker mode it is only a grid of the pack's icons. onCreate assembles everything
 * into ItemParams lists from values read through ResultContract and PackageManager, then hands
 * each list to bindGrid, which wires a RowAdapter and an adaptive column count. Rows that can be
 * searched are collected in searchableRows, and a copy goes to a background task on the
 * single-thread executor. applySearchQuery filters those rows using rowMatches and the shared
 * label cache of loadRowLabel, while loadRowIcon draws icons, optionally through a context with
 * forced night bits.
 */
package moe.dratenix.hometint.iconpack;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import moe.dratenix.hometint.iconpack.template.R;

import unnamed.BottomPaddingInsets;
import unnamed.CodeClickAction;
import unnamed.CopyClickAction;
import unnamed.GridColumnFitter;
import unnamed.IconEntry;
import unnamed.IntentClickAction;
import unnamed.ItemParams;
import unnamed.LinkClickAction;
import unnamed.PackIconTask;
import unnamed.PageClickAction;
import unnamed.PickerIconTask;
import unnamed.QueryWatcher;
import unnamed.ResultContract;
import unnamed.RowAdapter;
import unnamed.RowClickAction;
import unnamed.RowDecoration;
import unnamed.RowSpanLookup;
import unnamed.SearchBackCallback;
import unnamed.SearchTransitionListener;

public final class PackActivity extends AppCompatActivity {
    /**
     * Launcher packages never offered as rows in the launcher section; the filter in onCreate
     * skips them.
     */
    public static final List launcherPackages = List.of("com.google.android.apps.nexuslauncher" , "com.android.launcher3");
    /**
     * Rows of the settings page, filled section by section in onCreate through addSection.
     */
    public final ArrayList pageRows = new ArrayList();
    /**
     * Rows of the icon grid: header rows of type 0, an optional type 3 preview row, then type 2
     * icon rows.
     */
    public final ArrayList iconRows = new ArrayList();
    public boolean monetEnabled;
    public boolean pickerMode;
    public boolean lawnchairDetected;
    public SearchBackCallback searchHelper;
    public ItemParams pendingItem;
    public float pendingOffset = -1.0f;
    public boolean pendingScroll;
    public android.content.Context nightContext;
    public android.content.Context dayContext;
    public boolean nightMode;
    /**
     * Icon rows the search can match; onCreate fills it before the search bar is shown, and only
     * copies of it are handed to the background tasks.
     */
    public final ArrayList searchableRows = new ArrayList();
    /**
     * Second pool searched under its own header in applySearchQuery; it starts as an empty
     * immutable list, so it has to be replaced rather than added to.
     */
    public List unpackedRows = Collections.EMPTY_LIST;
    /**
     * Backing list of the search adapter; applySearchQuery rebuilds it in place so the adapter
     * keeps the same list instance.
     */
    public final ArrayList searchResults = new ArrayList();
    public RowAdapter adapter;
    /**
     * Every RowAdapter created here: one from bindGrid for each grid, plus the search adapter.
     */
    public final ArrayList adapters = new ArrayList();
    public SearchView searchView;
    public TextView noResultsView;
    /**
     * Labels by ComponentName, filled by loadRowLabel; a concurrent map so it can be touched from
     * more than one thread.
     */
    public final ConcurrentHashMap labelCache = new ConcurrentHashMap();
    /**
     * Runs PackIconTask or PickerIconTask one at a time off the main thread; shut down in
     * onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Appends one section to list: a header row, then every row in rows; nothing is added, not
     * even the header, when rows is empty. The header is type 0 when a title is given and type 4
     * when title is null.
     */
    public static void addSection(List list, String title, ArrayList rows) {
        int rowCount;
        if (!rows.isEmpty()) {
            ItemParams header = new ItemParams(title != null ? 0 : 4);
            header.title = title;
            list.add(header);
            int rowIndex = 0;
            // Each row gets its index in iconResId and the section size in labelResId, so three
            // rows carry 0/3, 1/3 and 2/3. These values are written into the row objects
            // themselves, so adding the same rows to another section overwrites them.
            int rowTotal = rows.size();
            while (rowIndex < rowTotal) {
                ((ItemParams) rows.get(rowIndex)).iconResId = rowIndex;
                rowCount = rows.size();
                ((ItemParams) rows.get(rowIndex)).labelResId = rowCount;
                list.add((ItemParams) rows.get(rowIndex));
                rowIndex++;
            }
        }
    }

    /**
     * Builds a type 1 row; a null subtitle is kept for rows that show only a title.
     */
    public static ItemParams createRow(CharSequence title, String subtitle) {
        ItemParams row = new ItemParams(1);
        row.title = title;
        row.subtitle = subtitle;
        return row;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        // Edge to edge: a clear status bar and a navigation bar with the default light and dark
        // scrims, each following the system's night mode.
        SystemBarStyle statusLight = SystemBarStyle.auto(0, 0);
        SystemBarStyle statusDark = SystemBarStyle.auto(-419430401, -2145707237);
        EdgeToEdge.enable(this, statusLight, statusDark);
        super.onCreate(savedState);
        setContentView(R.layout.pack_page);
        ResultContract.applyInsets(findViewById(android.R.id.content));
        // The pack's own app label becomes the collapsing toolbar title.
        CharSequence packLabel = getApplicationInfo().loadLabel(getPackageManager());
        CollapsingToolbarLayout collapsing = findViewById(R.id.collapsing);
        collapsing.setTitle(packLabel);
        TypedValue largeTitleTheme = new TypedValue();
        getTheme().resolveAttribute(R.attr.textAppearanceDisplaySmall, largeTitleTheme, true);
        // A throwaway TextView with the large title appearance is used only to measure that font's
        // descent.
        TextView largeTitle = new TextView(this);
        largeTitle.setTextAppearance(largeTitleTheme.resourceId);
        float density = getResources().getDisplayMetrics().density;
        // Expanded title bottom margin is the font descent plus 12 dp: a descent of 10 px at
        // density 2 gives round(10 + 24) = 34 px.
        int bottomMargin = Math.round(largeTitle.getPaint().descent() + (12.0f * density));
        collapsing.setExpandedTitleMarginBottom(bottomMargin);
        // Picker mode decides below whether the settings page is built at all or only the icon
        // grid.
        boolean picker = ResultContract.isPickerIntent(getIntent());
        this.pickerMode = picker;
        Intent toolbarIntent = getIntent();
        // The back button appears only when the starting intent lacks the LAUNCHER category, i.e.
        // the screen was not opened from the app's launcher entry.
        if (!toolbarIntent.hasCategory("android.intent.category.LAUNCHER")) {
            MaterialToolbar toolbar = findViewById(R.id.toolbar);
            View toolbarBack = findViewById(R.id.back);
            toolbarBack.setVisibility(0);
            toolbarBack.setOnClickListener(new PageClickAction(this, (byte) 2));
            float toolbarDensity = getResources().getDisplayMetrics().density;
            // Pulling the content inset 4 dp inward and adding a 4 dp title margin keeps the title
            // text on pack_margin: with pack_margin 48 px at density 2, the inset is 48 − 8 = 40
            // and the title starts 8 px later, at 48.
            int toolbarExtra = Math.round(4.0f * toolbarDensity);
            int sideMargin = getResources().getDimensionPixelSize(R.dimen.pack_margin);
            int toolbarStart = sideMargin - toolbarExtra;
            int endInset = toolbar.getContentInsetEnd();
            toolbar.setContentInsetsRelative(toolbarStart, endInset);
            toolbar.setTitleMarginStart(toolbarExtra);
        }
        // Masking uiMode with 48 keeps only its night bits; nightMode is true when they equal 32.
        // On recreation the saved "night" value wins over the current configuration.
        int systemNight = getResources().getConfiguration().uiMode & 48;
        if (savedState != null) {
            this.nightMode = savedState.getBoolean("night", systemNight == 32);
        } else {
            this.nightMode = systemNight == 32;
        }
        // Two configuration contexts with forced night bits: nightContext gets 16 and dayContext
        // gets 32. loadRowIcon relies on this pairing when it picks one.
        Configuration nightConfiguration = new Configuration(getResources().getConfiguration());
        nightConfiguration.uiMode = (nightConfiguration.uiMode & -49) | 16;
        this.nightContext = createConfigurationContext(nightConfiguration);
        Configuration dayConfiguration = new Configuration(getResources().getConfiguration());
        dayConfiguration.uiMode = (dayConfiguration.uiMode & -49) | 32;
        this.dayContext = createConfigurationContext(dayConfiguration);
        ArrayList searchable = this.searchableRows;
        ArrayList pageRowList = this.pageRows;
        ArrayList iconRowList = this.iconRows;
        Executor worker = this.executor;
        if (!this.pickerMode) {
            // Pack metadata is read through ResultContract by key; the three show flags default to
            // true and monet defaults to false when unset.
            String appName = ResultContract.readString(this, "hometint_author");
            String qqGroup = ResultContract.readString(this, "hometint_description");
            String githubSlug = ResultContract.readString(this, "hometint_homepage");
            boolean showIcons = ResultContract.readBoolean(this, "hometint_show_about", true);
            boolean showPackVersion = ResultContract.readBoolean(this, "hometint_show_guide", true);
            boolean showDeviceSummary = ResultContract.readBoolean(this, "hometint_show_preview", true);
            this.monetEnabled = ResultContract.readBoolean(this, "hometint_monet", false);
            List entries = ResultContract.loadIcons(this);
            HashSet expectedComponents = new HashSet();
            // Distinct components the pack covers; several entries can share one component.
            for (Object name : entries) {
                IconEntry pair = (IconEntry) name;
                expectedComponents.add(pair.component);
            }
            // The count shown is the number of distinct covered components, e.g. five entries over
            // four components gives 4; with no entries it falls back to the stored
            // hometint_icon_count.
            int iconCount = entries.isEmpty() ? ResultContract.readInt(this, "hometint_icon_count") : expectedComponents.size();
            // The description subtitle appears only when showIcons is true and the text is
            // non-empty.
            ItemParams header1 = createRow(getResources().getQuantityString(R.plurals.hometint_apps, iconCount, Integer.valueOf(iconCount)), showIcons && !qqGroup.isEmpty() ? qqGroup : null);
            header1.icon = getApplicationInfo().loadIcon(getPackageManager());
            header1.message = getApplicationInfo().loadLabel(getPackageManager());
            ArrayList iconSection = new ArrayList();
            iconSection.add(header1);
            String ownPackage = getPackageName();
            HashSet installed = new HashSet();
            // Counts launchable activities of other apps: packed if the pack lists their
            // component, otherwise notPacked. The pack's own activities are left out, and
            // installed keeps every counted component for the grid split further down.
            Intent launcherIntent2 = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            List activities = getPackageManager().queryIntentActivities(launcherIntent2, 0);
            int packed = 0;
            int notPacked = 0;
            for (Object info : activities) {
                ResolveInfo info2 = (ResolveInfo) info;
                ComponentName component = new ComponentName(info2.activityInfo.packageName, info2.activityInfo.name);
                if (!component.getPackageName().equals(ownPackage)) {
                    installed.add(component);
                    if (expectedComponents.contains(component)) {
                        packed++;
                    } else {
                        notPacked++;
                    }
                }
            }
            // The coverage row is added only when at least one other launchable activity exists.
            // With 12 packed and 0 missing it shows the "all" text; with 8 packed and 3 missing it
            // joins the covered and missing texts with " · ".
            if (packed + notPacked > 0) {
                String summary;
                if (notPacked == 0) {
                    summary = getResources().getQuantityString(R.plurals.hometint_device_all, packed, Integer.valueOf(packed));
                } else {
                    String coveredPart = getResources().getQuantityString(R.plurals.hometint_device_covered, packed, Integer.valueOf(packed));
                    summary = coveredPart + " · " + getResources().getQuantityString(R.plurals.hometint_device_missing, notPacked, Integer.valueOf(notPacked));
                }
                ItemParams deviceHeader = createRow(getString(R.string.hometint_on_device), summary);
                // Clickable only when the icon grid will be built (the same condition as further
                // down) and at least one app is missing.
                if (showDeviceSummary && notPacked > 0 && !entries.isEmpty()) {
                    deviceHeader.clickListener = new PageClickAction(this, (byte) 0);
                }
                iconSection.add(deviceHeader);
            }
            // The first section has a null title, so addSection gives it a type 4 header.
            addSection(pageRowList, null, iconSection);
            PackageManager packageManager = getPackageManager();
            Intent launchers = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
            // The default home activity, used to label the current launcher and put it first; null
            // when none resolves.
            ResolveInfo defaultLauncher = packageManager.resolveActivity(launchers, 65536);
            String currentLauncher = defaultLauncher != null ? defaultLauncher.activityInfo.packageName : null;
            ArrayList launcherRows = new ArrayList();
            List resolved2 = packageManager.queryIntentActivities(launchers, 0);
            HashSet seenLaunchers = new HashSet();
            // Each launcher row opens the screen where that launcher applies icon packs
            for (Object info3 : resolved2) {
                ResolveInfo info4 = (ResolveInfo) info3;
                String launcherPackage = info4.activityInfo.packageName;
                // Each launcher package is taken once; the excluded list, this app and the system
                // settings package are skipped. A launcher without an activity for the needed
                // action is dropped via continue and gets no row.
                if (seenLaunchers.add(launcherPackage) && !launcherPackages.contains(launcherPackage) && !launcherPackage.equals(getPackageName()) && !launcherPackage.equals("com.android.settings")) {
                    // Packages with this prefix set lawnchairDetected, which adds an extra
                    // subtitle to the hide-icon row below.
                    if (launcherPackage.startsWith("app.lawnchair")) {
                        this.lawnchairDetected = true;
                    }
                    Intent launcherIntent;
                    // This package is not looked up by preferences action. Instead the theme-edit
                    // action must resolve, and the intent is pinned to the exact resolved class.
                    if (launcherPackage.equals("com.android.launcher")) {
                        ResolveInfo themeEdit = packageManager.resolveActivity(new Intent("com.oplus.wallpapers.action.THEME_EDIT"), 0);
                        if (themeEdit == null) {
                            continue;
                        }
                        Intent themeEdit3 = new Intent("com.oplus.wallpapers.action.THEME_EDIT");
                        ActivityInfo themeEditInfo = themeEdit.activityInfo;
                        launcherIntent = themeEdit3.setClassName(themeEditInfo.packageName, themeEditInfo.name).addFlags(268435456);
                    } else {
                        // Other launchers need an APPLICATION_PREFERENCES activity in their own
                        // package; the intent is pinned to that class.
                        ResolveInfo preferenceInfo = packageManager.resolveActivity(new Intent("android.intent.action.APPLICATION_PREFERENCES").setPackage(launcherPackage), 0);
                        if (preferenceInfo == null) {
                            continue;
                        }
                        launcherIntent = new Intent("android.intent.action.APPLICATION_PREFERENCES").setClassName(launcherPackage, preferenceInfo.activityInfo.name).addFlags(268435456);
                    }
                    // Launcher rows are marked checked. The current launcher's row also gets a
                    // subtitle and goes to the front of the section.
                    ItemParams launcherRow = createRow(info4.loadLabel(packageManager), launcherPackage.equals(currentLauncher) ? getString(R.string.hometint_current_launcher) : null);
                    launcherRow.icon = info4.activityInfo.applicationInfo.loadIcon(packageManager);
                    launcherRow.checked = true;
                    launcherRow.clickListener = new IntentClickAction(this, launcherIntent, (byte) 0);
                    if (launcherPackage.equals(currentLauncher)) {
                        launcherRows.add(0, launcherRow);
                    } else {
                        launcherRows.add(launcherRow);
                    }
                }
            }
            addSection(pageRowList, getString(R.string.hometint_use_in), launcherRows);
            ArrayList settingsRows = new ArrayList();
            // The hide-icon row starts checked when the package's ".Launcher" component is
            // disabled.
            ItemParams hiddenRow = createRow(getString(R.string.hometint_hide_icon), this.lawnchairDetected ? getString(R.string.hometint_hide_icon_lawnchair) : null);
            PackageManager packageManager2 = getPackageManager();
            ComponentName launcherComponent = new ComponentName((Context) this, getPackageName() + ".Launcher");
            int setting = packageManager2.getComponentEnabledSetting(launcherComponent);
            boolean enabled;
            // A stored setting of 0 defers to the manifest's enabled flag, read with flag 512 so a
            // disabled component is still found. Any other stored value counts as enabled only
            // when it is 1. An unknown component counts as disabled, so the row starts checked.
            if (setting != 0) {
                enabled = setting == 1;
            } else {
                try {
                    enabled = packageManager2.getActivityInfo(launcherComponent, 512).enabled;
                } catch (PackageManager.NameNotFoundException e) {
                    enabled = false;
                }
            }
            hiddenRow.checkedDefault = !enabled;
            hiddenRow.clickListener = new RowClickAction(this, hiddenRow, (byte) 1);
            settingsRows.add(hiddenRow);
            // The manage row exists only when ResultContract returns an intent.
            Intent manageIntent = ResultContract.manageIntent(this);
            if (manageIntent != null) {
                ItemParams manageRow = createRow(getString(R.string.hometint_manage), null);
                manageRow.clickListener = new IntentClickAction(this, manageIntent, (byte) 1);
                settingsRows.add(manageRow);
            }
            String requestEmail = ResultContract.readString(this, "hometint_request_email");
            // The request row needs a stored value containing "@"; otherwise no row is added.
            if (requestEmail.contains("@")) {
                ItemParams requestRow = createRow(getString(R.string.hometint_request), getString(R.string.hometint_request_summary));
                requestRow.clickListener = new LinkClickAction(this, requestEmail, (byte) 2);
                settingsRows.add(requestRow);
            }
            addSection(pageRowList, getString(R.string.hometint_settings), settingsRows);
            ArrayList aboutRows = new ArrayList();
            // The author, homepage, made-with and made-at rows depend on showIcons. The licence
            // row is always added, so this section is never empty.
            if (showIcons) {
                if (!appName.isEmpty()) {
                    aboutRows.add(createRow(getString(R.string.hometint_label_author), appName));
                }
                if (githubSlug.startsWith("https://")) {
                    ItemParams nameRow = createRow(getString(R.string.hometint_label_homepage), githubSlug);
                    nameRow.clickListener = new LinkClickAction(this, githubSlug, (byte) 3);
                    aboutRows.add(nameRow);
                }
                String description = ResultContract.readString(this, "hometint_made_with");
                if (!description.isEmpty()) {
                    aboutRows.add(createRow(getString(R.string.hometint_label_made_with), description));
                }
                String madeAt = ResultContract.readString(this, "hometint_made_at");
                if (!madeAt.isEmpty()) {
                    aboutRows.add(createRow(getString(R.string.hometint_label_made_at), madeAt));
                }
            }
            ItemParams licenseRow = createRow(getString(R.string.hometint_licenses), "Apache License 2.0");
            licenseRow.clickListener = new PageClickAction(this, (byte) 1);
            aboutRows.add(licenseRow);
            addSection(pageRowList, getString(R.string.hometint_about), aboutRows);
            ArrayList creditRows = new ArrayList();
            // Credits are read by indexed keys, at most 64 even if the stored count is larger; an
            // empty name skips that index without ending the loop.
            int sourceTotal = Math.min(ResultContract.readInt(this, "hometint_source_count"), 64);
            for (int sourceIndex = 0; sourceIndex < sourceTotal; sourceIndex++) {
                String prefix = "hometint_source_" + sourceIndex;
                String creditName = ResultContract.readString(this, prefix + "_name");
                if (!creditName.isEmpty()) {
                    String creditAuthor = ResultContract.readString(this, prefix + "_author");
                    String creditLicense = ResultContract.readString(this, prefix + "_license");
                    String creditHome = ResultContract.readString(this, prefix + "_home");
                    // The subtitle joins author and licence with " · " only when both are present:
                    // "A" and "MIT" give "A · MIT", an empty author gives "MIT", and both empty
                    // give a null subtitle.
                    StringBuilder builder = new StringBuilder(creditAuthor);
                    if (!creditLicense.isEmpty()) {
                        builder.append(builder.length() > 0 ? " · " : "");
                        builder.append(creditLicense);
                    }
                    ItemParams creditRow = createRow(creditName, builder.length() > 0 ? builder.toString() : null);
                    if (creditHome.startsWith("https://")) {
                        creditRow.clickListener = new LinkClickAction(this, creditHome, (byte) 4);
                    }
                    creditRows.add(creditRow);
                }
            }
            addSection(pageRowList, getString(R.string.hometint_sources), creditRows);
            String contactsTitle = getString(R.string.hometint_contacts);
            ArrayList contactRows = new ArrayList();
            // At most 8 contacts; values that are empty or longer than 300 characters are skipped
            // before their kind is checked.
            int contactTotal = Math.min(ResultContract.readInt(this, "hometint_contact_count"), 8);
            for (int contactIndex = 0; contactIndex < contactTotal; contactIndex++) {
                String prefix2 = "hometint_contact_" + contactIndex;
                String contactKind = ResultContract.readString(this, prefix2 + "_kind");
                String contactLabel = ResultContract.readString(this, prefix2 + "_label");
                String contactValue = ResultContract.readString(this, prefix2 + "_value");
                if (contactValue.isEmpty() || contactValue.length() > 300) {
                    continue;
                }
                // The stored label stays the title only for the link and text kinds; the other
                // kinds replace it with a fixed or localized name.
                String contactTitle = contactLabel;
                String contactLink;
                String packSubtitle;
                // Unknown kinds and values that fail their format check are skipped
                switch (contactKind) {
                    case "telegram":
                        // Usernames of 5 to 32 characters starting with a letter; "pack_dev"
                        // becomes subtitle "@pack_dev" with a t.me link.
                        if (!contactValue.matches("[A-Za-z][A-Za-z0-9_]{4,31}")) {
                            continue;
                        }
                        packSubtitle = "@" + contactValue;
                        contactLink = "https://t.me/" + contactValue;
                        contactTitle = "Telegram";
                        break;
                    case "wechat":
                        // This kind gets no link, so its row copies the value instead.
                        if (!contactValue.matches("[A-Za-z0-9_-]{5,20}")) {
                            continue;
                        }
                        contactTitle = getString(R.string.hometint_contact_wechat);
                        packSubtitle = contactValue;
                        contactLink = null;
                        break;
                    case "x":
                        if (!contactValue.matches("[A-Za-z0-9_]{1,15}")) {
                            continue;
                        }
                        packSubtitle = "@" + contactValue;
                        contactLink = "https://x.com/" + contactValue;
                        contactTitle = "X";
                        break;
                    case "qq":
                        if (!contactValue.matches("[1-9][0-9]{4,10}")) {
                            continue;
                        }
                        contactTitle = "QQ";
                        packSubtitle = contactValue;
                        contactLink = null;
                        break;
                    case "link":
                        if (!contactValue.startsWith("https://") || contactValue.matches(".*\\s.*")) {
                            continue;
                        }
                        if (contactTitle.isEmpty()) {
                            contactTitle = getString(R.string.hometint_contact_link);
                        }
                        String linkLabel = contactValue.substring(8);
                        if (linkLabel.endsWith("/")) {
                            linkLabel = linkLabel.substring(0, linkLabel.length() - 1);
                        }
                        packSubtitle = linkLabel;
                        contactLink = contactValue;
                        break;
                    case "text":
                        // Plain text needs a stored label, since this kind has no fixed title.
                        if (contactTitle.isEmpty()) {
                            continue;
                        }
                        packSubtitle = contactValue;
                        contactLink = null;
                        break;
                    case "email":
                        // The whole address is at most 254 characters with no "..", the local part
                        // is 1 to 64 allowed characters, and the domain is dot-separated labels
                        // that start and end with a letter or digit.
                        if (contactValue.length() > 254 || contactValue.contains("..")
                                || !contactValue.matches("[A-Za-z0-9._+-]{1,64}@[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?)+")) {
                            continue;
                        }
                        contactTitle = getString(R.string.hometint_contact_email);
                        contactLink = "mailto:" + contactValue;
                        packSubtitle = contactValue;
                        break;
                    case "coolapk":
                        // Numeric IDs of 1 to 12 digits without a leading zero.
                        if (!contactValue.matches("[1-9][0-9]{0,11}")) {
                            continue;
                        }
                        contactTitle = getString(R.string.hometint_contact_coolapk);
                        contactLink = "https://www.coolapk.com/u/" + contactValue;
                        packSubtitle = contactValue;
                        break;
                    default:
                        continue;
                }
                ItemParams contactRow = createRow(contactTitle, packSubtitle);
                // Kinds with a link open it; the rest copy the raw value under the row's title.
                contactRow.clickListener = contactLink != null ? new LinkClickAction(this, contactLink, (byte) 0) : new CopyClickAction(this, contactTitle, contactValue, (byte) 0);
                contactRows.add(contactRow);
            }
            addSection(pageRowList, contactsTitle, contactRows);
            String supportTitle = getString(R.string.hometint_support);
            ArrayList donateRows = new ArrayList();
            // At most 8 support entries; an empty label skips that index.
            int supportTotal = Math.min(ResultContract.readInt(this, "hometint_support_count"), 8);
            for (int donateIndex = 0; donateIndex < supportTotal; donateIndex++) {
                String prefix3 = "hometint_support_" + donateIndex;
                String donateKind = ResultContract.readString(this, prefix3 + "_kind");
                String donateLabel = ResultContract.readString(this, prefix3 + "_label");
                String donateValue = ResultContract.readString(this, prefix3 + "_value");
                if (!donateLabel.isEmpty()) {
                    if (donateKind.equals("code")) {
                        // For the code kind, the image must exist as a drawable named ht_support_
                        // plus the index in this package. getIdentifier returns 0 when it does
                        // not, and then no row is added.
                        String codeName = "ht_support_" + donateIndex;
                        Resources resources5 = getResources();
                        int codeId = resources5.getIdentifier(codeName, "drawable", getPackageName());
                        if (codeId != 0) {
                            ItemParams supportRow4 = createRow(donateLabel, getString(R.string.hometint_support_code));
                            supportRow4.icon = ResultContract.loadDrawable(this, codeId);
                            supportRow4.clickListener = new CodeClickAction(this, donateLabel, codeId);
                            donateRows.add(supportRow4);
                        }
                    } else if (donateKind.equals("address") && !donateValue.isEmpty()) {
                        ItemParams supportRow2 = createRow(donateLabel, donateValue);
                        supportRow2.clickListener = new CopyClickAction(this, donateLabel, donateValue, (byte) 1);
                        donateRows.add(supportRow2);
                    } else if (donateKind.equals("page") && donateValue.startsWith("https://")) {
                        ItemParams supportRow3 = createRow(donateLabel, donateValue);
                        supportRow3.clickListener = new LinkClickAction(this, donateValue, (byte) 1);
                        donateRows.add(supportRow3);
                    }
                }
            }
            addSection(pageRowList, supportTitle, donateRows);
            if (showPackVersion) {
                ArrayList guideRows = new ArrayList();
                guideRows.add(createRow(getString(R.string.hometint_guide_apply_title), getString(R.string.hometint_guide_apply)));
                // The guide gains its middle monet step only when monet is enabled.
                if (this.monetEnabled) {
                    guideRows.add(createRow(getString(R.string.hometint_guide_monet_title), getString(R.string.hometint_guide_monet)));
                }
                guideRows.add(createRow(getString(R.string.hometint_guide_made_title), getString(R.string.hometint_guide_made)));
                addSection(pageRowList, getString(R.string.hometint_guide_header), guideRows);
            }
            // On the settings screen the icon grid is built only when showDeviceSummary is set and
            // the pack has entries.
            if (showDeviceSummary && !entries.isEmpty()) {
                ItemParams iconsHeader = new ItemParams(0);
                iconsHeader.title = getString(R.string.hometint_icons);
                iconRowList.add(iconsHeader);
                if (this.monetEnabled) {
                    // Type 3 preview row; its labelResId is set to 1 here directly rather than by
                    // addSection.
                    ItemParams monetRow = new ItemParams(3);
                    monetRow.title = getString(R.string.hometint_preview);
                    monetRow.labelResId = 1;
                    iconRowList.add(monetRow);
                }
                ArrayList matched = new ArrayList();
                ArrayList unmatched = new ArrayList();
                // Splits entries by whether their component is one of the installed launchable
                // activities collected above.
                for (Object element : entries) {
                    IconEntry entry = (IconEntry) element;
                    if (installed.contains(entry.component)) {
                        matched.add(entry);
                    } else {
                        unmatched.add(entry);
                    }
                }
                // Installed icons come first. The "not on device" header appears only when both
                // groups are non-empty, so a pack with nothing installed shows no second header.
                for (Object element2 : List.of(matched, unmatched)) {
                    List section2 = (List) element2;
                    if (section2 == unmatched && !matched.isEmpty() && !unmatched.isEmpty()) {
                        ItemParams missingHeader = new ItemParams(0);
                        missingHeader.title = getString(R.string.hometint_not_on_device);
                        iconRowList.add(missingHeader);
                    }
                    for (Object obj : section2) {
                        IconEntry entry2 = (IconEntry) obj;
                        ItemParams iconRow = new ItemParams(2);
                        iconRow.flags = entry2.drawableId;
                        iconRow.component = entry2.component;
                        iconRow.className = entry2.className;
                        iconRowList.add(iconRow);
                        searchable.add(iconRow);
                    }
                }
                PackageManager packageManager3 = getPackageManager();
                String ownPackage2 = getPackageName();
                // The task gets a copy, so later changes to searchableRows on the main thread
                // never touch the list it iterates.
                ArrayList searchableSnapshot = new ArrayList(searchable);
                worker.execute(new PackIconTask(this, searchableSnapshot, packageManager3, expectedComponents, ownPackage2));
            }
        } else {
            // Picker mode builds one header, then one row per distinct drawable. A later entry
            // repeating a drawableId is dropped, and each row's click goes through RowClickAction.
            this.monetEnabled = ResultContract.readBoolean(this, "hometint_monet", false);
            ItemParams header2 = new ItemParams(0);
            header2.title = getString(R.string.hometint_pick_icon);
            iconRowList.add(header2);
            HashSet seen = new HashSet();
            for (Object element3 : ResultContract.loadIcons(this)) {
                IconEntry pair2 = (IconEntry) element3;
                if (seen.add(pair2.drawableId)) {
                    ItemParams iconRow2 = new ItemParams(2);
                    iconRow2.flags = pair2.drawableId;
                    iconRow2.component = pair2.component;
                    iconRow2.className = pair2.className;
                    iconRow2.clickListener = new RowClickAction(this, iconRow2, (byte) 0);
                    iconRowList.add(iconRow2);
                    searchable.add(iconRow2);
                }
            }
            ArrayList searchableSnapshot2 = new ArrayList(searchable);
            worker.execute(new PickerIconTask(this, searchableSnapshot2, (byte) 0));
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        RecyclerView icons = (RecyclerView) findViewById(R.id.icons);
        View iconsPane = findViewById(R.id.icons_pane);
        // With no separate icons view, both lists merge into one grid. In picker mode the page
        // list is hidden and the grid gets the side margin. With no icon rows the icon pane is
        // hidden and the page list takes the full width; otherwise each list gets its own grid.
        if (icons == null) {
            ArrayList mergedRows = new ArrayList(pageRowList);
            mergedRows.addAll(iconRowList);
            bindGrid(list, mergedRows);
        } else if (this.pickerMode) {
            list.setVisibility(8);
            int sideMargin2 = getResources().getDimensionPixelSize(R.dimen.pack_margin);
            icons.setPaddingRelative(sideMargin2, icons.getPaddingTop(), icons.getPaddingEnd(), icons.getPaddingBottom());
            View searchBar = findViewById(R.id.search_bar);
            ViewGroup.LayoutParams lp = searchBar.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) lp).setMarginStart(sideMargin2);
            bindGrid(icons, iconRowList);
        } else if (iconRowList.isEmpty()) {
            iconsPane.setVisibility(8);
            ViewGroup.LayoutParams lp2 = list.getLayoutParams();
            // Width 0 with weight 1 lets the list take the LinearLayout space left by the hidden
            // pane, and its end padding becomes pack_margin.
            lp2.width = 0;
            ((LinearLayout.LayoutParams) lp2).weight = 1.0f;
            list.setLayoutParams(lp2);
            list.setPaddingRelative(list.getPaddingStart(), list.getPaddingTop(), getResources().getDimensionPixelSize(R.dimen.pack_margin), list.getPaddingBottom());
            ArrayList mergedRows = new ArrayList(pageRowList);
            mergedRows.addAll(iconRowList);
            bindGrid(list, mergedRows);
        } else {
            bindGrid(list, pageRowList);
            bindGrid(icons, iconRowList);
        }
        // Search is set up only when there are searchable rows, so searchView, noResultsView,
        // adapter and searchHelper otherwise stay null.
        if (!searchable.isEmpty()) {
            SearchBar searchBar2 = findViewById(R.id.search_bar);
            this.searchView = findViewById(R.id.search);
            searchBar2.setVisibility(0);
            SearchView searchView = this.searchView;
            searchView.setupWithSearchBar(searchBar2);
            RecyclerView results = findViewById(R.id.results);
            this.noResultsView = findViewById(R.id.no_results);
            results.setLayoutManager(new LinearLayoutManager(this));
            results.addItemDecoration(new RowDecoration(this));
            results.setItemAnimator(null);
            // The results list keeps its own bottom padding, adjusted by window insets.
            BottomPaddingInsets resultsInsets = new BottomPaddingInsets(results.getPaddingBottom(), (byte) 1);
            ViewCompat.setOnApplyWindowInsetsListener(results, resultsInsets);
            this.adapter = new RowAdapter(this, this.searchResults);
            this.adapters.add(this.adapter);
            results.setAdapter(this.adapter);
            SearchView searchView2 = this.searchView;
            EditText editText = searchView2.getEditText();
            // Typing goes through QueryWatcher; the back callback is registered here and re-synced
            // in onRestoreInstanceState.
            editText.addTextChangedListener(new QueryWatcher(this, (byte) 0));
            this.searchHelper = new SearchBackCallback(this, (byte) 1);
            getOnBackPressedDispatcher().addCallback(this, this.searchHelper);
            SearchView searchView3 = this.searchView;
            SearchTransitionListener searchListener = new SearchTransitionListener(this);
            searchView3.addTransitionListener(searchListener);
        }
    }

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts a running icon task and drops queued ones, so no task work
        // continues after destruction.
        this.executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SearchView searchView = this.searchView;
        if (searchView != null) {
            SearchBackCallback searchHelper = this.searchHelper;
            searchHelper.setEnabled(searchView.isShowing());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate keeps the current nightMode across recreation instead of rereading the
        // configuration.
        outState.putBoolean("night", this.nightMode);
    }

    /**
     * Copies value as plain text under label and does nothing when there is no clipboard service.
     */
    public final void copyToClipboard(String label, String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(ClipboardManager.class);
        if (clipboard == null) {
            return;
        }
        ClipData clipData = ClipData.newPlainText(label, value);
        clipboard.setPrimaryClip(clipData);
        // The toast is shown only below API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            return;
        }
        Toast.makeText(this, R.string.hometint_copied, 0).show();
    }

    /**
     * Rebuilds searchResults for the query trimmed and lowercased in the default locale. It uses
     * adapter and noResultsView, which onCreate sets only when search exists.
     */
    public final void applySearchQuery(String query) {
        String trimmed = query.trim();
        String lowerQueryMax = trimmed.toLowerCase(Locale.getDefault());
        int cleared = this.searchResults.size();
        this.searchResults.clear();
        // Old results are reported removed before new ones are reported inserted, so the adapter
        // sees two range changes rather than a full refresh; a blank query leaves the list empty.
        this.adapter.notifyItemRangeRemoved(0, cleared);
        if (!lowerQueryMax.isEmpty()) {
            ArrayList iconMatches = new ArrayList();
            for (Object candidate : this.searchableRows) {
                ItemParams matchRow = (ItemParams) candidate;
                if (rowMatches(matchRow, lowerQueryMax)) {
                    // Each result is a new type 1 row titled with the label, with the package as
                    // subtitle, parent pointing at the matched row, and the same click listener.
                    ItemParams searchMatch = createRow(loadRowLabel(matchRow), matchRow.component.getPackageName());
                    searchMatch.parent = matchRow;
                    searchMatch.clickListener = matchRow.clickListener;
                    iconMatches.add(searchMatch);
                }
            }
            ArrayList notPackedMatches = new ArrayList();
            for (Object candidate2 : this.unpackedRows) {
                ItemParams searchMatch = (ItemParams) candidate2;
                if (rowMatches(searchMatch, lowerQueryMax)) {
                    ItemParams searchMatch2 = createRow(loadRowLabel(searchMatch), searchMatch.component.getPackageName());
                    searchMatch2.parent = searchMatch;
                    searchMatch2.clickListener = searchMatch.clickListener;
                    notPackedMatches.add(searchMatch2);
                }
            }
            // Matches from searchableRows go under the icons header and matches from unpackedRows
            // under the not-in-pack header; an empty group adds no header at all.
            addSection(this.searchResults, getString(R.string.hometint_icons), iconMatches);
            addSection(this.searchResults, getString(R.string.hometint_not_in_pack), notPackedMatches);
        }
        this.adapter.notifyItemRangeInserted(0, this.searchResults.size());
        // The empty-state view is shown only for a non-blank query with no matches; a blank query
        // hides it.
        int hasResults = (!lowerQueryMax.isEmpty() && this.searchResults.isEmpty()) ? 0 : 8;
        this.noResultsView.setVisibility(hasResults);
    }

    /**
     * A nonzero flags value is a drawable id loaded from the pack. With monet on, it resolves
     * through dayContext (night bits 32) when nightMode is true and nightContext (16) otherwise.
     * Zero falls back to the activity icon from PackageManager, or null if the component is not
     * found.
     */
    public final Drawable loadRowIcon(ItemParams row) {
        if (row.flags != 0) {
            Context resolveContext = this;
            if (this.monetEnabled) {
                resolveContext = this.nightMode ? this.dayContext : this.nightContext;
            }
            return ResultContract.loadDrawable(resolveContext, row.flags);
        }
        try {
            return getPackageManager().getActivityIcon(row.component);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * On a cache miss, tries the activity label, then the label of its package's app, then
     * className. Whichever is found is stored, so each component is looked up once.
     */
    public final CharSequence loadRowLabel(ItemParams row) {
        CharSequence label;
        CharSequence charSequence = (CharSequence) this.labelCache.get(row.component);
        if (charSequence != null) {
            label = charSequence;
        } else {
            PackageManager packageManager = getPackageManager();
            try {
                label = packageManager.getActivityInfo(row.component, 0).loadLabel(packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                try {
                    label = packageManager.getApplicationInfo(row.component.getPackageName(), 0).loadLabel(packageManager);
                } catch (PackageManager.NameNotFoundException e1) {
                    label = row.className;
                }
            }
            this.labelCache.put(row.component, label);
        }
        return label;
    }

    /**
     * Case-insensitive substring match on the label, then on className. The package name is tested
     * only when the query contains '.' (char 46), so "com.ex" matches "com.example.app" but a
     * query like "mail" is never compared with package names.
     */
    public final boolean rowMatches(ItemParams row, String query) {
        if (loadRowLabel(row).toString().toLowerCase(Locale.getDefault()).contains(query)) {
            return true;
        }
        String className = row.className;
        boolean classMatch = className != null ? className.toLowerCase(Locale.getDefault()).contains(query) : false;
        if (classMatch) {
            return true;
        }
        boolean packageMatch = false;
        if (query.indexOf(46) >= 0) {
            String packageName = row.component.getPackageName();
            packageMatch = packageName.toLowerCase(Locale.ROOT).contains(query);
        }
        if (!packageMatch) {
            return false;
        }
        return true;
    }

    /**
     * Without a pending item, only sets pendingScroll and returns. If the item's enabled is not
     * TRUE (false or null), it first fires the item's click listener with a null view.
     */
    public final void scrollToPending() {
        ItemParams itemParams = this.pendingItem;
        if (itemParams == null) {
            this.pendingScroll = true;
            return;
        }
        Boolean checked = itemParams.enabled;
        if (!Boolean.TRUE.equals(checked)) {
            pendingItem.clickListener.onClick(null);
        }
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.setExpanded(false, true);
        // Collapses the app bar, then scrolls each of the two lists that is visible, holds a
        // RowAdapter and contains the item, placing it at the top with offset 0. The
        // LinearLayoutManager cast holds because bindGrid installs GridLayoutManager, a subclass.
        int[] rowViewIds = {R.id.list, R.id.icons};
        for (int i = 0; i < 2; i++) {
            RecyclerView rows = findViewById(rowViewIds[i]);
            if (rows != null && rows.getVisibility() == 0 && rows.getAdapter() instanceof RowAdapter) {
                int position = ((RowAdapter) rows.getAdapter()).rows.indexOf(this.pendingItem);
                if (position >= 0) {
                    LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
                    layout.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }

    /**
     * The grid starts at one span; GridColumnFitter refits the column count on layout changes for
     * 88 dp cells (242 px at density 2.75), and RowSpanLookup gives each row its span from rows.
     */
    public final void bindGrid(RecyclerView view, ArrayList rows) {
        BottomPaddingInsets insets = new BottomPaddingInsets(view.getPaddingBottom(), (byte) 0);
        ViewCompat.setOnApplyWindowInsetsListener(view, insets);
        GridLayoutManager grid = new GridLayoutManager(this, 1);
        grid.setSpanSizeLookup(new RowSpanLookup(rows, grid));
        float density = getResources().getDisplayMetrics().density;
        float cellDp = 88.0f;
        view.addOnLayoutChangeListener(new GridColumnFitter(density * cellDp, grid));
        view.setLayoutManager(grid);
        view.addItemDecoration(new RowDecoration(this));
        // Each grid adapter is also recorded in adapters alongside the search adapter.
        RowAdapter gridAdapter = new RowAdapter(this, rows);
        this.adapters.add(gridAdapter);
        view.setAdapter(gridAdapter);
    }

}
