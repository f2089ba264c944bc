/*
 * Runs one of sixteen small background jobs chosen by a one-byte tag. The jobs read, refresh or
 * delete cached files, build the app and icon-pack lists, count library matches, check for updates
 * and work out the module status card. invoke makes a fresh copy through create, which keeps the
 * tag and the Context, then starts that copy's invokeSuspend with Unit. invokeSuspend switches on
 * the tag and runs the job straight through with no suspension point. The jobs share state only
 * through the singletons they call, such as ThemeRepository.config, PackAuthorKeys and the
 * Thumbnailer caches, and they do blocking file and network work inline.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

/**
 * One class serves every job. classId picks the branch in invoke, create and invokeSuspend, and
 * any value outside 0 to 14 falls to the default branch.
 */
public final class ReadBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job. create copies it into each new instance and maps any unknown value to 15,
     * which still lands on the default branch.
     */
    public final byte classId;
    /**
     * The Context every job uses for cache directories, preferences, resources and the package
     * manager.
     */
    public final Context $context;

    /**
     * The arity 2 passed to the superclass matches the two arguments invoke takes, the scope and
     * the continuation.
     */
    public ReadBytesCoroutine(Context context, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.$context = context;
    }

    /**
     * Each call builds a new instance bound to the given continuation, so one object can be
     * started more than once without sharing per-run state, then runs it with Unit as the resumed
     * value. Every tag returns the job's own result except 10, whose result is dropped in favour
     * of Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The scope argument is not used; only the continuation, the context and the tag carry over.
     * Tags 0 to 14 are copied as they are and any other value becomes 15.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 0);
            case 1:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 1);
            case 2:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 2);
            case 3:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 3);
            case 4:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 4);
            case 5:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 5);
            case 6:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 6);
            case 7:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 7);
            case 8:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 8);
            case 9:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 9);
            case 10:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 10);
            case 11:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 11);
            case 12:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 12);
            case 13:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 13);
            case 14:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 14);
            default:
                return new ReadBytesCoroutine(this.$context, continuation, (byte) 15);
        }
    }

    /**
     * throwOnFailure at the top of each branch rethrows if the value passed in is a failed Result.
     * No branch suspends, so the value returned is the job's final result. Several branches catch
     * a Throwable into a Result.Failure and then test for it, which turns any error into null or
     * false instead of letting it escape.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Context context = this.$context;
                Object avatar;
                try {
                    // Reads the cached avatar from the cache directory. A missing path or a
                    // directory leaves file null, so the result is null without calling the
                    // decoder.
                    File file = new File(context.getCacheDir(), "author_avatar");
                    if (!file.isFile()) {
                        file = null;
                    }
                    avatar = file != null ? ImageUtils.decodeBitmap(FilesKt.readBytes(file)) : null;
                } catch (Throwable th) {
                    avatar = new Result.Failure(th);
                }
                // A read or decode error is caught above and also comes back as null, so callers
                // only ever get a Bitmap or null from this branch.
                return (Bitmap) (avatar instanceof Result.Failure ? null : avatar);
            }
            // Refreshes the avatar from the network and returns the new Bitmap only when a fresh
            // 200 response decodes. Every other outcome, including an unchanged 304 reply, a
            // rejected redirect or any exception, returns null and leaves the cached image as it
            // was.
            case 1: {
                ResultKt.throwOnFailure(obj);
                Set set = ImageUtils.ALLOWED_HOSTS;
                Context context = this.$context;
                File file = new File(context.getCacheDir(), "author_avatar");
                // The cached avatar is only refreshed when missing or older than a week.
                if (file.isFile() && System.currentTimeMillis() - file.lastModified() < 604800000L) {
                    return null;
                }
                Object meta;
                try {
                    // A missing or unreadable meta file is treated like having no meta at all.
                    meta = FilesKt.readLines(new File(context.getCacheDir(), "author_avatar.meta"), Charsets.UTF_8);
                } catch (Throwable th) {
                    meta = new Result.Failure(th);
                }
                List list = (List) (meta instanceof Result.Failure ? null : meta);
                // The meta is used only when it has exactly two lines and the avatar file still
                // exists. An ETag sent without the cached image it describes could bring back a
                // 304 with nothing to show.
                if (list == null || list.size() != 2 || !file.isFile()) {
                    list = null;
                }
                // The meta file holds the last source URL and its ETag, one per line.
                URL cachedUrl = null;
                if (list != null) {
                    String urlText = (String) list.get(0);
                    if (urlText != null) {
                        Object parsed;
                        try {
                            // A stored URL that fails to parse, or that resolveAllowedUrl rejects,
                            // is dropped, and the request falls back to the fixed default address
                            // below.
                            parsed = new URL(urlText);
                        } catch (Throwable th) {
                            parsed = new Result.Failure(th);
                        }
                        cachedUrl = (URL) (parsed instanceof Result.Failure ? null : parsed);
                        if (cachedUrl != null && ImageUtils.resolveAllowedUrl(cachedUrl, cachedUrl.toString()) == null) {
                            cachedUrl = null;
                        }
                    }
                }
                try {
                    // The ETag is taken from the second line only when the stored URL was kept,
                    // because it belongs to that URL.
                    URL resolveAllowedUrl = cachedUrl == null ? new URL("https://github.com/example-author.png?size=288") : cachedUrl;
                    String str = cachedUrl != null ? (String) list.get(1) : null;
                    int attempt = 0;
                    // Redirects are followed by hand, up to four requests in all. A chain still
                    // redirecting after the fourth request falls out of the loop and returns null.
                    download:
                    while (attempt < 4) {
                        URLConnection openConnection = resolveAllowedUrl.openConnection();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        // Turning off automatic redirects makes every Location header pass through
                        // resolveAllowedUrl before it is requested.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(10000);
                        httpURLConnection.setRequestProperty("User-Agent", "HomeTint/1.0.4");
                        if (str != null) {
                            // A blank ETag, as stored when the server sent none, adds no
                            // If-None-Match header, so the request is unconditional.
                            String etag = !StringsKt.isBlank(str) ? str : null;
                            if (etag != null) {
                                httpURLConnection.setRequestProperty("If-None-Match", etag);
                            }
                        }
                        try {
                            int responseCode = httpURLConnection.getResponseCode();
                            // A 304 means the cached image is still current. Touching its
                            // modification time restarts the one-week window checked above, and
                            // the job returns null.
                            if (responseCode == 304) {
                                file.setLastModified(System.currentTimeMillis());
                                break download;
                            }
                            // A code from 300 to 399 skips this block and goes to the Location
                            // handling below; every other code is settled here.
                            if (300 > responseCode || responseCode >= 400) {
                                // A reply other than 200 here, such as 404 or 500, deletes the
                                // meta file. The next run then neither reuses that URL nor sends
                                // its ETag.
                                if (responseCode != 200) {
                                    new File(context.getCacheDir(), "author_avatar.meta").delete();
                                    break download;
                                }
                                InputStream inputStream = httpURLConnection.getInputStream();
                                byte[] bytes = null;
                                try {
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // Reads in 16 KiB chunks and stops once the total passes
                                    // 1048576 bytes. With full chunks, 64 reads reach exactly
                                    // 1048576 and the loop continues; the 65th brings the total to
                                    // 1064960 and ends the loop with bytes still null.
                                    byte[] buffer = new byte[16384];
                                    // Anything larger than 1 MiB is discarded.
                                    do {
                                        int read = inputStream.read(buffer);
                                        if (read < 0) {
                                            bytes = byteArrayOutputStream.toByteArray();
                                            break;
                                        }
                                        byteArrayOutputStream.write(buffer, 0, read);
                                    } while (byteArrayOutputStream.size() <= 1048576);
                                } catch (Throwable th) {
                                    // On a read error the stream is closed with the error
                                    // attached, and the error is rethrown to the outer catch,
                                    // which turns it into null.
                                    CloseableKt.closeFinally(inputStream, th);
                                    throw th;
                                }
                                inputStream.close();
                                if (bytes == null) {
                                    break download;
                                }
                                // Undecodable data is not cached, so a bad response cannot replace
                                // a working avatar.
                                Bitmap bitmap = ImageUtils.decodeBitmap(bytes);
                                if (bitmap == null) {
                                    break download;
                                }
                                // Writing to a .tmp file and then renaming keeps a partial write
                                // from leaving a truncated avatar. If the rename fails the temp
                                // file is removed and the old image stays, while the meta below is
                                // still rewritten.
                                String tempPath = file.getPath() + ".tmp";
                                File tempFile = new File(tempPath);
                                FilesKt.writeBytes(tempFile, bytes);
                                if (!tempFile.renameTo(file)) {
                                    tempFile.delete();
                                }
                                File metaFile = new File(context.getCacheDir(), "author_avatar.meta");
                                String url = resolveAllowedUrl.toString();
                                String headerField = httpURLConnection.getHeaderField("ETag");
                                // The meta records the final URL after redirects, so the next
                                // refresh can request it directly. The second line holds the ETag
                                // cut to at most 200 characters, or is empty when the header is
                                // absent.
                                String metaText = url + "\n" + StringsKt.take(headerField == null ? "" : headerField, 200);
                                Charset charset = Charsets.UTF_8;
                                FileOutputStream fileOutputStream = new FileOutputStream(metaFile);
                                try {
                                    FilesKt.writeTextImpl(fileOutputStream, metaText, charset);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                                return bitmap;
                            }
                            // For a 3xx reply the Location is resolved against the current URL. A
                            // missing or disallowed target ends the loop with null.
                            resolveAllowedUrl = ImageUtils.resolveAllowedUrl(resolveAllowedUrl, httpURLConnection.getHeaderField("Location"));
                            if (resolveAllowedUrl == null) {
                                break download;
                            }
                        } finally {
                            // Runs on every path out of the try, including the early breaks and
                            // the return of the bitmap.
                            httpURLConnection.disconnect();
                        }
                        attempt++;
                        // Only the first request carries the ETag; after a redirect it would
                        // describe a different resource.
                        str = null;
                    }
                } catch (Throwable ignored) {
                }
                // Reached on 304, on error codes, on oversized or undecodable bodies, after too
                // many redirects, and after any exception.
                return null;
            }
            // Splits the launcher activities into two lists by whether the current config gives
            // each one an icon entry. Each entry carries the source resolved under rules built
            // from that config.
            case 2: {
                ResultKt.throwOnFailure(obj);
                Context context2 = this.$context;
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                Rules buildRules = ThemeRepository.buildRules(ThemeRepository.config);
                // The repository generation is captured next to the rules and returned with the
                // lists, so the result records which config state it was built from.
                long generation = ThemeRepository.generation;
                Config libraryState = ThemeRepository.config;
                ArrayList assigned = new ArrayList();
                ArrayList unassigned = new ArrayList();
                for (Gallery gallery : (List<Gallery>) BitmapUtil.loadLauncherActivities(context2, false)) {
                    Resolver.Source source = SourceResolver.resolveSource(context2, gallery, buildRules);
                    // An activity counts as assigned when the second value of resolveIconEntry is
                    // non-null. The source is resolved either way, so entries in both lists carry
                    // it.
                    if (BitmapUtil.resolveIconEntry(libraryState, gallery).getSecond() != null) {
                        assigned.add(new ListEntry(gallery, source));
                        continue;
                    }
                    unassigned.add(new ListEntry(gallery, source));
                }
                return new ListSet(assigned, unassigned, buildRules, generation);
            }
            // Removes the stored author key and returns the bytes it held, or null when there was
            // none.
            case 3: {
                ResultKt.throwOnFailure(obj);
                Context context3 = this.$context;
                File keyFile = PackAuthorKeys.keyFile(context3);
                File existing = keyFile.isFile() ? keyFile : null;
                // The bytes are read before the delete, since nothing would be left to return
                // afterwards.
                byte[] bytes = existing != null ? FilesKt.readBytes(existing) : null;
                keyFile.delete();
                // Clearing the cached key and bumping keyGeneration, a Compose int state, lets
                // code that reads either one see that the key is gone. The counter goes up even
                // when no file existed.
                PackAuthorKeys.cachedAuthorKey = null;
                MutableIntState store = PackAuthorKeys.keyGeneration;
                store.setIntValue(store.getIntValue() + 1);
                return bytes;
            }
            // Returns the raw key file bytes, or null when the path is not a regular file. Case 5
            // does the same read.
            case 4: {
                ResultKt.throwOnFailure(obj);
                File keyFile = PackAuthorKeys.keyFile(this.$context);
                File existing = keyFile.isFile() ? keyFile : null;
                if (existing == null) {
                    return null;
                }
                return FilesKt.readBytes(existing);
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                File keyFile = PackAuthorKeys.keyFile(this.$context);
                File existing = keyFile.isFile() ? keyFile : null;
                if (existing == null) {
                    return null;
                }
                return FilesKt.readBytes(existing);
            }
            case 6:
                ResultKt.throwOnFailure(obj);
                // Hands back whatever PackAuthorKeys.getAuthorKey yields for this context,
                // unchanged.
                return PackAuthorKeys.getAuthorKey(this.$context);
            // Builds the icon-pack list in three groups, in this order. First come the packs
            // getPacks returns, with installed info and two flags. Next come pending packs not
            // among them, with neither. Last come theme packs found on the device that are not
            // listed, with installed info but no record.
            case 7: {
                ResultKt.throwOnFailure(obj);
                Context context4 = this.$context;
                List enabled = IconPackManager.INSTANCE.getPacks(context4);
                HashMap versions = new HashMap();
                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabled, 10));
                for (PackRecord appMetadata : (List<PackRecord>) enabled) {
                    String packageName = appMetadata.packageName;
                    InstalledInfo installedInfo = IconPackManager.readPackInfo(context4, packageName);
                    Pair pair2 = new Pair(appMetadata.style, appMetadata.library);
                    // The state hash is computed once per (style, libraryId) pair and reused for
                    // later packs that share the pair.
                    Object version = versions.get(pair2);
                    if (version == null) {
                        version = IconPackManager.computeStateHash(context4, appMetadata.style, appMetadata.library);
                        versions.put(pair2, version);
                    }
                    // A pack is outdated when its stored stamp differs from the hash of its
                    // current style and library. For example, two packs on the same style and
                    // library share one hash computation and are compared against the same value.
                    boolean outdated = !version.equals(appMetadata.stamp);
                    // Set when the pack points at a library that no longer exists.
                    boolean libraryMissing = false;
                    // A pack with no library is never marked missing.
                    if (appMetadata.library != null) {
                        List libraries = ThemeRepository.config.libraries;
                        // An empty library list marks any referenced library as missing. Otherwise
                        // the pack counts as missing until a library with the same id is found.
                        if (libraries != null && libraries.isEmpty()) {
                            libraryMissing = true;
                        } else {
                            libraryMissing = true;
                            Iterator it = libraries.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((LibraryRef) it.next()).id, appMetadata.library)) {
                                    libraryMissing = false;
                                    break;
                                }
                            }
                        }
                    }
                    entries.add(new AppEntry(packageName, appMetadata, installedInfo, outdated, libraryMissing));
                }
                Iterable available = IconPackManager.INSTANCE.getPendingPacks(context4);
                ArrayList unlisted = new ArrayList();
                candidates:
                for (Object candidate : available) {
                    PackRecord metadata = (PackRecord) candidate;
                    if (!enabled.isEmpty()) {
                        Iterator it = enabled.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((PackRecord) it.next()).packageName, metadata.packageName)) {
                                continue candidates;
                            }
                        }
                    }
                    unlisted.add(candidate);
                }
                ArrayList unlistedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(unlisted, 10));
                int unlistedCount = unlisted.size();
                int index = 0;
                while (index < unlistedCount) {
                    PackRecord metadata = (PackRecord) unlisted.get(index);
                    index++;
                    // Pending packs have no installed info, and both flags are false.
                    unlistedEntries.add(new AppEntry(metadata.packageName, metadata, null, false, false));
                }
                ArrayList packEntries = (ArrayList) CollectionsKt.plus((java.util.Collection) entries, unlistedEntries);
                // findThemePacks yields package names. Names already listed are skipped the same
                // way as the pending packs.
                ArrayList installedIds = IconPackManager.INSTANCE.findThemePacks(context4);
                ArrayList orphanIds = new ArrayList();
                int idCount = installedIds.size();
                int idIndex = 0;
                ids:
                while (idIndex < idCount) {
                    Object id = installedIds.get(idIndex);
                    idIndex++;
                    String packageName = (String) id;
                    if (!enabled.isEmpty()) {
                        Iterator it = enabled.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((PackRecord) it.next()).packageName, packageName)) {
                                continue ids;
                            }
                        }
                    }
                    orphanIds.add(id);
                }
                ArrayList orphanEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(orphanIds, 10));
                int orphanCount = orphanIds.size();
                int orphanIndex = 0;
                while (orphanIndex < orphanCount) {
                    String packageName = (String) orphanIds.get(orphanIndex);
                    orphanIndex++;
                    IconPackManager iconPackManager = IconPackManager.INSTANCE;
                    // Found-only packs have no record, so their entries hold installed info with
                    // both flags false.
                    orphanEntries.add(new AppEntry(packageName, null, IconPackManager.readPackInfo(context4, packageName), false, false));
                }
                return (ArrayList) CollectionsKt.plus((java.util.Collection) packEntries, orphanEntries);
            }
            // Counts, for each library, how many distinct installed packages its icons target. The
            // counts are keyed by library id, in the config's library order.
            case 8: {
                ResultKt.throwOnFailure(obj);
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                Iterable libraries = ThemeRepository.config.libraries;
                Context context5 = this.$context;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(libraries, 10));
                // The map is sized from the library count with a floor of 16 and keeps insertion
                // order. A repeated library id overwrites the earlier count.
                Map counts = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (LibraryRef libraryRef : (Iterable<LibraryRef>) libraries) {
                    String libraryId = libraryRef.libraryId;
                    // The set of known keys is fetched again for each library.
                    Set knownKeys = LibraryStore.launchableActivities(context5).keySet();
                    Iterable icons = ThemeRepository.loadLibrary(libraryId);
                    HashSet matched = new HashSet();
                    for (LibraryIcon libraryIcon : (Iterable<LibraryIcon>) icons) {
                        String componentName = libraryIcon.target;
                        String key;
                        if (componentName != null) {
                            // The key is the part of the target before the first slash, or the
                            // whole target when there is no slash: com.example/.Main gives
                            // com.example. Keys not in the launchable set and icons without a
                            // target are skipped, and the HashSet makes ten icons for one package
                            // count once.
                            key = StringsKt.substringBefore(componentName, '/', componentName);
                            if (!knownKeys.contains(key)) {
                                key = null;
                            }
                        } else {
                            key = null;
                        }
                        if (key != null) {
                            matched.add(key);
                        }
                    }
                    int size = matched.size();
                    counts.put(libraryId, new Integer(size));
                }
                return counts;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                Context context6 = this.$context;
                ThemeRepository themeRepository3 = ThemeRepository.INSTANCE;
                // Checks the configured libraries for pack updates through IconPackGenerator and
                // returns whatever it finds.
                return IconPackGenerator.findPackUpdates(context6, ThemeRepository.config.libraries);
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                long currentTimeMillis = System.currentTimeMillis();
                // Runs the update check only when the built-in repository URL parses and
                // UpdateManager.firstRunState holds true.
                if (ContributorsRepository.parseRepoUrl("https://github.com/example-author/HomeTint") != null && (Boolean) UpdateManager.firstRunState.getValue()) {
                    // At most once a day, or when the clock has gone backwards.
                    if (currentTimeMillis < ((Number) UpdateManager.progressState.getValue()).longValue()
                            || currentTimeMillis - ((Number) UpdateManager.progressState.getValue()).longValue() >= 86400000L) {
                        // Example: if the time stored in progressState is 20 hours old the run is
                        // skipped, and at 24 hours or more the check runs. A stored time later
                        // than now also triggers a check.
                        UpdateManager.checkForUpdates(this.$context);
                    }
                }
                // Returns Unit whether or not a check ran; invoke also discards this tag's result.
                return Unit.INSTANCE;
            }
            case 11:
                ResultKt.throwOnFailure(obj);
                // True when the themed_on call returns a Bundle and false when it returns null;
                // the bundle's contents are not read.
                if (ActionUtils.call(this.$context, "hometint:themed_on", null) == null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Builds through ChannelBuilder with the context and returns its result as is.
                return ChannelBuilder.build(this.$context);
            case 13:
                ResultKt.throwOnFailure(obj);
                // The number of packs getPacks returns, boxed as an Integer.
                return new Integer(IconPackManager.INSTANCE.getPacks(this.$context).size());
            // Works out the status card. It returns null while the framework may still be
            // connecting, and a hidden or warning card when the framework is not active. Otherwise
            // it picks a card from the framework status and the launcher's own report. The
            // last-active detail is saved on every path except the early null.
            case 14: {
                ResultKt.throwOnFailure(obj);
                Context context7 = this.$context;
                FrameworkStatus frameworkStatus = LSPosedBridge.status();
                if (frameworkStatus == null) {
                    // Give the framework up to three seconds after process start to connect.
                    if (LSPosedBridge.service == null) {
                        // Example: 1200 ms after process start, remaining is 1800 and the job
                        // returns null; at 3500 ms remaining clamps to 0 and the inactive card is
                        // built. If the service is already set but gives no status, the wait is
                        // skipped.
                        long remaining = 3000L
                                - (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
                        if ((remaining < 0L ? 0L : remaining) > 0L) {
                            return null;
                        }
                    }
                    // The stored last-active detail is cleared here, as it is for every non-GOOD
                    // card below.
                    UiSettings.setLastActive(context7, null);
                    // When the move_hint preference is off, a hidden card with no text or actions
                    // is returned instead of the warning.
                    if (!context7.getSharedPreferences("ui", 0).getBoolean("move_hint", true)) {
                        return new StatusInfo(StatusLevel.HIDDEN, 0, null, null, null);
                    }
                    StatusLevel statusLevel = StatusLevel.WARN;
                    String inactiveBody = context7.getString(R.string.status_inactive_body) + "\n"
                            + context7.getString(R.string.status_inactive_noroot);
                    StatusAction action;
                    try {
                        // On this card the first action depends on whether that package is
                        // installed: MOVE if the lookup succeeds, GET if it throws
                        // NameNotFoundException. The second action is NOT_AGAIN.
                        context7.getPackageManager().getPackageInfo("example.hometint.noroot", 0);
                        action = StatusAction.MOVE;
                    } catch (PackageManager.NameNotFoundException notInstalled) {
                        action = StatusAction.GET;
                    }
                    return new StatusInfo(statusLevel, R.string.status_inactive, inactiveBody, action, StatusAction.NOT_AGAIN);
                }
                // The status call receives the list icon size in pixels as a string. A reply
                // counts only if it holds a version key; otherwise bundleStatus stays null.
                Bundle bundle = ActionUtils.call(context7, "hometint:status", String.valueOf(context7.getResources().getDimensionPixelSize(R.dimen.list_icon)));
                BundleStatus bundleStatus;
                if (bundle != null && bundle.containsKey("version")) {
                    // When the reply holds a plate, it is saved for the launcher. Only when
                    // saveLauncherPlate reports a change without throwing is the Thumbnailer
                    // holder evicted and its entries map cleared under that map's own lock.
                    byte[] plate = bundle.getByteArray("plate");
                    if (plate != null) {
                        // glyph_scale defaults to 1.0 when the reply has none.
                        float glyphScale = bundle.getFloat("glyph_scale", 1.0F);
                        Object applied;
                        try {
                            boolean changed;
                            // saveLauncherPlate runs while holding the BitmapUtil.INSTANCE lock.
                            synchronized (BitmapUtil.INSTANCE) {
                                changed = BitmapUtil.saveLauncherPlate(context7, plate, glyphScale);
                            }
                            applied = changed;
                        } catch (Throwable th) {
                            applied = new Result.Failure(th);
                        }
                        if ((Boolean) (applied instanceof Result.Failure ? Boolean.FALSE : applied)) {
                            Thumbnailer.holder.evictAll();
                            HashMap cacheEntries = Thumbnailer.entries;
                            synchronized (cacheEntries) {
                                cacheEntries.clear();
                            }
                        }
                    }
                    // themed stays null when the key is absent, so only an explicit false leads to
                    // the themed-off card below.
                    bundleStatus = new BundleStatus(bundle.getLong("version"), bundle.getBoolean("installed"), bundle.getBoolean("guard_disabled"), bundle.getString("error"), bundle.getString("launcher_version"), bundle.containsKey("themed") ? Boolean.valueOf(bundle.getBoolean("themed")) : null);
                } else {
                    bundleStatus = null;
                }
                // The checks below run in priority order and the first match wins, so a missing
                // scope hides every launcher error. A null target is treated as code 0, which
                // matches none of the code checks.
                LabelledCode labelledCode = frameworkStatus.target;
                StatusInfo statusInfo;
                if (!frameworkStatus.scoped) {
                    statusInfo = new StatusInfo(StatusLevel.WARN, R.string.status_no_scope, context7.getString(R.string.status_no_scope_body), StatusAction.SCOPE, null);
                } else if (bundleStatus != null && bundleStatus.guardDisabled) {
                    statusInfo = new StatusInfo(StatusLevel.BAD, R.string.status_guard, context7.getString(R.string.status_guard_body), StatusAction.REARM, null);
                } else if ((bundleStatus != null ? bundleStatus.error : null) != null && StringsKt.startsWith(bundleStatus.error, "launcher has no ", false)) {
                    // An error starting with "launcher has no " is shown as incompatible, with the
                    // launcher version, or ? when it is unknown.
                    statusInfo = new StatusInfo(StatusLevel.BAD, R.string.status_incompatible, context7.getString(R.string.status_incompatible_body, bundleStatus.launcherVersion == null ? "?" : bundleStatus.launcherVersion, bundleStatus.error), null, null);
                } else if ((bundleStatus != null ? bundleStatus.error : null) != null) {
                    // Any other reported error gets the broken card, with an action to export the
                    // log.
                    statusInfo = new StatusInfo(StatusLevel.BAD, R.string.status_broken, context7.getString(R.string.status_broken_body, bundleStatus.error), StatusAction.EXPORT_LOG, null);
                } else if ((labelledCode != null ? labelledCode.code : 0) == 4) {
                    // Target code 4 gives a failure card that offers a restart.
                    statusInfo = new StatusInfo(StatusLevel.BAD, R.string.status_failed, context7.getString(R.string.status_failed_body), StatusAction.RESTART, null);
                } else if ((labelledCode != null ? labelledCode.code : 0) == 2
                        || (bundleStatus != null && bundleStatus.version < 431L)) {
                    // The hooked launcher runs an older module build.
                    statusInfo = new StatusInfo(StatusLevel.WARN, R.string.status_restart, context7.getString(R.string.status_stale_body), StatusAction.RESTART, null);
                } else if (bundleStatus == null && (labelledCode != null ? labelledCode.code : 0) != 1) {
                    // With no usable reply and a target code other than 1, the card offers a
                    // restart with the waiting text.
                    statusInfo = new StatusInfo(StatusLevel.WARN, R.string.status_restart, context7.getString(R.string.status_waiting_body), StatusAction.RESTART, null);
                } else if (bundleStatus != null && Intrinsics.areEqual(bundleStatus.themed, Boolean.FALSE)) {
                    StatusLevel statusLevel2 = StatusLevel.WARN;
                    String themedOffBody;
                    // The older body is used when no wallpaper picker intent exists or the SDK
                    // level is below 37. The action is ICON_STYLE whenever a picker intent is
                    // found and THEMED_ON otherwise.
                    if (BitmapUtil.findWallpaperPickerIntent(context7) == null || Build.VERSION.SDK_INT < 37) {
                        themedOffBody = context7.getString(R.string.status_themed_off_body_older);
                    } else {
                        themedOffBody = context7.getString(R.string.status_themed_off_body);
                    }
                    statusInfo = new StatusInfo(statusLevel2, R.string.status_themed_off, themedOffBody, BitmapUtil.findWallpaperPickerIntent(context7) != null ? StatusAction.ICON_STYLE : StatusAction.THEMED_ON, null);
                } else {
                    StatusLevel statusLevel3 = StatusLevel.GOOD;
                    // The framework line names the framework and its API level. A reply without a
                    // launcher version leaves launcherDetail null, so only the framework line
                    // remains, and the limit of -1 means the join never truncates.
                    String frameworkDetail = context7.getString(R.string.value_detail, context7.getString(R.string.status_framework, frameworkStatus.framework), "API " + frameworkStatus.api);
                    String launcherDetail = null;
                    String launcherVersion;
                    if (bundleStatus != null && (launcherVersion = bundleStatus.launcherVersion) != null) {
                        launcherDetail = context7.getString(R.string.launcher_version, launcherVersion);
                    }
                    // The lines that are present, one per line, as the inactive body joins its
                    // two texts.
                    String joined = CollectionsKt.joinToString(CollectionsKt.filterNotNull(Arrays.asList(frameworkDetail, launcherDetail)), "\n", "", "", -1, "...", null);
                    statusInfo = new StatusInfo(statusLevel3, R.string.status_active, joined, null, null);
                }
                String activeDetail = null;
                // Only a GOOD card stores its detail as last active; every other card stores null
                // and replaces any earlier detail.
                if (statusInfo.level == StatusLevel.GOOD) {
                    activeDetail = statusInfo.detail;
                }
                UiSettings.setLastActive(context7, activeDetail);
                return statusInfo;
            }
            // Any tag outside 0 to 14, including the 15 that create assigns, restarts through
            // ChannelBuilder and returns its result.
            default:
                ResultKt.throwOnFailure(obj);
                return ChannelBuilder.restart(this.$context);
        }
    }
}
