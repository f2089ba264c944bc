/*
 * Finds, downloads, checks and installs newer releases of the running app from a GitHub
 * repository, and holds the Compose snapshot state the screens observe. openConnection turns
 * redirects off, so fetchBytes and downloadUpdate follow each redirect themselves. They check
 * every hop against a fixed https host set with isAllowedUrl and stop after four requests.
 * parseReleases turns the releases API JSON into Release values that meet strict URL, name and
 * size rules, and pickLatest picks the newest one above the hard-coded 1.0.4. fetchChangelog and
 * parseChangelog pull the changelog sections between 1.0.4 and that release. downloadUpdate writes
 * the APK into a fresh cache folder and returns it only when its size, package, version code and
 * signers check out; installApk then streams it into an installer session and deletes that folder.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.collections.SetsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import moe.dratenix.hometint.app.AppUpdateReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateManager {
    /**
     * Holds the Release last found, or null; saveFoundRelease writes it on the main thread after
     * persisting it. Each of these fields is a snapshot state with structural equality, so setting
     * a value equal to the current one is not seen as a change.
     */
    public static final MutableState checkingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState firstRunState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState downloadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState progressState = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState foundReleaseState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Set to true by checkForUpdates before it starts the check thread, and never reset in this
     * class, so later calls in the same process do nothing.
     */
    public static final MutableState checkStartedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    // The running download's progress (a Float from 0 to 1; null when none runs), which the update
    // section shows. downloadingState is the test-builds choice.
    public static final MutableState downloadProgress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState installState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState loadingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    // Whether the update's outcome was acknowledged: DefaultValueProvider kind 13 sets it on the main
    // thread, after the posts of kinds 10 to 12 (nothing posts kind 13 yet, nor reads the flag).
    public static final MutableState acknowledged = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Volatile, so a value written on one thread is seen by others without locking.
     */
    public static volatile Pair updateListener;

    /**
     * isAllowedUrl lowercases the host before looking it up, so entries in these sets must stay
     * lowercase. apiHosts also decides in openConnection which requests get the JSON Accept
     * header. downloadHosts must include every host a release download redirects through.
     */
    public static final Set apiHosts = SetsKt.setOf("api.github.com");
    public static final Set changelogHosts = SetsKt.setOf("hometint.example");
    public static final Set downloadHosts = SetsKt.setOf(new String[]{
            "github.com", "objects.githubusercontent.com", "release-assets.githubusercontent.com"});

    /**
     * Accepts tags such as "v1.2.3" or "1.0.4-beta.1": an optional v or V, one to four
     * dot-separated numbers of up to nine digits each, then an optional hyphen suffix of up to 20
     * letters, digits or dots.
     */
    public static final TempFilePattern versionPattern = new TempFilePattern("[vV]?\\d{1,9}(\\.\\d{1,9}){0,3}(-[0-9A-Za-z.]{1,20})?");
    /**
     * Changelog languages on offer; normalizeLocale maps any language outside this set to "en".
     */
    public static final Set supportedLocales = SetsKt.setOf(new String[]{
            "en", "zh-Hans", "zh-Hant", "ja", "ko", "de", "es", "fr", "pt-BR", "ru", "tr", "ar", "vi", "id"});
    /**
     * Matches a markdown link such as "[notes](page.md)" and captures its visible text in group 1.
     * The target may be empty, but the text needs at least one character.
     */
    public static final TempFilePattern markdownLinkPattern = new TempFilePattern("\\[([^\\]]+)]\\([^)]*\\)");

    public static boolean isAllowedUrl(URL url, Set allowedHosts) {
        if (Intrinsics.areEqual(url.getProtocol(), "https")) {
            String host = url.getHost();
            host.getClass();
            String lowerCase = host.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (allowedHosts.contains(lowerCase) && url.getUserInfo() == null && (url.getPort() == -1 || url.getPort() == 443) && url.getRef() == null)
                return true;
        }
        return false;
    }

    /**
     * Builds the asset name a release must carry: a fixed prefix that already ends in v, then the
     * version, then ".apk". parseReleases passes the version with its leading v removed, so tag
     * "v1.2.0" yields a name ending "v1.2.0.apk".
     */
    public static String apkFileName(String str) {
        return StringFormat.concatThree("HomeTint-v", str, ".apk");
    }

    /**
     * Maps a device locale to one entry of supportedLocales, falling back to "en". The hashCode
     * switch with equals checks acts as a string switch that rewrites three languages before the
     * set lookup. Any other language is looked up unchanged, so "fr" stays "fr" and "nl" becomes
     * "en". The region is ignored except for Chinese.
     */
    public static String normalizeLocale(Locale locale) {
        locale.getClass();
        String str;
        String language = locale.getLanguage();
        if (language != null) {
            switch (language.hashCode()) {
                case 3365:
                    // Older Java versions report Indonesian with the legacy code "in", so both
                    // spellings end up as "id".
                    if (language.equals("in")) {
                        language = "id";
                        break;
                    }
                    break;
                case 3588:
                    // Every Portuguese locale becomes "pt-BR" whatever its country, so pt_PT gets
                    // the same changelog.
                    if (language.equals("pt")) {
                        language = "pt-BR";
                        break;
                    }
                    break;
                case 3886:
                    if (language.equals("zh")) {
                        if (Intrinsics.areEqual(locale.getScript(), "Hant")) {
                            language = "zh-Hant";
                            break;
                        } else {
                            String script = locale.getScript();
                            script.getClass();
                            // With no script, the country decides: zh_TW, zh_HK and zh_MO give
                            // "zh-Hant", while zh_CN or plain zh give "zh-Hans". A script other
                            // than Hant, for example Hans with country TW, gives "zh-Hans".
                            str = script.length() == 0 ? SetsKt.setOf(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry()) ? "zh-Hant" : "zh-Hans" : "zh-Hans";
                            language = str;
                        }
                        break;
                    }
                    break;
            }
        }
        if (supportedLocales.contains(language)) {
            language.getClass();
            return language;
        }
        return "en";
    }

    /**
     * Turns a markdown changelog into ChangelogEntry items, one per kept "## " section in file
     * order, each holding its paragraphs as plain strings. section holds the version of the open
     * section, or null while lines are being skipped. paragraphs collects the section's finished
     * paragraphs, and sb builds the current one. All three are shared with flushSection and
     * flushParagraph, which empty them. The result is an empty list when no section qualifies.
     */
    public static ArrayList parseChangelog(String changelog, String currentVersion) {
        ArrayList<ChangelogEntry> changelogEntries = new ArrayList();
        Ref.ObjectRef section = new Ref.ObjectRef();
        ArrayList paragraphs = new ArrayList();
        StringBuilder sb = new StringBuilder();
        Iterator lineIterator = StringsKt.lineSequence(changelog).iterator();
        while (lineIterator.hasNext()) {
            // Trailing whitespace is cut before the prefix tests, so lines of spaces count as
            // blank. Leading spaces are kept, so an indented "- item" is read as a continuation
            // line and an indented "## " is not a heading.
            String line = StringsKt.trimEnd((String) lineIterator.next()).toString();
            boolean startsWith = StringsKt.startsWith(line, "## ", false);
            String str = null;
            if (startsWith) {
                // The previous section is flushed before section.element is overwritten, because
                // flushSection reads from section the version it files the paragraphs under.
                flushSection(section, paragraphs, currentVersion, changelogEntries, sb);
                String heading = StringsKt.trim(StringsKt.removePrefix(line, "## ")).toString();
                // The version is the heading's first word: "## 1.1.0 notes" gives "1.1.0", and "##
                // 1.1.0" gives all of it. If that word is not a version, section becomes null and
                // lines are skipped until the next "## ".
                String headingVersion = StringsKt.substringBefore(heading, ' ', heading);
                // only headings that parse as a version open a section
                if (VersionUtil.compareVersions(headingVersion, headingVersion) != null)
                    str = headingVersion;
                section.element = str;
            } else {
                // A top-level "# " heading closes the current section, and nothing after it is
                // kept until the next "## " heading.
                if (!StringsKt.startsWith(line, "# ", false)) {
                    // Deeper headings such as "### Fixes", or "##" without a space, end the
                    // paragraph but leave the section open; the heading text itself is dropped.
                    if (StringsKt.startsWith(line, "#", false)) {
                        flushParagraph(sb, paragraphs);
                    } else {
                        Object obj = section.element;
                        // Lines before the first versioned heading, or after a "# " heading, are
                        // ignored here.
                        if (obj != null) {
                            if (StringsKt.isBlank(line)) {
                                flushParagraph(sb, paragraphs);
                            } else if (StringsKt.startsWith(line, "- ", false) || StringsKt.startsWith(line, "* ", false)) {
                                flushParagraph(sb, paragraphs);
                                sb.append(StringsKt.trim(StringsKt.drop(line, 2)).toString());
                            } else {
                                String line2 = StringsKt.trim(line).toString();
                                // continuation lines are joined with a space, except between CJK characters
                                if (sb.length() > 0 && !isCjkChar(StringsKt.last(sb))) {
                                    line2.getClass();
                                    if (line2.length() == 0) {
                                        CoroutineErrors.noSuchElement("Char sequence is empty.");
                                        return null;
                                    }
                                    if (!isCjkChar(line2.charAt(0)))
                                        sb.append(' ');
                                }
                                sb.append(line2);
                            }
                        }
                    }
                } else {
                    flushSection(section, paragraphs, currentVersion, changelogEntries, sb);
                    section.element = null;
                }
            }
        }
        // Flushes the last section, which has no following heading to close it.
        flushSection(section, paragraphs, currentVersion, changelogEntries, sb);
        return changelogEntries;
    }

    // Adds the collected paragraph as plain text: markdown links and emphasis markers are stripped.
    public static final void flushParagraph(StringBuilder sb, ArrayList arrayList) {
        // A blank or empty builder adds nothing, but it is still cleared below, so the next
        // paragraph starts empty.
        if (!StringsKt.isBlank(sb)) {
            String obj = StringsKt.trim(sb.toString()).toString();
            obj.getClass();
            ValueMapper2 linkText = new ValueMapper2((byte) 29);
            // Links are replaced first; then every "**", "__" and "`" is removed anywhere in the
            // text, while a single "*" or "_" stays. For example "Fix **crash** and `x`" becomes
            // "Fix crash and x".
            arrayList.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(markdownLinkPattern.replaceAll(linkText, obj), "**", "", false), "__", "", false), "`", "", false));
        }
        sb.setLength(0);
    }

    /**
     * Files the open section's paragraphs as one ChangelogEntry and empties paragraphs for the
     * next section, whether or not they were kept. Sections with no paragraphs are dropped.
     */
    public static final void flushSection(Ref.ObjectRef changelogSection, ArrayList arrayList, String currentVersion, ArrayList arrayList2, StringBuilder sb) {
        // Any paragraph still in sb belongs to this section, so it is flushed before the check.
        flushParagraph(sb, arrayList);
        String str = (String) changelogSection.element;
        if (str != null && !arrayList.isEmpty()) {
            // keep sections newer than this build and not newer than the release being shown
            Integer cmp = VersionUtil.compareVersions(str, "1.0.4");
            // A version compareVersions cannot read counts as -1 here and as 1 below, so it fails
            // both tests; an unreadable currentVersion likewise drops every section. With 1.0.4
            // and a release of 1.2.0, sections 1.1.0 and 1.2.0 are kept, while 1.0.4 and 1.3.0 are
            // not.
            if ((cmp != null ? cmp.intValue() : -1) > 0) {
                Integer cmpCurrent = VersionUtil.compareVersions(str, currentVersion);
                // toList copies the paragraphs, which is needed because the same list is cleared
                // below and reused for the next section.
                if ((cmpCurrent != null ? cmpCurrent.intValue() : 1) <= 0)
                    arrayList2.add(new ChangelogEntry(str, CollectionsKt.toList(arrayList)));
            }
        }
        arrayList.clear();
    }

    /**
     * Starts the update check at most once per process: the repository URL must parse and
     * checkStartedState must still be false. The flag is set before the thread starts, so a call
     * made after this one returns sees it.
     */
    public static void checkForUpdates(Context context) {
        if (ContributorsRepository.parseRepoUrl("https://github.com/example-dev/HomeTint") != null && !((Boolean) checkStartedState.getValue()).booleanValue()) {
            checkStartedState.setValue(Boolean.TRUE);
            // The application context is passed so the thread does not keep a short-lived context
            // such as an Activity alive.
            new Thread(new UpdateCheckTask(context.getApplicationContext(), (byte) 0), "HomeTintUpdateCheck").start();
        }
    }

    /**
     * True for U+3000 to U+9FFF, U+F900 to U+FAFF and U+FF00 to U+FFEF, which cover CJK
     * punctuation, kana, unified ideographs and fullwidth forms. '中' (U+4E2D) and '，' (U+FF0C) are
     * true; 'a' and Hangul syllables from U+AC00 are false.
     */
    public static boolean isCjkChar(char c) {
        return (0x3000 <= c && c < 0xa000) || (0xf900 <= c && c < 0xfb00) || (0xff00 <= c && c < 0xfff0);
    }

    /**
     * Downloads release.apk to cacheDir/update/update.apk and returns the file only after checking
     * its size, package name, version code and signers against the installed app. Otherwise it
     * throws IOException, or UpdateException when the APK reads fine but is not an update of this
     * app. valueMapper2 receives progress fractions from 0 to 1. The method does blocking network
     * I/O, so it must not run on the main thread.
     */
    public static File downloadUpdate(Context context, Release release, ValueMapper2 valueMapper2) throws IOException {
        context.getClass();
        long expectedSize = release.size;
        // The folder is wiped and recreated first so no file from an earlier attempt remains;
        // installApk later deletes this same folder.
        File file = new File(context.getCacheDir(), "update");
        FilesKt.deleteRecursively(file);
        file.mkdirs();
        File apkFile = new File(file, "update.apk");
        URL url = new URL(release.apk);
        // At most four requests are made: the first plus three redirects. Each hop is checked
        // against downloadHosts before connecting, because openConnection turns automatic
        // redirects off. A fourth redirect ends in "too many redirects".
        for (int i = 0; i < 4; i++) {
            if (!isAllowedUrl(url, downloadHosts)) {
                String message = HashCombiner.concat("address not allowed: ", url.getHost());
                throw new IOException(message);
            }
            HttpURLConnection httpURLConnection = openConnection(url);
            try {
                int responseCode = httpURLConnection.getResponseCode();
                if (300 <= responseCode && responseCode < 400) {
                    String headerField = httpURLConnection.getHeaderField("Location");
                    if (headerField == null) {
                        throw new IOException("redirect without a location");
                    }
                    // Location may be relative; it is resolved against the current URL, so "/a/b"
                    // returned by github.com stays on github.com.
                    url = new URL(url, headerField);
                } else if (responseCode == 200) {
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         FileOutputStream fileOutputStream = new FileOutputStream(apkFile)) {
                        inputStream.getClass();
                        byte[] buffer = new byte[65536];
                        long total = 0;
                        int lastPercent = -1;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            total += (long) read;
                            // The check runs before the write, so the file never grows past the
                            // size the release states. That size comes from the release, and
                            // parseReleases keeps only sizes of at least one byte, which the
                            // division below relies on.
                            if (total > expectedSize) {
                                throw new IOException("larger than the release says");
                            }
                            fileOutputStream.write(buffer, 0, read);
                            // Example: with expectedSize 200000, after 65536 bytes the percent is
                            // 6553600 / 200000 = 32, reported as 0.32. The callback fires only
                            // when the whole percent changes, so at most 101 times.
                            int percent = (int) ((100 * total) / expectedSize);
                            if (percent != lastPercent) {
                                valueMapper2.invoke(((float) percent) / 100);
                                lastPercent = percent;
                            }
                        }
                    }
                    // The connection is released once the file is closed; the finally block
                    // disconnects it again.
                    httpURLConnection.disconnect();
                    // A shorter body, such as a stream that ended early, fails here with both
                    // sizes in the message.
                    if (apkFile.length() == expectedSize) {
                        PackageManager packageManager = context.getPackageManager();
                        packageManager.getClass();
                        PackageInfo packageArchiveInfo;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Reads the package name, version code and signing info from the
                            // downloaded file without installing it. On API 33 and later the flags
                            // go through the long-flags overload via PackageFlags.
                            packageArchiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), PackageFlags.signingInfoFlags());
                        } else {
                            packageArchiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), 134217728);
                        }
                        if (packageArchiveInfo != null) {
                            Object failure;
                            // If the installed app's own info cannot be read, including when the
                            // package is missing, packageInfo2 becomes null and the APK is
                            // rejected below.
                            try {
                                PackageInfo packageInfo;
                                String packageName = context.getPackageName();
                                packageName.getClass();
                                if (Build.VERSION.SDK_INT >= 33) {
                                    packageInfo = packageManager.getPackageInfo(packageName, PackageFlags.signingInfoFlags());
                                    packageInfo.getClass();
                                } else {
                                    packageInfo = packageManager.getPackageInfo(packageName, 134217728);
                                }
                                failure = packageInfo;
                            } catch (Throwable th) {
                                failure = new Result.Failure(th);
                            }
                            if (failure instanceof Result.Failure) {
                                failure = null;
                            }
                            PackageInfo packageInfo2 = (PackageInfo) failure;
                            // Accepts only an APK with this app's package name and a strictly
                            // higher long version code, so the same or an older build is refused.
                            if (packageInfo2 != null && Intrinsics.areEqual(packageArchiveInfo.packageName, context.getPackageName())) {
                                long longVersionCode = packageArchiveInfo.getLongVersionCode();
                                if (longVersionCode > packageInfo2.getLongVersionCode()) {
                                    SigningInfo signingInfo = packageInfo2.signingInfo;
                                    if (signingInfo != null) {
                                        Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                                        if (apkContentsSigners != null) {
                                            // Signatures are turned into byte lists because a List
                                            // compares by content while an array compares by
                                            // identity; the sets can then use equals and contains.
                                            ArrayList arrayList = new ArrayList(apkContentsSigners.length);
                                            for (Signature signature : apkContentsSigners) {
                                                byte[] byteArray = signature.toByteArray();
                                                byteArray.getClass();
                                                arrayList.add(ArraysKt.toList(byteArray));
                                            }
                                            Set currentSigners = CollectionsKt.toSet(arrayList);
                                            SigningInfo signingInfo2 = packageArchiveInfo.signingInfo;
                                            if (signingInfo2 != null) {
                                                Set newSigners = null;
                                                // For a multi-signer APK the whole signer set must
                                                // match. For a single signer the signing certificate
                                                // history is used, so an APK whose key was rotated
                                                // from the installed key still passes.
                                                if (signingInfo2.hasMultipleSigners()) {
                                                    apkContentsSigners = signingInfo2.getApkContentsSigners();
                                                } else {
                                                    apkContentsSigners = signingInfo2.getSigningCertificateHistory();
                                                }
                                                if (apkContentsSigners != null) {
                                                    ArrayList newSignerList = new ArrayList(apkContentsSigners.length);
                                                    for (Signature signature2 : apkContentsSigners) {
                                                        byte[] byteArray2 = signature2.toByteArray();
                                                        byteArray2.getClass();
                                                        newSignerList.add(ArraysKt.toList(byteArray2));
                                                    }
                                                    newSigners = CollectionsKt.toSet(newSignerList);
                                                }
                                                if (newSigners == null) {
                                                    newSigners = SetsKt.emptySet();
                                                }
                                                // An installed app that reports no signers never
                                                // passes.
                                                if (!((Collection) currentSigners).isEmpty()) {
                                                    boolean sameSigner;
                                                    if (signingInfo2.hasMultipleSigners()) {
                                                        sameSigner = newSigners.equals(currentSigners);
                                                    } else {
                                                        // every current signer must be in the new APK's signing history
                                                        sameSigner = true;
                                                        for (Object signer : currentSigners) {
                                                            if (!newSigners.contains((List) signer)) {
                                                                sameSigner = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (sameSigner) {
                                                        return apkFile;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every failed check lands here, including missing signingInfo on either
                        // side. The file is deleted before throwing so no unverified APK stays in
                        // the cache.
                        apkFile.delete();
                        throw new UpdateException("not an update of this app");
                    }
                    throw new IOException("size " + apkFile.length() + ", expected " + expectedSize);
                } else {
                    throw new IOException("HTTP " + responseCode);
                }
            } finally {
                httpURLConnection.disconnect();
            }
        }

        throw new IOException("too many redirects");
    }

    /**
     * Fetches a small body over https with the same manual redirect rule as downloadUpdate. It
     * returns null when a hop's host is not in allowedHosts, a redirect has no Location, the
     * status is neither 3xx nor 200, the body would exceed maxBytes, or four requests pass without
     * a 200. Network errors still throw.
     */
    public static byte[] fetchBytes(URL url, int maxBytes, Set allowedHosts) throws IOException {
        byte[] result = null;
        for (int attempt = 0; attempt < 4; attempt++) {
            if (!isAllowedUrl(url, allowedHosts))
                return null;
            HttpURLConnection httpURLConnection = openConnection(url);
            try {
                int responseCode = httpURLConnection.getResponseCode();
                if (300 <= responseCode && responseCode < 400) {
                    String headerField = httpURLConnection.getHeaderField("Location");
                    if (headerField != null) {
                        url = new URL(url, headerField);
                    } else {
                        break;
                    }
                } else {
                    if (responseCode != 200)
                        break;
                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        inputStream.getClass();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[16384];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                result = byteArrayOutputStream.toByteArray();
                                break;
                            } else if (byteArrayOutputStream.size() + read > maxBytes) {
                                break;
                            } else {
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                        }
                    }
                    break;
                }
            } finally {
                httpURLConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Hands file to the platform installer in a session for this app's own package. The outcome
     * arrives later as a broadcast to AppUpdateReceiver, not through this method. The parent
     * folder of file is deleted in every case, so file must sit in a folder of its own, such as
     * the one downloadUpdate returns.
     */
    public static void installApk(Context context, File file) throws IOException {
        context.getClass();
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        packageInstaller.getClass();
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
        sessionParams.setAppPackageName(context.getPackageName());
        int createSession = packageInstaller.createSession(sessionParams);
        try {
            try (PackageInstaller.Session openSession = packageInstaller.openSession(createSession)) {
                // The session is given the exact length up front, read from the file before the
                // copy.
                try (OutputStream outputStream = openSession.openWrite("base.apk", 0, file.length())) {
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        outputStream.getClass();
                        ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    }
                    // fsync flushes the written bytes inside the session before the stream is
                    // closed and the session committed.
                    openSession.fsync(outputStream);
                }
                // Using the session id as the request code gives each session its own
                // PendingIntent instead of reusing one from an earlier session.
                openSession.commit(PendingIntent.getBroadcast(context, createSession, new Intent(context, AppUpdateReceiver.class), 167772160).getIntentSender());
            }
        } catch (Throwable th) {
            // Any failure abandons the session so it does not linger in the installer. An error
            // from abandoning is swallowed, so the original exception is the one rethrown.
            try {
                packageInstaller.abandonSession(createSession);
            } catch (Throwable ignored) {
            }
            throw th;
        } finally {
            // Runs after success as well as failure; by then the bytes are already written into
            // the session.
            File parentFile = file.getParentFile();
            if (parentFile != null)
                FilesKt.deleteRecursively(parentFile);
        }
    }

    /**
     * Persists release as JSON under "found" in the "updates" preferences, or removes that key
     * when release is null, and then publishes the same value.
     */
    public static void saveFoundRelease(Release release, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("updates", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        if (release == null) {
            edit.remove("found");
        } else {
            String jSONObject;
            try {
                // put declares JSONException; sneakyThrow rethrows it unchanged without this
                // method declaring it.
                jSONObject = new JSONObject().put("version", release.version).put("tag", release.tag).put("test", release.test).put("apk", release.apk).put("size", release.size).put("published", release.published).put("page", release.page).toString();
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            jSONObject.getClass();
            edit.putString("found", jSONObject);
        }
        // apply writes asynchronously, so this returns before the value reaches disk.
        edit.apply();
        // The screens read the found release from checkingState.
        postToMain(() -> {
            checkingState.setValue(release);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Each call makes a Handler on the main looper. The callback runs later on the main thread,
     * even when postToMain is itself called there.
     */
    public static void postToMain(Function0 callback) {
        new Handler(Looper.getMainLooper()).post(new RunnableTask(callback, (byte) 2));
    }

    /**
     * Configures a connection without sending it. Automatic redirects are off so every caller can
     * check each hop's host, connect and read timeouts are 15 seconds each, and caches are
     * bypassed.
     */
    public static HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setReadTimeout(15000);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestProperty("User-Agent", "HomeTint/1.0.4");
        // The Accept header is added only when the host string, as given in the URL, is in
        // apiHosts.
        if (apiHosts.contains(url.getHost()))
            httpURLConnection.setRequestProperty("Accept", "application/vnd.github+json");
        return httpURLConnection;
    }

    /**
     * Turns the releases API JSON into Release values in array order, skipping drafts and any
     * entry that breaks a rule below. Malformed JSON gives an empty list rather than an error.
     * repo is the path placed after github.com/ to rebuild the expected URLs.
     */
    public static List parseReleases(String json, String repo) {
        Object failure;
        try {
            failure = new JSONArray(json);
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        JSONArray jsonArray = (JSONArray) (failure instanceof Result.Failure ? null : failure);
        List releases;
        if (jsonArray == null) {
            releases = EmptyList.INSTANCE;
        } else {
            ArrayList found = new ArrayList();
            int length = jsonArray.length();
            for (int index = 0; index < length; index++) {
                // Array entries that are not objects are skipped.
                JSONObject releaseJson = jsonArray.optJSONObject(index);
                if (releaseJson != null) {
                    String tag = releaseJson.optString("tag_name");
                    // A missing tag_name reads as an empty string, which fails the pattern.
                    if (!releaseJson.optBoolean("draft")) {
                        tag.getClass();
                        if (versionPattern.matches(tag)) {
                            // One leading v or V is removed, so tag "v1.2.0" gives version
                            // "1.2.0", while the tag itself is kept for the URLs.
                            String version = StringsKt.removePrefix(StringsKt.removePrefix(tag, "v"), "V");
                            String apkName = apkFileName(version);
                            JSONArray assetsJson = releaseJson.optJSONArray("assets");
                            if (assetsJson != null) {
                                IntRange indices = RangesKt.until(0, assetsJson.length());
                                ArrayList assets = new ArrayList();
                                Iterator iterator = indices.iterator();
                                while (true) {
                                    IntIterator intIterator = (IntIterator) iterator;
                                    if (!intIterator.hasNext()) {
                                        break;
                                    }
                                    JSONObject asset = assetsJson.optJSONObject(intIterator.nextInt());
                                    if (asset != null) {
                                        assets.add(asset);
                                    }
                                }
                                // the APK asset must carry the expected name and be fully uploaded
                                JSONObject apkAsset = null;
                                for (int assetIndex = 0; assetIndex < assets.size(); assetIndex++) {
                                    JSONObject asset = (JSONObject) assets.get(assetIndex);
                                    // A missing state field counts as uploaded.
                                    if (Intrinsics.areEqual(asset.optString("name"), apkName) && Intrinsics.areEqual(asset.optString("state", "uploaded"), "uploaded")) {
                                        apkAsset = asset;
                                        break;
                                    }
                                }
                                if (apkAsset != null) {
                                    String downloadUrl = apkAsset.optString("browser_download_url");
                                    // The download URL must equal exactly the one built from repo,
                                    // tag and asset name, which also pins it to https on
                                    // github.com.
                                    if (Intrinsics.areEqual(downloadUrl, "https://github.com/" + repo + "/releases/download/" + tag + '/' + apkName)) {
                                        long optLong = apkAsset.optLong("size", -1L);
                                        // The size must be between 1 byte and 134217728 bytes (128
                                        // MiB); a missing size reads as -1 and is rejected.
                                        if (optLong > 0L && optLong <= 134217728L) {
                                            Object published;
                                            try {
                                                published = Instant.parse(releaseJson.optString("published_at")).toEpochMilli();
                                            } catch (Throwable th) {
                                                published = new Result.Failure(th);
                                            }
                                            // A missing or unparseable published_at becomes 0, so
                                            // that release loses the time tie-break in pickLatest
                                            // against one with a real date.
                                            if (published instanceof Result.Failure)
                                                published = 0L;
                                            long longValue = ((Number) published).longValue();
                                            String page = releaseJson.optString("html_url");
                                            // The release page is kept only if it is exactly the
                                            // tag's page on github.com; otherwise it is stored as
                                            // an empty string.
                                            if (!Intrinsics.areEqual(page, "https://github.com/" + repo + "/releases/tag/" + tag))
                                                page = null;
                                            if (page == null)
                                                page = "";
                                            // A release counts as a test build when it is flagged
                                            // prerelease or its version has a hyphen suffix, as in
                                            // "1.1.0-beta".
                                            found.add(new Release(version, tag, releaseJson.optBoolean("prerelease") || StringsKt.contains(version, '-', false), downloadUrl, optLong, longValue, page));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            releases = found;
        }
        return releases;
    }

    /**
     * Returns the newest release above 1.0.4, or null when the list is empty or none qualifies.
     * Test builds count only when includeTests is true, and versions compareVersions cannot read
     * are dropped.
     */
    public static Release pickLatest(List list, boolean includeTests) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Release release = (Release) obj;
            if (includeTests || !release.test) {
                Integer cmp = VersionUtil.compareVersions(release.version, "1.0.4");
                if ((cmp != null ? cmp.intValue() : -1) > 0) {
                    arrayList.add(obj);
                }
            }
        }
        // Newer version first; equal or unreadable versions go by publication time.
        kotlin.jvm.functions.Function2 comparator = (first, second) -> {
            Release a = (Release) first;
            Release b = (Release) second;
            Integer cmp = VersionUtil.compareVersions(a.version, b.version);
            // Example: two releases both "1.2.0", published at 1000 and 2000 ms, compare by time,
            // and the one at 2000 wins.
            return cmp != null && cmp.intValue() != 0 ? cmp.intValue() : Long.compare(a.published, b.published);
        };
        Iterator it = arrayList.iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            while (it.hasNext()) {
                Object next2 = it.next();
                // Only a strictly greater release replaces the current pick, so on a full tie the
                // earlier one in the list stays.
                if (((Number) comparator.invoke(next, next2)).intValue() < 0) {
                    next = next2;
                }
            }
        }
        return (Release) next;
    }

    /**
     * Downloads the changelog for lang from the fixed changelog host, capped at 512 KiB, and
     * parses it with the release's version as the upper bound. Returns null when the fetch is
     * refused, too large or throws, including when lang makes a bad URL. An empty list means no
     * section matched. Blocks on the network.
     */
    public static final List fetchChangelog(Release release, String lang) {
        Object failure;
        try {
            byte[] fetchBytes = fetchBytes(new URL("https://hometint.example/hometint/changelog/" + lang + ".md"), 524288, changelogHosts);
            failure = fetchBytes == null ? null : parseChangelog(new String(fetchBytes, Charsets.UTF_8), release.version);
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }

        return failure instanceof Result.Failure ? null : (List) failure;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast a no-op at runtime, so the checked exception is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e) to end a code path.
        throw (T) thrown;
    }
}
