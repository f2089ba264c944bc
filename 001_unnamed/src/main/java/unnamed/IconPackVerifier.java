package unnamed;

import kotlin.collections.CollectionsKt;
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

public abstract class IconPackVerifier {
   // entry name -> (size, SHA-256) of every file in the bundled template APK
   public static volatile HashMap templateEntries;
   public static final uc2 RESOURCE_PATH_PATTERN = new uc2("^res/(drawable|drawable-nodpi|xml)/ht_[a-z0-9_]{1,160}\\.(png|xml)$");
   public static final byte[] EMPTY_BYTES = {};
   public static final uc2 ITEM_LINE_PATTERN = new uc2("^    <item component=\"ComponentInfo\\{(?:[^\"<>&\\p{Cntrl}]|&(?:amp|lt|gt|quot|apos);)*\\}\" drawable=\"[A-Za-z0-9_]{1,200}\" name=\"(?:[^\"<>&\\p{Cntrl}]|&(?:amp|lt|gt|quot|apos);)*\" />$");
   public static final uc2 CALENDAR_LINE_PATTERN = new uc2("^    <calendar component=\"ComponentInfo\\{(?:[^\"<>&\\p{Cntrl}]|&(?:amp|lt|gt|quot|apos);)*\\}\" prefix=\"[A-Za-z0-9_]{1,200}\" />$");
   public static final uc2 ICON_LINE_PATTERN = new uc2("^    <item component=\":[A-Z][A-Z0-9_]{0,63}\" drawable=\"ht_[a-z0-9_]{1,160}\" />$");
   public static final uc2 DYNAMIC_CLOCK_PATTERN = new uc2("^    <dynamic-clock drawable=\"ht_[a-z0-9_]{1,160}\" hourLayerIndex=\"(-1|[0-9]{1,2})\" minuteLayerIndex=\"(-1|[0-9]{1,2})\" secondLayerIndex=\"(-1|[0-9]{1,2})\" defaultHour=\"[0-9]{1,2}\" defaultMinute=\"[0-9]{1,2}\" defaultSecond=\"[0-9]{1,2}\" />$");
   public static final List EXTRA_LINE_PATTERNS = CollectionsKt.listOf(new uc2[]{
         new uc2("^    <iconback( img([1-9]|[12][0-9]|3[0-2])=\"ht_[a-z0-9_]{1,160}\"){1,32} />$"),
         new uc2("^    <icon(mask|upon) img1=\"ht_[a-z0-9_]{1,160}\" />$"),
         new uc2("^    <scale factor=\"[0-9](\\.[0-9]{1,8})?\" />$")});

   public static void verifyApk(Context context, File apkFile, String packageName) throws IOException {
      HashMap templates = templateEntries;
      if (templates == null) {
         InputStream input = context.getAssets().open("iconpack/template.apk");
         try {
            templates = readTemplateEntries(input);
         } catch (Throwable throwable) {
            CloseUtil.closeSuppressed(input, throwable);
            throw throwable;
         }
         input.close();
         templateEntries = templates;
      }

      boolean hasCode = false;
      for (String key : (Set<String>) templates.keySet()) {
         if (StringPredicates.startsWith(key, "classes", false) && StringPredicates.endsWith(key, ".dex", false)) {
            hasCode = true;
            break;
         }
      }
      if (!hasCode) {
         Errors.report("template without code", 0);
         return;
      }

      Set names = new HashSet();
      ZipFile apk = new ZipFile(apkFile);
      try {
         ArrayList entries = Collections.list(apk.entries());
         if (entries.size() > 100000) {
            throw new VerifyException("too many files", false);
         }

         for (Object element : entries) {
            ZipEntry file = (ZipEntry) element;
            String name = file.getName();
            if (!names.add(name)) {
               throw new VerifyException(name + " twice", false);
            }

            if (name.length() == 0 || StringPredicates.startsWith(name, "/", false) || StringsKt.contains(name, "\\", false) || StringsKt.contains(name, "", false)) {
               throw new VerifyException("file name " + name, false);
            }

            List parts = StringsKt.split$default(name, new char[]{}, false, 0, 6, null);
            if (parts.contains("..") || parts.contains(".")) {
               throw new VerifyException("file name " + name, false);
            }

            if (file.isDirectory()) {
               throw new VerifyException("folder " + name, false);
            }

            Pair template = (Pair) templates.get(name);
            if (name.equals("AndroidManifest.xml")) {
               verifyBinaryEntry(apk, file, name, true);
            } else if (name.equals("resources.arsc")) {
               verifyResourceTable(apk, file);
            } else if (name.equals("assets/appfilter.xml") || name.equals("res/raw/ht_appfilter.xml")) {
               InputStream input = apk.getInputStream(file);
               byte[] bytes;
               try {
                  bytes = readBytes(input, 16777217);
               } catch (Throwable throwable) {
                  CloseUtil.closeSuppressed(input, throwable);
                  throw throwable;
               }
               input.close();
               verifyResourceXml(name, bytes);
            } else if (name.equals("assets/hometint-icons.json")) {
               InputStream input = apk.getInputStream(file);
               byte[] bytes;
               try {
                  bytes = readBytes(input, 16777217);
               } catch (Throwable throwable) {
                  CloseUtil.closeSuppressed(input, throwable);
                  throw throwable;
               }
               input.close();
               verifyIconsJson(bytes);
            } else if (template != null) {
               // files taken over from the template must be byte-identical
               Pair actual = readEntryChecksum(apk, file);
               long size = ((Number) actual.getFirst()).longValue();
               byte[] checksum = (byte[]) actual.getSecond();
               if (size != ((Number) template.getFirst()).longValue() || !MessageDigest.isEqual(checksum, (byte[]) template.getSecond())) {
                  throw new VerifyException(name + " differs from the template", true);
               }
            } else {
               if (!RESOURCE_PATH_PATTERN.c(name)) {
                  throw new VerifyException("unexpected file " + name, false);
               }

               verifyBinaryEntry(apk, file, name, StringPredicates.endsWith(name, ".xml", false));
            }
         }
      } catch (Throwable throwable) {
         CloseUtil.closeSuppressed(apk, throwable);
         throw throwable;
      }

      apk.close();

      for (String key : (Set<String>) templates.keySet()) {
         if (StringPredicates.startsWith(key, "classes", false) && StringPredicates.endsWith(key, ".dex", false) && !names.contains(key)) {
            Errors.report(key.concat(" missing"), 1);
            return;
         }
      }

      PackageManager packageManager = context.getPackageManager();
      PackageInfo archiveInfo;
      if (Build.VERSION.SDK_INT >= 33) {
         archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), PackageFlags.getAllPackageFlags());
      } else {
         archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), 4127);
      }

      if (archiveInfo == null) {
         Errors.report("the system can't read its manifest", 0);
         return;
      }

      checkManifest(archiveInfo, packageName, false);
   }

   public static void verifyResourceXml(String path, byte[] data) {
      if ((long) data.length > 16777216L) {
         Errors.report(path.concat(" too large"), 0);
         return;
      }

      Charset charset = tt.a;
      String text = new String(data, charset);
      if (!Arrays.equals(text.getBytes(charset), data)) {
         Errors.report(path.concat(" is not UTF-8"), 0);
         return;
      }

      List lines = StringsKt.split$default(text, new char[]{}, false, 0, 6, null);
      boolean wellFormed = lines.size() >= 4 && Intrinsics.areEqual(lines.get(0), "<?xml version=\"1.0\" encoding=\"utf-8\"?>") && Intrinsics.areEqual(lines.get(1), "<resources>") && Intrinsics.areEqual(lines.get(lines.size() - 2), "</resources>") && ((CharSequence) ListUtils.lastElement(lines)).length() <= 0;
      if (!wellFormed) {
         Errors.report(path.concat(" is not HomeTint's"), 0);
         return;
      }

      // every body line must match one of the line shapes HomeTint writes
      lineLoop:
      for (String line : (List<String>) lines.subList(2, lines.size() - 2)) {
         if (ITEM_LINE_PATTERN.c(line) || CALENDAR_LINE_PATTERN.c(line) || ICON_LINE_PATTERN.c(line) || DYNAMIC_CLOCK_PATTERN.c(line)) {
            continue;
         }

         for (Object pattern : EXTRA_LINE_PATTERNS) {
            if (((uc2) pattern).c(line)) {
               continue lineLoop;
            }
         }

         Errors.report(path.concat(" has a line HomeTint doesn't write"), 0);
         break;
      }
   }

   public static void verifyIconsJson(byte[] data) {
      if ((long) data.length > 16777216L) {
         Errors.report("assets/hometint-icons.json too large", 0);
         return;
      }

      Charset charset = tt.a;
      String text = new String(data, charset);
      if (!Arrays.equals(text.getBytes(charset), data)) {
         Errors.report("assets/hometint-icons.json is not UTF-8", 0);
         return;
      }

      boolean valid;
      try {
         valid = new JSONObject(text).optInt("format", 0) == 1;
      } catch (Throwable throwable) {
         valid = false;
      }

      if (valid) {
         return;
      }

      Errors.report("assets/hometint-icons.json is not HomeTint's", 0);
   }

   public static void checkManifest(PackageInfo info, String ownPackageName, boolean checkApplication) {
      if (!Intrinsics.areEqual(info.packageName, ownPackageName)) {
         Errors.report("package " + info.packageName, 0);
         return;
      }

      String[] requestedPermissions = info.requestedPermissions;
      if (requestedPermissions != null && requestedPermissions.length != 0) {
         Errors.report("it asks for permissions: ".concat(ArrayUtils.join(63, requestedPermissions)), 0);
         return;
      }

      PermissionInfo[] permissions = info.permissions;
      if (permissions != null && permissions.length != 0) {
         Errors.report("it declares permissions", 0);
         return;
      }

      ServiceInfo[] services = info.services;
      if (services != null && services.length != 0) {
         Errors.report("it has services", 0);
         return;
      }

      ProviderInfo[] providers = info.providers;
      if (providers != null && providers.length != 0) {
         Errors.report("it has content providers", 0);
         return;
      }

      ActivityInfo[] receivers = info.receivers;
      if (receivers != null && receivers.length != 0) {
         Errors.report("it has receivers", 0);
         return;
      }

      InstrumentationInfo[] instrumentation = info.instrumentation;
      if (instrumentation != null && instrumentation.length != 0) {
         Errors.report("it has instrumentation", 0);
         return;
      }

      if (info.sharedUserId != null) {
         Errors.report("it shares a user id", 0);
         return;
      }

      Set allowedActivities = yp2.Z(new String[]{"moe.dratenix.hometint.iconpack.PackActivity", "moe.dratenix.hometint.iconpack.PackDialogActivity", ownPackageName.concat(".Launcher")});
      ActivityInfo[] activities = info.activities;
      if (activities != null) {
         for (ActivityInfo activity : activities) {
            if (!allowedActivities.contains(activity.name)) {
               Errors.report("activity " + activity.name, 0);
               return;
            }
         }
      }

      ApplicationInfo application = info.applicationInfo;
      if (application == null) {
         Errors.report("no application", 0);
         return;
      }

      int forbiddenFlags = (checkApplication ? 0 : 262144) | 0x8108102;
      int setFlags = application.flags & forbiddenFlags;
      if (setFlags != 0) {
         Errors.report("application flags " + Integer.toHexString(setFlags), 0);
      } else if (application.className != null) {
         Errors.report("an application class", 0);
      } else if (application.backupAgentName != null) {
         Errors.report("a backup agent", 0);
      } else if (application.manageSpaceActivityName != null) {
         Errors.report("a manage-space activity", 0);
      } else if (application.permission != null) {
         Errors.report("an application permission", 0);
      }
   }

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

      Errors.report("it has split APKs", 0);
   }

   public static HashMap readTemplateEntries(InputStream raw) throws IOException {
      HashMap result = new HashMap();
      ZipInputStream input = new ZipInputStream(raw);
      try {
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
         CloseUtil.closeSuppressed(input, throwable);
         throw throwable;
      }

      input.close();
      return result;
   }

   public static void verifyBinaryEntry(ZipFile apk, ZipEntry entry, String name, boolean expectXml) throws IOException {
      InputStream input = apk.getInputStream(entry);
      byte[] header;
      try {
         header = readBytes(input, 8);
      } catch (Throwable throwable) {
         CloseUtil.closeSuppressed(input, throwable);
         throw throwable;
      }
      input.close();

      if (header.length < 8) {
         Errors.report(name.concat(" is empty"), 0);
         return;
      }

      boolean valid;
      if (expectXml) {
         valid = header[0] == 3 && header[1] == 0 && header[2] == 8 && header[3] == 0;
      } else {
         valid = Arrays.equals(header, EMPTY_BYTES);
      }

      if (!valid) {
         Errors.report(name + " is not " + (expectXml ? "binary XML" : "a PNG"), 0);
         return;
      }

      readEntryChecksum(apk, entry);
   }

   public static void verifyResourceTable(ZipFile apk, ZipEntry entry) throws IOException {
      InputStream input = apk.getInputStream(entry);
      byte[] bytes;
      try {
         bytes = readBytes(input, 4);
      } catch (Throwable throwable) {
         CloseUtil.closeSuppressed(input, throwable);
         throw throwable;
      }
      input.close();

      if (bytes.length >= 4 && bytes[0] == 2 && bytes[1] == 0 && bytes[2] == 12 && bytes[3] == 0) {
         readEntryChecksum(apk, entry);
         return;
      }

      Errors.report("resources.arsc is not a resource table", 0);
   }

   private static MessageDigest newDigest() {
      try {
         return MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException exception) {
         throw new IllegalStateException(exception);
      }
   }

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
         CloseUtil.closeSuppressed(input, throwable);
         throw throwable;
      }

      input.close();
      return new Pair(size, digest.digest());
   }

   // reads at most limit bytes
   public static byte[] readBytes(InputStream input, int limit) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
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

   public static VerifyResult verifyPackage(Context context, String packageName) throws PackageManager.NameNotFoundException, IOException {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 4127);
      File verifyDir = new File(context.getCacheDir(), "verify");
      FileUtil.deleteRecursively(verifyDir);
      verifyDir.mkdirs();
      File apkFile = new File(verifyDir, "pack.apk");

      VerifyResult result;
      try {
         ApplicationInfo application = packageInfo.applicationInfo;
         if (application == null) {
            throw new VerifyException("no application", false);
         }

         checkSplits(packageInfo);
         FileUtil.copyFile(new File(application.sourceDir), apkFile, 4);
         verifyApk(context, apkFile, packageName);
         checkManifest(packageInfo, packageName, true);
         result = VerifyPassed.INSTANCE;
      } catch (VerifyException exception) {
         if (exception.fatal) {
            result = VerifyFatal.INSTANCE;
         } else {
            result = new VerifyRejected(exception.message);
         }
      } finally {
         FileUtil.deleteRecursively(verifyDir);
      }

      return result;
   }
}
