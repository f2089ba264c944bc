/*
 * Keeps a local, filtered copy of a fixed repository's contributor list and avatars from the
 * GitHub REST API in a contributors folder under the app cache directory. refreshContributors runs
 * updateContributors under a shared lock: it reads list.json, refetches the list when it is a week
 * old, downloads avatars through fetchWithRedirects, writes files with writeAtomically and prunes
 * stale ones. getContributors and loadAvatar only read those files, without the lock, and see
 * whole files because of the atomic moves. Network calls carry a redirect host allowlist, a body
 * size cap and an optional ETag, and the public entry points turn failures into false, an empty
 * list or null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContributorsRepository {

    /**
     * Instance through which static code reaches readCache and updateContributors.
     */
    public static final ContributorsRepository INSTANCE = new ContributorsRepository();
    /**
     * Hosts that receive the JSON Accept header, and the only hosts a list request may be
     * redirected to.
     */
    public static final Set apiHosts = SetsKt.setOf("api.github.com");
    /**
     * Hosts allowed for avatar URLs and their redirects; isAllowedUrl compares them against the
     * lowercased host.
     */
    public static final Set avatarHosts = SetsKt.setOf(new String[] { "avatars.githubusercontent.com", "github.com" });
    public static final TempFilePattern loginPattern = new TempFilePattern("");
    /**
     * Serializes refreshes, so two runs never share a .tmp file or prune each other's avatars;
     * readers do not take it.
     */
    public static final Object lock = new Object();
    public static final TempFilePattern repoNamePattern = new TempFilePattern("");
    // The requests' limiter, handed to fetchWithRedirects, which reads nothing of it (the merged
    // class the first files built it from, kind 12, is not CoroutineErrors, an abstract holder).
    public static final CoroutineErrors rateLimiter = new CoroutineErrors() { };

    public static boolean isAllowedUrl(URL url, Set allowHosts) {
        if (Intrinsics.areEqual(url.getProtocol(), "https")) {
            String host = url.getHost();
            String lowercase = host.toLowerCase(Locale.ROOT);
            if (allowHosts.contains(lowercase) && url.getUserInfo() == null && (url.getPort() == -1 || url.getPort() == 443) && url.getRef() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a rebuilt https URL that keeps host and path, drops any explicit port and replaces
     * the query with a fixed leading parameter followed by the original parts that pass its prefix
     * checks, which drop size= parameters. Returns null when parsing, the host check or the
     * rebuild fails.
     */
    public static URL sanitizeAvatarUrl(ContributorsRepository repository, String raw) {
        Object parsed;
        try {
            parsed = new URL(raw);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        // Exceptions are captured as Result.Failure and mapped to null, a pattern that recurs
        // throughout the class.
        URL url = (URL) (parsed instanceof Result.Failure ? null : parsed);
        if (url == null || !isAllowedUrl(url, avatarHosts)) {
            return null;
        }

        String query = url.getQuery();
        Collection kept;
        if (query != null) {
            Iterable others = StringsKt.split(query, new char[]{}, false, 0);
            ArrayList filtered = new ArrayList<>();
            kept = filtered;
            for (Object part : others) {
                String param = (String) part;
                if (param.length() > 0 && !StringsKt.startsWith(param, "", false) && !StringsKt.startsWith(param, "size=", false)) {
                    filtered.add(param);
                }
            }
        } else {
            kept = null;
        }

        List params = CollectionsKt.plus((Collection) CollectionsKt.listOf(""), (Iterable) (kept == null ? EmptyList.INSTANCE : kept));
        Object rebuilt;
        try {
            rebuilt = new URL("https", url.getHost(), url.getPath() + "?" + CollectionsKt.joinToString(params, "&", "", "", -1, "...", null));
        } catch (Throwable e) {
            rebuilt = new Result.Failure(e);
        }
        return (URL) (rebuilt instanceof Result.Failure ? null : rebuilt);
    }

    /**
     * Reads only the cache, never the network. The stored list counts only when its repo matches
     * the parsed repository, and it is re-filtered with isValidContributor on every read. A
     * missing, unreadable or foreign cache gives an empty list.
     */
    public static List getContributors(Context context) {
        String repo = parseRepoUrl("https://github.com/ExampleDev/HomeTint");
        List empty = EmptyList.INSTANCE;
        if (repo == null) {
            return empty;
        }
        CacheEntry cache = INSTANCE.readCache(context);
        List people;
        if (cache != null && cache.repo.equals(repo)) {
            people = cache.people;
        } else {
            people = null;
        }

        List cached = people != null ? people : empty;
        ArrayList valid = new ArrayList<>();
        Iterator iterator = cached.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (isValidContributor(((Contributor) element).login, null)) {
                valid.add(element);
            }
        }
        return valid;
    }

    /**
     * Performs a GET and follows at most 4 redirects itself, so each hop can be checked against
     * allowHosts. Returns null on any connection or I/O error. It returns the first non-3xx or 304
     * result as is. A 3xx whose Location is missing or not allowed gives a bodiless result with
     * that code. Once redirects run out it gives code -1.
     */
    public static HttpResult fetchWithRedirects(CoroutineErrors limiter, URL url, String ifNoneMatch, int maxBytes, Set allowHosts) {
        int redirects = 0;
        URL currentUrl = url;
        String etag = ifNoneMatch;

        while (redirects < 4) {
            Object outcome;
            try {
                URLConnection connection = currentUrl.openConnection();
                HttpURLConnection conn = (HttpURLConnection) connection;
                // Automatic redirects are off, so no hop can skip the allowlist check below.
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestProperty("User-Agent", "HomeTint/1.0.4");
                if (apiHosts.contains(currentUrl.getHost())) {
                    conn.setRequestProperty("Accept", "application/vnd.github+json");
                }

                // The conditional header goes only on the first hop, because etag is cleared after
                // each redirect.
                if (etag != null && !StringsKt.isBlank(etag)) {
                    conn.setRequestProperty("If-None-Match", etag);
                }

                try {
                    int responseCode = conn.getResponseCode();
                    byte[] body;
                    // Only a 200 body is read; 304 and error responses carry a null body.
                    if (responseCode == 200) {
                        try (InputStream input = conn.getInputStream()) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            // With this 16384-byte buffer and maxBytes 262144, sixteen full reads
                            // reach exactly the limit and are kept. A seventeenth read pushes the
                            // total over, and the body becomes null while code and headers are
                            // still returned.
                            byte[] buffer = new byte[16384];
                            while (true) {
                                int read = input.read(buffer);
                                if (read < 0) {
                                    body = out.toByteArray();
                                    break;
                                }

                                out.write(buffer, 0, read);
                                // bodies over the size limit are dropped
                                if (out.size() > maxBytes) {
                                    body = null;
                                    break;
                                }
                            }
                        }
                    } else {
                        body = null;
                    }

                    String etagHeader = conn.getHeaderField("ETag");
                    // The ETag is cut to 200 characters before it is stored and later sent back.
                    outcome = new HttpResult(responseCode, etagHeader != null ? StringsKt.take(etagHeader, 200) : null, conn.getHeaderField("Location"), body);
                    conn.disconnect();
                } catch (Throwable e) {
                    // Disconnect runs on both paths, and the rethrow reaches the outer catch,
                    // which turns it into a null return.
                    conn.disconnect();
                    throw e;
                }
            } catch (Throwable e) {
                outcome = new Result.Failure(e);
            }

            HttpResult res = (HttpResult) (outcome instanceof Result.Failure ? null : outcome);
            if (res == null) {
                return null;
            }

            int code = res.code;
            // 304 counts as final, so a conditional hit comes back with its code and no body.
            if (code < 300 || code >= 400 || code == 304) {
                return res;
            }

            // follow the redirect only to an allowed host
            String location = res.location;
            URL next;
            if (location != null && !StringsKt.isBlank(location)) {
                Object resolved;
                try {
                    // A relative Location is resolved against the current hop's URL.
                    resolved = new URL(currentUrl, location);
                } catch (Throwable e) {
                    resolved = new Result.Failure(e);
                }
                next = (URL) (resolved instanceof Result.Failure ? null : resolved);
                if (next == null || !isAllowedUrl(next, allowHosts)) {
                    next = null;
                }
            } else {
                next = null;
            }

            if (next == null) {
                return new HttpResult(code, null, null, null);
            }

            currentUrl = next;
            ++redirects;
            etag = null;
        }

        // Reached only after four followed redirects; in updateContributors, code -1 lands in the
        // branch that keeps the cached list.
        return new HttpResult(-1, null, null, null);
    }

    /**
     * Decodes bounds only, allocating no pixels, and returns width and height when both lie in
     * 1..1024; undecodable data leaves outWidth at -1 and gives null.
     */
    public static Pair readImageSize(byte[] bytes) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        int width = opts.outWidth;
        if (1 <= width && width < 1025) {
            int height = opts.outHeight;
            if (1 <= height && height < 1025) {
                return new Pair(width, opts.outHeight);
            }
        }
        return null;
    }

    /**
     * Requires the login to match loginPattern and, ignoring case, to differ from the owner name
     * in the repository URL, along with further checks on the second argument and on how the login
     * ends.
     */
    public static boolean isValidContributor(String login, String siteAdmin) {
        return loginPattern.matches2(login) && !login.equalsIgnoreCase("ExampleDev") && !Intrinsics.areEqual(siteAdmin, "") && !StringsKt.endsWith(login, "", true);
    }

    /**
     * Loads the avatar stored under the contributor id. It rejects files over 262144 bytes, the
     * same cap used for downloads, and images with a side outside 1..1024, and it returns null on
     * any failure. It expects a positive minSize, since the loop ends only when the quotient falls
     * below it.
     */
    public static Bitmap loadAvatar(Context context, Contributor contributor, int minSize) {
        Object outcome;
        try {
            long id = contributor.id;
            File avatarFile = new File(new File(context.getCacheDir(), "contributors"), String.valueOf(id));
            if (!avatarFile.isFile() || avatarFile.length() > 262144L) {
                return null;
            }
            byte[] bytes = FilesKt.readBytes(avatarFile);
            Pair size = readImageSize(bytes);
            if (size == null) {
                return null;
            }
            int width = ((Number) size.getFirst()).intValue();
            int height = ((Number) size.getSecond()).intValue();
            // largest power-of-two reduction that keeps the shorter side at least minSize
            int sampleSize = 1;
            // For 800x600 and minSize 128, 600/2=300 and 600/4=150 pass but 600/8=75 does not, so
            // sampleSize is 4 and the bitmap decodes near 200x150.
            while (true) {
                int shorter = Math.min(width, height);
                int next = sampleSize << 1;
                if (shorter / next < minSize) {
                    break;
                }
                sampleSize = next;
            }
            int length = bytes.length;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            outcome = BitmapFactory.decodeByteArray(bytes, 0, length, options);
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        return (Bitmap) (outcome instanceof Result.Failure ? null : outcome);
    }

    /**
     * Takes the timestamp before waiting on lock, then runs the whole update while holding it. Any
     * exception, including the declared URL and JSON ones, yields false. The boolean returned by
     * the ActionLambda decides whether downloaded avatar bytes may be written.
     */
    public static boolean refreshContributors(Context context) {
        ContributorsRepository repository = INSTANCE;
        long nowMillis = System.currentTimeMillis();
        CoroutineErrors limiter = rateLimiter;
        ActionLambda acceptAvatarBytes = new ActionLambda((byte) 18);
        Object outcome;
        try {
            boolean changed;
            synchronized (lock) {
                changed = repository.updateContributors(context, "https://github.com/ExampleDev/HomeTint", nowMillis, limiter, acceptAvatarBytes);
            }
            outcome = changed;
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        return (Boolean) (outcome instanceof Result.Failure ? Boolean.FALSE : outcome);
    }

    /**
     * Returns owner/name for a trimmed https URL on github.com with no user info, query or
     * fragment, the default or 443 port and a path that splits into exactly two segments. The
     * owner must match loginPattern, and the name must match repoNamePattern and not be . or ..;
     * anything else gives null.
     */
    public static String parseRepoUrl(String input) {
        Object parsed;
        try {
            parsed = new URL(StringsKt.trim((CharSequence) input).toString());
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        URL url = (URL) (parsed instanceof Result.Failure ? null : parsed);
        if (url != null && Intrinsics.areEqual(url.getProtocol(), "https") && Intrinsics.areEqual(url.getHost(), "github.com")
                && url.getUserInfo() == null && url.getQuery() == null && url.getRef() == null
                && (url.getPort() == -1 || url.getPort() == 443)) {
            String path = url.getPath();
            List segments = StringsKt.split(StringsKt.removeSuffix(StringsKt.substringAfter(path, '/', path), ""), new char[]{}, false, 0);
            if (segments.size() == 2) {
                String owner = (String) segments.get(0);
                String name = (String) segments.get(1);
                if (loginPattern.matches2(owner) && repoNamePattern.matches2(name) && !name.equals(".") && !name.equals("..")) {
                    return HashCombiner.concatThree(owner, "/", name);
                }
            }
        }
        return null;
    }

    /**
     * Writes target.tmp next to the target, then moves it over with ATOMIC_MOVE and
     * REPLACE_EXISTING, so readers see either the old file or the whole new one. On failure the
     * temp file is deleted and false is returned. Because the temp name is fixed, writers to one
     * target must take turns, which lock ensures for refreshes.
     */
    public static boolean writeAtomically(File target, byte[] bytes) {
        File tmp = new File(HashCombiner.append(target.getPath(), ".tmp"));
        Object outcome;
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }

            FilesKt.writeBytes(tmp, bytes);
            outcome = Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }

        if (outcome instanceof Result.Failure) {
            try {
                tmp.delete();
            } catch (Throwable ignored) {
            }
        }

        return !(outcome instanceof Result.Failure);
    }

    /**
     * Rebuilds a CacheEntry from list.json text. The stored repo must come back unchanged from a
     * round trip through parseRepoUrl. Each entry needs a positive id, a matching login and a
     * sanitizable avatar, and an empty etag becomes null. Duplicates by id keep the first, and at
     * most 100 entries are kept. A missing repo or checked field, or malformed JSON, gives null.
     */
    public final CacheEntry parseCache(String json) {
        Object outcome;
        try {
            JSONObject root = new JSONObject(json);
            String repo = root.getString("repo");
            if (!Intrinsics.areEqual(parseRepoUrl("https://github.com/" + repo), repo)) {
                repo = null;
            }
            if (repo == null) {
                return null;
            }

            // A missing people array reads as empty instead of failing the whole cache.
            JSONArray people = root.optJSONArray("people");
            if (people == null) {
                people = new JSONArray();
            }

            IntRange range = RangesKt.until(0, people.length());
            ArrayList parsed = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                JSONObject entry = people.optJSONObject(((IntIterator) iterator).nextInt());
                Contributor contributor;
                if (entry != null) {
                    String login = entry.optString("login");
                    String avatar = entry.optString("avatar");
                    long id = entry.optLong("", -1L);
                    if (id > 0L && loginPattern.matches2(login) && sanitizeAvatarUrl(this, avatar) != null) {
                        String entryEtag = entry.optString("etag");
                        contributor = new Contributor(id, login, avatar, entryEtag.length() == 0 ? null : entryEtag);
                    } else {
                        contributor = null;
                    }
                } else {
                    contributor = null;
                }

                if (contributor != null) {
                    parsed.add(contributor);
                }
            }

            long checked = root.getLong("checked");
            String etag = root.optString("etag");
            String storedEtag = etag.length() == 0 ? null : etag;
            HashSet seenIds = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            int size = parsed.size();
            for (int i = 0; i < size; i++) {
                Object item = parsed.get(i);
                // For ids 5, 7, 5 the set accepts 5 and 7 and rejects the second 5, leaving two
                // entries in file order.
                if (seenIds.add(((Contributor) item).id)) {
                    unique.add(item);
                }
            }

            List limited = CollectionsKt.take(unique, 100);
            outcome = new CacheEntry(repo, checked, storedEtag, limited);
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }

        return (CacheEntry) (outcome instanceof Result.Failure ? null : outcome);
    }

    /**
     * Reads list.json as UTF-8; a missing or unreadable file or bad content gives null.
     */
    public final CacheEntry readCache(Context context) {
        Object outcome;
        try {
            File dir = new File(context.getCacheDir(), "contributors");
            File cacheFile = new File(dir, "list.json");
            outcome = parseCache(FilesKt.readText(cacheFile, Charsets.UTF_8));
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        return (CacheEntry) (outcome instanceof Result.Failure ? null : outcome);
    }

    /**
     * Refreshes the list and avatars when the cache is missing, belongs to another repo, is dated
     * in the future or is at least 604800000 ms (7 days) old; otherwise it returns false without
     * touching the network. It returns true only when the list or an avatar changed and list.json
     * was written.
     */
    public final boolean updateContributors(Context context, String repoUrl, long nowMillis, CoroutineErrors limiter, Function1 acceptImage) throws MalformedURLException,
            JSONException {
        String repo = parseRepoUrl(repoUrl);
        if (repo != null) {
            CacheEntry cache = readCache(context);
            if (cache == null || !cache.repo.equals(repo)) {
                cache = null;
            }

            Long checkedAt = cache != null ? cache.checkedAt : null;
            // Checked at T with now at T plus 3 days skips the fetch, while a now earlier than T
            // forces it.
            if (checkedAt == null || nowMillis < checkedAt || nowMillis - checkedAt >= 604800000L) {
                // Asks for 100 per page with a 1 MiB cap and sends the cached list ETag, so an
                // unchanged list can come back as 304.
                HttpResult contribResp = fetchWithRedirects(limiter, new URL(HashCombiner.concatThree("https://api.github.com/repos/", repo, "/contributors?per_page=100")),
                        cache != null ? cache.etag : null, 1048576, apiHosts);
                // A null response from a network error leaves every file untouched and returns
                // false.
                if (contribResp != null) {
                    Iterable cachedPeople = cache != null ? cache.people : null;
                    Iterable cached = EmptyList.INSTANCE;
                    if (cachedPeople == null) {
                        cachedPeople = cached;
                    }

                    int code = contribResp.code;
                    Pair result;
                    // Picks the new list and ETag. A readable 200 gives the parsed list, empty if
                    // the body is not a JSON array, with the new ETag. An oversized 200 or any
                    // other code, including 304 and -1, keeps the cached list and ETag. 204, 404,
                    // 410 and 451 empty the list and drop the ETag.
                    if (code == 200) {
                        byte[] body = contribResp.body;
                        if (body != null) {
                            String text = new String(body, Charsets.UTF_8);
                            Object parsed;
                            try {
                                parsed = new JSONArray(text);
                            } catch (Throwable e) {
                                parsed = new Result.Failure(e);
                            }
                            JSONArray arr = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
                            if (arr != null) {
                                HashSet seen = new HashSet<>();
                                ArrayList list = new ArrayList<>();
                                cached = list;
                                int length = arr.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject obj = arr.optJSONObject(i);
                                    if (obj != null) {
                                        String login = obj.optString("login");
                                        long id = obj.optLong("", -1L);
                                        String avatar = obj.optString("avatar_url");
                                        // Entries keep response order and are deduplicated by id,
                                        // and filtering stops once 100 are accepted.
                                        if (id > 0L && isValidContributor(login, obj.optString("type"))
                                                && sanitizeAvatarUrl(INSTANCE, avatar) != null && seen.add(id)) {
                                            list.add(new Contributor(id, login, avatar, null));
                                            if (list.size() == 100) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            result = new Pair(cached, contribResp.etag);
                        } else {
                            result = new Pair(cachedPeople, cache != null ? cache.etag : null);
                        }
                    } else if (code == 204 || code == 404 || code == 410 || code == 451) {
                        result = new Pair(cached, null);
                    } else {
                        result = new Pair(cachedPeople, cache != null ? cache.etag : null);
                    }

                    List fetched = (List) result.getFirst();
                    String etag = (String) result.getSecond();
                    // Both lists are copied with their per-avatar ETags cleared before equals, so
                    // an avatar ETag change alone is not a list change.
                    ArrayList stripped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fetched, 10));
                    Iterator fetchedIterator = fetched.iterator();
                    while (fetchedIterator.hasNext()) {
                        stripped.add(Contributor.copy((Contributor) fetchedIterator.next(), null));
                    }

                    ArrayList strippedCached = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedPeople, 10));
                    for (Object item : cachedPeople) {
                        strippedCached.add(Contributor.copy((Contributor) item, null));
                    }

                    boolean changed = !stripped.equals(strippedCached);
                    ArrayList updated = new ArrayList<>(fetched.size());
                    boolean metadataFresh = true;
                    File cacheDir = new File(context.getCacheDir(), "contributors");
                    for (Object item : fetched) {
                        Contributor p = (Contributor) item;
                        long id = p.id;
                        String avatarUrl = p.avatarUrl;
                        File avatarFile = new File(cacheDir, String.valueOf(id));
                        Contributor oldEntry = null;
                        for (Object candidate : cachedPeople) {
                            if (((Contributor) candidate).id == p.id) {
                                oldEntry = (Contributor) candidate;
                                break;
                            }
                        }

                        // The old ETag is reused only when the avatar URL is the same and its file
                        // still exists. Otherwise the request is unconditional, so a 304 cannot
                        // leave a contributor without a file.
                        if (oldEntry == null || !oldEntry.avatarUrl.equals(avatarUrl) || !avatarFile.isFile()) {
                            oldEntry = null;
                        }

                        // The raw URL is what gets stored and compared, while the sanitized one is
                        // what gets downloaded.
                        URL avatarUri = sanitizeAvatarUrl(this, avatarUrl);
                        HttpResult avatarResp;
                        // Once metadataFresh is false, the remaining avatars are not requested and
                        // keep their previous ETags.
                        if (metadataFresh && avatarUri != null) {
                            avatarResp = fetchWithRedirects(limiter, avatarUri, oldEntry != null ? oldEntry.etag : null, 262144, avatarHosts);
                        } else {
                            avatarResp = null;
                        }

                        // after one failed download no further avatars are requested in this run
                        if (avatarResp == null && avatarUri != null) {
                            metadataFresh = false;
                        }

                        byte[] avatarBytes;
                        if (avatarResp != null) {
                            avatarBytes = avatarResp.body;
                        } else {
                            avatarBytes = null;
                        }

                        Contributor entry;
                        // A download is adopted only if the response is 200 with a body within
                        // 262144 bytes, acceptImage returns true and the atomic write succeeds.
                        // Otherwise, as on a 304, the entry keeps the ETag of a qualifying old
                        // entry or none.
                        if (avatarResp != null && avatarResp.code == 200 && avatarBytes != null
                                && (Boolean) acceptImage.invoke(avatarBytes) && writeAtomically(avatarFile, avatarBytes)) {
                            entry = Contributor.copy(p, avatarResp.etag);
                            changed = true;
                        } else {
                            entry = Contributor.copy(p, oldEntry != null ? oldEntry.etag : null);
                        }

                        updated.add(entry);
                    }

                    // an incomplete avatar pass is backdated so the next refresh runs again
                    long checked = metadataFresh ? nowMillis : nowMillis - 604800000L;
                    File listFile = new File(cacheDir, "list.json");
                    // Null ETags are written as empty strings, which parseCache turns back into
                    // null.
                    JSONObject json = new JSONObject().put("repo", repo).put("checked", checked)
                            .put("etag", etag == null ? "" : etag);
                    ArrayList people = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updated, 10));
                    int size = updated.size();
                    for (int i = 0; i < size; i++) {
                        Contributor c = (Contributor) updated.get(i);
                        JSONObject person = new JSONObject().put("login", c.login).put("", c.id).put("avatar", c.avatarUrl);
                        String personEtag = c.etag;
                        if (personEtag == null) {
                            personEtag = "";
                        }
                        people.add(person.put("etag", personEtag));
                    }

                    String serialized = json.put("people", new JSONArray(people)).toString();
                    byte[] bytes = serialized.getBytes(Charsets.UTF_8);
                    // Pruning runs only after list.json is saved; if that write fails, false is
                    // returned even when avatar files were replaced.
                    if (writeAtomically(listFile, bytes)) {
                        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updated, 10));
                        for (int i = 0; i < size; i++) {
                            names.add(String.valueOf(((Contributor) updated.get(i)).id));
                        }

                        // remove cached avatars of people no longer listed
                        Set keep = SetsKt.plus(CollectionsKt.toSet(names), new File(cacheDir, "list.json").getName());
                        File[] children = cacheDir.listFiles();
                        if (children != null) {
                            for (File child : children) {
                                if (!keep.contains(child.getName())) {
                                    child.delete();
                                }
                            }
                        }
                        return changed;
                    }
                }
            }
        }
        // Reached for an unparsable repo URL, a fresh cache, a failed list request or a failed
        // list write.
        return false;
    }
}
