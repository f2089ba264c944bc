/*
 * Coroutine body that writes a theme library to a document Uri and returns true on success and
 * false on any failure. Variant 0 first exports into a uniquely named cache file, then copies it
 * into the target opened with "wt". If that fails, it deletes the target document, or an empty one
 * if the target was never opened, and removes the cache file either way. Variant 1 streams the
 * library straight into the target with a no-op progress callback and does no cleanup on failure.
 * invoke builds a fresh copy through create, which carries the scope and variant, and then runs
 * its invokeSuspend.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The constructor's argument order picks the variant: (Context, LibraryRef, Uri) gives 0,
 * (Context, Uri, LibraryRef) gives 1.
 */
public final class ThemeExportTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create on the new copy; invokeSuspend reads it back.
    */
   public Object scope;
   // 0 exports through a cache file, anything else writes the library straight to the target
   public final byte variant;
   public final Context context;
   public final Uri uri;
   public final LibraryRef library;

   public ThemeExportTask2(Context context, LibraryRef library, Uri uri, Continuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.context = context;
      this.library = library;
      this.uri = uri;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      switch(variant) {
      case 0:
         // Both branches are identical; the variant is preserved by create, which picks the
         // matching constructor.
         return ((ThemeExportTask2) this.create(scope, continuation)).invokeSuspend(unit);
      default:
         return ((ThemeExportTask2) this.create(scope, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      switch(this.variant) {
      case 0: {
         ThemeExportTask2 task = new ThemeExportTask2(this.context, this.library, this.uri, continuation);
         task.scope = scope;
         return task;
      }
      default: {
         // The swapped argument order selects the constructor that sets variant 1.
         ThemeExportTask2 task = new ThemeExportTask2(this.context, this.uri, this.library, continuation);
         task.scope = scope;
         return task;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      switch(this.variant) {
      case 0: {
         // Rethrows if the coroutine was resumed with a failure rather than a value.
         ResultKt.throwOnFailure(var1);
         // The nanoTime suffix gives each export its own cache file, so two exports do not share
         // one.
         File file = new File(this.context.getCacheDir(), "export-" + System.nanoTime() + ".hwt");
         Object outcome;
         boolean targetOpened = false;
         try {
            if(this.library == null) {
               throw new IllegalStateException("library removed");
            }

            FileOutputStream fileStream = new FileOutputStream(file);
            try {
               ThemeExporter.exportTheme(this.context, this.library, fileStream);
            } catch (Throwable t) {
               // closeFinally closes the stream but keeps the original exception, which is then
               // rethrown to the outer catch.
               CloseableKt.closeFinally(fileStream, t);
               throw t;
            }

            // Closing before the copy ensures the full export is written to disk before it is read
            // back.
            fileStream.close();
            // Mode "wt" truncates the document, so bytes from longer earlier contents do not
            // remain after the copy.
            OutputStream target = this.context.getContentResolver().openOutputStream(this.uri, "wt");
            if(target == null) {
               throw new IllegalStateException("no stream");
            }

            // From here the document may hold partial data, which decides how it is cleaned up on
            // failure.
            targetOpened = true;
            long copied;
            try {
               FileInputStream input = new FileInputStream(file);
               try {
                  copied = ByteStreamsKt.copyTo(input, target, 8192);
               } catch (Throwable t) {
                  CloseableKt.closeFinally(input, t);
                  throw t;
               }

               input.close();
            } catch (Throwable t) {
               CloseableKt.closeFinally(target, t);
               throw t;
            }

            target.close();
            outcome = Long.valueOf(copied);
         } catch (Throwable t) {
            // Every throwable, including the "library removed" and "no stream" exceptions, becomes
            // a Failure instead of propagating.
            outcome = new Result.Failure(t);
         }

         Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
         if(error != null) {
            Log.w("HomeTint", "theme export failed", error);
            if(targetOpened) {
               try {
                  // A failed delete is ignored so that the cache file is still removed and false
                  // returned.
                  DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
               } catch (Throwable ignored) {
               }
            } else {
               ThemeImporter.deleteEmptyDocument(this.context, this.uri);
            }
         }

         // Runs on both success and failure, so the cache file does not outlive the export.
         file.delete();
         return !(outcome instanceof Result.Failure);
      }
      default: {
         ResultKt.throwOnFailure(var1);
         Object outcome;
         try {
            OutputStream stream = this.context.getContentResolver().openOutputStream(this.uri, "wt");
            if(stream == null) {
               throw new IllegalStateException("no stream");
            }

            int written;
            try {
               // The progress callback ignores its done and total counts.
               written = LibraryStore.exportLibrary(this.library, stream, (Function2) (done, total) -> Unit.INSTANCE);
            } catch (Throwable t) {
               CloseableKt.closeFinally(stream, t);
               throw t;
            }

            stream.close();
            outcome = Integer.valueOf(written);
         } catch (Throwable t) {
            outcome = new Result.Failure(t);
         }

         // Only success matters; the written count is discarded.
         return !(outcome instanceof Result.Failure);
      }
      }
   }

   public ThemeExportTask2(Context context, Uri uri, LibraryRef library, Continuation continuation) {
      super(2, continuation);
      this.variant = 1;
      this.context = context;
      this.uri = uri;
      this.library = library;
   }
}
