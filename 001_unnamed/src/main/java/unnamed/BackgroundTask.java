/*
 * Runs one of several steps chosen by kind, with first and second as that step's two inputs, cast
 * to the types each step expects. Some steps do blocking work: downloading an update, reading
 * another launcher's overrides, building a library pack, draining a process's output, or running a
 * scheduled job. Those steps hand their result back by posting to a handler. Other steps publish a
 * finished result straight into shared Compose state or a map. Every field is final, so one
 * instance carries exactly one step and its inputs.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import moe.dratenix.hometint.app.data.LibraryUpdateJob;
import moe.dratenix.hometint.app.data.PackInstallReceiver;
import moe.dratenix.hometint.app.data.PackRefreshJob;

public final class BackgroundTask implements Runnable {
   /**
    * Selects the branch in run. Kinds with no case of their own, such as 0, 2 and 11, fall to the
    * default, which treats first as a one-argument function and second as its string.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   public BackgroundTask(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 1: {
         Context context = (Context)this.first;
         Release release = (Release)this.second;
         MutableState state = UpdateManager.downloadingState;
         try {
            try {
               // Passes a ValueMapper2 of kind 28 as the download's third argument and installs
               // the file the download returns. The install runs only when the download returned
               // normally.
               UpdateManager.installApk(context, UpdateManager.downloadUpdate(context, release, new ValueMapper2((byte)28)));
            } catch (UpdateException aborted) {
               // UpdateException is handled apart from other failures: it posts kind 11 without
               // logging, while any other throwable is logged and posts kind 12.
               UpdateManager.postToMain(new DefaultValueProvider((byte)11));
            } catch (Throwable failure) {
               Log.w("HomeTint", "update: download failed", failure);
               UpdateManager.postToMain(new DefaultValueProvider((byte)12));
            }
         } finally {
            // Runs after success and after either catch, so kind 10 is posted in every outcome,
            // after any failure post.
            UpdateManager.postToMain(new DefaultValueProvider((byte)10));
         }
         return;
      }
      case 3: {
         ConversionRequest job = (ConversionRequest)this.first;
         Serializable payload = (Serializable)this.second;
         // The running conversion is cleared (so the next one may start) before the outcome is
         // published.
         ThemeImporter.conversionState.setValue(null);
         ExportResult outcome = new ExportResult(job.kind, payload);
         // ExportResult pairs the job's kind with the payload.
         ThemeImporter.themeAssetState.setValue(outcome);
         return;
      }
      case 4: {
         ImportJob job = (ImportJob)this.first;
         Serializable payload = (Serializable)this.second;
         // Progress is cleared before the outcome is set, and the finished counter then grows by
         // one per delivered outcome, whatever the payload is.
         ImportStatus.progress.setValue(null);
         KeyedValue outcome = new KeyedValue(job, payload);
         ImportStatus.outcome.setValue(outcome);
         androidx.compose.runtime.MutableIntState finished = ImportCounters.finished;
         finished.setIntValue(finished.getIntValue() + 1);
         return;
      }
      case 5: {
         Context context = (Context)this.first;
         PackageEntry key = (PackageEntry)this.second;
         LinkedHashMap cache = OverrideReader.launcherPackages;
         ResultState lookup;
         // Only the lookup (the other launcher's database read) holds OverrideReader.lock; the
         // import below runs without it. An I/O failure before the copy is not caught here.
         synchronized(OverrideReader.lock) {
            try {
               lookup = OverrideReader.loadOverrides(context, key);
            } catch (java.io.IOException e) {
               throw new java.io.UncheckedIOException(e);
            }
         }

         DoneResult found;
         // Only a DoneResult carries a read to resolve. Any other lookup result skips resolution
         // and leaves loaded null, but is still delivered.
         if (lookup instanceof DoneResult) {
            found = (DoneResult)lookup;
         } else {
            found = null;
         }

         Object loaded = null;
         if (found != null) {
            Object attempt;
            // A throw from resolveOverrides becomes a Result.Failure, so a failed resolution only
            // leaves loaded null instead of escaping run.
            try {
               attempt = OverrideReader.resolveOverrides(context, found.read);
            } catch (Throwable failure) {
               attempt = new Result.Failure(failure);
            }

            if (!(attempt instanceof Result.Failure)) {
               loaded = attempt;
            }

            loaded = (ResolvedOverrides)loaded;
         }

         if (loaded != null) {
            // The private "migrate" preferences get key "read:" plus the package name set to true,
            // and only after a successful resolution; e.g. package name p gives key "read:p".
            // apply writes to disk asynchronously.
            SharedPreferences preferences = context.getSharedPreferences("migrate", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("read:" + key.packageName, true);
            editor.apply();
         }

         // The result is delivered on ThemeImporter.mainHandler even when loaded is null.
         ThemeImporter.mainHandler.post(new DeliverRunnable(key, lookup, (ResolvedOverrides)loaded, (byte)3));
         return;
      }
      case 6: {
         Context context = (Context)this.first;
         String sourceId = (String)this.second;
         try {
            IconPackManager repository = IconPackManager.INSTANCE;
            // Installed and pending packs are searched together. A pack already linked to sourceId
            // in either list makes this step do nothing.
            List packs = CollectionsKt.plus((java.util.Collection) repository.getPacks(context), (Iterable) repository.getPendingPacks(context));
            int size = packs.size();
            Object existing = null;
            for(int i = 0; i < size; ++i) {
               Object candidate = packs.get(i);
               if (Intrinsics.areEqual(((PackRecord)candidate).library, sourceId)) {
                  existing = candidate;
                  break;
               }
            }

            // With no existing pack, the library must still be listed in the repository config; an
            // unknown id also ends the step without a log.
            if ((PackRecord)existing == null) {
               Object match = null;
               Iterator iterator = ThemeRepository.config.libraries.iterator();
               while(iterator.hasNext()) {
                  Object entry = iterator.next();
                  if (Intrinsics.areEqual(((LibraryRef)entry).id, sourceId)) {
                     match = entry;
                     break;
                  }
               }

               LibraryRef libraryEntry = (LibraryRef)match;
               if (libraryEntry != null) {
                  String packId = IconPackManager.generatePackageName();
                  CertificateKeyPair signer = PackAuthorKeys.getAuthorKey(context);
                  // The fingerprint comes from the author key when one exists, otherwise from the
                  // certificate in the second half of getOrCreateSigningKey's pair.
                  String fingerprint = signer != null ? signer.fingerprint : PackAuthorKeys.fingerprint((X509Certificate)BitmapUtil.INSTANCE.getOrCreateSigningKey().getSecond());
                  // The new pack keeps at most the first 80 characters of the library name. It
                  // uses MONET when the library's count is above zero and COLOR otherwise; e.g.
                  // count 0 gives COLOR.
                  PackRecord pack = new PackRecord(packId, StringsKt.take(libraryEntry.name, 80), 1L, libraryEntry.count > 0 ? DisplayStyle.MONET : DisplayStyle.COLOR, false,
                        0, "", 0L, true, "", "", null, true, true, true, true, kotlin.collections.MapsKt.emptyMap(), null, CollectionsKt.emptyList(), null,
                        fingerprint, 0, libraryEntry.id, 0L, CollectionsKt.emptyList());
                  // 300000 ms is five minutes of uptime. Each attempt waits for the posted step
                  // and then sleeps a second, so fewer than about 300 attempts fit before giving
                  // up.
                  long deadline = SystemClock.uptimeMillis() + 300000L;
                  // Retry the install on the main thread once a second until it succeeds or the deadline passes.
                  while(true) {
                     // A fresh latch per attempt blocks this thread until the posted step counts
                     // down. This must not run on IconPackManager.mainHandler's thread, because the
                     // step could never run while this waits.
                     CountDownLatch latch = new CountDownLatch(1);
                     kotlin.jvm.internal.Ref.BooleanRef done = new kotlin.jvm.internal.Ref.BooleanRef();
                     IconPackManager.mainHandler.post(new InstallStep(context, pack, done, latch));
                     latch.await();
                     // Stops after the attempt that set done, or after the first attempt that ends
                     // past the deadline. The check comes before the sleep, so no sleep follows
                     // the last attempt.
                     if (done.element || SystemClock.uptimeMillis() > deadline) {
                        return;
                     }

                     Thread.sleep(1000L);
                  }
               }
            }
         } catch (Throwable failure) {
            // Any throwable, including an interrupt during await or sleep, ends the step with a
            // warning instead of propagating.
            Log.w("HomeTint", "library pack not made", failure);
         }
         return;
      }
      case 7: {
         LibraryUpdateJob job = (LibraryUpdateJob)this.first;
         JobParameters parameters = (JobParameters)this.second;
         int jobId = LibraryUpdateJob.jobId;
         try {
            try {
               LibraryUpdates updater = LibraryUpdates.INSTANCE;
               Context applicationContext = job.getApplicationContext();
               // The packs are rebuilt only when the pass installed more than zero library updates.
               if (LibraryUpdates.updateLibraries(applicationContext, true) > 0) {
                  IconPackManager repository = IconPackManager.INSTANCE;
                  Context appContext = job.getApplicationContext();
                  repository.installPendingPacks(appContext);
               }
            } catch (Throwable failure) {
               Log.w("HomeTint", "library update check failed", failure);
            }
         } finally {
            // jobFinished runs even after a failure. It passes false so the job system is not
            // asked to reschedule this run.
            job.jobFinished(parameters, false);
         }
         return;
      }
      case 8: {
         Process process = (Process)this.first;
         StringBuilder output = (StringBuilder)this.second;
         BufferedReader reader;
         // If the reader can't be set up, the step returns without touching output.
         try {
            InputStream inputStream = process.getInputStream();
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            reader = new BufferedReader(streamReader, 8192);
         } catch (Throwable failure) {
            return;
         }

         try {
            // Reads chunks of up to 8192 chars and keeps reading past the cap until end of stream,
            // so the process's output pipe is still drained while the extra text is dropped.
            char[] buffer = new char[8192];
            while(true) {
               int read = reader.read(buffer);
               if (read < 0) {
                  break;
               }

               // Keep at most 1 MiB of output.
               synchronized(output) {
                  // Appends only what fits below 1048576 chars; e.g. with 1048000 held and 8192
                  // read, 576 are appended. Each append happens under output's monitor, so code
                  // that also synchronizes on output sees whole chunks.
                  if (output.length() < 1048576) {
                     output.append(buffer, 0, Math.min(read, 1048576 - output.length()));
                  }
               }
            }
         } catch (Throwable failure) {
            try {
               // On a read failure the reader is closed. A close error is added to failure as
               // suppressed, and failure itself is dropped.
               CloseableKt.closeFinally(reader, failure);
            } catch (Throwable ignored) {
            }
            return;
         }

         try {
            // End of stream closes the reader, which also closes the process's input stream
            // beneath it.
            reader.close();
         } catch (Throwable ignored) {
         }
         return;
      }
      case 9: {
         androidx.compose.runtime.snapshots.SnapshotStateMap statuses = (androidx.compose.runtime.snapshots.SnapshotStateMap)this.first;
         String packageName = (String)this.second;
         androidx.compose.runtime.snapshots.SnapshotStateMap pending = HomeTintPackManager.pendingPacks;
         // The package's entry in the given map becomes an InstallFailure with this message and
         // false.
         statuses.put(packageName, new InstallFailure("installed, but its record couldn't be saved", false));
         return;
      }
      case 10: {
         PackRefreshJob job = (PackRefreshJob)this.first;
         JobParameters parameters = (JobParameters)this.second;
         int jobId = PackRefreshJob.jobId;
         try {
            try {
               IconPackManager repository = IconPackManager.INSTANCE;
               Context applicationContext = job.getApplicationContext();
               repository.refreshPacks(applicationContext);
            } catch (Throwable failure) {
               Log.w("HomeTint", "icon pack refresh failed", failure);
            }
         } finally {
            // As with kind 7, the job is finished without a reschedule request whether or not the
            // refresh threw.
            job.jobFinished(parameters, false);
         }
         return;
      }
      case 12:
         ((StateRestorer)this.first).restore((Bundle)this.second);
         return;
      case 13: {
         PendingSettings settings = (PendingSettings)this.first;
         Context context = (Context)this.second;
         MutableState state = UiSettings.nightMode;
         NightMode mode = settings.mode;
         // Each setting is applied only when present, in the order night mode, color mode, scheme
         // style, community flag. Null fields leave that setting untouched.
         if (mode != null) {
            UiSettings.setNightMode(context, mode);
         }

         ColorMode color = settings.color;
         if (color != null) {
            UiSettings.setColorMode(context, color);
         }

         SchemeStyle style = settings.style;
         if (style != null) {
            UiSettings.setSchemeStyle(context, style);
         }

         Boolean enabled = settings.enabled;
         if (enabled != null) {
            boolean enabledValue = enabled;
            UiSettings.setCommunityEnabled(context, enabledValue);
         }
         return;
      }
      case 14: {
         Subscription subscription = (Subscription)this.first;
         Subscriber subscriber = (Subscriber)this.second;
         // A subscription cancelled before this ran is left alone. Otherwise the subscriber is
         // stored first, so it is already set when attach runs.
         if (!subscription.cancelled) {
            subscription.subscriber = subscriber;
            subscriber.attach(subscription);
         }
         return;
      }
      // Every kind without its own case lands here.
      default:
         ((kotlin.jvm.functions.Function1)this.first).invoke((String)this.second);
      }
   }
}
