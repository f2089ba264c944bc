/*
 * Decides whether an installed package is an icon pack built from a bundled template APK and
 * nothing more. verifyPackage copies the installed APK into a cache folder and hands it to
 * verifyApk, which walks every zip entry. Entries copied from the template must match its recorded
 * size and SHA-256; the manifest, resource table and generated resource files get format checks;
 * anything else is rejected. verifyApk then has the platform parse the archive and runs
 * checkManifest, which verifyPackage runs again on the installed package info. Each rejection is a
 * VerifyException whose fatal flag picks between a fatal result and an ordinary rejected result.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated.
 */
public abstract class IconPackVerifier {
   // entry name -> (size, SHA-256) of every file in the bundled template APK
   public static volatile HashMap templateEntries;
   /**
    * Only files under res/drawable, res/drawable-nodpi or res/xml whose name starts with ht_ and
    * ends in .png or .xml may be added beyond the template. For example, res/drawable/ht_clock.png
    * passes and res/drawable-hdpi/ht_clock.png does not.
    */
   public static final TempFilePattern RESOURCE_PATH_PATTERN = new TempFilePattern("^res/(drawable|drawable-nodpi|xml)/ht_[a-z0-9_]{1,160}\\.(png|xml)$");
   public static final byte[] EMPTY_BYTES = {};
   /**
    * Each line pattern fixes the exact four-space indent, attribute order and spacing, and allows
    * only the five named XML entities inside attribute text. A line therefore passes only when
    * written in exactly this shape.
    */
   public static final TempFilePattern ITEM_LINE_PATTERN = new TempFilePattern("^    <item component=\"ComponentInfo\\{(?:[^\"<>&\\p{Cntrl}]|&(?:amp|lt|gt|quot|apos);)*\\}\" drawable=\"[A-Za-z0-9_]{1,200}\" name=\"(?:[^\"<>&\\p{Cntrl}]|&(?:amp|lt|gt|quot|apos);)*\" />$");
   public static final TempFilePattern CALENDAR_LINE_PATTERN = new TempFilePattern("^    <calendar component=\"ComponentInfo\\{(?:[^\"<>&\\p{Cntrl}]|&(?:amp|lt|gt|quot|apos);)*\\}\" prefix=\"[A-Za-z0-9_]{1,200}\" />$");
   public static final TempFilePattern ICON_LINE_PATTERN = new TempFilePattern("^    <item component=\":[A-Z][A-Z0-9_]{0,63}\" drawable=\"ht_[a-z0-9_]{1,160}\" />$");
   public static final TempFilePattern DYNAMIC_CLOCK_PATTERN = new TempFilePattern("^    <dynamic-clock drawable=\"ht_[a-z0-9_]{1,160}\" hourLayerIndex=\"(-1|[0-9]{1,2})\" minuteLayerIndex=\"(-1|[0-9]{1,2})\" secondLayerIndex=\"(-1|[0-9]{1,2})\" defaultHour=\"[0-9]{1,2}\" defaultMinute=\"[0-9]{1,2}\" defaultSecond=\"[0-9]{1,2}\" />$");
   /**
    * Further accepted body lines are an iconback tag with one to 32 img attributes numbered 1 to
    * 32, an iconmask or iconupon tag with img1, and a scale factor of one digit with up to eight
    * decimals, such as 0.85.
    */
   public static final List EXTRA_LINE_PATTERNS = CollectionsKt.listOf(new TempFilePattern[]{
         new TempFilePattern("^    <iconback( img([1-9]|[12][0-9]|3[0-2])=\"ht_[a-z0-9_]{1,160}\"){1,32} />$"),
         new TempFilePattern("^    <icon(mask|upon) img1=\"ht_[a-z0-9_]{1,160}\" />$"),
         new TempFilePattern("^    <scale factor=\"[0-9](\\.[0-9]{1,8})?\" />$")});

   /**
    * Throws VerifyException at the first violation and returns normally only when every entry and
    * the parsed manifest pass. An IOException from zip reading propagates.
    */
   public static void verifyApk(Context context, File apkFile, String packageName) throws IOException {
      HashMap templates = templateEntries;
      if (templates == null) {
         InputStream input = context.getAssets().open("iconpack/template.apk");
         try {
            templates = readTemplateEntries(input);
         } catch (Throwable throwable) {
            CloseableKt.closeFinally(input, throwable);
            throw throwable;
         }
         input.close();
         templateEntries = templates;
      }

      boolean hasCode = false;
      // The template must itself contain at least one classes*.dex entry; otherwise the later
      // check that each template dex is present in the pack would demand nothing.
      for (String key : (Set<String>) templates.keySet()) {
         if (StringsKt.startsWith(key, "classes", false) && StringsKt.endsWith(key, ".dex", false)) {
            hasCode = true;
            break;
         }
      }
      if (!hasCode) {
         throw new VerifyException("template without code", false);
      }

      Set names = new HashSet();
      ZipFile apk = new ZipFile(apkFile);
      try {
         ArrayList entries = Collections.list(apk.entries());
         // All entries are listed up front so their count can be capped at 100000 before any entry
         // is read.
         if (entries.size() > 100000) {
            throw new VerifyException("too many files", false);
         }

         for (Object element : entries) {
            ZipEntry file = (ZipEntry) element;
            String name = file.getName();
            // names collects every entry name, so a repeated name fails here. The set is used
            // again after the loop to confirm the template dex files are present.
            if (!names.add(name)) {
               throw new VerifyException(name + " twice", false);
            }

            if (name.length() == 0 || StringsKt.startsWith(name, "/", false) || StringsKt.contains(name, "\\", false) || StringsKt.contains(name, "", false)) {
               throw new VerifyException("file name " + name, false);
            }

            List parts = StringsKt.split(name, new char[]{}, false, 0);
            // Any path segment equal to . or .. rejects the name.
            if (parts.contains("..") || parts.contains(".")) {
               throw new VerifyException("file name " + name, false);
            }

            // Directory entries are not allowed at all.
            if (file.isDirectory()) {
               throw new VerifyException("folder " + name, false);
            }

            // The template is looked up for every entry, but the fixed names below are tested
            // first. A manifest, resources.arsc or generated file is therefore format-checked
            // instead of compared with the template, even if the template has an entry of that
            // name.
            Pair template = (Pair) templates.get(name);
            if (name.equals("AndroidManifest.xml")) {
               verifyBinaryEntry(apk, file, name, true);
            } else if (name.equals("resources.arsc")) {
               verifyResourceTable(apk, file);
            } else if (name.equals("assets/appfilter.xml") || name.equals("res/raw/ht_appfilter.xml")) {
               InputStream input = apk.getInputStream(file);
               byte[] bytes;
               try {
                  // Reading up to 16777217 bytes, one past the 16777216 limit in
                  // verifyResourceXml, lets an oversized file be caught without reading all of it.
                  // For example, a 20 MB file yields 16777217 bytes and is rejected as too large.
                  bytes = readBytes(input, 16777217);
               } catch (Throwable throwable) {
                  CloseableKt.closeFinally(input, throwable);
                  throw throwable;
               }
               input.close();
               verifyResourceXml(name, bytes);
            } else if (name.equals("assets/hometint-icons.json")) {
               InputStream input = apk.getInputStream(file);
               byte[] bytes;
               try {
                  // This is the same one-byte-over read as above, and verifyIconsJson checks the
                  // length.
                  bytes = readBytes(input, 16777217);
               } catch (Throwable throwable) {
                  CloseableKt.closeFinally(input, throwable);
                  throw throwable;
               }
               input.close();
               verifyIconsJson(bytes);
            } else if (template != null) {
               // files taken over from the template must be byte-identical
               Pair actual = readEntryChecksum(apk, file);
               long size = ((Number) actual.getFirst()).longValue();
               byte[] checksum = (byte[]) actual.getSecond();
               // Size and digest must both match. Unlike format failures, a mismatch is flagged
               // fatal.
               if (size != ((Number) template.getFirst()).longValue() || !MessageDigest.isEqual(checksum, (byte[]) template.getSecond())) {
                  throw new VerifyException(name + " differs from the template", true);
               }
            } else {
               // Any other entry must be a generated resource under the allowed folders, and its
               // .xml or .png ending picks which header check runs.
               if (!RESOURCE_PATH_PATTERN.matches(name)) {
                  throw new VerifyException("unexpected file " + name, false);
               }

               verifyBinaryEntry(apk, file, name, StringsKt.endsWith(name, ".xml", false));
            }
         }
      } catch (Throwable throwable) {
         CloseableKt.closeFinally(apk, throwable);
         throw throwable;
      }

      apk.close();

      // Every classes*.dex in the template must also be in the pack. Any dex in the pack must be
      // in the template too, or it fails as an unexpected file, and it takes the byte-comparison
      // branch above. So the pack's dex files are exactly the template's. A missing dex is fatal.
      for (String key : (Set<String>) templates.keySet()) {
         if (StringsKt.startsWith(key, "classes", false) && StringsKt.endsWith(key, ".dex", false) && !names.contains(key)) {
            throw new VerifyException(key.concat(" missing"), true);
         }
      }

      PackageManager packageManager = context.getPackageManager();
      PackageInfo archiveInfo;
      // On API 33 and later the flags come from PackageFlags.getAllPackageFlags(); earlier
      // releases use the int flag overload.
      if (Build.VERSION.SDK_INT >= 33) {
         archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), PackageFlags.getAllPackageFlags());
      } else {
         archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), 4127);
      }

      // A null result means the platform could not parse the archive.
      if (archiveInfo == null) {
         throw new VerifyException("the system can't read its manifest", false);
      }

      // Passing false makes the archive check forbid one more application flag than the
      // installed-package check in verifyPackage.
      checkManifest(archiveInfo, packageName, false);
   }

   /**
    * Accepts only files of at most 16777216 bytes that are valid UTF-8 and laid out line by line
    * in the generator's fixed shape; anything else throws.
    */
   public static void verifyResourceXml(String path, byte[] data) {
      if ((long) data.length > 16777216L) {
         throw new VerifyException(path.concat(" too large"), false);
      }

      Charset charset = Charsets.UTF_8;
      // Decoding replaces malformed sequences, so re-encoding reproduces the input bytes only when
      // the input was valid UTF-8.
      String text = new String(data, charset);
      if (!Arrays.equals(text.getBytes(charset), data)) {
         throw new VerifyException(path.concat(" is not UTF-8"), false);
      }

      List lines = StringsKt.split(text, new char[]{}, false, 0);
      // Requires at least four lines: the exact XML declaration, an opening resources tag, a
      // closing resources tag as the second-to-last element, and an empty last element. With
      // exactly four lines the body is empty and passes.
      boolean wellFormed = lines.size() >= 4 && Intrinsics.areEqual(lines.get(0), "<?xml version=\"1.0\" encoding=\"utf-8\"?>") && Intrinsics.areEqual(lines.get(1), "<resources>") && Intrinsics.areEqual(lines.get(lines.size() - 2), "</resources>") && ((CharSequence) CollectionsKt.last(lines)).length() <= 0;
      if (!wellFormed) {
         throw new VerifyException(path.concat(" is not HomeTint's"), false);
      }

      // every body line must match one of the line shapes HomeTint writes
      lineLoop:
      for (String line : (List<String>) lines.subList(2, lines.size() - 2)) {
         if (ITEM_LINE_PATTERN.matches(line) || CALENDAR_LINE_PATTERN.matches(line) || ICON_LINE_PATTERN.matches(line) || DYNAMIC_CLOCK_PATTERN.matches(line)) {
            continue;
         }

         // The body is every line from index 2 up to size-2. The labeled continue moves to the
         // next line as soon as an extra pattern matches, so the exception below fires only when
         // no pattern matched.
         for (Object pattern : EXTRA_LINE_PATTERNS) {
            if (((TempFilePattern) pattern).matches(line)) {
               continue lineLoop;
            }
         }

         throw new VerifyException(path.concat(" has a line HomeTint doesn't write"), false);
      }
   }

   /**
    * Applies the same size and UTF-8 rules as verifyResourceXml, then requires the text to parse
    * as a JSON object whose format value is 1.
    */
   public static void verifyIconsJson(byte[] data) {
      if ((long) data.length > 16777216L) {
         throw new VerifyException("assets/hometint-icons.json too large", false);
      }

      Charset charset = Charsets.UTF_8;
      String text = new String(data, charset);
      if (!Arrays.equals(text.getBytes(charset), data)) {
         throw new VerifyException("assets/hometint-icons.json is not UTF-8", false);
      }

      boolean valid;
      try {
         // optInt yields 0 when format is missing, so such files fail. A parse error is also
         // treated as invalid instead of being thrown.
         valid = new JSONObject(text).optInt("format", 0) == 1;
      } catch (Throwable throwable) {
         valid = false;
      }

      if (valid) {
         return;
      }

      throw new VerifyException("assets/hometint-icons.json is not HomeTint's", false);
   }

   /**
    * Runs its checks in a fixed order and throws on the first failure. The package name must equal
    * ownPackageName, and the package may request or declare no permissions and have no services,
    * providers, receivers, instrumentation or shared user id.
    */
   public static void checkManifest(PackageInfo info, String ownPackageName, boolean checkApplication) {
      if (!Intrinsics.areEqual(info.packageName, ownPackageName)) {
         throw new VerifyException("package " + info.packageName, false);
      }

      String[] requestedPermissions = info.requestedPermissions;
      // Null and empty arrays both pass; otherwise the joined permission names go into the
      // message.
      if (requestedPermissions != null && requestedPermissions.length != 0) {
         throw new VerifyException("it asks for permissions: ".concat(ArraysKt.joinToString(requestedPermissions, ", ", "", "", -1, "...", null)), false);
      }

      PermissionInfo[] permissions = info.permissions;
      if (permissions != null && permissions.length != 0) {
         throw new VerifyException("it declares permissions", false);
      }

      ServiceInfo[] services = info.services;
      if (services != null && services.length != 0) {
         throw new VerifyException("it has services", false);
      }

      ProviderInfo[] providers = info.providers;
      if (providers != null && providers.length != 0) {
         throw new VerifyException("it has content providers", false);
      }

      ActivityInfo[] receivers = info.receivers;
      if (receivers != null && receivers.length != 0) {
         throw new VerifyException("it has receivers", false);
      }

      InstrumentationInfo[] instrumentation = info.instrumentation;
      if (instrumentation != null && instrumentation.length != 0) {
         throw new VerifyException("it has instrumentation", false);
      }

      if (info.sharedUserId != null) {
         throw new VerifyException("it shares a user id", false);
      }

      // Only three activity names are allowed: two fixed class names and ownPackageName plus
      // .Launcher, e.g. com.example.pack.Launcher for package com.example.pack. A null activities
      // array passes.
      Set allowedActivities = SetsKt.setOf(new String[]{"moe.dratenix.hometint.iconpack.PackActivity", "moe.dratenix.hometint.iconpack.PackDialogActivity", ownPackageName.concat(".Launcher")});
      ActivityInfo[] activities = info.activities;
      if (activities != null) {
         for (ActivityInfo activity : activities) {
            if (!allowedActivities.contains(activity.name)) {
               throw new VerifyException("activity " + activity.name, false);
            }
         }
      }

      ApplicationInfo application = info.applicationInfo;
      if (application == null) {
         throw new VerifyException("no application", false);
      }

      // When checkApplication is false, 262144 is ORed into the forbidden mask as well, so the
      // archive check forbids one more bit than the installed check. The message reports the
      // offending bits in hex.
      int forbiddenFlags = (checkApplication ? 0 : 262144) | 0x8108102;
      int setFlags = application.flags & forbiddenFlags;
      if (setFlags != 0) {
         throw new VerifyException("application flags " + Integer.toHexString(setFlags), false);
      } else if (application.className != null) {
         throw new VerifyException("an application class", false);
      } else if (application.backupAgentName != null) {
         throw new VerifyException("a backup agent", false);
      } else if (application.manageSpaceActivityName != null) {
         throw new VerifyException("a manage-space activity", false);
      } else if (application.permission != null) {
         throw new VerifyException("an application permission", false);
      }
   }

   /**
    * Passes only when the package's split names, the application's split source dirs and the
    * application's split names are all null or empty. A null applicationInfo counts as no splits
    * here.
    */
   public static void checkSplits(PackageInfo info) {
      ApplicationInfo application = info.applicationInfo;
      String[] splitNames = info.splitNames;
      if (splitNames == null || splitNames.length == 0) {
         String[] splitSourceDirs = application != null ? application.splitSourceDirs : null;
         if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            String[] applicationSplitNames = application != null ? application.splitNames : null;
            if (applicationSplitNames == null || applicationSplitNames.length == 0) {
               return;
            }
         }
      }

      throw new VerifyException("it has split APKs", false);
   }

   /**
    * Reads the template zip sequentially and maps each non-directory entry name to its total byte
    * count and SHA-256. No size limit applies here, and a later entry with a repeated name
    * replaces the earlier one.
    */
   public static HashMap readTemplateEntries(InputStream raw) throws IOException {
      HashMap result = new HashMap();
      ZipInputStream input = new ZipInputStream(raw);
      try {
         // One 64 KiB buffer is reused across all entries, and read returns -1 at the end of the
         // current entry.
         byte[] buffer = new byte[65536];
         ZipEntry entry;
         while ((entry = input.getNextEntry()) != null) {
            if (entry.isDirectory()) {
               continue;
            }

            MessageDigest digest = newDigest();
            long size = 0L;
            int count;
            while ((count = input.read(buffer)) >= 0) {
               digest.update(buffer, 0, count);
               size += (long) count;
            }

            result.put(entry.getName(), new Pair(size, digest.digest()));
         }
      } catch (Throwable throwable) {
         CloseableKt.closeFinally(input, throwable);
         throw throwable;
      }

      input.close();
      return result;
   }

   /**
    * Reads only the first 8 bytes for the header test, then streams the whole entry again through
    * readEntryChecksum. That second pass applies the 16777216-byte limit.
    */
   public static void verifyBinaryEntry(ZipFile apk, ZipEntry entry, String name, boolean expectXml) throws IOException {
      InputStream input = apk.getInputStream(entry);
      byte[] header;
      try {
         header = readBytes(input, 8);
      } catch (Throwable throwable) {
         CloseableKt.closeFinally(input, throwable);
         throw throwable;
      }
      input.close();

      // Fewer than 8 bytes means the entry ended early, which is reported as empty.
      if (header.length < 8) {
         throw new VerifyException(name.concat(" is empty"), false);
      }

      boolean valid;
      if (expectXml) {
         // Binary XML is recognised by its first four bytes alone.
         valid = header[0] == 3 && header[1] == 0 && header[2] == 8 && header[3] == 0;
      } else {
         valid = Arrays.equals(header, EMPTY_BYTES);
      }

      if (!valid) {
         throw new VerifyException(name + " is not " + (expectXml ? "binary XML" : "a PNG"), false);
      }

      readEntryChecksum(apk, entry);
   }

   /**
    * Accepts resources.arsc only if its first four bytes equal the fixed resource-table header,
    * then applies the size limit through readEntryChecksum.
    */
   public static void verifyResourceTable(ZipFile apk, ZipEntry entry) throws IOException {
      InputStream input = apk.getInputStream(entry);
      byte[] bytes;
      try {
         bytes = readBytes(input, 4);
      } catch (Throwable throwable) {
         CloseableKt.closeFinally(input, throwable);
         throw throwable;
      }
      input.close();

      if (bytes.length >= 4 && bytes[0] == 2 && bytes[1] == 0 && bytes[2] == 12 && bytes[3] == 0) {
         readEntryChecksum(apk, entry);
         return;
      }

      throw new VerifyException("resources.arsc is not a resource table", false);
   }

   /**
    * Every Java platform must support SHA-256, so the checked exception is rewrapped as unchecked.
    */
   private static MessageDigest newDigest() {
      try {
         return MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException exception) {
         throw new IllegalStateException(exception);
      }
   }

   /**
    * Streams the entry through SHA-256 in 64 KiB chunks and returns the pair (size, digest). The
    * size is checked before each chunk is hashed, so an entry over 16777216 bytes throws as soon
    * as a chunk pushes past the limit.
    */
   public static Pair readEntryChecksum(ZipFile apk, ZipEntry entry) throws IOException {
      MessageDigest digest = newDigest();
      InputStream input = apk.getInputStream(entry);
      long size = 0L;
      try {
         byte[] buffer = new byte[65536];
         int count;
         while ((count = input.read(buffer)) >= 0) {
            size += (long) count;
            if (size > 16777216L) {
               throw new VerifyException(entry.getName() + " too large", false);
            }

            digest.update(buffer, 0, count);
         }
      } catch (Throwable throwable) {
         CloseableKt.closeFinally(input, throwable);
         throw throwable;
      }

      input.close();
      return new Pair(size, digest.digest());
   }

   // reads at most limit bytes
   public static byte[] readBytes(InputStream input, int limit) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The buffer holds min(limit, 65536) bytes, and each read asks for no more than what
      // remains. For example, limit 16777217 takes 256 full chunks and then one byte. End of
      // stream returns fewer bytes than the limit, possibly none.
      int chunkSize = Math.min(limit, 65536);
      byte[] buffer = new byte[chunkSize];

      while (out.size() < limit) {
         int count = input.read(buffer, 0, Math.min(chunkSize, limit - out.size()));
         if (count < 0) {
            break;
         }

         out.write(buffer, 0, count);
      }

      return out.toByteArray();
   }

   /**
    * Returns VerifyPassed, VerifyFatal, or VerifyRejected carrying the exception's message. Other
    * exceptions, such as a missing package or an I/O error, propagate, but the cache folder is
    * still removed in finally.
    */
   public static VerifyResult verifyPackage(Context context, String packageName) throws PackageManager.NameNotFoundException, IOException {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 4127);
      File verifyDir = new File(context.getCacheDir(), "verify");
      // The folder is wiped first because copyTo, called with overwrite false, would fail if a
      // leftover pack.apk existed.
      FilesKt.deleteRecursively(verifyDir);
      verifyDir.mkdirs();
      File apkFile = new File(verifyDir, "pack.apk");

      VerifyResult result;
      try {
         ApplicationInfo application = packageInfo.applicationInfo;
         if (application == null) {
            throw new VerifyException("no application", false);
         }

         // Splits are refused before copying, since only the base APK at sourceDir is copied and
         // checked.
         checkSplits(packageInfo);
         FilesKt.copyTo(new File(application.sourceDir), apkFile, false, 8192);
         verifyApk(context, apkFile, packageName);
         // The installed package info is checked with checkApplication true after the archive
         // passed its own check.
         checkManifest(packageInfo, packageName, true);
         result = VerifyPassed.INSTANCE;
      } catch (VerifyException exception) {
         if (exception.fatal) {
            result = VerifyFatal.INSTANCE;
         } else {
            result = new VerifyRejected(exception.message);
         }
      } finally {
         FilesKt.deleteRecursively(verifyDir);
      }

      return result;
   }
}
