/*
 * Imports a user-chosen file as an icon theme. openThemeArchive copies the content URI into a
 * cache file and classifies it, first as an icon pack with a non-empty app filter, otherwise as a
 * convertible zip, and returns a ConversionRequest. startThemeConversion runs a request on a
 * background thread, or retries later while conversionState shows another conversion.
 * installFromPack and loadThemeResources do the heavy work through ThemeRepository.runCounted,
 * each undoing its shared changes (the loaded-pack map, the library's files) in a finally block.
 * Checked exceptions leave through rethrowUnchecked unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ThemeImporter {
   public static final SnapshotStateMap conversionLock = new SnapshotStateMap();
   /**
    * The kind of the conversion in progress, or null when idle. startThemeConversion defers new
    * requests while it is non-null.
    */
   public static final MutableState conversionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Reset to 0 each time a conversion is started.
    */
   public static final MutableIntState pendingRequests = SnapshotIntStateKt.mutableIntStateOf(0);
   public static final MutableState themeAssetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Main-looper handler used to post a deferred conversion request 500 ms later.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   // The package of the launcher whose data a move-over is copying (null while none runs), and
   // that move's latest status (HomeTintScreens.startMoveOver and the settings screen).
   public static final kotlinx.coroutines.flow.MutableStateFlow activeMove = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public static final kotlinx.coroutines.flow.MutableStateFlow moveStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

   /**
    * Streams the content behind uri into file in 64 KiB chunks, counting bytes. It throws
    * BadArgumentException once the running total passes the limit, and throws IOException when the
    * resolver returns no stream. Both streams are closed on every path. A failed copy can leave a
    * partial file, which callers delete.
    */
   public static void copyUriToFile(Context context, Uri uri, File file) throws IOException {
      try {
         // getClass() is a null check: a null context or uri throws NullPointerException here.
         context.getClass();
         uri.getClass();
         InputStream input = context.getContentResolver().openInputStream(uri);
         if (input == null) {
            throw new IOException("can't read " + uri);
         }

         try {
            FileOutputStream output = new FileOutputStream(file);

            try {
               byte[] buffer = new byte[65536];
               long total = 0L;

               int read;
               // read returns -1 only at end of stream, so a read of 0 bytes keeps looping without
               // ending the copy.
               while ((read = input.read(buffer)) >= 0) {
                  total += read;
                  // Refuse inputs larger than 512 MiB.
                  if (total > 536870912L) {
                     throw new BadArgumentException("too large: file");
                  }

                  output.write(buffer, 0, read);
               }
            } catch (Throwable e) {
               // closeFinally closes the stream and attaches any close failure as suppressed to e,
               // so the original error is what propagates.
               CloseableKt.closeFinally(output, e);
               throw e;
            }

            output.close();
         } catch (Throwable e) {
            CloseableKt.closeFinally(input, e);
            throw e;
         }

         input.close();
      } catch (Throwable e) {
         // Rethrows the caught throwable as is, including IOException, without wrapping it.
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Deletes the document only when its _size column reads exactly 0. A null cursor, an empty or
    * null size column, a query failure and a failed delete all leave the document untouched and
    * throw nothing.
    */
   public static void deleteEmptyDocument(Context context, Uri uri) {
      context.getClass();
      uri.getClass();

      Object result;
      try {
         Cursor cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
         if (cursor == null) {
            result = null;
         } else {
            Long size;
            try {
               // No row, or a null size, yields null. Null is treated like an unknown size and
               // skips deletion.
               size = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
            } catch (Throwable e) {
               CloseableKt.closeFinally(cursor, e);
               throw e;
            }

            cursor.close();
            result = size;
         }
      } catch (Throwable e) {
         // A failed query becomes a Result.Failure marker, which the next step turns into null.
         result = new Result.Failure(e);
      }

      Long size = (Long) (!(result instanceof Result.Failure) ? result : null);
      if (size != null && size.longValue() == 0L) {
         try {
            DocumentsContract.deleteDocument(context.getContentResolver(), uri);
         } catch (Throwable e) {
         }
      }
   }

   /**
    * Copies uri into a fresh file under the cache's convert directory and decides what it is. An
    * icon pack whose app filter has entries gives a PACK request with its label and info name.
    * Otherwise a convertible zip gives a THEME request with a localised title and author. Anything
    * else throws ThemeConversionException. Every failure after the copy starts deletes the
    * temporary file before rethrowing.
    */
   public static ConversionRequest openThemeArchive(Context context, Uri uri) throws IOException {
      try {
         context.getClass();
         File dir = new File(context.getCacheDir(), "convert");
         // mkdirs is not checked. If the directory still does not exist, listFiles returns null
         // and the cleanup is skipped.
         dir.mkdirs();
         long now = System.currentTimeMillis();
         File[] files = dir.listFiles();
         if (files != null) {
            // Remove leftovers older than an hour.
            for (File old : files) {
               // Age is measured from each entry's last-modified time. A file modified 61 minutes
               // ago gives 3,660,000 ms and is deleted, directories recursively.
               if (now - old.lastModified() > 3600000L) {
                  FilesKt.deleteRecursively(old);
               }
            }
         }

         // nanoTime keeps names distinct across calls, so concurrent imports do not share a file.
         File input = new File(dir, "in-" + System.nanoTime());

         try {
            copyUriToFile(context, uri, input);
            // A null pack means the file is not an icon pack, and control falls through to the zip
            // check below.
            LoadedPack pack = IconPackLoader.loadPack(context, input);
            if (pack != null) {
               Object entries;
               try {
                  entries = IconPackLoader.readAppFilter(pack.resources, pack.packageName).items;
               } catch (Throwable e) {
                  entries = new Result.Failure(e);
               }

               // A failure to read the app filter counts as an empty list, so it is rejected the
               // same way as a pack with no entries.
               if (((List) (entries instanceof Result.Failure ? EmptyList.INSTANCE : entries)).isEmpty()) {
                  throw new ThemeConversionException();
               }

               return new ConversionRequest(input, ThemeKind.PACK, pack.label(), pack.info.name);
            }
         } catch (Throwable e) {
            input.delete();
            throw e;
         }

         Object result;
         try {
            // An open or read failure anywhere in this block becomes a Result.Failure, which the
            // next block turns into ThemeConversionException.
            ZipFile zip = IconPackLoader2.openZip(input);
            DescriptionInfo info = null;

            try {
               // A zip that is not convertible leaves info null and is rejected below.
               if (HomeTintPacker.isConvertible(zip)) {
                  ZipEntry entry = zip.getEntry("description.xml");
                  if (entry != null) {
                     InputStream stream = zip.getInputStream(entry);
                     byte[] bytes;
                     try {
                        // description.xml is read with a 64 KiB cap. A null result skips parsing,
                        // and the zip is still accepted with an empty description.
                        bytes = IconPackLoader2.readLimited(stream, 65536);
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                     }

                     stream.close();
                     if (bytes != null) {
                        Object parsed;
                        try {
                           parsed = HomeTintPacker.parseDescription(bytes);
                        } catch (Throwable e) {
                           parsed = new Result.Failure(e);
                        }

                        // A parse failure is treated like a missing description.
                        info = (DescriptionInfo) (parsed instanceof Result.Failure ? null : parsed);
                     }
                  }

                  // A missing or unusable description.xml still yields an empty DescriptionInfo, so the
                  // zip is accepted.
                  if (info == null) {
                     info = new DescriptionInfo("", "", "", "", "", "");
                  }
               }
            } catch (Throwable e) {
               CloseableKt.closeFinally(zip, e);
               throw e;
            }

            zip.close();
            result = info;
         } catch (Throwable e) {
            result = new Result.Failure(e);
         }

         try {
            DescriptionInfo info = (DescriptionInfo) (!(result instanceof Result.Failure) ? result : null);
            if (info == null) {
               throw new ThemeConversionException();
            }

            String title;
            // Chinese locales prefer titleCn and others prefer title. Each falls back to the
            // other, and to "Theme" when both are empty.
            if (Intrinsics.areEqual(context.getResources().getConfiguration().getLocales().get(0).getLanguage(), "zh")) {
               title = info.titleCn;
               if (title.length() == 0) {
                  title = info.title;
               }
            } else {
               title = info.title;
               if (title.length() == 0) {
                  title = info.titleCn;
               }
            }

            String label = title.length() == 0 ? "Theme" : title;
            return new ConversionRequest(input, ThemeKind.THEME, label, info.author);
         } catch (Throwable e) {
            // The temporary file is deleted on rejection too, so only successful requests keep it.
            input.delete();
            throw e;
         }
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Loads the pack in file and puts it in the shared loadedPacks map under its package name for
    * the duration of a ComposeRecord job run through ThemeRepository.runCounted. The job's integer
    * result is returned. Throws ThemeConversionException when the file is not a pack.
    */
   public static int installFromPack(Context context, File file, FileOutputStream output, Function1 progress) throws ThemeConversionException {
      context.getClass();
      LoadedPack pack = IconPackLoader.loadPack(context, file);
      if (pack == null) {
         throw new ThemeConversionException();
      }

      ConcurrentHashMap packs = IconPackLoader.loadedPacks;
      String packageName = pack.packageName;
      LoadedPack previous = (LoadedPack) packs.put(packageName, pack);

      try {
         return ((Number) ThemeRepository.runCounted(new ComposeRecord(pack, context, progress, output, (byte) 5))).intValue();
      } finally {
         if (previous != null) {
            // replace and remove with a value only act while this pack is still the mapped value.
            // An entry another thread stored in the meantime is therefore not overwritten or
            // removed.
            packs.replace(packageName, pack, previous);
         } else {
            packs.remove(packageName, pack);
         }
      }
   }

   /**
    * Starts a conversion unless one is running. While conversionState is non-null, a task is
    * posted to run on the main thread 500 ms later instead. Otherwise it records the request's
    * kind in conversionState, resets pendingRequests, and starts a new named thread for the task.
    */
   public static void startThemeConversion(Context context, ConversionRequest request, Uri uri) {
      context.getClass();
      uri.getClass();
      // The application context outlives any activity passed in, so the delayed task or thread
      // holds no activity.
      Context appContext = context.getApplicationContext();
      MutableState state = conversionState;
      if (state.getValue() != null) {
         ThemeConvertTask task = new ThemeConvertTask(appContext, request, uri);
         mainHandler.postDelayed(task, 500L);
         return;
      }

      state.setValue(request.kind);
      pendingRequests.setIntValue(0);
      new Thread(new ThemeConvertTask(appContext, uri, request), "HomeTintConvert").start();
   }

   /**
    * Prepares a library from the request's file, then runs a UiAction on it through
    * ThemeRepository.runCounted and returns its Pair. If preparation fails, the request file is
    * deleted and the error rethrown. The library's files are always deleted afterwards, whether or
    * not the action succeeds.
    */
   public static Pair loadThemeResources(Context context, ConversionRequest request, Function1 listener) throws IOException {
      context.getClass();
      File file = request.file;
      String label = request.label;

      IconSet library;
      try {
         library = LibraryStore.prepareImport(context, file, label);
      } catch (Throwable e) {
         file.delete();
         throw e;
      }

      Pair result;
      try {
         result = (Pair) ThemeRepository.runCounted(new UiAction(context, library, listener, (byte) 11));
      } finally {
         LibraryStore.deleteLibraryFiles(library);
      }

      return result;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
