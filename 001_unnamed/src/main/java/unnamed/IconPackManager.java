/*
 * Keeps the records of built icon packs in icon_packs.json under two lists, "packs" and "pending",
 * and derives build settings from library configuration. readPacks parses a list with caps,
 * defaults and sanitizing, toJson writes it back in the same keys, and saveRecords persists both
 * lists, prunes unused support files and posts a refresh to the main thread. computeStateHash
 * turns the effective configuration into a SHA-1 stamp; findPackToInstall compares it with each
 * record's stamp to choose a pack to rebuild, and refreshPacks and installPendingPacks drive those
 * rebuilds one at a time within a time budget. installPack builds and verifies, installPackage
 * streams the APK into a package installer session, and exportPackUri copies an installed pack out
 * for sharing. Record changes go through synchronized methods of INSTANCE, so they share one lock.
 */
package unnamed;

import moe.dratenix.hometint.app.data.PackInstallReceiver;
import kotlin.io.ByteStreamsKt;
import java.io.OutputStream;
import java.io.FileInputStream;
import android.content.pm.PackageInstaller;
import android.app.PendingIntent;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import moe.dratenix.hometint.core.Rules;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shared records, build queue, and config-to-pack helpers. */
public final class IconPackManager {
    /**
     * Single shared instance; the static entry points and removePack's own lookups call through
     * it, so every synchronized method here locks this one monitor.
     */
    public static final IconPackManager INSTANCE = new IconPackManager();
    /**
     * Set by installPendingPacks and refreshPacks from the first context they receive, and only
     * when still null, so it always holds an application context rather than an activity.
     */
    public static volatile Context appContext;
    /**
     * Uptime stamp in milliseconds read by installPendingPacks, which waits until 31 seconds after
     * it before starting the next install; zero or a stamp older than 31 s means no wait.
     */
    public static volatile long lastPostTime;

    // 翻译允许使用的语言白名单
    public static final List supportedLocales =
            CollectionsKt.listOf(new String[]{"en", "zh-CN", "zh-TW", "zh-HK", "ja", "ko", "de", "es", "fr", "it", "nl", "pl", "pt-BR", "ru", "uk", "tr", "ar", "hi", "th", "vi", "id"});
    /**
     * Snapshot counter for Compose readers; notifyPacksChanged and saveRecords post a task to
     * mainHandler so the change happens on the main thread.
     */
    public static final MutableIntState revision = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * True while the records file could not be read; readRecordsJson updates it on every read, and
     * only when the value differs.
     */
    public static final MutableState loadingState =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Handler on the main looper, used for the UI-state posts, the delayed flush and the
     * StartupTask that installPendingPacks waits on.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one shared instance so scheduleCleanup can remove a queued run of this exact object
     * before posting it again.
     */
    public static final BackgroundTask2 flushTask = new BackgroundTask2((byte) 2);

    /**
     * 稳定签名：规则链、格式取值（scale/genMode/样式/应用列表），
     * 以及所选库的元数据与已启用库的内容也纳入——
     * 否则 sig 不变不会重生图标，说明/版本就停在旧值。
     * 供存档判断"被改了才重生"
     */
    public static String computeStateHash(Context ctx, DisplayStyle style, String libraryId) {
        // Every failure, including the checked one MessageDigest.getInstance may raise, leaves
        // through sneakyThrow unchanged, so callers see the original exception type.
        try {
            // Used as the "append nothing" operand for CollectionsKt.plus below, so optional parts
            // add no element at all to the hashed list.
            List emptyList = EmptyList.INSTANCE;
            LibraryRef lib = null;
            if (libraryId != null) {
                // The first library whose id matches wins; a null libraryId skips the lookup and
                // falls back to the phone's live config.
                for (Object candidate : ThemeRepository.config.libraries) {
                    if (Intrinsics.areEqual(((LibraryRef) candidate).libraryId, libraryId)) {
                        lib = (LibraryRef) candidate;
                        break;
                    }
                }
            }
            // 显式选了库却查不到它（库已被删/配置里没这个 id）：收成 ""
            if (libraryId != null && lib == null) return "";
            // Each Gallery entry supplies packageName() for the filter sets and key() for the
            // sorted id list, so adding or removing a launcher app changes the stamp.
            Iterable launcherActivities = BitmapUtil.loadLauncherActivities(ctx, false);
            // 没选库就用手机现行配置
            Config effective = lib != null ? toLibraryConfig(lib) : ThemeRepository.config;
            HashSet galleryNames = new HashSet<>();
            for (Gallery entry : (Iterable<Gallery>) launcherActivities) {
                galleryNames.add(entry.packageName());
            }
            // Sorted before hashing, so only the set of launcher entries counts, not the order
            // loadLauncherActivities returns them in.
            ArrayList galleryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(launcherActivities, 10));
            for (Gallery entry : (Iterable<Gallery>) launcherActivities) {
                galleryIds.add(entry.key());
            }
            // 不在启动器列表里的应用所留下的配置项
            LinkedHashMap names = ThemeRepository.collectNames(effective, null);
            // Orphans are entries whose package has no launcher activity; they are left out of the
            // filtered collectNames output below, so only their hash records them in the stamp.
            Map orphanNames = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
                String key = (String) entry.getKey();
                if (!galleryNames.contains(StringsKt.substringBefore(key, '/', key))) {
                    orphanNames.put(entry.getKey(), entry.getValue());
                }
            }
            // Same orphan split as above, applied to the library-key entries.
            LinkedHashMap keys = ThemeRepository.collectLibraryKeys(effective, null);
            Map orphanKeys = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) keys.entrySet()) {
                String key = (String) entry.getKey();
                if (!galleryNames.contains(StringsKt.substringBefore(key, '/', key))) {
                    orphanKeys.put(entry.getKey(), entry.getValue());
                }
            }
            List maps = CollectionsKt.listOf(new Map[]{orphanNames, orphanKeys});
            // Empty orphan maps are dropped, so a config with no orphans adds nothing to the stamp
            // rather than a pair of empty-map hashes.
            ArrayList nonEmptyMaps = new ArrayList<>();
            for (Object map : maps) {
                if (!((Map) map).isEmpty()) {
                    nonEmptyMaps.add(map);
                }
            }
            ArrayList mapHashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyMaps, 10));
            for (Object map : nonEmptyMaps) {
                mapHashes.add(Integer.valueOf(((Map) map).hashCode()));
            }
            // A limit of -1 joins every hash; with orphanNames empty and orphanKeys hashing to
            // 123, mapsStr is "123".
            String mapsStr = CollectionsKt.joinToString(mapHashes, ",", "", "", -1, "...", null);
            // Pairs of id and content hash for each enabled library whose pack loads, so editing a
            // library's pack content changes the stamp even when the config itself is unchanged.
            ArrayList packLibs = new ArrayList<>();
            for (Object o : effective.libraries) {
                LibraryRef library = (LibraryRef) o;
                if (!library.enabled) continue;
                PackExtras pack = ThemeRepository.loadPack(library.libraryId);
                if (pack != null) {
                    packLibs.add(new Pair(library.libraryId, Integer.valueOf(pack.hashCode())));
                }
            }
            // Order matters because the list's toString is hashed; changing any element, the fixed
            // integer included, changes every stamp computed afterwards, so every stored stamp
            // stops matching.
            List state = CollectionsKt.listOf(new Object[]{
                    effective.formatRules(),
                    ThemeRepository.collectNames(effective, galleryNames).toString(),
                    effective.enabledChainString(),
                    effective.scale,
                    effective.genMode.id,
                    ThemeRepository.collectLibraryKeys(effective, galleryNames).toString(),
                    CollectionsKt.sorted(galleryIds),
                    style.id,
                    Integer.valueOf(431)
            });
            // 所选库的元数据也纳入：资料变了 sig 才跟着变
            String libraryMeta;
            // Metadata is hashed only for an explicitly selected library, so a new version or
            // description of that library produces a new stamp.
            if (lib != null) {
                libraryMeta = CollectionsKt.listOf(new Object[]{lib.name, lib.author, lib.license, lib.homepage, lib.version, lib.description, lib.translations}).toString();
            } else {
                libraryMeta = null;
            }
            ArrayList withLibrary = (ArrayList) CollectionsKt.plus(state, libraryMeta != null ? CollectionsKt.listOf(libraryMeta) : emptyList);
            // The orphan hashes and library pairs are joined into one trailing string, added only
            // when either part is non-empty; with mapsStr "" and one pair the tail is "[(a, 5)]".
            String packLibsVal = new StringBuilder(mapsStr).append(packLibs).toString();
            String extra = mapsStr.length() > 0 || !packLibs.isEmpty() ? packLibsVal : null;
            ArrayList all = (ArrayList) CollectionsKt.plus(withLibrary, extra != null ? CollectionsKt.listOf(extra) : emptyList);
            // SHA-1 of the UTF-8 text of the whole list; each of the 20 digest bytes becomes two
            // lowercase hex digits, giving 40 characters.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest(all.toString().getBytes(Charsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", Byte.valueOf(b)));
            }
            return builder.toString();
        } catch (Throwable thrown) {
            // The return type only lets this compile as a throw; sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static List parseSupports(Context context, JSONArray array) {
        // A null array yields an empty list, so records without "sup" read as having no support
        // links.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        // At most the first 64 slots are read, and take(8) below keeps the first 8 that survive,
        // so up to 56 bad entries are skipped without losing good ones after them.
        int count = Math.min(array.length(), 64);
        ArrayList list = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            JSONObject o = array.optJSONObject(index);
            TaggedEntry link = null;
            if (o != null) {
                // Entries that are not objects, have an unknown kind, or are rejected by
                // resolvePack (null result) are dropped rather than failing the whole list.
                EntryKind k = EntryKind.fromKey(o.optString("k"));
                if (k != null) {
                    // optString gives an empty string for a missing key, so label and value are
                    // never null here.
                    link = PackSupport.resolvePack(context,
                            new TaggedEntry(k, Objects.requireNonNull(o.optString("l")),
                                    Objects.requireNonNull(o.optString("v"))));
                }
            }
            if (link != null) {
                list.add(link);
            }
        }
        return CollectionsKt.take(list, 8);
    }

    public static Map parseTranslations(JSONObject object) {
        if (object == null) {
            return MapsKt.emptyMap();
        }
        Map out = new LinkedHashMap<>();
        // Only whitelisted locales are read, in whitelist order, and the LinkedHashMap keeps that
        // order for toJson to write back.
        for (String locale : (List<String>) supportedLocales) {
            JSONObject o = object.optJSONObject(locale);
            if (o != null) {
                // Name is condensed and cut to 80 characters and the description to 500; a locale
                // whose name and description both end up empty is left out.
                String name = InputSanitizer.condenseAndTruncate(80, o.optString("name"), false);
                String desc = InputSanitizer.condenseAndTruncate(500, o.optString("desc"), true);
                TextItem ti = new TextItem(name, desc);
                if (name.length() > 0 || desc.length() > 0) {
                    out.put(locale, ti);
                }
            }
        }
        return out;
    }

    /**
     * Both parts go through sanitizeFilePart, so "My Pack" and "1.2" give "My_Pack-1.2.apk".
     */
    public static String buildApkName(String name, String version) {
        String safeName = sanitizeFilePart(name);
        String safeVersion = sanitizeFilePart(version);
        return new StringBuilder(safeName).append("-").append(safeVersion).append(".apk").toString();
    }

    public static final String sanitizeFilePart(String value) {
        // Each run of characters other than letters, digits, '.', '_' and '-' becomes one '_';
        // underscores are trimmed from both ends before the 60-character cut, so the cut can still
        // leave a trailing '_'.
        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}._-]+");
        String replaced = pattern.matcher(value).replaceAll("_");
        String trimmed = StringsKt.take(StringsKt.trim(replaced, new char[]{'_'}), 60);
        // Input made only of disallowed characters, such as "★★", trims to nothing and falls back
        // to "pack".
        return trimmed.length() == 0 ? "pack" : trimmed;
    }

    public static Pair installPack(Context context, PackRecord record, Config library, Function1 aliases) throws IOException {
        // The build result pairs the built file with the record as built; verifyApk checks that
        // file against the built record's package name.
        Pair built = IconPackBuilder.INSTANCE.buildIconPack(context, record, aliases, null, library);
        File packDirectory = (File) built.getFirst();
        PackRecord builtRecord = (PackRecord) built.getSecond();
        try {
            IconPackVerifier.verifyApk(context, packDirectory, builtRecord.packageName);
            return built;
        } catch (Throwable verifyError) {
            // On a failed check the whole parent folder of the built file is deleted before the
            // error is rethrown, so no unverified build is left behind for installPackage.
            File workRoot = packDirectory.getParentFile();
            if (workRoot != null) {
                FilesKt.deleteRecursively(workRoot);
            }
            throw verifyError;
        }
    }

    // 构建用库：record 自带 library 就用它（查不到则为 null），否则回退手机现行配置
    public static Config resolveLibrary(PackRecord record) {
        // A record with no library id always builds from the live config; a record whose id is no
        // longer in the config returns null, which callers must treat as "cannot build".
        if (record.library == null) {
            return ThemeRepository.config;
        }
        LibraryRef library = null;
        for (Object candidate : ThemeRepository.config.libraries) {
            if (Intrinsics.areEqual(((LibraryRef) candidate).libraryId, record.library)) {
                library = (LibraryRef) candidate;
                break;
            }
        }
        if (library != null) {
            return toLibraryConfig(library);
        }
        return null;
    }

    public static ResourceQualifier parseLocale(String tag) {
        // Splits on '-'; "pt-BR" gives "pt" and "BR", while "zh" alone gives region "". Parts
        // after the second are ignored.
        List parts = StringsKt.split(tag, new char[]{'-'}, false, 0);
        String lang = (String) parts.get(0);
        String alias;
        // 旧式语言代码
        switch (lang) {
            case "he":
                alias = "iw";
                break;
            case "id":
                alias = "in";
                break;
            case "yi":
                alias = "ji";
                break;
            default:
                alias = (String) parts.get(0);
                break;
        }
        // The region is the raw second part, so "id" maps to language "in" with region "".
        String region = (String) (1 < parts.size() ? parts.get(1) : "");
        return new ResourceQualifier(alias, 28, region);
    }

    public static List parseConditions(JSONArray array) {
        // Same caps as parseSupports: up to 64 slots read, the first 8 valid items kept, null
        // array gives an empty list.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        int count = Math.min(array.length(), 64);
        ArrayList list = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            JSONObject o = array.optJSONObject(index);
            ConditionItem item;
            if (o != null) {
                // fromRawInput decides validity; a null result drops the entry.
                item = SocialLinkValidator.fromRawInput(o.optString("k"), o.optString("l"), o.optString("v"));
            } else {
                item = null;
            }
            if (item != null) {
                list.add(item);
            }
        }
        return CollectionsKt.take(list, 8);
    }

    /** readPackInfo under the name ReadBytesCoroutine calls it by. */
    public static InstalledInfo installedInfo(Context context, String packageName) {
        return readPackInfo(context, packageName);
    }

    public static InstalledInfo readPackInfo(Context context, String packageName) {
        // Any failure, including an uninstalled package, makes the whole method return null, which
        // findPackToInstall treats as "not ours".
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 134217728);
            X509Certificate localCertificate;
            try {
                // AndroidKeyStore must be loaded, here with no parameter, before getCertificate; a
                // failure only removes the local certificate from the trusted list.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Certificate certificate = keyStore.getCertificate("hometint_icon_pack");
                localCertificate = certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
            } catch (Throwable keyStoreError) {
                localCertificate = null;
            }
            byte[] localEncoded = localCertificate != null ? localCertificate.getEncoded() : null;
            // Trusted certificates are the keystore certificate and the author key certificate;
            // listOfNotNull drops whichever is absent, and with neither present no signer can
            // match.
            CertificateKeyPair authorKey = PackAuthorKeys.getAuthorKey(context);
            List trusted = CollectionsKt.listOfNotNull(new byte[][]{localEncoded, authorKey != null ? authorKey.certificate.getEncoded() : null});
            SigningInfo signingInfo = info.signingInfo;
            Signature[] signers;
            // Packages without signingInfo are treated as having no signers, so ours stays false.
            if (signingInfo != null) {
                signers = signingInfo.getApkContentsSigners();
            } else {
                signers = null;
            }
            boolean ours = false;
            if (signers == null) {
                signers = new Signature[0];
            }
            long versionCode = info.getLongVersionCode();
            // 任一签名与本机签名或作者证书一致即视为自己构建的包
            signerLoop:
            for (Signature signature : signers) {
                if (!trusted.isEmpty()) {
                    for (Object key : trusted) {
                        if (Arrays.equals((byte[]) key, signature.toByteArray())) {
                            ours = true;
                            break signerLoop;
                        }
                    }
                }
            }
            PackageItemInfo applicationInfo = info.applicationInfo;
            CharSequence label;
            String loadedLabel;
            // The label falls back to "" when there is no application info or no label.
            if (applicationInfo != null && (label = applicationInfo.loadLabel(pm)) != null) {
                loadedLabel = label.toString();
            } else {
                loadedLabel = null;
            }
            String appName = loadedLabel == null ? "" : loadedLabel;
            String installer;
            // An installer lookup failure leaves the installer null instead of failing the read.
            try {
                installer = pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } catch (Throwable installerError) {
                installer = null;
            }
            return new InstalledInfo(versionCode, appName, installer, ours);
        } catch (Throwable readError) {
            return null;
        }
    }

    public static Config toLibraryConfig(LibraryRef library) {
        // Keeps DEFAULT_CHAIN's stages and order but turns on only the LIBRARY stage, so the
        // result builds from the given library alone.
        Iterable chain = Config.DEFAULT_CHAIN;
        ArrayList steps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chain, 10));
        for (ChainEntry step : (Iterable<ChainEntry>) chain) {
            Rules.Stage stage = step.stage;
            steps.add(new ChainEntry(stage, stage == Rules.Stage.LIBRARY));
        }
        // The config's library list holds exactly one entry, a copyWith copy of the given library.
        List libraries = CollectionsKt.listOf(LibraryRef.copyWith(library, null, null, true, 0, 0, false, null, null, null, 0, null, null, null, null, null,
                null, null, null, false, false, null, null, null, 8388603));
        return new Config(steps, null, libraries, null, 476);
    }

    // 所用库中许可证为空或含 NC/ND 的库名
    public static ArrayList collectPackNames(PackRecord record) {
        ArrayList used = new ArrayList<>();
        for (Object o : ThemeRepository.config.libraries) {
            LibraryRef library = (LibraryRef) o;
            // A record naming a library selects only that library; a null record, or one without a
            // library, selects all enabled libraries.
            if ((record != null ? record.library : null) != null ? Intrinsics.areEqual(library.libraryId, record.library) : library.enabled) {
                used.add(library);
            }
        }
        ArrayList restricted = new ArrayList<>();
        for (Object o : used) {
            // A blank license counts as restricted; otherwise NC or ND must stand alone after
            // uppercasing, so "CC BY-nc-sa 4.0" matches while "NCSA" does not.
            String license = ((LibraryRef) o).license.toUpperCase(Locale.ROOT);
            if (!StringsKt.isBlank(license)) {
                Pattern pattern = Pattern.compile("(^|[^A-Z])(NC|ND)([^A-Z]|$)");
                if (!pattern.matcher(license).find()) {
                    continue;
                }
            }
            restricted.add(o);
        }
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restricted, 10));
        for (Object o : restricted) {
            names.add(((LibraryRef) o).name);
        }
        return names;
    }

    public static JSONObject readRecordsJson(Context context) {
        // Reads the file or its backup; the result is one of three cases, which map to a parsed
        // object, an empty object or null.
        LoadResult result = FileBytesKt.readWithBackup(new File(context.getFilesDir(), "icon_packs.json"), new ExportCallback((byte) 1));
        boolean corrupt = result instanceof UnreadableResult;
        MutableState state = loadingState;
        // Written only when the value changes; an unreadable file sets it, and any later
        // successful or missing read clears it.
        if (((Boolean) state.getValue()).booleanValue() != corrupt) {
            state.setValue(corrupt);
        }
        if (result instanceof OkResult) {
            return (JSONObject) ((OkResult) result).value;
        }
        // A missing file reads as an empty object, so a fresh install starts with no records
        // instead of an error.
        if (result.equals(MissingResult.INSTANCE)) {
            return new JSONObject();
        }
        if (result.equals(UnreadableResult.INSTANCE)) {
            // Null means the file exists but cannot be read; saveRecords refuses to write in that
            // case, so a damaged file is not overwritten with empty lists.
            return null;
        }
        CoroutineErrors.noWhenBranchMatched();
        return null;
    }

    /** A new pack's package name (generatePackageName), as UiAction's pack builder asks for it. */
    public static String newId() {
        return generatePackageName();
    }

    public static String generatePackageName() {
        // Four random bytes give eight hex digits after the fixed prefix; nothing here checks for
        // a clash with an existing pack name.
        byte[] bytes = new byte[4];
        new SecureRandom().nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", Byte.valueOf(b)));
        }
        return "moe.dratenix.hometint.iconpack.p".concat(builder.toString());
    }

    public static final ArrayList raiseMinVersion(String packageName, long ver, List records) {
        // Returns a new list in the same order; only records for packageName whose savedVersion is
        // below ver are replaced, by a copy whose savedVersion is ver.
        ArrayList out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (PackRecord record : (List<PackRecord>) records) {
            // With ver 5, a record at savedVersion 3 becomes 5 and one at 7 stays 7.
            if (Intrinsics.areEqual(record.packageName, packageName) && record.savedVersion < ver) {
                record = PackRecord.copy(record, null, 0L, null, false, 0, null, 0L, false, null, null, null, false, false, false, false,
                        null, null, null, null, null, 0, ver, null, 25165823);
            }
            out.add(record);
        }
        return out;
    }

    public static List readPacks(Context context, String key) {
        List empty = EmptyList.INSTANCE;
        try {
            // An unreadable file and a missing key both give an empty list, as does any exception
            // below, so callers cannot tell a failure from having no records.
            JSONObject root = readRecordsJson(context);
            if (root == null) {
                return empty;
            }
            JSONArray arr = root.optJSONArray(key);
            if (arr == null) {
                return empty;
            }
            // At most the first 50 entries are read; an entry that is not an object or has an
            // invalid "pkg" is skipped.
            int count = Math.min(arr.length(), 50);
            ArrayList list = new ArrayList<>();
            for (int index = 0; index < count; index++) {
                JSONObject o = arr.optJSONObject(index);
                PackRecord record = null;
                if (o != null) {
                    String pkg = o.optString("pkg");
                    if (!IconPackValidator.isValidPackageName(pkg)) {
                        pkg = null;
                    }
                    if (pkg != null) {
                        String cleanName = InputSanitizer.condenseAndTruncate(80, o.optString("name"), false);
                        // An empty or fully stripped name falls back to the package name.
                        String appName = cleanName.length() == 0 ? pkg : cleanName;
                        long versionCode = o.optLong("vc");
                        // Version codes below 1, including a missing "vc", are raised to 1.
                        if (versionCode < 1L) {
                            versionCode = 1L;
                        }
                        String styleId = o.optString("style");
                        DisplayStyle style = null;
                        for (Object candidate : DisplayStyle.entries) {
                            if (((DisplayStyle) candidate).id.equals(styleId)) {
                                style = (DisplayStyle) candidate;
                                break;
                            }
                        }
                        // An unknown or missing style id reads as MONET.
                        if (style == null) {
                            style = DisplayStyle.MONET;
                        }
                        // "hidden", "auto", "page", "preview", "about" and "guide" default to true
                        // when absent, while missing counts read as 0 and negative ones are
                        // clamped to 0.
                        boolean hidden = o.optBoolean("hidden", true);
                        int icons = o.optInt("icons");
                        int iconCount = icons < 0 ? 0 : icons;
                        String stamp = o.optString("stamp");
                        long updatedAt = o.optLong("at");
                        boolean autoUpdate = o.optBoolean("auto", true);
                        String author = InputSanitizer.condenseAndTruncate(80, o.optString("author"), false);
                        String description = InputSanitizer.condenseAndTruncate(500, o.optString("desc"), true);
                        String homepage = InputSanitizer.normalizeHttpsUrl(o.optString("home"));
                        boolean hasPage = o.optBoolean("page", true);
                        boolean hasPreview = o.optBoolean("preview", true);
                        boolean hasAbout = o.optBoolean("about", true);
                        boolean hasGuide = o.optBoolean("guide", true);
                        Map translations = parseTranslations(o.optJSONObject("tr"));
                        String rawRequest = o.optString("req");
                        // An empty "req" is turned into null before sanitizing, as "vn" is below.
                        if (rawRequest.length() == 0) {
                            rawRequest = null;
                        }
                        String request = SocialLinkValidator.sanitizeByType(ContactKind.EMAIL, rawRequest);
                        List supportList = parseSupports(context, o.optJSONArray("sup"));
                        String rawVersionName = o.optString("vn");
                        if (rawVersionName.length() == 0) {
                            rawVersionName = null;
                        }
                        String versionName = IconPackValidator.normalizeLabel(rawVersionName);
                        String rawSigner = o.optString("sg");
                        // The signer is kept only when it matches HEX64_PATTERN; anything else
                        // reads as no signer.
                        String signer = rawSigner != null && PackAuthorKeys.HEX64_PATTERN.matches(rawSigner) ? rawSigner : null;
                        int missing = o.optInt("miss");
                        int missingCount = missing < 0 ? 0 : missing;
                        String rawLibrary = o.optString("lib");
                        // A library id that isLibraryId rejects reads as null, which makes the
                        // record build from the live config.
                        String library = ConfigJsonCodec.isLibraryId(rawLibrary) ? rawLibrary : null;
                        long storedVersion = o.optLong("svc");
                        long savedVersion = 0L;
                        // Negative saved versions are treated as 0, the same value a missing "svc"
                        // gives.
                        if (storedVersion >= 0L) {
                            savedVersion = storedVersion;
                        }
                        List contacts = parseConditions(o.optJSONArray("con"));
                        record = new PackRecord(pkg, appName, versionCode, style, hidden, iconCount, stamp, updatedAt, autoUpdate,
                                author, description, homepage, hasPage, hasPreview, hasAbout, hasGuide, translations, request,
                                supportList, versionName, signer, missingCount, library, savedVersion, contacts);
                    }
                }
                if (record != null) {
                    list.add(record);
                }
            }
            return list;
        } catch (Throwable readError) {
            return empty;
        }
    }

    public static final JSONArray toJson(List records) throws JSONException {
        JSONArray arr = new JSONArray();
        for (PackRecord r : (List<PackRecord>) records) {
             // Writes the same keys readPacks reads; the required fields are always written, the
             // optional ones only when set.
             JSONObject t = new JSONObject().put("pkg", r.packageName).put("name", r.appName).put("vc", r.versionCode).put("style", r.style.id).put("hidden", r.hidden).put("icons", r.iconCount).put("stamp", r.stamp).put("at", r.updatedAt).put("auto", r.autoUpdate).put("author", r.author).put("desc", r.description).put("page", r.hasPage).put("preview", r.hasPreview).put("about", r.hasAbout).put("guide", r.hasGuide).put("miss", r.missingCount);
             if (r.homepage != null) {
                  t.put("home", r.homepage);
             }
             Map translations = r.translations;
             // Translations, support links and contacts are written only when non-empty, matching
             // readPacks, which reads a missing key as empty.
             if (!translations.isEmpty()) {
                  JSONObject tr = new JSONObject();
                  for (Map.Entry entry : (Set<Map.Entry>) translations.entrySet()) {
                      TextItem item = (TextItem) entry.getValue();
                      tr.put((String) entry.getKey(), new JSONObject().put("name", item.name).put("desc", item.description));
                  }
                  t.put("tr", tr);
             }
             if (r.request != null) t.put("req", r.request);
             if (r.versionName != null) t.put("vn", r.versionName);
             if (r.signer != null) t.put("sg", r.signer);
             if (r.library != null) t.put("lib", r.library);
             // "svc" is written only when positive, since readPacks reads a missing one as 0.
             if (r.savedVersion > 0L) t.put("svc", r.savedVersion);
             List supportList = r.supportList;
             if (!supportList.isEmpty()) {
                  JSONArray sa = new JSONArray();
                  for (TaggedEntry l : (List<TaggedEntry>) supportList) {
                      sa.put(new JSONObject().put("k", l.kind.key).put("l", l.label).put("v", l.value));
                  }
                  t.put("sup", sa);
             }
             List contacts = r.contacts;
             if (!contacts.isEmpty()) {
                  JSONArray ca = new JSONArray();
                  for (ConditionItem c : (List<ConditionItem>) contacts) {
                      ca.put(new JSONObject().put("k", c.kind.key).put("l", c.label).put("v", c.value));
                  }
                  t.put("con", ca);
             }
             arr.put(t);
        }
        return arr;
    }

    /**
     * Installs a built icon pack through the package installer. Its status broadcasts go to
     * PackInstallReceiver with the pack's package name; the build folder is deleted whether the
     * session was committed or not, and a failed session is abandoned.
     */
    public static void installPackage(Context context, File apk, String packageName) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // Full-install mode replaces the whole package with the single APK written below.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Ties the session to the expected package name.
        params.setAppPackageName(packageName);
        int sessionId = installer.createSession(params);
        try {
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                // The declared length is the file size; fsync is called before the stream closes,
                // so the bytes are stored before commit.
                try (OutputStream out = session.openWrite("base.apk", 0, apk.length());
                     FileInputStream in = new FileInputStream(apk)) {
                    ByteStreamsKt.copyTo(in, out, 8192);
                    session.fsync(out);
                }
                // The status broadcast carries the pack name so the receiver can tell which pack
                // the result belongs to.
                Intent status = new Intent(context, PackInstallReceiver.class)
                        .putExtra("moe.dratenix.hometint.extra.PACK", packageName);
                // Using sessionId as the request code gives each session its own PendingIntent;
                // the intent is mutable so the installer can add its status extras.
                session.commit(PendingIntent.getBroadcast(context, sessionId, status,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
        } catch (Throwable t) {
            // Any failure, including one in commit, abandons the session; errors while abandoning
            // are swallowed so the original error is the one rethrown.
            try {
                installer.abandonSession(sessionId);
            } catch (Throwable ignored) {
            }
            throw t;
        } finally {
            // Runs on success and failure alike and deletes the APK's whole parent folder, so the
            // APK must sit in a folder of its own.
            File folder = apk.getParentFile();
            if (folder != null) {
                FilesKt.deleteRecursively(folder);
            }
        }
    }

    /** Tells the screens that show packs to read them again (revision goes up on the main thread). */
    public static void notifyPacksChanged() {
        // Posts the same kind of task that saveRecords posts after writing.
        mainHandler.post(new BackgroundTask2((byte) 3));
    }

    public static void scheduleCleanup() {
        // Removing before posting means repeated calls within 10 seconds push the run back, so
        // flushTask runs once, 10 seconds after the last call.
        mainHandler.removeCallbacks(flushTask);
        mainHandler.postDelayed(flushTask, 10000L);
    }

    // 已安装、但还没有记录的本应用主题包
    public final ArrayList findThemePacks(Context context) {
        // Recorded pack names from the "packs" list; pending records do not count as known.
        Iterable packs = getPacks(context);
        HashSet known = new HashSet<>();
        for (PackRecord record : (Iterable<PackRecord>) packs) {
            known.add(record.packageName);
        }
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("org.adw.launcher.THEMES");
        // Of the activities answering the themes intent action, only those whose class is one of
        // the two pack activity names are kept; signatures are not checked here.
        List resolved = pm.queryIntentActivities(intent, 0);
        ArrayList ours = new ArrayList<>();
        for (Object o : resolved) {
            ResolveInfo info = (ResolveInfo) o;
            if (!Intrinsics.areEqual(info.activityInfo.name, "moe.dratenix.hometint.iconpack.PackActivity")
                    && !Intrinsics.areEqual(info.activityInfo.name, "moe.dratenix.hometint.iconpack.PackDialogActivity")) {
                continue;
            }
            ours.add(info);
        }
        ArrayList packageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ours, 10));
        for (Object o : ours) {
            packageNames.add(((ResolveInfo) o).activityInfo.packageName);
        }
        // A pack exposing both activities would appear twice, so names are deduplicated before
        // removing the recorded ones.
        Iterable distinct = CollectionsKt.distinct(packageNames);
        ArrayList unknown = new ArrayList<>();
        for (Object o : distinct) {
            if (!known.contains((String) o)) {
                unknown.add(o);
            }
        }
        return unknown;
    }

    public final void installPendingPacks(Context context) throws InterruptedException {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }

        // The whole run is limited to 480 seconds of uptime; an install in progress at the
        // deadline still gets its final 3-second pause.
        long deadline = SystemClock.uptimeMillis() + 480000L;
        HashSet installed = new HashSet();

        while (SystemClock.uptimeMillis() < deadline) {
            PackRecord pending = findPackToInstall(context);
            if (pending == null) {
                break;
            }
            // findPackToInstall returns the same pack again while its stamp still differs, so a
            // second visit to a package ends the loop instead of rebuilding it again.
            if (installed.contains(pending.packageName)) {
                pending = null;
            }
            if (pending == null) {
                break;
            }
            installed.add(pending.packageName);
            // Example: lastPostTime 100000 and now 120000 gives 11000 ms of sleep; a zero stamp
            // skips the wait.
            long postWait = lastPostTime + 31000L - SystemClock.uptimeMillis();
            if (lastPostTime > 0L && postWait > 0L) {
                Thread.sleep(postWait);
            }
            // The latch goes to the StartupTask posted on the main looper and is awaited here, so
            // this method must run off the main thread: awaiting on the main looper would stop the
            // posted task from running.
            final CountDownLatch startLatch = new CountDownLatch(1);
            mainHandler.post(new StartupTask(context, pending, startLatch, (byte) 2));
            startLatch.await();
            // Polls every 500 ms until no tint pack name is reported or the deadline passes, then
            // pauses 3 seconds before looking for the next pack.
            while (HomeTintPackManager.getTintPackName() != null && SystemClock.uptimeMillis() < deadline) {
                Thread.sleep(500L);
            }
            Thread.sleep(3000L);
        }
    }

    public final synchronized boolean removePack(Context context, String removedName) {
        // Null-check idiom: a null context throws before the try, so it is not caught and logged.
        context.getClass();
        try {
            PackRecord removed = null;
            // Moves a pending record into the packs list: an existing entry with the same name is
            // replaced in place, otherwise the record is appended.
            for (Object o : INSTANCE.getPendingPacks(context)) {
                if (Intrinsics.areEqual(((PackRecord) o).packageName, removedName)) {
                    removed = (PackRecord) o;
                    break;
                }
            }
            // No pending record for the name changes nothing and still returns true; false means
            // only that reading or saving failed.
            if (removed != null) {
                List packs = INSTANCE.getPacks(context);
                boolean match = false;
                for (Object o : packs) {
                    if (Intrinsics.areEqual(((PackRecord) o).packageName, removedName)) {
                        match = true;
                        break;
                    }
                }
                ArrayList next;
                if (match) {
                    next = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packs, 10));
                    for (PackRecord p : (List<PackRecord>) packs) {
                        next.add(Intrinsics.areEqual(p.packageName, removedName) ? removed : p);
                    }
                } else {
                    next = (ArrayList) CollectionsKt.plus(packs, removed);
                }

                // The moved record is then dropped from the pending list, and both lists are
                // written in one save.
                ArrayList pending = new ArrayList<>();
                for (Object o : INSTANCE.getPendingPacks(context)) {
                    if (!Intrinsics.areEqual(((PackRecord) o).packageName, removedName)) pending.add(o);
                }
                INSTANCE.saveRecords(context, next, pending);
            }
            return true;
        } catch (Throwable recordsError) {
            Log.w("HomeTint", "icon pack records not saved", recordsError);
            return false;
        }
    }

    public final synchronized boolean removePackRecords(Context context, String packageName) {
        context.getClass();
        packageName.getClass();
        try {
            // Only the pending entry for the name is removed; the packs list is written back
            // unchanged.
            List packs = INSTANCE.getPacks(context);
            ArrayList pending = new ArrayList<>();
            for (Object o : INSTANCE.getPendingPacks(context)) {
                if (!Intrinsics.areEqual(((PackRecord) o).packageName, packageName)) pending.add(o);
            }
            INSTANCE.saveRecords(context, packs, pending);
            return true;
        } catch (Throwable recordsError) {
            Log.w("HomeTint", "icon pack records not saved", recordsError);
            return false;
        }
    }

    public final PackRecord findPackToInstall(Context context) {
        try {
            // Returns the first eligible record in list order; later packs wait for later calls.
            for (Object o : getPacks(context)) {
                PackRecord packRecord = (PackRecord) o;
                if (!packRecord.autoUpdate) continue;
                Object deferred = HomeTintPackManager.pendingPacks.get(packRecord.packageName);
                // A pack with an entry in pendingPacks is skipped unless that entry is a finished
                // success or failure.
                if (deferred != null && !(deferred instanceof InstallSuccess) && !(deferred instanceof InstallFailure)) continue;
                if (packRecord.library != null) {
                    List libraries = ThemeRepository.config.libraries;
                    // A record naming a library is skipped when that library is not in the current
                    // config, including when the list is empty.
                    if (libraries != null && libraries.isEmpty()) continue;
                    boolean found = false;
                    for (Object library : libraries) {
                        if (Intrinsics.areEqual(((LibraryRef) library).libraryId, packRecord.library)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) continue;
                }
                InstalledInfo installed = readPackInfo(context, packRecord.packageName);
                // Only packs that are installed and signed by a trusted certificate are
                // considered.
                if (installed == null || !installed.ours) continue;
                // 只更新由本应用安装的包
                boolean installedByUs;
                try {
                    // The installing package must be this app; a lookup failure counts as not
                    // installed by it.
                    installedByUs = Intrinsics.areEqual(context.getPackageManager().getInstallSourceInfo(packRecord.packageName)
                            .getInstallingPackageName(), context.getPackageName());
                } catch (Throwable installerError) {
                    installedByUs = false;
                }
                // A pack is chosen only when its stored stamp differs from the current stamp for
                // its style and library.
                if (installedByUs && !computeStateHash(context, packRecord.style, packRecord.library).equals(packRecord.stamp)) {
                    // The new version code exceeds both the recorded and the installed code:
                    // record 4 and installed 6 give 7.
                    long nextVersion = Math.max(packRecord.versionCode, installed.versionCode) + 1L;
                    return PackRecord.copy(packRecord, null, nextVersion, null, false, 0, null, 0L, false, null, null, null, false, false, false, false, null, null, null, null, null, 0, 0L, null, 33554427);
                }
            }
        } catch (Throwable packsRead) {
            // 读不到记录就当没有要更新的包
        }
        return null;
    }

    public final synchronized void bumpVersion(Context context, String packageName, long version) {
        context.getClass();
        packageName.getClass();
        try {
            // Applies raiseMinVersion to both lists and saves them together; a failure is logged,
            // not thrown.
            saveRecords(context, raiseMinVersion(packageName, version, getPacks(context)), raiseMinVersion(packageName, version, getPendingPacks(context)));
        } catch (Throwable recordsError) {
            Log.w("HomeTint", "icon pack records not saved", recordsError);
        }
    }

    public final synchronized List getPendingPacks(Context context) {
        context.getClass();
        // Records read outside this lock, as readPacks does for callers that use it directly, can
        // race a concurrent save.
        return readPacks(context, "pending");
    }

    public final synchronized List getPacks(Context context) {
        context.getClass();
        return readPacks(context, "packs");
    }

    public final void refreshPacks(Context context) throws InterruptedException {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }

        List packs = this.getPacks(context);
        // Nothing runs when there are no packs or none has autoUpdate on.
        if (!packs.isEmpty()) {
            boolean anyAuto = false;
            for (Object o : packs) {
                if (((PackRecord) o).autoUpdate) {
                    anyAuto = true;
                    break;
                }
            }
            if (!anyAuto) {
                return;
            }

            SharedPreferences prefs = context.getSharedPreferences("icon_packs", 0);
            ContentResolver resolver = context.getContentResolver();
            int lastSeq = -1;
            // The stored sequence is used only when it was saved during the current boot; an
            // unknown boot count (-1) or a different one gives lastSeq -1.
            int boot = Settings.Global.getInt(resolver, "boot_count", -1);
            int savedSeq = prefs.getInt("changed_seq", -1);
            int lastBoot = prefs.getInt("changed_boot", Integer.MIN_VALUE);
            // 序号只在同一次开机内有效
            if (boot >= 0 && lastBoot == boot) {
                lastSeq = savedSeq;
            }

            // With lastSeq -1 the query starts at 0. Example: saved sequence 12 in this boot with
            // no changes since then returns null, and the method stops.
            ChangedPackages changed = context.getPackageManager().getChangedPackages(Math.max(lastSeq, 0));
            // A null result with no usable saved sequence still goes on, so the first run after a
            // reboot always checks for packs to install.
            if (changed == null && lastSeq >= 0) {
                return;
            }
            // The sequence captured above predates these installs, so the packages installed here
            // show up as changes on the next call, whose stamp check then finds nothing left to
            // do.
            this.installPendingPacks(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("changed_seq", changed != null ? changed.getSequenceNumber() : 0);
            editor.putInt("changed_boot", boot);
            editor.apply();
        }
    }

    public final synchronized void saveRecords(Context context, List packs, ArrayList pending) throws IOException, JSONException {
        // Refuses to write while the current file is unreadable, so a damaged file is not replaced
        // by lists read as empty.
        if (readRecordsJson(context) == null) {
            throw new IOException("icon pack records can't be read");
        }
        File recordsFile = new File(context.getFilesDir(), "icon_packs.json");
        String json = new JSONObject().put("packs", toJson(packs)).put("pending", toJson(pending)).toString();
        // Both lists are written together, and the file is written before any support file is
        // removed, so a write failure leaves the support files in place.
        FileBytesKt.writeWithBackup(recordsFile, json.getBytes(Charsets.UTF_8));
        ArrayList all = (ArrayList) CollectionsKt.plus(packs, pending);
        ArrayList links = new ArrayList<>();
        for (Object o : all) {
            CollectionsKt.addAll(links, (Iterable) ((PackRecord) o).supportList);
        }
        // Values of CODE-kind support links across packs and pending records are the files still
        // in use; deleteUnusedFiles receives that set.
        ArrayList codes = new ArrayList<>();
        for (Object o : links) {
            if (((TaggedEntry) o).kind == EntryKind.CODE) {
                codes.add(o);
            }
        }
        HashSet values = new HashSet<>();
        for (Object o : codes) {
            values.add(((TaggedEntry) o).value);
        }
        PackSupport.deleteUnusedFiles(context, values);
        mainHandler.post(new BackgroundTask2((byte) 3));
    }

    public final synchronized void replacePending(Context context, PackRecord record) throws IOException, JSONException {
        List packs = this.getPacks(context);
        ArrayList restPendingPacks = new ArrayList<>();
        for (Object o : this.getPendingPacks(context)) {
            // Any pending record with the same package name is dropped and the new one appended,
            // so this path leaves at most one pending record per package.
            if (!Intrinsics.areEqual(((PackRecord) o).packageName, record.packageName)) {
                restPendingPacks.add(o);
            }
        }
        this.saveRecords(context, packs, (ArrayList) CollectionsKt.plus(restPendingPacks, record));
    }

    public final synchronized long getLatestVersion(Context context, String packageName) {
        // Highest savedVersion across both lists, or 0 when no record names the package: packs at
        // 3 and pending at 5 give 5.
        ArrayList all = (ArrayList) CollectionsKt.plus(this.getPacks(context), this.getPendingPacks(context));
        ArrayList matching = new ArrayList<>();
        for (Object o : all) {
            if (Intrinsics.areEqual(((PackRecord) o).packageName, packageName)) {
                matching.add(o);
            }
        }
        Long latest = null;
        for (Object o : matching) {
            long savedVersion = ((PackRecord) o).savedVersion;
            if (latest == null || latest.longValue() < savedVersion) {
                latest = Long.valueOf(savedVersion);
            }
        }
        return latest != null ? latest.longValue() : 0L;
    }

    public final Uri exportPackUri(Context context, String packageName) throws PackageManager.NameNotFoundException, IOException {
        PackageManager pm = context.getPackageManager();
        // An uninstalled package makes getPackageInfo throw NameNotFoundException.
        PackageInfo info = pm.getPackageInfo(packageName, 0);
        ApplicationInfo applicationInfo = info.applicationInfo;
        if (applicationInfo != null) {
            // The share folder is cleared on every call, so only the latest export exists and
            // earlier shared files are deleted.
            File directory = new File(context.getCacheDir(), "shared/packs");
            FilesKt.deleteRecursively(directory);
            directory.mkdirs();
            PackRecord record = null;
            for (Object o : this.getPacks(context)) {
                if (Intrinsics.areEqual(((PackRecord) o).packageName, packageName)) {
                    record = (PackRecord) o;
                    break;
                }
            }
            String name;
            // The recorded app name is preferred; the installed label is used when there is no
            // record.
            if (record == null || (name = record.appName) == null) {
                name = applicationInfo.loadLabel(pm).toString();
            }
            String versionName = info.versionName;
            // The version part is the version name, or the long version code as text when the name
            // is null.
            File file = new File(directory,
                    buildApkName(name, versionName == null ? String.valueOf(info.getLongVersionCode()) : versionName));
            FilesKt.copyTo(new File(applicationInfo.sourceDir), file, true, 8192);
            try {
                // The copied file is verified against the package name; on failure the whole share
                // folder is removed before rethrowing.
                IconPackVerifier.verifyApk(context, file, packageName);
            } catch (Throwable verifyError) {
                FilesKt.deleteRecursively(directory);
                throw verifyError;
            }
            // The authority is this app's package name plus ".files", which has to match the
            // FileProvider the app declares.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        }
        CoroutineErrors.fail("no application info");
        return null;
    }

    /**
     * Rethrows any Throwable without declaring it; the cast to T is erased, so checked exceptions
     * pass through unchanged, and the return type lets callers write "throw sneakyThrow(x)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
