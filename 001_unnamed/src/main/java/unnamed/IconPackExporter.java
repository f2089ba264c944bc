/*
 * Turns a PackRecord into a zipped source project for an icon pack. export checks the package
 * name, then has IconPackBuilder build a pack and IconPackVerifier check it; the pack's folder is
 * deleted afterwards. It then derives a version label and a sorted locale list and uses them as
 * placeholder values. copyZipEntries streams the template project from assets into the output zip,
 * filling placeholders in ".in" entries, and then appends the entries collected in the LruCache2
 * map. Every entry goes through writeZipEntry, so each one passes its path and duplicate checks
 * and gets the package-name folder prefix.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.io.CloseableKt;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class IconPackExporter {
    public static final IconPackExporter INSTANCE = new IconPackExporter();
    public static final MutableState _emptyStateFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableIntState emptyProgress = SnapshotIntStateKt.mutableIntStateOf(0);
    public static final MutableState emptyStateFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static void export(final Context context, final PackRecord appMetadata, OutputStream outputStream, ExportCallback callback) throws IOException {
        TempFilePattern tempFilePattern = IconPackValidator.packageNamePattern;
        String str = appMetadata.packageName;
        // Rejected before any build work, so an invalid name never reaches the builder or the
        // archive paths.
        if (!IconPackValidator.isValidPackageName(str)) {
            CoroutineErrors.failWith("package name: " + str);
            return;
        }
        byte b = 0;
        // Handed to the builder and read again when the zip is written: each entry of its map
        // becomes an extra archive entry placed after the template files.
        LruCache2 lruCache2 = new LruCache2(b);
        IconPackBuilder iconPackBuilder = IconPackBuilder.INSTANCE;
        File file = (File) iconPackBuilder.buildIconPack(context, appMetadata, callback, lruCache2, null).getFirst();
        // The built file only has to pass verification. finally deletes its whole parent folder
        // whether verifyApk returns or throws, and nothing later reads the file.
        try {
            IconPackVerifier.verifyApk(context, file, str);
        } finally {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                FilesKt.deleteRecursively(parentFile);
            }
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int i = applicationInfo.targetSdkVersion;
        long i2 = appMetadata.versionCode;
        String versionName = appMetadata.versionName;
        String normalizeLabel;
        // The label falls back to the decimal versionCode when versionName is null or normalizes
        // to null. For a null versionName and versionCode 42 it is "42".
        if (versionName == null || (normalizeLabel = IconPackValidator.normalizeLabel(versionName)) == null) {
            normalizeLabel = String.valueOf(i2);
        }
        // A label that a second normalizeLabel pass would change is rejected, so the value written
        // into the template equals its own normalized form.
        if (!IconPackValidator.isValidPackageName(str) || !Intrinsics.areEqual(IconPackValidator.normalizeLabel(normalizeLabel), normalizeLabel)) {
            CoroutineErrors.fail("Check failed.");
            return;
        }
        Set keySet = appMetadata.translations.keySet();
        ArrayList arrayList = new ArrayList();
        // Locales are the translation keys that appear in supportedLocales. They are converted
        // with toQualifierString; empty results are dropped, and the rest are de-duplicated and
        // sorted.
        for (Object obj2 : keySet) {
            if (IconPackManager.supportedLocales.contains((String) obj2)) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            String str2 = (String) obj;
            IconPackManager iconPackManager = IconPackManager.INSTANCE;
            arrayList2.add(IconPackManager.parseLocale(str2).toQualifierString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList2) {
            if (((String) obj3).length() > 0) {
                arrayList3.add(obj3);
            }
        }
        List locales = CollectionsKt.sorted(CollectionsKt.distinct(arrayList3));
        if (!locales.isEmpty()) {
            // Each qualifier must be two or three lowercase letters, optionally followed by "-r"
            // and two uppercase letters. "de" and "pt-rBR" pass; "en-US" fails and aborts the
            // export.
            Pattern compile = Pattern.compile("[a-z]{2,3}(-r[A-Z]{2})?");
            Iterator it = locales.iterator();
            while (it.hasNext()) {
                String str3 = (String) it.next();
                if (!compile.matcher(str3).matches()) {
                    CoroutineErrors.fail("Check failed.");
                    return;
                }
            }
        }
        // MIN_SDK is fixed at 31, and TARGET_SDK comes from the running app's own
        // targetSdkVersion. A limit of -1 means no truncation, so ["de","pt-rBR"] becomes "de,
        // pt-rBR".
        Map placeholders = MapsKt.mapOf(new Pair("@PACKAGE@", str), new Pair("@VERSION_CODE@", String.valueOf(i2)), new Pair("@VERSION_NAME@", normalizeLabel), new Pair("@MIN_SDK@", "31"), new Pair("@TARGET_SDK@", String.valueOf(i)), new Pair("@PACK_LOCALES@", CollectionsKt.joinToString(locales, ", ", "", "", -1, "...", new ExportCallback((byte) 5))));
        InputStream open = context.getAssets().open("iconpack/project.zip");
        try {
            copyZipEntries(open, lruCache2.map, placeholders, str + "/", outputStream);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the asset stream is closed with the original throwable kept as
                // primary. On success the plain close below runs instead.
                CloseableKt.closeFinally(open, th);
            }
        }
        open.close();
    }

    public static void copyZipEntries(InputStream inputStream, LinkedHashMap linkedHashMap, Map map, String str, OutputStream outputStream) throws IOException {
        HashSet hashSet = new HashSet();
        // Holds the names already written. Template and extra entries share it, so one name is
        // written at most once across both passes.
        ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
        try {
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            try {
                while (true) {
                    ZipEntry zipEntry = zipInputStream.getNextEntry();
                    if (zipEntry == null) {
                        break;
                    } else if (!zipEntry.isDirectory()) {
                        // Each file is read whole into memory; available() only sizes the first
                        // buffer, which is at least 8192 bytes.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, zipInputStream.available()));
                        ByteStreamsKt.copyTo(zipInputStream, byteArrayOutputStream, 8192);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        String entryName = zipEntry.getName();
                        // Entries without the ".in" suffix are copied byte for byte. Directory
                        // entries are skipped, so the output holds file entries only.
                        if (!StringsKt.endsWith(entryName, ".in", false)) {
                            String name = zipEntry.getName();
                            writeZipEntry(hashSet, zipOutputStream, str, name, byteArray);
                        } else {
                            String str2 = new String(byteArray, Charsets.UTF_8);
                            // Each key is replaced literally and case-sensitively, one key after
                            // another, in the map's insertion order.
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                str2 = StringsKt.replace(str2, (String) entry.getKey(), (String) entry.getValue(), false);
                            }
                            Pattern compile = Pattern.compile("@[A-Z_]+@");
                            // Any leftover @-delimited token of uppercase letters and underscores
                            // fails the export, even one that was never a placeholder. A filled
                            // "a/b.xml.in" is stored as "a/b.xml".
                            if (!compile.matcher(str2).find()) {
                                String name2 = zipEntry.getName();
                                String targetName = StringsKt.removeSuffix(name2, ".in");
                                byte[] bytes = str2.getBytes(Charsets.UTF_8);
                                writeZipEntry(hashSet, zipOutputStream, str, targetName, bytes);
                            } else {
                                throw new IllegalStateException((zipEntry.getName() + ": not filled in").toString());
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(zipInputStream, th);
                }
            }
            zipInputStream.close();
            // Extra entries come after the template, so on a name clash the template copy is the
            // one written.
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                writeZipEntry(hashSet, zipOutputStream, str, (String) entry2.getKey(), (byte[]) entry2.getValue());
            }
        } catch (Throwable th4) {
            try {
                throw th4;
            } finally {
                CloseableKt.closeFinally(zipOutputStream, th4);
            }
        }
        // Closing the zip stream finishes the archive and also closes the caller's output stream.
        zipOutputStream.close();
    }

    /**
     * Names that start with "/" or contain ".." or "\" would escape the package folder, so they go
     * to CoroutineErrors.failWith. Duplicates go to CoroutineErrors.report. Neither case writes the entry
     * here.
     */
    public static final void writeZipEntry(HashSet hashSet, ZipOutputStream zipOutputStream, String str, String str2, byte[] bArr) throws IOException {
        // Checks run on the unprefixed name and before the set insert, so a refused name such as
        // "res/../x" or "a\b" reserves no slot.
        if (StringsKt.startsWith(str2, "/", false) || StringsKt.contains(str2, "..", false) || StringsKt.contains(str2, '\\', false)) {
            CoroutineErrors.failWith("path: ".concat(str2));
        } else if (hashSet.add(str2)) {
            // Prefix plus name: "pkg/" and "res/x.xml" give "pkg/res/x.xml".
            zipOutputStream.putNextEntry(new ZipEntry(str.concat(str2)));
            zipOutputStream.write(bArr);
            zipOutputStream.closeEntry();
        } else {
            CoroutineErrors.report(str2.concat(" twice"));
        }
    }
}
