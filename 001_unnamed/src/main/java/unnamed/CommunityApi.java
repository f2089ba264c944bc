/*
 * Client for a community library catalog: it turns server JSON into bounded library, review,
 * author, account and statistics models and makes the calls for browsing, signing in, reviewing
 * and account upkeep. Every HTTP exchange goes through connect, which applies a defaults bitmask
 * and checks each redirect hop; requestJson adds readResponse, and request adds the session token
 * and drops it on a signed_out answer. Per-source settings sit in the private "community"
 * SharedPreferences under keys built by sourceKey, and the session token and pending login pass
 * through an AES-GCM keystore key. Avatars, code pictures and archives are cached and used only
 * when their SHA-256 matches.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.net.ssl.HttpsURLConnection;

/**
 * The static methods do parsing, local storage, caching and transport. The instance methods are
 * the server calls: signed-in endpoints go through request, public ones through requestJson.
 * Source URLs passed around are expected in the normalized form from normalizeSourceUrl, ending in
 * a slash, because request paths are appended to them by plain string concatenation.
 */
public final class CommunityApi {
    /**
     * Shared instance used wherever a CommunityApi receiver is needed from static code, for
     * example as the api argument of connect in loadCodeBitmap and for the upload request in
     * updateSupport.
     */
    public static final CommunityApi INSTANCE = new CommunityApi();
    /**
     * Gate for digest-like values: a catalog entry's sha256, support code values, avatar hashes,
     * code picture names and the code returned by an upload must match it before they are used in
     * file names, URLs or models.
     */
    public static final TempFilePattern HEX_SHA256_PATTERN = new TempFilePattern("");
    /**
     * Gate for user logins, both from server answers and from callers. In parsed models a failing
     * login becomes null or drops the whole record; in calls such as fetchAuthor or setFollowing
     * it fails the call before any request is made.
     */
    public static final TempFilePattern LOGIN_PATTERN = new TempFilePattern("");
    /**
     * Checked against the login request id returned by the POST in startLogin; an id that fails it
     * ends the login attempt with "bad answer" before anything is stored.
     */
    public static final TempFilePattern REQUEST_PATTERN = new TempFilePattern("");
    public static final TempFilePattern NAME_PATTERN = new TempFilePattern("");
    /**
     * The avatar choices setAvatarChoice accepts. parseAvatars falls back to "github" when the
     * server sends a choice outside this list.
     */
    public static final List AVATAR_CHOICES = CollectionsKt.listOf(new String[]{"github", "custom", "none"});
    /**
     * Together with a limit of 140 characters, decides whether a repo name from the server is kept
     * in parseLibraryEntry and fetchRepos; a name that fails drops the repo record.
     */
    public static final TempFilePattern REPO_NAME_PATTERN = new TempFilePattern("");
    /**
     * Matched against the whole URL path, not the full address. For a path ending in
     * /files/avatar-, then 64 lowercase hex digits, then .png, group 1 is those 64 digits, which
     * extractAvatarId returns; an uppercase digit or any other suffix gives no match.
     */
    public static final TempFilePattern AVATAR_URL_PATTERN = new TempFilePattern(".*/files/avatar-([0-9a-f]{64})\\.png");
    public static final MutableStateFlow STATE = StateFlowKt.MutableStateFlow(null);
    public static final Object LOCK = new Object();
    /**
     * Rules of moderation decisions read in fetchAccount must be in this set; any other rule value
     * is shown as "other".
     */
    public static final Set REPORT_REASONS = SetsKt.setOf(new String[]{"copyright", "inappropriate", "broken", "other", "repeated", "spam"});
    /**
     * A decision's appeal status outside this set is replaced by the empty string in fetchAccount,
     * so the status field is never null.
     */
    public static final Set APPEAL_STATUSES = SetsKt.setOf(new String[]{"", "pending", "upheld", "overturned"});
    /**
     * Roles passed through to parsed models. Any other role value becomes null, except in
     * fetchAdmins where it becomes "admin".
     */
    public static final Set ROLES = SetsKt.setOf(new String[]{"owner", "admin"});

    /**
     * Turns one server JSON object into a LibraryStrings, or returns null when the map is null or
     * a required field fails: a valid id, a name that is non-empty after the 80-character limit, a
     * lowercased sha256 matching HEX_SHA256_PATTERN, a size from 1 to 67108864, and a url accepted
     * by resolveUrl against source. Optional fields are bounded instead of rejected: text is
     * limited, negative counts become zero, unknown kinds or roles become a default or null. It is
     * the one entry parser shared by catalogs, accounts, author pages and single-library answers.
     */
    public static LibraryStrings parseLibraryEntry(String source, Map map) throws MalformedURLException {
        if (map != null) {
            String id = JsonAccess.getString("", map);
            if (!isValidId(id)) {
                id = null;
            }
            if (id != null) {
                String name = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("name", map), false);
                if (name.length() != 0) {
                    String rawSha256 = JsonAccess.getString("sha256", map);
                    Locale locale = Locale.ROOT;
                    // Lowercased with Locale.ROOT so the conversion is the same whatever the
                    // device language is; a locale-dependent lowercase could change letters and
                    // make the pattern check differ between devices.
                    String sha256 = rawSha256.toLowerCase(locale);
                    if (!HEX_SHA256_PATTERN.matches(sha256)) {
                        sha256 = null;
                    }
                    if (sha256 != null) {
                        long rawSize = JsonAccess.getLong(map, "size", -1L);
                        Long boxedSize = rawSize;
                        // Sizes outside 1..67108864 reject the entry: a missing size gives the -1
                        // default and fails, 0 fails, 67108864 passes and 67108865 fails. The size
                        // later bounds the download in countDownload and downloadArchive.
                        if (1L > rawSize || rawSize >= 67108865L) {
                            boxedSize = null;
                        }
                        if (boxedSize != null) {
                            long size = boxedSize;
                            // The archive URL must pass resolveUrl; an http URL on an origin other
                            // than source, or one with user info or control characters, makes the
                            // whole entry null rather than just dropping the URL.
                            String url = resolveUrl(source, JsonAccess.getString("url", map));
                            if (url != null) {
                                String author = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("author", map), false);
                                String description = InputSanitizer.condenseAndTruncate(500, JsonAccess.getString("description", map), true);
                                Map translations = AppTextHelper.filterTranslations(LibraryInfo.DefaultPadding, JsonAccess.asMap(map.get("translations")));
                                String license = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("license", map), false);
                                String homepage = InputSanitizer.normalizeHttpsUrl(JsonAccess.getString("homepage", map));
                                String version = InputSanitizer.condenseAndTruncate(20, JsonAccess.getString("version", map), false);
                                int mono = ComposeUtils.coerceInInt(JsonAccess.getInt("mono", map), 0, 20000);
                                int color = ComposeUtils.coerceInInt(JsonAccess.getInt("color", map), 0, 20000);
                                // At most four preview items are looked at; items that are not
                                // strings or fail resolveUrl are dropped, so previews can end up
                                // shorter than four.
                                Iterable previewItems = CollectionsKt.take(JsonAccess.getList("previews", map), 4);
                                ArrayList previews = new ArrayList<>();
                                for (Object item : previewItems) {
                                    String preview = resolveUrl(source, item instanceof String ? (String) item : null);
                                    if (preview != null) {
                                        previews.add(preview);
                                    }
                                }
                                String owner = JsonAccess.getString("owner", map);
                                if (!LOGIN_PATTERN.matches(owner)) {
                                    owner = null;
                                }
                                // likes is read as a long and passed through coerceInLong with 0
                                // and 2147483647 as bounds before the int cast, the bounds of the
                                // int range, so the cast does not receive a value beyond it.
                                int likes = (int) ComposeUtils.coerceInLong(JsonAccess.getLong(map, "likes", 0L), 0L, 2147483647L);
                                List support = parseSupport(map);
                                long rawUpdated = JsonAccess.getLong(map, "updated", 0L);
                                long updated = rawUpdated < 0L ? 0L : rawUpdated;
                                boolean hidden = JsonAccess.getBoolean("hidden", map);
                                boolean isPrivate = JsonAccess.getBoolean("private", map);
                                long expires = JsonAccess.getLong(map, "expires", 0L);
                                if (expires < 0L) {
                                    expires = 0L;
                                }
                                // Each of up to four listed kinds becomes "cover", "color" or
                                // "mono"; a non-string or unknown value becomes "color". For
                                // example ["mono", 7, "x"] gives [mono, color, color]. This list
                                // keeps one entry per listed item, so its length does not follow
                                // the previews list.
                                Iterable kindItems = CollectionsKt.take(JsonAccess.getList("previewKinds", map), 4);
                                ArrayList previewKinds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kindItems, 10));
                                for (Object item : kindItems) {
                                    String kind;
                                    if (item instanceof String) {
                                        kind = (String) item;
                                    } else {
                                        kind = null;
                                    }
                                    if (kind != null) {
                                        if (!SetsKt.setOf(new String[]{"cover", "color", "mono"}).contains(kind)) {
                                            kind = null;
                                        }
                                        if (kind == null) {
                                            kind = "color";
                                        }
                                    } else {
                                        kind = "color";
                                    }
                                    previewKinds.add(kind);
                                }
                                String ownerName = InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("ownerName", map), false);
                                if (ownerName.length() == 0) {
                                    ownerName = null;
                                }
                                // github is true unless the field is exactly Boolean false, so a
                                // missing field, null or a non-boolean value such as the string
                                // "false" all count as true.
                                boolean github = !Intrinsics.areEqual(map.get("github"), Boolean.FALSE);
                                long downloads = JsonAccess.getLong(map, "downloads", 0L);
                                if (downloads < 0L) {
                                    downloads = 0L;
                                }
                                Map repoMap = JsonAccess.asMap(map.get("repo"));
                                RepoInfo repo;
                                // A repo object is kept only when its name has at most 140
                                // characters and matches REPO_NAME_PATTERN; otherwise repo is null
                                // even when tag, checked and error are present.
                                if (repoMap != null) {
                                    String repoName = JsonAccess.getString("name", repoMap);
                                    if (repoName.length() > 140 || !REPO_NAME_PATTERN.matches(repoName)) {
                                        repoName = null;
                                    }
                                    if (repoName == null) {
                                        repo = null;
                                    } else {
                                        String tag = InputSanitizer.condenseAndTruncate(100, JsonAccess.getString("tag", repoMap), false);
                                        long rawChecked = JsonAccess.getLong(repoMap, "checked", 0L);
                                        long checked = rawChecked < 0L ? 0L : rawChecked;
                                        String rawError = JsonAccess.getString("error", repoMap);
                                        // Only short codes made of letters, digits and underscores are kept.
                                        validError: {
                                            if (rawError.length() <= 40) {
                                                int i = 0;
                                                while (true) {
                                                    if (i >= rawError.length()) {
                                                        break validError;
                                                    }
                                                    char c = rawError.charAt(i);
                                                    if (!Character.isLetterOrDigit(c) && c != '_') {
                                                        break;
                                                    }
                                                    i++;
                                                }
                                            }
                                            // Reached when the code is longer than 40 characters
                                            // or holds a character other than a letter, digit or
                                            // underscore; an empty code passes the loop and stays
                                            // empty.
                                            rawError = null;
                                        }
                                        // A rejected code becomes the empty string, so RepoInfo
                                        // always receives a non-null error.
                                        String error = rawError == null ? "" : rawError;
                                        repo = new RepoInfo(checked, repoName, tag, error);
                                    }
                                } else {
                                    repo = null;
                                }
                                // ownerAvatar holds only the hash part that extractAvatarId pulls
                                // out of the avatar URL, not the URL itself; downloadAvatar turns
                                // that hash back into a file.
                                String ownerAvatar = extractAvatarId(source, JsonAccess.getString("ownerAvatar", map));
                                Map ratings = JsonAccess.asMap(map.get("ratings"));
                                int up;
                                if (ratings != null) {
                                    // Up counts below zero become zero; a missing or non-object
                                    // ratings value leaves up at zero.
                                    int rawUp = JsonAccess.getInt("", ratings);
                                    up = rawUp < 0 ? 0 : rawUp;
                                } else {
                                    up = 0;
                                }
                                // The ratings object is read a second time for the down count; a
                                // missing object or a negative count gives zero.
                                Map downRatings = JsonAccess.asMap(map.get("ratings"));
                                int down;
                                if (downRatings == null || (down = JsonAccess.getInt("down", downRatings)) < 0) {
                                    down = 0;
                                }
                                String ownerRole = JsonAccess.getString("ownerRole", map);
                                if (!ROLES.contains(ownerRole)) {
                                    ownerRole = null;
                                }
                                LibraryStrings entry = new LibraryStrings(id, name, author, description, translations, license, homepage,
                                        version, mono, color, size, sha256, url, previews, owner, hidden, likes, support,
                                        updated, isPrivate, expires, previewKinds, ownerName, github, downloads, repo,
                                        ownerAvatar, up, down, ownerRole);
                                // The language is limited to 20 characters and lowercased with
                                // Locale.ROOT; an empty result is stored as null. language and
                                // removed are assigned on the built entry after construction
                                // rather than passed to the constructor.
                                String language = InputSanitizer.condenseAndTruncate(20, JsonAccess.getString("language", map), false).toLowerCase(Locale.ROOT);
                                entry.language = language.length() == 0 ? null : language;
                                entry.removed = JsonAccess.getBoolean("removed", map);
                                return entry;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns address unchanged when it is a non-empty absolute URL of at most 500 characters with
     * no user info and no invisible or control characters, and is either https or on the same
     * origin as source; otherwise null. Relative addresses are not joined to source: new URL fails
     * for them and the result is null. new URL(source) is evaluated only for non-https addresses,
     * so a malformed source throws MalformedURLException only on that branch.
     */
    public static String resolveUrl(String source, String address) throws MalformedURLException {
        if (address != null && address.length() != 0 && address.length() <= 500) {
            Object parsed;
            try {
                parsed = new URL(address);
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            // A parse failure is captured as Result.Failure and mapped to null, so a malformed
            // address yields null instead of an exception.
            URL url = (URL) (parsed instanceof Result.Failure ? null : parsed);
            if (url != null && url.getUserInfo() == null) {
                for (int i = 0; i < address.length(); i++) {
                    char c = address.charAt(i);
                    if (InputSanitizer.isInvisibleChar(c) || Character.isISOControl(c)) {
                        return null;
                    }
                }
                // Plain http is only accepted on the source's own origin.
                return !Intrinsics.areEqual(url.getProtocol(), "https") && !isSameOrigin(new URL(source), url) ? null : address;
            }
        }
        return null;
    }

    /**
     * Removes the session token and login for source in one apply, so getLogin and request see the
     * source as signed out; consent, upload records and the source list are left alone.
     */
    public static void clearSession(Context context, String source) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("session:".concat(sourceKey(source)));
        editor.remove("login:".concat(sourceKey(source)));
        editor.apply();
    }

    /**
     * Builds the string from a leading piece, one formatted piece per byte with a separator before
     * every byte after the first, and a trailing piece. sourceKey, loadCodeBitmap, downloadAvatar
     * and downloadArchive key on or compare its output, so changing the format changes stored
     * preference keys and cache directory names and makes every digest check compare against a
     * different form.
     */
    public static String toHex(byte[] bytes) throws IOException {
        StringBuilder builder = new StringBuilder();
        ((Appendable) builder).append((CharSequence) "");
        int count = 0;
        for (byte value : bytes) {
            if (++count > 1) {
                ((Appendable) builder).append((CharSequence) "");
            }
            ((Appendable) builder)
                    .append((CharSequence) String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
        }
        ((Appendable) builder).append((CharSequence) "");
        return builder.toString();
    }

    /**
     * An id counts as valid when InputSanitizer.sanitizeText returns non-null for it. This single
     * test gates library, review and decision ids, liked and favorite lists and stored upload
     * records.
     */
    public static boolean isValidId(String value) {
        return InputSanitizer.sanitizeText(value) != null;
    }

    /**
     * Writes data to a temporary file and moves it over file with REPLACE_EXISTING and
     * ATOMIC_MOVE, so a reader sees either the old or the new content, never a half-written file.
     * Returns false when the temporary file cannot be created or the write or move fails; callers
     * such as loadCatalog and loadCodeBitmap do not check the result, while downloadAvatar does.
     */
    public static boolean writeFileAtomically(File file, byte[] data) {
        Object created;
        try {
            // The temporary file is created in file's own parent, which keeps the later move on
            // one file system where an atomic move is possible. The name starts with file's name
            // plus a dot and ends in .tmp.
            created = File.createTempFile(file.getName() + ".", ".tmp", file.getParentFile());
        } catch (Throwable e) {
            created = new Result.Failure(e);
        }
        File temp = (File) (created instanceof Result.Failure ? null : created);
        boolean failed = false;
        if (temp == null) {
            return false;
        }
        try {
            FilesKt.writeBytes(temp, data);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (Exception e) {
            return failed;
        } finally {
            // After a successful move the temporary path no longer exists, so this delete only
            // removes leftovers after a failed write or move.
            temp.delete();
        }
        return true;
    }

    /**
     * Derives a key from the SHA-256 of the source string in UTF-8, as rendered by toHex, and
     * keeps its first 24 characters. It names per-source preference keys and cache directories, so
     * two strings that differ in any character, even a trailing slash, get separate sessions,
     * consent and caches. A missing SHA-256 provider would leave through sneakyThrow.
     */
    public static String sourceKey(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = source.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return StringsKt.take(toHex(hash), 24);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored login only while a session token for source can still be read and
     * decrypted, so a login whose token is gone or no longer decrypts reads as signed out.
     */
    public static String getLogin(Context context, String source) {
        String login = context.getSharedPreferences("community", 0).getString("login:".concat(sourceKey(source)), null);
        if (login != null && loadSessionToken(context, source) != null) {
            return login;
        }
        return null;
    }

    /**
     * Trims, adds a trailing slash when missing, and accepts the result only when it parses as a
     * URL with a non-empty host and no user info, query or fragment, is at most 200 characters
     * long and holds no invisible or control characters. https is accepted; http only for the one
     * host named in the check. Returns null when any condition fails.
     */
    public static String normalizeSourceUrl(String raw) {
        String address = StringsKt.trim(raw).toString();
        int i = 0;
        if (!StringsKt.endsWith(address, "/", false)) {
            // The slash is added before parsing so that paths such as "api/v1/catalog" can later
            // be appended by plain concatenation and land below the source path rather than
            // replacing its last segment.
            address = address.concat("/");
        }
        Object parsed;
        try {
            parsed = new URL(address);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        URL url = (URL) (parsed instanceof Result.Failure ? null : parsed);
        // A query or fragment would end up in the middle of every concatenated request path, so
        // sources carrying one are refused here.
        if (url != null && url.getUserInfo() == null && url.getQuery() == null && url.getRef() == null) {
            String host = url.getHost();
            if (host != null && host.length() != 0 && (Intrinsics.areEqual(url.getProtocol(), "https")
                    || Intrinsics.areEqual(url.getProtocol(), "http") && Intrinsics.areEqual(url.getHost(), "")) && address.length() <= 200) {
                for (; i < address.length(); i++) {
                    char c = address.charAt(i);
                    if (InputSanitizer.isInvisibleChar(c) || Character.isISOControl(c)) {
                        return null;
                    }
                }
                return address;
            }
        }
        return null;
    }

    // Set bits in defaults select the default for method (4), body (8), token (16), progress (32) and etag (64).
    // Redirects are followed by hand so that every hop is checked again.
    public static HttpURLConnection connect(CommunityApi api, String source, String address, String method, Object body,
            String token, Function1 progress, String etag, int defaults) {
        // Each bit set in defaults replaces the matching argument with its default before use. For
        // example 124 (4+8+16+32+64) makes a plain GET without body, token, progress or ETag, as
        // loadCodeBitmap and downloadAvatar use; 64 keeps everything but the ETag, as requestJson
        // uses. Any checked exception raised along the way leaves through sneakyThrow unchanged.
        try {
            String requestMethod;
            if ((defaults & 4) != 0) {
                requestMethod = "GET";
            } else {
                requestMethod = method;
            }
            Object payload;
            if ((defaults & 8) != 0) {
                payload = null;
            } else {
                payload = body;
            }
            String bearer;
            if ((defaults & 0x10) != 0) {
                bearer = null;
            } else {
                bearer = token;
            }
            Function1 listener = (defaults & 0x20) != 0 ? new NoopTransformer((byte) 26) : progress;
            String ifNoneMatch;
            if ((defaults & 0x40) != 0) {
                ifNoneMatch = null;
            } else {
                ifNoneMatch = etag;
            }
            // base is the source origin that every hop is compared with; current moves along the
            // redirect chain, starting at address.
            URL base = new URL(source);
            URL current = new URL(address);
            // Six passes allow the first request plus five redirects; a sixth redirect answer ends
            // the loop and throws "too many redirects".
            for (int attempt = 0; attempt < 6; attempt++) {
                // Each hop, the first included, must carry no user info and be https unless it
                // stays on the source origin; an http redirect to another host throws instead of
                // being followed.
                if (current.getUserInfo() != null || !Intrinsics.areEqual(current.getProtocol(), "https") && !isSameOrigin(base, current)) {
                    throw new IOException(HashCombiner.append("address not allowed: ", current.getHost()));
                }
                // sameOrigin is worked out again for every hop, so the bearer token is sent only
                // while the hop is on the source origin and never to a redirect target elsewhere,
                // even an https one.
                boolean sameOrigin = isSameOrigin(base, current);
                URLConnection opened = current.openConnection();
                HttpURLConnection connection = (HttpURLConnection) opened;
                connection.setInstanceFollowRedirects(false);
                // Connect and read timeouts are 20000 ms each, so a silent server ends the call
                // with an exception instead of blocking the caller.
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                connection.setUseCaches(false);
                connection.setRequestMethod(requestMethod);
                connection.setRequestProperty("User-Agent", "HomeTint/1.0.4");
                connection.setRequestProperty("Accept", "application/json");
                if (bearer != null && sameOrigin) {
                    connection.setRequestProperty("Authorization", "Bearer ".concat(bearer));
                }
                if (ifNoneMatch != null) {
                    connection.setRequestProperty("If-None-Match", ifNoneMatch);
                }
                writeBody: {
                    // The payload type picks the upload: a byte[] is sent as JSON, a PngBody as
                    // image/png, and a File as a zip streamed in 65536-byte chunks with progress
                    // reports. Any other non-null payload sends no body, yet it still counts as a
                    // body when redirects are considered below.
                    if (payload instanceof byte[]) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        // Fixed-length streaming sends the exact byte count up front, so the whole
                        // body is not buffered again inside the connection.
                        connection.setFixedLengthStreamingMode(((byte[]) payload).length);
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            outputStream.write((byte[]) payload);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(outputStream, e);
                            }
                        }
                        outputStream.close();
                    } else if (payload instanceof PngBody) {
                        connection.setDoOutput(true);
                        PngBody png = (PngBody) payload;
                        connection.setRequestProperty("Content-Type", "image/png");
                        connection.setFixedLengthStreamingMode(png.bytes.length);
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            outputStream.write(((PngBody) payload).bytes);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(outputStream, e);
                            }
                        }
                        outputStream.close();
                    } else if (payload instanceof File) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/zip");
                        // For zip uploads over HTTPS the connection's socket factory is wrapped in
                        // SocketFactoryWrapper; other bodies keep the connection's own factory.
                        if (connection instanceof HttpsURLConnection) {
                            HttpsURLConnection secureConnection = (HttpsURLConnection) connection;
                            secureConnection.setSSLSocketFactory(new SocketFactoryWrapper(Objects.requireNonNull(secureConnection.getSSLSocketFactory())));
                        }
                        long length = ((File) payload).length();
                        connection.setFixedLengthStreamingMode(length);
                        OutputStream outputStream = connection.getOutputStream();
                        Throwable failure;
                        copyFailed: {
                            FileInputStream stream;
                            try {
                                stream = new FileInputStream((File) payload);
                            } catch (Throwable e1) {
                                failure = e1;
                                break copyFailed;
                            }
                            try {
                                byte[] buffer = new byte[65536];
                                long written = 0L;
                                while (true) {
                                    int read = stream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    outputStream.write(buffer, 0, read);
                                    written += (long) read;
                                    // Progress is the fraction written so far, e.g. 65536 of
                                    // 262144 bytes reports 0.25 and the last chunk reports 1.0.
                                    // For an empty file the read returns -1 at once, so no
                                    // division by a zero length takes place.
                                    listener.invoke(Float.valueOf((float) written / length));
                                }
                            } catch (Throwable e1) {
                                try {
                                    throw e1;
                                } catch (Throwable e2) {
                                    try {
                                        CloseableKt.closeFinally(stream, e1);
                                        throw e2;
                                    } catch (Throwable e3) {
                                        failure = e3;
                                        break copyFailed;
                                    }
                                }
                            }
                            try {
                                stream.close();
                            } catch (Throwable e1) {
                                failure = e1;
                                break copyFailed;
                            }
                            CloseableKt.closeFinally(outputStream, null);
                            break writeBody;
                        }
                        // Every failure while opening, copying or closing the file arrives here;
                        // the output stream is closed with the failure attached and the failure is
                        // rethrown out of connect.
                        try {
                            throw failure;
                        } finally {
                            CloseableKt.closeFinally(outputStream, failure);
                        }
                    }
                }
                // Reading the response code completes sending the request and waits for the
                // answer, so connection or upload failures surface here as exceptions.
                int responseCode = connection.getResponseCode();
                // Only 3xx answers other than 304 are followed, and only for requests without a
                // body; checkLogin sends an empty byte array, so a redirected login poll returns
                // the redirect response itself. Every other answer, errors included, is handed
                // back for the caller to read.
                if (300 > responseCode || responseCode >= 400 || responseCode == 304 || payload != null) {
                    return connection;
                }
                // The redirected connection is closed before the next hop; a redirect without a
                // Location header ends the call with an IOException.
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (location == null) {
                    throw new IOException("redirect without an address");
                }
                // Location is resolved against the current URL, so a relative value keeps the
                // current host and the next pass checks the result like any other hop.
                current = new URL(current, location);
            }
            throw new IOException("too many redirects");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a catalog and returns a Catalog whose libraries are the entries that parse among the
     * first 5000 listed, with later duplicates of an id dropped. The format field must be at least
     * 1, and any value above 1 sets the newer-format flag. cached is passed through unchanged. An
     * empty name falls back to the source host, and the notice is kept only while its until time
     * has not passed. A body that does not decode or has no valid format throws.
     */
    public static Catalog parseCatalog(String source, byte[] bytes, boolean cached) {
        try {
            Map map = FileBytesKt.decodeBytesToMap(bytes);
            if (map == null) {
                throw new IOException("not a catalog");
            }
            int format = JsonAccess.getInt("format", map);
            if (format < 1) {
                throw new IOException("not a HomeTint community catalog");
            }
            HashSet seen = new HashSet<>();
            // The limit of 5000 applies to raw items before invalid ones are filtered, so rejected
            // entries still count toward it.
            Iterable items = CollectionsKt.take(JsonAccess.getList("libraries", map), 5000);
            ArrayList parsed = new ArrayList<>();
            for (Object item : items) {
                LibraryStrings library = parseLibraryEntry(source, JsonAccess.asMap(item));
                if (library != null) {
                    parsed.add(library);
                }
            }
            ArrayList libraries = new ArrayList<>();
            int size = parsed.size();
            int index = 0;
            while (index < size) {
                Object item = parsed.get(index);
                index++;
                // seen keeps the first entry for each id; ids a, b, a give [a, b].
                if (seen.add(((LibraryStrings) item).id)) {
                    libraries.add(item);
                }
            }
            String rawName = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("name", map), false);
            // new URL(source) can throw here for a malformed source; the outer catch rethrows it
            // unchanged through sneakyThrow.
            String name = rawName.length() == 0 ? new URL(source).getHost() : rawName;
            boolean newerFormat = format > 1;
            String privacy = resolveUrl(source, JsonAccess.getString("privacy", map));
            Map noticeMap = JsonAccess.asMap(map.get("notice"));
            String notice;
            // The notice is shown while until is at or after the current time; a missing until
            // reads as the 0 default and hides the notice.
            if (noticeMap != null && JsonAccess.getLong(noticeMap, "until", 0L) >= System.currentTimeMillis()) {
                Object text = noticeMap.get("text");
                Map textMap;
                if (text instanceof Map) {
                    textMap = (Map) text;
                } else {
                    textMap = null;
                }
                Set entries;
                Map texts;
                // Only pairs whose key and value are both strings are kept; for example
                // {"en":"Hi","de":5} keeps just en. A text that is not an object gives an empty
                // map, and then no notice can be picked.
                if (textMap != null && (entries = textMap.entrySet()) != null) {
                    Iterable entryItems = (Iterable) entries;
                    ArrayList pairs = new ArrayList<>();
                    for (Map.Entry entry : (Iterable<Map.Entry>) entryItems) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        String language;
                        if (key instanceof String) {
                            language = (String) key;
                        } else {
                            language = null;
                        }
                        Pair pair;
                        if (language != null) {
                            String translated;
                            if (value instanceof String) {
                                translated = (String) value;
                            } else {
                                translated = null;
                            }
                            if (translated != null) {
                                pair = new Pair(language, translated);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    texts = MapsKt.toMap(pairs);
                } else {
                    texts = null;
                }
                if (texts == null) {
                    texts = MapsKt.emptyMap();
                }
                // Picks the notice text for the device language, then falls back step by step.
                Locale locale = Locale.getDefault();
                String languageTag = locale.toLanguageTag();
                String scriptTag;
                if (Intrinsics.areEqual(locale.getLanguage(), "")) {
                    if (!Intrinsics.areEqual(locale.getScript(), "Hant")
                            && !SetsKt.setOf(new String[]{"", "", ""}).contains(locale.getCountry())) {
                        scriptTag = "";
                    } else {
                        scriptTag = "zh-Hant";
                    }
                } else {
                    scriptTag = null;
                }
                // Lookup order is the full language tag, then scriptTag when it was set, then the
                // bare language, then the fixed fallback key, then whichever text comes first. For
                // a de-AT device with texts for de and en, de-AT misses and the de text is used.
                String picked = (String) texts.get(languageTag);
                if (picked == null) {
                    if (scriptTag != null) {
                        picked = (String) texts.get(scriptTag);
                    } else {
                        picked = null;
                    }
                    if (picked == null) {
                        picked = (String) texts.get(locale.getLanguage());
                        if (picked == null) {
                            picked = (String) texts.get("");
                            if (picked == null) {
                                picked = (String) CollectionsKt.firstOrNull((Iterable) texts.values());
                            }
                        }
                    }
                }
                // The picked text is limited to 500 characters; a notice that comes out empty is
                // dropped rather than shown blank.
                if (picked != null) {
                    notice = InputSanitizer.condenseAndTruncate(500, picked, true);
                    if (notice.length() == 0) {
                        notice = null;
                    }
                } else {
                    notice = null;
                }
            } else {
                notice = null;
            }
            return new Catalog(name, libraries, cached, newerFormat, privacy, notice);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records which remote id a local library was uploaded as on source; the key joins the source
     * key and localId, and getUploadedHash reads it back.
     */
    public static void saveUploadedHash(Context context, String localId, String source, String remoteId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uploaded:" + sourceKey(source) + ":" + localId, remoteId);
        editor.apply();
    }

    /**
     * Rewrites the newline-separated source list without source and removes its session and login
     * in the same edit; empty lines are dropped while rewriting. Cached catalogs, consent and
     * upload records for the source stay on the device.
     */
    public static void removeSource(Context context, String source) {
        String stored = context.getSharedPreferences("community", 0).getString("sources", "");
        Iterable parts = StringsKt.split(stored != null ? stored : "", new char[]{'\n'}, false, 0);
        ArrayList kept = new ArrayList<>();
        for (Object item : parts) {
            String entry = (String) item;
            // Comparison is exact, so the caller must pass the same normalized string that
            // addSource stored.
            if (entry.length() > 0 && !entry.equals(source)) {
                kept.add(item);
            }
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sources", CollectionsKt.joinToString(kept, "\n", "", "", -1, "...", null));
        editor.remove("session:".concat(sourceKey(source)));
        editor.remove("login:".concat(sourceKey(source)));
        editor.apply();
    }

    /**
     * Normalizes source and returns the normalized form, or null when it is not acceptable. It is
     * appended only when it is new and the stored list holds fewer than 20 entries; at the limit
     * the normalized value is still returned without being saved, and the built-in source that
     * getSources adds is not counted.
     */
    public static String addSource(Context context, String source) {
        String normalized = normalizeSourceUrl(source);
        if (normalized == null) {
            return null;
        }
        String stored = context.getSharedPreferences("community", 0).getString("sources", "");
        Iterable parts = StringsKt.split(stored != null ? stored : "", new char[]{'\n'}, false, 0);
        ArrayList sources = new ArrayList<>();
        for (Object item : parts) {
            if (((String) item).length() > 0) {
                sources.add(item);
            }
        }
        if (!sources.contains(normalized) && sources.size() < 20) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("sources", CollectionsKt.joinToString(CollectionsKt.plus(sources, normalized), "\n", "", "", -1, "...", null));
            editor.apply();
        }
        return normalized;
    }

    // Error answers turn into an ApiException carrying the server's error code when it looks like one.
    public static Map readResponse(HttpURLConnection connection) {
        // Any checked exception from reading or decoding leaves through sneakyThrow, so callers
        // see IOException and ApiException unchanged.
        try {
            int responseCode = connection.getResponseCode();
            InputStream stream;
            // Answers of 400 and above are read from the error stream, which may be null; then the
            // body is treated as empty.
            if (responseCode >= 400) {
                stream = connection.getErrorStream();
            } else {
                stream = connection.getInputStream();
            }
            int i = 0;
            byte[] bytes;
            if (stream != null) {
                try {
                    // At most 262144 bytes are read; a null from readLimited is treated like an
                    // empty body.
                    bytes = IconPackLoader2.readLimited(stream, 262144);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, e);
                    }
                }
                stream.close();
                if (bytes == null) {
                    bytes = new byte[0];
                }
            } else {
                bytes = new byte[0];
            }
            Map body;
            // An empty body becomes an empty map, so callers get defaults for every field; a
            // non-empty body that does not decode to a JSON object throws "not JSON", even for
            // error answers.
            if (bytes.length == 0) {
                body = MapsKt.emptyMap();
            } else {
                body = FileBytesKt.decodeBytesToMap(bytes);
                if (body == null) {
                    throw new IOException("not JSON");
                }
            }
            if (responseCode >= 400) {
                String error = JsonAccess.getString("error", body);
                // The server's error code must have at most 40 characters, all letters, digits or
                // underscores; "rate_limited" passes, while "bad code!" or an overlong message
                // becomes "server_error".
                validError: {
                    if (error.length() <= 40) {
                        while (true) {
                            if (i >= error.length()) {
                                break validError;
                            }
                            char c = error.charAt(i);
                            if (!Character.isLetterOrDigit(c) && c != '_') {
                                break;
                            }
                            i++;
                        }
                    }
                    error = null;
                }
                // The HTTP status travels with the code, so callers can react to the status alone,
                // as fetchServerInfo does for 404.
                String code = error == null ? "server_error" : error;
                throw new ApiException(code, responseCode);
            }
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Review from one JSON object, or returns null when the map is null or the id fails
     * isValidId. A login that fails LOGIN_PATTERN becomes null, and without a login the name and
     * avatar are not read at all. An invalid library id becomes an empty string, negative times
     * become zero, and a reply is kept only when its text is not blank after limiting.
     */
    public static Review parseReview(String source, Map map) throws MalformedURLException {
        if (map != null) {
            String id = JsonAccess.getString("", map);
            if (!isValidId(id)) {
                id = null;
            }
            if (id != null) {
                String login = JsonAccess.getString("login", map);
                if (!LOGIN_PATTERN.matches(login)) {
                    login = null;
                }
                String rawLibrary = JsonAccess.getString("library", map);
                if (!isValidId(rawLibrary)) {
                    rawLibrary = null;
                }
                String library = rawLibrary == null ? "" : rawLibrary;
                boolean positive = JsonAccess.getBoolean("", map);
                String text = InputSanitizer.condenseAndTruncate(500, JsonAccess.getString("text", map), true);
                boolean anonymous = JsonAccess.getBoolean("anonymous", map);
                long created = JsonAccess.getLong(map, "", 0L);
                if (created < 0L) {
                    created = 0L;
                }
                long edited = JsonAccess.getLong(map, "edited", 0L);
                if (edited < 0L) {
                    edited = 0L;
                }
                String version = InputSanitizer.condenseAndTruncate(20, JsonAccess.getString("version", map), false);
                String name;
                // name is read only for reviews with a valid login, so a review without a login
                // never carries a name even if the server sends one.
                if (login == null || (name = InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("name", map), false)).length() == 0) {
                    name = null;
                }
                String avatar = login != null ? extractAvatarId(source, JsonAccess.getString("avatar", map)) : null;
                String role = JsonAccess.getString("role", map);
                if (!ROLES.contains(role)) {
                    role = null;
                }
                boolean mine = JsonAccess.getBoolean("mine", map);
                boolean hidden = JsonAccess.getBoolean("hidden", map);
                boolean removed = JsonAccess.getBoolean("removed", map);
                String libraryName = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("libraryName", map), false);
                if (libraryName.length() == 0) {
                    libraryName = null;
                }
                boolean isNew = JsonAccess.getBoolean("new", map);
                Map replyMap = JsonAccess.asMap(map.get("reply"));
                ReviewReply reply;
                if (replyMap != null) {
                    String replyText = InputSanitizer.condenseAndTruncate(500, JsonAccess.getString("text", replyMap), true);
                    if (StringsKt.isBlank(replyText)) {
                        replyText = null;
                    }
                    if (replyText != null) {
                        long replyCreated;
                        long replyEdited;
                        reply = new ReviewReply(replyText, (replyCreated = JsonAccess.getLong(replyMap, "", 0L)) < 0L ? 0L : replyCreated,
                                (replyEdited = JsonAccess.getLong(replyMap, "edited", 0L)) < 0L ? 0L : replyEdited, JsonAccess.getBoolean("hidden", replyMap),
                                JsonAccess.getBoolean("removed", replyMap));
                    } else {
                        reply = null;
                    }
                } else {
                    reply = null;
                }
                boolean canReply = JsonAccess.getBoolean("canReply", map);
                boolean newReply = JsonAccess.getBoolean("newReply", map);
                return new Review(id, library, positive, text, anonymous, created, edited, version, login, name, avatar,
                        role, mine, hidden, removed, libraryName, isNew, reply, canReply, newReply);
            }
        }
        return null;
    }

    /**
     * Compares protocol, host ignoring case, and the explicit port. getPort returns -1 when the
     * URL names none, so an address that writes out the default port, such as :443, is a different
     * origin from the same address without it.
     */
    public static boolean isSameOrigin(URL first, URL second) {
        return Intrinsics.areEqual(first.getProtocol(), second.getProtocol()) && StringsKt.equals(first.getHost(), second.getHost(), true)
                && first.getPort() == second.getPort();
    }

    // AES key in the Android keystore that protects the stored sessions.
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // Any checked exception from the keystore is declared and reaches the callers encrypt and
        // decrypt, where loadSessionToken turns a failure into null.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        keyStore.load(null);
        // The alias is looked up first, so the key created earlier and everything encrypted with
        // it stay usable across calls and restarts.
        Key key = keyStore.getKey("hometint-community", null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 allow encrypting and decrypting; the key is 256-bit AES for GCM without
        // padding, the same transformation that encrypt and decrypt request.
        keyGenerator.init(new KeyGenParameterSpec.Builder("hometint-community", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generated = keyGenerator.generateKey();
        return generated;
    }

    /**
     * Returns the decrypted token stored for source, or null when none is stored or decryption
     * throws. A failed decryption reads the same as signed out; the stored value is not removed
     * here.
     */
    public static String loadSessionToken(Context context, String source) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        String key = "session:".concat(sourceKey(source));
        String token = null;
        Object value = null;
        String stored = sharedPreferences.getString(key, null);
        if (stored != null) {
            Object decrypted;
            try {
                decrypted = decrypt(stored);
            } catch (Throwable e) {
                decrypted = new Result.Failure(e);
            }
            if (!(decrypted instanceof Result.Failure)) {
                value = decrypted;
            }
            token = (String) value;
            value = token;
        }
        return token;
    }

    /**
     * Builds an AuthorSummary, or returns null when the map is null or the login fails
     * LOGIN_PATTERN. Negative counts become zero, likes are passed through coerceInLong with 0 and
     * 2147483647 as bounds before the int cast, the cover must pass resolveUrl, an unknown
     * coverKind becomes "color", the avatar is reduced to its hash and an unknown role becomes
     * null.
     */
    public static AuthorSummary parseAuthor(String source, Map map) throws MalformedURLException {
        if (map != null) {
            String login = JsonAccess.getString("login", map);
            if (!LOGIN_PATTERN.matches(login)) {
                login = null;
            }
            if (login != null) {
                String rawName = InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("name", map), false);
                String name = rawName.length() == 0 ? null : rawName;
                boolean github = !Intrinsics.areEqual(map.get("github"), Boolean.FALSE);
                int rawLibraries = JsonAccess.getInt("libraries", map);
                int libraries = rawLibraries < 0 ? 0 : rawLibraries;
                int likes = (int) ComposeUtils.coerceInLong(JsonAccess.getLong(map, "likes", 0L), 0L, 2147483647L);
                long downloads = JsonAccess.getLong(map, "downloads", 0L);
                if (downloads < 0L) {
                    downloads = 0L;
                }
                int score = JsonAccess.getInt("", map);
                if (score < 0) {
                    score = 0;
                }
                int followers = JsonAccess.getInt("followers", map);
                if (followers < 0) {
                    followers = 0;
                }
                long updated = JsonAccess.getLong(map, "updated", 0L);
                if (updated < 0L) {
                    updated = 0L;
                }
                String rawCover = JsonAccess.getString("cover", map);
                // An empty cover string is turned into null before resolveUrl, which returns null
                // for it.
                String cover = resolveUrl(source, rawCover.length() == 0 ? null : rawCover);
                String rawCoverKind = JsonAccess.getString("coverKind", map);
                String fallbackKind = "color";
                if (!SetsKt.setOf(new String[]{"cover", "color", "mono"}).contains(rawCoverKind)) {
                    rawCoverKind = null;
                }
                String coverKind = rawCoverKind != null ? rawCoverKind : fallbackKind;
                String avatar = extractAvatarId(source, JsonAccess.getString("avatar", map));
                String rawRole = JsonAccess.getString("role", map);
                String role = ROLES.contains(rawRole) ? rawRole : null;
                // An author can be followed unless the community says otherwise.
                boolean followable = !Intrinsics.areEqual(map.get("followable"), Boolean.FALSE);
                return new AuthorSummary(login, name, github, libraries, likes, downloads, score, followers, updated, cover,
                        coverKind, avatar, role, followable);
            }
        }
        return null;
    }

    /**
     * Stores the chosen source as given; getDefaultSource uses it only while it is still one of
     * getSources.
     */
    public static void setCurrentSource(Context context, String source) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("current", source);
        editor.apply();
    }

    /**
     * Resolves address with resolveUrl, then matches only its path against AVATAR_URL_PATTERN and
     * returns the 64-digit group. Any https host is accepted since only the path is matched; an
     * unresolvable address or another path shape gives null.
     */
    public static String extractAvatarId(String source, String address) throws MalformedURLException {
        String resolved = resolveUrl(source, address);
        if (resolved != null) {
            Object path;
            try {
                path = new URL(resolved).getPath();
            } catch (Throwable e) {
                path = new Result.Failure(e);
            }
            String filePath = (String) (path instanceof Result.Failure ? null : path);
            if (filePath != null) {
                VersionMatch match = AVATAR_URL_PATTERN.matchWhole(filePath);
                return match != null ? match.groups().get(1) : null;
            }
        }
        return null;
    }

    /**
     * Reads the shown, GitHub and custom avatar hashes through extractAvatarId, so each is a hash
     * or null. An avatarChoice outside AVATAR_CHOICES becomes "github"; the two flags are read as
     * given.
     */
    public static ImageResult parseAvatars(String source, Map map) throws MalformedURLException {
        String avatar = extractAvatarId(source, JsonAccess.getString("avatar", map));
        String rawChoice = JsonAccess.getString("avatarChoice", map);
        if (!AVATAR_CHOICES.contains(rawChoice)) {
            rawChoice = null;
        }
        String choice = rawChoice == null ? "github" : rawChoice;
        String githubAvatar = extractAvatarId(source, JsonAccess.getString("githubAvatar", map));
        String customAvatar = extractAvatarId(source, JsonAccess.getString("customAvatar", map));
        boolean locked = JsonAccess.getBoolean("avatarLocked", map);
        boolean hidden = JsonAccess.getBoolean("avatarHidden", map);
        return new ImageResult(avatar, choice, githubAvatar, customAvatar, locked, hidden);
    }

    // Maps each linked local library to the source and cached catalog entry that carry a newer version.
    public static Map findUpdates(Context context, List installed) {
        // Only installed libraries with a libId take part; with none, no cached catalog is read
        // and an empty map is returned at once.
        ArrayList linked = new ArrayList<>();
        Iterator iterator = installed.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((LibraryRef) item).libId != null) {
                linked.add(item);
            }
        }
        if (linked.isEmpty()) {
            return MapsKt.emptyMap();
        }
        Map updates = new LinkedHashMap<>();
        // Sources are walked in getSources order, and only their cached catalog.json files are
        // read, so nothing is fetched; a missing or unparsable cache is skipped.
        for (String source : (List<String>) getSources(context)) {
            File file = new File(getCacheDir(context, source), "catalog.json");
            boolean exists = file.isFile();
            Object catalogResult = null;
            if (!exists) {
                file = null;
            }
            if (file != null) {
                Object parsed;
                try {
                    parsed = parseCatalog(source, FilesKt.readBytes(file), true);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                if (!(parsed instanceof Result.Failure)) {
                    catalogResult = parsed;
                }
                Catalog catalog = (Catalog) catalogResult;
                if (catalog != null) {
                    ArrayList libraries = catalog.libraries;
                    int size = libraries.size();
                    int i = 0;
                    while (i < size) {
                        Object item = libraries.get(i);
                        i++;
                        LibraryStrings library = (LibraryStrings) item;
                        boolean hidden = library.hidden;
                        String version = library.version;
                        // Hidden catalog entries never offer updates.
                        if (!hidden) {
                            int linkedSize = linked.size();
                            int j = 0;
                            while (j < linkedSize) {
                                Object entry = linked.get(j);
                                j++;
                                LibraryRef local = (LibraryRef) entry;
                                String remoteId = local.libId;
                                String localVersion = local.version;
                                String localId = local.libraryId;
                                // The first source that offers an update for a local library wins,
                                // and later sources are not considered for it.
                                if (Intrinsics.areEqual(remoteId, library.id) && !updates.containsKey(localId)) {
                                    Integer comparison = VersionUtil.compareVersions(version, localVersion);
                                    // When compareVersions gives a number, only a strictly newer
                                    // catalog version counts; when it gives null, any different
                                    // version string counts, so "beta" against "rc" is reported as
                                    // an update.
                                    if (comparison != null ? comparison.intValue() > 0 : !version.equals(localVersion)) {
                                        updates.put(localId, new Pair(source, library));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return updates;
    }

    /**
     * Returns the first source whose cached catalog lists id, or that has no readable cache, and
     * falls back to getDefaultSource when there is none.
     */
    public static String getSourceOrDefault(Context context, String id) {
        String found = (String) CollectionsKt.firstOrNull(filterSourcesWithLibraries(context, SetsKt.setOf(id)));
        if (found == null) {
            return getDefaultSource(context);
        }
        return found;
    }

    /**
     * Reads the stored newline-separated list, keeps entries that still pass normalizeSourceUrl,
     * and puts the built-in source first; distinct keeps the first copy, so a stored copy of the
     * built-in address is not repeated.
     */
    public static List getSources(Context context) {
        String stored = context.getSharedPreferences("community", 0).getString("sources", "");
        Iterable parts = StringsKt.split(stored != null ? stored : "", new char[]{'\n'}, false, 0);
        ArrayList sources = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            String normalized = normalizeSourceUrl(part);
            if (normalized != null) {
                sources.add(normalized);
            }
        }
        String builtIn = normalizeSourceUrl("https://catalog.example/");
        return CollectionsKt.distinct(CollectionsKt.plus(builtIn != null ? CollectionsKt.listOf(builtIn) : EmptyList.INSTANCE, sources));
    }

    // Keeps the sources whose cached catalog lists one of the ids; sources without a readable cache are kept too.
    public static List filterSourcesWithLibraries(Context context, Set ids) {
        // An empty id set yields no sources at all rather than every source.
        if (ids.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        Iterable sources = getSources(context);
        ArrayList matching = new ArrayList<>();
        for (Object item : sources) {
            String source = (String) item;
            File file = new File(getCacheDir(context, source), "catalog.json");
            if (!file.isFile()) {
                file = null;
            }
            boolean keep = true;
            if (file != null) {
                Object result;
                try {
                    ArrayList libraries = parseCatalog(source, FilesKt.readBytes(file), true).libraries;
                    found: {
                        notFound: {
                            // An empty catalog or one with no listed id clears keep; the first
                            // matching id stops the scan and leaves keep true.
                            if (!libraries.isEmpty()) {
                                int size = libraries.size();
                                int i = 0;
                                Object library;
                                do {
                                    if (i >= size) {
                                        break notFound;
                                    }
                                    library = libraries.get(i);
                                    i++;
                                } while (!ids.contains(((LibraryStrings) library).id));
                                break found;
                            }
                        }
                        keep = false;
                    }
                    result = keep;
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                // A cache that cannot be read or parsed keeps the source, as if it had matched.
                Boolean fallback = Boolean.TRUE;
                if (result instanceof Result.Failure) {
                    result = fallback;
                }
                keep = (Boolean) result;
            }
            if (keep) {
                matching.add(item);
            }
        }
        return matching;
    }

    /**
     * Returns the picture whose SHA-256, rendered by toHex, equals code, or null. The cached file
     * is tried first; otherwise files/code-<code>.png is fetched from source with a plain GET,
     * kept only when its digest matches, written to the cache, and decoded through
     * LibraryStore.decodeSampled with 1024. Network or decoding failures return null instead of
     * throwing.
     */
    public static Bitmap loadCodeBitmap(Context context, String source, String code) {
        try {
            CommunityApi api = CommunityApi.INSTANCE;
            // code is checked against HEX_SHA256_PATTERN before it is placed in a file name or
            // URL, so other values never reach either.
            boolean valid = HEX_SHA256_PATTERN.matches(code);
            Bitmap bitmap = null;
            Object decoded = null;
            if (!valid) {
                return null;
            }
            // Passing null picks the shared "files" cache directory, so code pictures are shared
            // by all sources and named by their digest.
            File file = new File(getCacheDir(context, null), HashCombiner.concatThree("code-", code, ".png"));
            Object cached;
            try {
                File existing;
                if (file.isFile()) {
                    existing = file;
                } else {
                    existing = null;
                }
                if (existing != null) {
                    cached = FilesKt.readBytes(existing);
                } else {
                    cached = null;
                }
            } catch (Throwable e) {
                cached = new Result.Failure(e);
            }
            byte[] bytes = (byte[]) (cached instanceof Result.Failure ? null : cached);
            haveBytes: {
                if (bytes != null) {
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    // A cached file whose digest no longer matches is ignored, fetched again and,
                    // when the new bytes check out, overwritten.
                    if (!toHex(digest).equals(code)) {
                        bytes = null;
                    }
                    if (bytes != null) {
                        break haveBytes;
                    }
                }
                Object downloaded;
                fetched: {
                    Throwable e;
                    failed: {
                        HttpURLConnection connection;
                        done: {
                            Throwable e1;
                            closeFailed: {
                                InputStream inputStream;
                                try {
                                    connection = connect(api, source,
                                            new StringBuilder(source).append("files/code-").append(code).append(".png")
                                            .toString(), null, null, null, null, null, 124);
                                    try {
                                        // Any answer other than 200 yields null without an
                                        // exception.
                                        if (connection.getResponseCode() != 200) {
                                            downloaded = null;
                                            break done;
                                        }
                                        inputStream = connection.getInputStream();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break closeFailed;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break failed;
                                }
                                try {
                                    // At most 4194304 bytes are read; a null from readLimited
                                    // leads to a null picture.
                                    downloaded = IconPackLoader2.readLimited(inputStream, 4194304);
                                } catch (Throwable e2) {
                                    try {
                                        throw e2;
                                    } catch (Throwable e3) {
                                        try {
                                            CloseableKt.closeFinally(inputStream, e2);
                                            throw e3;
                                        } catch (Throwable e4) {
                                            e1 = e4;
                                            break closeFailed;
                                        }
                                    }
                                }
                                try {
                                    inputStream.close();
                                    break done;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                }
                            }
                            try {
                                connection.disconnect();
                                throw e1;
                            } catch (Throwable e2) {
                                e = e2;
                                break failed;
                            }
                        }
                        try {
                            connection.disconnect();
                            break fetched;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Network and stream failures become Result.Failure and so a null picture.
                    downloaded = new Result.Failure(e);
                }
                bytes = (byte[]) (downloaded instanceof Result.Failure ? null : downloaded);
                if (bytes == null) {
                    return bitmap;
                }
                byte[] downloadedDigest = MessageDigest.getInstance("SHA-256").digest(bytes);
                if (!toHex(downloadedDigest).equals(code)) {
                    return bitmap;
                }
                // The write result is not checked; the picture is decoded from the bytes in memory
                // either way.
                writeFileAtomically(file, bytes);
            }
            Object result;
            try {
                // A decoding failure also gives a null picture.
                result = LibraryStore.decodeSampled(1024, bytes);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            if (!(result instanceof Result.Failure)) {
                decoded = result;
            }
            bitmap = (Bitmap) decoded;
            decoded = bitmap;
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores when consent was given and for which version, both under the source key; hasConsent
     * checks both.
     */
    public static void saveConsent(Context context, String source, String version) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("consent:".concat(sourceKey(source)), System.currentTimeMillis());
        editor.putString("consentVersion:".concat(sourceKey(source)), version);
        editor.apply();
    }

    /**
     * True when a consent time is stored and either version is empty or equals the stored version;
     * consent saved for "2" and asked for "3" is false, asked with an empty version it is true.
     */
    public static boolean hasConsent(Context context, String source, String version) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        return sharedPreferences.getLong("consent:".concat(sourceKey(source)), 0L) > 0L
                && (version.length() == 0 || Intrinsics.areEqual(sharedPreferences.getString("consentVersion:".concat(sourceKey(source)), ""), version));
    }

    // Reads up to count numbers from the list and pads with zeros to exactly count entries.
    public static final ArrayList padCounts(int count, String key, Map map) {
        // take with a negative count throws, so count must be zero or more; fetchStats passes a
        // value bounded to 0..366.
        Iterable values = CollectionsKt.take(JsonAccess.getList(key, map), count);
        ArrayList counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int value = 0;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            Number number;
            if (item instanceof Number) {
                number = (Number) item;
            } else {
                number = null;
            }
            // Non-numbers become 0 and numbers go through intValue, so 2.7 becomes 2; count 3 over
            // [5, "x"] gives [5, 0, 0].
            if (number != null) {
                value = number.intValue();
            }
            counts.add(Integer.valueOf(value));
        }
        // missing cannot be negative for count >= 0, because take already limited the values to
        // count entries.
        int missing = count - counts.size();
        ArrayList padding = new ArrayList<>(missing);
        for (int i = 0; i < missing; i++) {
            padding.add(Integer.valueOf(0));
        }
        return (ArrayList) CollectionsKt.plus(counts, padding);
    }

    /**
     * Hands kind, label and value to SocialLinkValidator.fromRawInput, which decides whether a
     * contact results; a null map gives null.
     */
    public static ConditionItem parseContact(Map map) {
        if (map != null) {
            return SocialLinkValidator.fromRawInput(JsonAccess.getString("kind", map), JsonAccess.getString("label", map), JsonAccess.getString("value", map));
        }
        return null;
    }

    /**
     * Reads up to eight support entries; each needs a known kind, a non-empty label limited to 40
     * characters and a value valid for its kind, or it is dropped. The kind's ordinal picks the
     * check: 0 needs a value matching HEX_SHA256_PATTERN; 1 a trimmed value of 1..200 characters
     * with no invisible, control or format characters; 2 a normalized https URL of at most 300
     * characters; 3 normalized QR text.
     */
    public static List parseSupport(Map map) {
        Iterable items = CollectionsKt.take(JsonAccess.getList("support", map), 8);
        ArrayList entries = new ArrayList<>();
        Iterator iterator = items.iterator();
        Object entry;
        String host;
        while (true) {
            boolean hasNext = iterator.hasNext();
            int i = 0;
            host = null;
            entry = null;
            if (!hasNext) {
                break;
            }
            Map item = JsonAccess.asMap(iterator.next());
            if (item != null) {
                String kindKey = JsonAccess.getString("kind", item);
                EntryKind kind = EntryKind.fromKey(kindKey);
                if (kind != null) {
                    String label = InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("label", item), false);
                    if (label.length() != 0) {
                        int ordinal = kind.ordinal();
                        String value;
                        accepted: {
                            rejected: {
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal == 3) {
                                                value = InputSanitizer.normalizeQrText(JsonAccess.getString("value", item));
                                                break accepted;
                                            }
                                            CoroutineErrors.unreachable();
                                            return null;
                                        }
                                        value = InputSanitizer.normalizeHttpsUrl(JsonAccess.getString("value", item));
                                        if (value != null && value.length() <= 300) {
                                            break accepted;
                                        }
                                    } else {
                                        value = StringsKt.trim(JsonAccess.getString("value", item)).toString();
                                        if (value != null && value.length() > 0 && value.length() <= 200) {
                                            for (; i < value.length(); i++) {
                                                char c = value.charAt(i);
                                                // Character.getType 16 is FORMAT, so zero-width and
                                                // direction marks also reject the value, next to
                                                // invisible and control characters.
                                                if (InputSanitizer.isInvisibleChar(c) || Character.isISOControl(c)
                                                        || Character.getType(c) == 16) {
                                                    break rejected;
                                                }
                                            }
                                            break accepted;
                                        }
                                    }
                                } else {
                                    value = JsonAccess.getString("value", item);
                                    if (HEX_SHA256_PATTERN.matches(value)) {
                                        break accepted;
                                    }
                                }
                            }
                            value = null;
                        }
                        if (value != null) {
                            entry = new TaggedEntry(kind, label, value);
                        }
                    }
                }
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // Without a support list, a single page link is taken from the older field and labelled with its host.
        if (entries.isEmpty() && !map.containsKey("support")) {
            String page = InputSanitizer.normalizeHttpsUrl(JsonAccess.getString("", map));
            if (page != null) {
                // A page longer than 300 characters gives no entry.
                if (page.length() > 300) {
                    page = null;
                }
                if (page != null) {
                    Object parsedHost;
                    try {
                        parsedHost = new URL(page).getHost();
                    } catch (Throwable e) {
                        parsedHost = new Result.Failure(e);
                    }
                    String hostName = (String) (parsedHost instanceof Result.Failure ? null : parsedHost);
                    if (hostName != null) {
                        host = StringsKt.removePrefix(hostName, "");
                        entry = host;
                    }
                    if (entry == null) {
                        host = "";
                        entry = host;
                    }
                    String label = InputSanitizer.condenseAndTruncate(40, host, false);
                    // When the host yields an empty label the entry is titled "Link".
                    String title = label.length() == 0 ? "Link" : label;
                    return CollectionsKt.listOf(new TaggedEntry(EntryKind.PAGE, title, page));
                }
            }
            return EmptyList.INSTANCE;
        }
        // When the map has a support key, the parsed list is returned even if every entry was
        // rejected; the older field is consulted only without that key.
        return entries;
    }

    /**
     * Prefers the stored current source while it is still among getSources, otherwise the first
     * source, which is the built-in one when it normalizes, or null for an empty list.
     */
    public static String getDefaultSource(Context context) {
        List sources = getSources(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        String current = null;
        String stored = sharedPreferences.getString("current", null);
        if (stored != null) {
            if (sources.contains(stored)) {
                current = stored;
            }
            if (current != null) {
                return current;
            }
        }
        return (String) CollectionsKt.firstOrNull(sources);
    }

    /**
     * Reverses encrypt: Base64 without line wrapping gives a 12-byte nonce followed by the
     * ciphertext with a 128-bit tag, which is decrypted with the keystore key in mode 2, decrypt.
     * A different key or altered data fails the tag check and throws, which loadSessionToken turns
     * into null.
     */
    public static String decrypt(String data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The first 12 bytes are the GCM nonce.
        byte[] decoded = Base64.decode(data, 2);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, decoded, 0, 12));
        // The ciphertext starts right after the nonce; input shorter than 12 bytes makes the
        // parameter spec or this call throw.
        byte[] plain = cipher.doFinal(decoded, 12, decoded.length - 12);
        return new String(plain, Charsets.UTF_8);
    }

    /**
     * Returns community/<sourceKey> under the app cache directory, or community/files for null,
     * creating it as needed. The mkdirs result is not checked, so a failure shows up later when
     * files are read or written there.
     */
    public static File getCacheDir(Context context, String source) {
        File root = new File(context.getCacheDir(), "community");
        String name = source != null ? sourceKey(source) : "files";
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    /**
     * Returns the remote id saved by saveUploadedHash, but only while it still passes isValidId;
     * otherwise null.
     */
    public static String getUploadedHash(Context context, String localId, String source) {
        String stored = context.getSharedPreferences("community", 0).getString("uploaded:" + sourceKey(source) + ":" + localId, null);
        if (stored != null && isValidId(stored)) {
            return stored;
        }
        return null;
    }

    /**
     * Shares file through the FileProvider whose authority is the package name plus ".files";
     * getUriForFile throws when the file lies outside the paths that provider is configured for.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        return uri;
    }

    /**
     * Uses a fresh cipher with no supplied IV, so the keystore provider picks a new nonce for
     * every call. Returns Base64 without wrapping of nonce followed by ciphertext and tag, the
     * layout decrypt expects.
     */
    public static String encrypt(String value) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, getOrCreateKey());
            byte[] iv = cipher.getIV();
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            byte[] sealed = cipher.doFinal(bytes);
            String encoded = Base64.encodeToString(ArraysKt.plus(iv, sealed), 2);
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps value only when it has at most 32 characters and matches the pattern compiled here;
     * anything else becomes the empty string, so the result is never null.
     */
    public static String sanitizePolicies(String value) {
        if (value.length() <= 32) {
            Pattern pattern = Pattern.compile("");
            if (!pattern.matcher(value).matches()) {
                value = null;
            }
        } else {
            value = null;
        }
        return value == null ? "" : value;
    }

    /**
     * Sends the rating, text and anonymous flag as JSON with a PUT to the library's review path
     * and returns the server's parsed copy. The text is limited to 500 characters and trimmed
     * first. An invalid libraryId fails through Preconditions2.throwIllegalArgument before any
     * request; an answer without a parsable review throws "no review".
     */
    public final Review postReview(Context context, String source, String libraryId, boolean positive, String text, boolean anonymous) throws IOException {
        if (isValidId(libraryId)) {
            Pair[] pairs = new Pair[3];
            Boolean positiveValue = positive;
            pairs[0] = new Pair("", positiveValue);
            String trimmed = StringsKt.trim(InputSanitizer.condenseAndTruncate(500, text, true)).toString();
            pairs[1] = new Pair("text", trimmed);
            Boolean anonymousValue = anonymous;
            pairs[2] = new Pair("anonymous", anonymousValue);
            Map map = MapsKt.mapOf(pairs);
            String path = HashCombiner.concatThree("api/v1/libraries/", libraryId, "/review");
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            Review review = parseReview(source, JsonAccess.asMap(request(context, source, "PUT", path, bytes, new NoopTransformer((byte) 28)).get("review")));
            if (review == null) {
                throw new IOException("no review");
            }
            return review;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Fetches the signed-in account export and writes it to output re-encoded as UTF-8 JSON;
     * output is not closed here, so the caller owns it.
     */
    public final void exportData(Context context, String source, OutputStream output) throws IOException {
        Map map = request(context, source, "GET", "api/v1/me/export", null, new NoopTransformer((byte) 28));
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        output.write(bytes);
    }

    /**
     * Returns the parsed reviews among the first 5000 the account has written; entries that do not
     * parse are dropped and ids are not deduplicated.
     */
    public final ArrayList fetchWrittenReviews(Context context, String source) throws MalformedURLException {
        Iterable items = CollectionsKt.take(JsonAccess.getList("reviews", request(context, source, "GET", "api/v1/me/written", null, new NoopTransformer((byte) 28))),
                5000);
        ArrayList reviews = new ArrayList<>();
        for (Object item : items) {
            Review review = parseReview(source, JsonAccess.asMap(item));
            if (review != null) {
                reviews.add(review);
            }
        }
        return reviews;
    }

    /**
     * Follows with a PUT and an empty body, or unfollows with a DELETE and no body, and returns
     * the follower count from the answer. An invalid login fails before any request.
     */
    public final int setFollowing(Context context, String source, String login, boolean follow) {
        if (LOGIN_PATTERN.matches(login)) {
            return JsonAccess.getInt("followers",
                    request(context, source, follow ? "PUT" : "DELETE", HashCombiner.concatThree("api/v1/authors/", login, "/follow"), follow ? new byte[0] : null,
                    new NoopTransformer((byte) 28)));
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return 0;
    }

    /**
     * Reads the public info document without a token; a 404 means the server publishes none and
     * gives null, other errors are thrown. The location is uppercased and kept only when it
     * matches the pattern here, the policies go through sanitizePolicies, and available is true
     * unless the server sends false.
     */
    public final ServerInfo fetchServerInfo(String source) {
        try {
            String location = null;
            Map map;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                map = requestJson(source, "GET", "api/v1/info", null, null, new NoopTransformer((byte) 27));
            } catch (ApiException e) {
                if (e.status != 404) {
                    throw e;
                }
                return null;
            }
            String operator = InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("operator", map), false);
            String contact = InputSanitizer.condenseAndTruncate(200, JsonAccess.getString("contact", map), false);
            String rawLocation = JsonAccess.getString("location", map).toUpperCase(Locale.ROOT);
            Pattern pattern = Pattern.compile("");
            if (pattern.matcher(rawLocation).matches()) {
                location = rawLocation;
            }
            String country = location == null ? "" : location;
            String policies = sanitizePolicies(JsonAccess.getString("policies", map));
            boolean available = !Intrinsics.areEqual(map.get("available"), Boolean.FALSE);
            return new ServerInfo(operator, contact, country, policies, available);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the session token when one is stored but also works signed out, since requestJson does
     * not require a token. An invalid id fails before any request; an answer that does not parse
     * throws "not a library".
     */
    public final LibraryStrings fetchLibrary(Context context, String source, String id) throws IOException {
        if (isValidId(id)) {
            LibraryStrings library = parseLibraryEntry(source, requestJson(source, "GET", "api/v1/libraries/".concat(id), null, loadSessionToken(context, source), new NoopTransformer((byte) 27)));
            if (library == null) {
                throw new IOException("not a library");
            }
            return library;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Likes with a PUT and an empty body, or unlikes with a DELETE, and returns the like count
     * from the answer; an invalid id fails before any request.
     */
    public final int setLiked(Context context, String source, String id, boolean like) {
        if (isValidId(id)) {
            return JsonAccess.getInt("likes",
                    request(context, source, like ? "PUT" : "DELETE", HashCombiner.concatThree("api/v1/libraries/", id, "/like"), like ? new byte[0] : null,
                    new NoopTransformer((byte) 28)));
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return 0;
    }

    /**
     * Links repo to the library with a PUT and returns the updated library; an answer without a
     * parsable library throws "bad answer".
     */
    public final LibraryStrings linkRepo(Context context, String source, String id, String repo) throws IOException {
        if (isValidId(id)) {
            String path = HashCombiner.concatThree("api/v1/libraries/", id, "/repo");
            Map map = Collections.singletonMap("repo", repo);
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            LibraryStrings library = parseLibraryEntry(source, JsonAccess.asMap(request(context, source, "PUT", path, bytes, new NoopTransformer((byte) 28)).get("library")));
            if (library == null) {
                throw new IOException("bad answer");
            }
            return library;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Parses the signed-in account: libraries are capped at 5000 and deduplicated by id, liked and
     * favorite ids keep only valid strings, decisions are capped at 200 and deduplicated by id,
     * followed logins are lowercased into a set, and the name, bio, contacts, avatars, role, admin
     * invite, review counters and languages are bounded like elsewhere.
     */
    public final AccountInfo fetchAccount(Context context, String source) throws MalformedURLException {
        Map map = request(context, source, "GET", "api/v1/me", null, new NoopTransformer((byte) 28));
        String login = JsonAccess.getString("login", map);
        boolean admin = JsonAccess.getBoolean("admin", map);
        JsonAccess.getLong(map, "used", 0L);
        JsonAccess.getLong(map, "quota", 0L);
        JsonAccess.getLong(map, "maxSize", 0L);
        Iterable libraryItems = CollectionsKt.take(JsonAccess.getList("libraries", map), 5000);
        ArrayList parsedLibraries = new ArrayList<>();
        for (Object item : libraryItems) {
            LibraryStrings library = parseLibraryEntry(source, JsonAccess.asMap(item));
            if (library != null) {
                parsedLibraries.add(library);
            }
        }
        HashSet seenLibraries = new HashSet<>();
        ArrayList libraries = new ArrayList<>();
        int librariesSize = parsedLibraries.size();
        int libraryIndex = 0;
        while (libraryIndex < librariesSize) {
            Object item = parsedLibraries.get(libraryIndex);
            libraryIndex++;
            if (seenLibraries.add(((LibraryStrings) item).id)) {
                libraries.add(item);
            }
        }
        Iterable likedItems = JsonAccess.getList("liked", map);
        ArrayList likedStrings = new ArrayList<>();
        for (Object item : likedItems) {
            if (item instanceof String) {
                likedStrings.add(item);
            }
        }
        ArrayList likedIds = new ArrayList<>();
        int likedSize = likedStrings.size();
        int likedIndex = 0;
        while (likedIndex < likedSize) {
            Object item = likedStrings.get(likedIndex);
            likedIndex++;
            if (isValidId((String) item)) {
                likedIds.add(item);
            }
        }
        Set liked = CollectionsKt.toSet(likedIds);
        Iterable favoriteItems = JsonAccess.getList("favorites", map);
        ArrayList favoriteStrings = new ArrayList<>();
        for (Object item : favoriteItems) {
            if (item instanceof String) {
                favoriteStrings.add(item);
            }
        }
        ArrayList favoriteIds = new ArrayList<>();
        int favoritesSize = favoriteStrings.size();
        int favoriteIndex = 0;
        while (favoriteIndex < favoritesSize) {
            Object item = favoriteStrings.get(favoriteIndex);
            favoriteIndex++;
            if (isValidId((String) item)) {
                favoriteIds.add(item);
            }
        }
        Set favorites = CollectionsKt.toSet(favoriteIds);
        List support = parseSupport(map);
        long deleteAt = JsonAccess.getLong(map, "deleteAt", 0L);
        if (deleteAt < 0L) {
            deleteAt = 0L;
        }
        int rawDeleteDays = JsonAccess.getInt("deleteDays", map);
        Integer deleteDaysValue = rawDeleteDays;
        // deleteDays must be within 1..365; 0 or 400 become 14.
        if (1 > rawDeleteDays || rawDeleteDays >= 366) {
            deleteDaysValue = null;
        }
        int deleteDays = deleteDaysValue != null ? deleteDaysValue.intValue() : 14;
        int rawPrivateDays = JsonAccess.getInt("privateDays", map);
        Integer privateDaysValue = rawPrivateDays;
        // privateDays follows the same range and falls back to 7.
        if (1 > rawPrivateDays || rawPrivateDays >= 366) {
            privateDaysValue = null;
        }
        int privateDays = privateDaysValue != null ? privateDaysValue.intValue() : 7;
        String name = InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("name", map), false);
        Iterable decisionItems = CollectionsKt.take(JsonAccess.getList("decisions", map), 200);
        ArrayList parsedDecisions = new ArrayList<>();
        for (Object item : decisionItems) {
            Map decisionMap = JsonAccess.asMap(item);
            Decision decision;
            if (decisionMap != null) {
                String kind = JsonAccess.getString("kind", decisionMap);
                // Only library, account, name and review decisions are kept; any other kind drops
                // the decision.
                if (!kind.equals("library") && (!kind.equals("account") && !kind.equals("name") && !kind.equals("review"))) {
                    kind = null;
                }
                if (kind != null) {
                    String id = JsonAccess.getString("", decisionMap);
                    if (!isValidId(id)) {
                        id = null;
                    }
                    if (id != null) {
                        String rawLibrary = JsonAccess.getString("library", decisionMap);
                        if (!isValidId(rawLibrary)) {
                            rawLibrary = null;
                        }
                        String library = rawLibrary == null ? "" : rawLibrary;
                        String libraryName = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("name", decisionMap), false);
                        String rule = JsonAccess.getString("rule", decisionMap);
                        if (!REPORT_REASONS.contains(rule)) {
                            rule = null;
                        }
                        if (rule == null) {
                            rule = "other";
                        }
                        String note = InputSanitizer.condenseAndTruncate(2000, JsonAccess.getString("note", decisionMap), true);
                        long created = JsonAccess.getLong(decisionMap, "", 0L);
                        long appealUntil = JsonAccess.getLong(decisionMap, "appealUntil", 0L);
                        boolean canAppeal = JsonAccess.getBoolean("canAppeal", decisionMap);
                        String rawStatus = JsonAccess.getString("status", decisionMap);
                        if (!APPEAL_STATUSES.contains(rawStatus)) {
                            rawStatus = null;
                        }
                        String status = rawStatus == null ? "" : rawStatus;
                        String appeal = InputSanitizer.condenseAndTruncate(2000, JsonAccess.getString("appeal", decisionMap), true);
                        String answer = InputSanitizer.condenseAndTruncate(2000, JsonAccess.getString("answer", decisionMap), true);
                        decision = new Decision(id, kind, library, libraryName, rule, note, created, appealUntil, canAppeal, status, appeal, answer);
                    } else {
                        decision = null;
                    }
                } else {
                    decision = null;
                }
            } else {
                decision = null;
            }
            if (decision != null) {
                parsedDecisions.add(decision);
            }
        }
        HashSet seenDecisions = new HashSet<>();
        ArrayList decisions = new ArrayList<>();
        int decisionsSize = parsedDecisions.size();
        int decisionIndex = 0;
        while (decisionIndex < decisionsSize) {
            Object item = parsedDecisions.get(decisionIndex);
            decisionIndex++;
            if (seenDecisions.add(((Decision) item).id)) {
                decisions.add(item);
            }
        }
        boolean banned = JsonAccess.getBoolean("banned", map);
        boolean warned = JsonAccess.getBoolean("warned", map);
        boolean nameHidden = JsonAccess.getBoolean("nameHidden", map);
        String policies = sanitizePolicies(JsonAccess.getString("policies", map));
        String bio = InputSanitizer.condenseAndTruncate(300, JsonAccess.getString("", map), true);
        Iterable contactItems = CollectionsKt.take(JsonAccess.getList("contacts", map), 8);
        ArrayList contacts = new ArrayList<>();
        for (Object item : contactItems) {
            ConditionItem contact = parseContact(JsonAccess.asMap(item));
            if (contact != null) {
                contacts.add(contact);
            }
        }
        Iterable followingItems = JsonAccess.getList("following", map);
        ArrayList followingStrings = new ArrayList<>();
        for (Object item : followingItems) {
            if (item instanceof String) {
                followingStrings.add(item);
            }
        }
        ArrayList followingLogins = new ArrayList<>();
        int followingSize = followingStrings.size();
        int followingIndex = 0;
        while (followingIndex < followingSize) {
            Object item = followingStrings.get(followingIndex);
            followingIndex++;
            String followed = (String) item;
            // Logins are checked with LOGIN_PATTERN first and lowercased with Locale.ROOT
            // afterwards, so lookups in the resulting set must use lowercased logins.
            if (LOGIN_PATTERN.matches(followed)) {
                followingLogins.add(item);
            }
        }
        ArrayList lowercased = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followingLogins, 10));
        int loginsSize = followingLogins.size();
        int loginIndex = 0;
        while (loginIndex < loginsSize) {
            Object item = followingLogins.get(loginIndex);
            loginIndex++;
            String lower = ((String) item).toLowerCase(Locale.ROOT);
            lowercased.add(lower);
        }
        Set following = CollectionsKt.toSet(lowercased);
        ImageResult avatars = parseAvatars(source, map);
        String rawRole = JsonAccess.getString("role", map);
        String role = ROLES.contains(rawRole) ? rawRole : null;
        Map invite = JsonAccess.asMap(map.get("adminInvite"));
        long invited;
        if (invite != null) {
            invited = JsonAccess.getLong(invite, "invited", 0L);
            // When an invite object is present, invited is at least 1 even if its time is missing,
            // so a nonzero value always means the object was there and zero means it was not.
            if (invited < 1L) {
                invited = 1L;
            }
        } else {
            invited = 0L;
        }
        int rawNewReviews = JsonAccess.getInt("newReviews", map);
        int newReviews = rawNewReviews < 0 ? 0 : rawNewReviews;
        int rawNewReplies = JsonAccess.getInt("newReplies", map);
        int newReplies = rawNewReplies < 0 ? 0 : rawNewReplies;
        // The languages the account writes in (lowercase tags; the catalog's "my languages only").
        LinkedHashSet languages = new LinkedHashSet<>();
        // Up to 50 items are read; non-strings and empty values are skipped, and duplicates
        // collapse in the insertion-ordered set.
        for (Object item : CollectionsKt.take(JsonAccess.getList("languages", map), 50)) {
            String language = item instanceof String ? InputSanitizer.condenseAndTruncate(20, (String) item, false).toLowerCase(Locale.ROOT) : "";
            if (language.length() != 0) {
                languages.add(language);
            }
        }
        return new AccountInfo(login, admin, libraries, liked, favorites, support, deleteAt, deleteDays, privateDays, name,
                decisions, banned, warned, nameHidden, bio, contacts, following, policies, avatars, role,
                invited, newReviews, newReplies, languages);
    }

    /**
     * Returns up to 100 repos; each needs a name of at most 140 characters matching
     * REPO_NAME_PATTERN, and library is kept only when it is a valid id, otherwise null.
     */
    public final ArrayList fetchRepos(Context context, String source) {
        Iterable items = CollectionsKt.take(JsonAccess.getList("repos", request(context, source, "GET", "api/v1/me/repos", null, new NoopTransformer((byte) 28))), 100);
        ArrayList maps = new ArrayList<>();
        for (Object item : items) {
            Map map = JsonAccess.asMap(item);
            if (map != null) {
                maps.add(map);
            }
        }
        ArrayList repos = new ArrayList<>();
        int size = maps.size();
        int i = 0;
        while (i < size) {
            Object item = maps.get(i);
            i++;
            Map map = (Map) item;
            String name = JsonAccess.getString("name", map);
            int length = name.length();
            String library = null;
            Object entry = null;
            if (length > 140 || !REPO_NAME_PATTERN.matches(name)) {
                name = null;
            }
            if (name != null) {
                boolean fork = JsonAccess.getBoolean("fork", map);
                String rawLibrary = JsonAccess.getString("library", map);
                if (isValidId(rawLibrary)) {
                    library = rawLibrary;
                    entry = library;
                }
                entry = new RepoEntry(name, library, fork);
            }
            if (entry != null) {
                repos.add(entry);
            }
        }
        return repos;
    }

    /**
     * Polls a login request with an empty-body POST and no token; defaults 112 (16+32+64) keep
     * method and body. A 202 returns CONFIRMED only when the body says confirmed, and a 202 body
     * that cannot be read counts as not confirmed. Other answers go through readResponse, which
     * throws for 400 and above; a lower non-202 code returns PENDING. The connection is
     * disconnected on each path once it is open.
     */
    public final LoginState checkLogin(String source, String requestId) throws IOException {
        try {
            HttpURLConnection connection = connect(this, source,
                    new StringBuilder(source).append("api/v1/login/").append(requestId).toString(), "POST", new byte[0], null, null,
                    null, 112);
            int responseCode;
            Throwable e;
            try {
                responseCode = connection.getResponseCode();
            } catch (Throwable e1) {
                e = e1;
                connection.disconnect();
                throw e;
            }
            LoginState state = LoginState.PENDING;
            if (responseCode == 202) {
                Object result;
                try {
                    result = readResponse(connection);
                } catch (Throwable e1) {
                    try {
                        result = new Result.Failure(e1);
                    } catch (Throwable e2) {
                        e = e2;
                        connection.disconnect();
                        throw e;
                    }
                }
                try {
                    Map empty = MapsKt.emptyMap();
                    if (JsonAccess.getBoolean("confirmed", (Map) (result instanceof Result.Failure ? empty : result))) {
                        state = LoginState.CONFIRMED;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    connection.disconnect();
                    throw e;
                }
            } else {
                try {
                    readResponse(connection);
                } catch (Throwable e1) {
                    e = e1;
                    connection.disconnect();
                    throw e;
                }
            }
            connection.disconnect();
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a public library from repo with a POST carrying private false and returns the parsed
     * library, or throws "bad answer".
     */
    public final LibraryStrings createRepoLibrary(Context context, String source, String repo) throws IOException {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("repo", repo);
        Boolean isPrivate = Boolean.FALSE;
        pairs[1] = new Pair("private", isPrivate);
        Map map = MapsKt.mapOf(pairs);
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        LibraryStrings library = parseLibraryEntry(source, JsonAccess.asMap(request(context, source, "POST", "api/v1/repos", bytes, new NoopTransformer((byte) 28)).get("library")));
        if (library == null) {
            throw new IOException("bad answer");
        }
        return library;
    }

    /**
     * Fetches one page of reviews on the account's libraries starting at offset; up to 50 are
     * parsed, duplicates by id are dropped, and a negative total becomes zero. A negative offset
     * fails before any request.
     */
    public final ReviewList fetchReviews(int offset, Context context, String source) throws MalformedURLException {
        if (offset >= 0) {
            Map map = request(context, source, "GET", "api/v1/me/reviews?offset=" + offset, null, new NoopTransformer((byte) 28));
            int total = JsonAccess.getInt("total", map);
            int index = 0;
            if (total < 0) {
                total = 0;
            }
            JsonAccess.getInt("new", map);
            Iterable items = CollectionsKt.take(JsonAccess.getList("reviews", map), 50);
            ArrayList parsed = new ArrayList<>();
            for (Object item : items) {
                Review review = parseReview(source, JsonAccess.asMap(item));
                if (review != null) {
                    parsed.add(review);
                }
            }
            HashSet seen = new HashSet<>();
            ArrayList reviews = new ArrayList<>();
            int size = parsed.size();
            while (index < size) {
                Object item = parsed.get(index);
                index++;
                if (seen.add(((Review) item).id)) {
                    reviews.add(item);
                }
            }
            return new ReviewList(total, reviews);
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    // Reads the archive through once without keeping it.
    public final void countDownload(Context context, String source, LibraryStrings library) throws IOException {
        try {
            String token = loadSessionToken(context, source);
            if (token == null) {
                throw new ApiException("signed_out", 401);
            }
            // Defaults 96 (32+64) keep method, body and token and use no progress or ETag;
            // library.url must pass connect's origin checks like any other address.
            HttpURLConnection connection = connect(this, source, library.url, "GET", null, token, null, null, 96);
            InputStream inputStream;
            Throwable e;
            try {
                int responseCode = connection.getResponseCode();
                // A 401 clears the stored session, so getLogin and later requests see the source
                // as signed out.
                if (responseCode == 401) {
                    clearSession(context, source);
                    throw new ApiException("signed_out", 401);
                }
                if (responseCode == 429) {
                    throw new ApiException("rate_limited", 429);
                }
                if (400 <= responseCode && responseCode < 600) {
                    throw new ApiException("server_error", responseCode);
                }
                inputStream = connection.getInputStream();
            } catch (Throwable e1) {
                e = e1;
                connection.disconnect();
                throw e;
            }
            try {
                byte[] buffer = new byte[65536];
                int read;
                // Reading stops at end of stream or once more than library.size bytes have been
                // read, so an oversized answer is not read to its end; with size 100, reads stop
                // after the chunk that passes 100.
                for (long total = 0L; total <= library.size; total += (long) read) {
                    read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                }
            } catch (Throwable e1) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        CloseableKt.closeFinally(inputStream, e1);
                        throw e2;
                    } catch (Throwable e3) {
                        e = e3;
                        connection.disconnect();
                        throw e;
                    }
                }
            }
            try {
                CloseableKt.closeFinally(inputStream, null);
            } catch (Throwable e1) {
                e = e1;
                connection.disconnect();
                throw e;
            }
            connection.disconnect();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends reply text limited to 500 characters and trimmed, with a PUT on the review's reply
     * path, and returns the updated review or throws "no review"; an invalid reviewId fails before
     * any request.
     */
    public final Review postReply(Context context, String source, String reviewId, String text) throws IOException {
        if (isValidId(reviewId)) {
            Map map = Collections.singletonMap("text", StringsKt.trim(InputSanitizer.condenseAndTruncate(500, text, true)).toString());
            String path = HashCombiner.concatThree("api/v1/reviews/", reviewId, "/reply");
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            Review review = parseReview(source, JsonAccess.asMap(request(context, source, "PUT", path, bytes, new NoopTransformer((byte) 28)).get("review")));
            if (review == null) {
                throw new IOException("no review");
            }
            return review;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Reports a library with reason and a note limited to 500 characters; id and reason are placed
     * in the request as given, so any check on them happens on the server.
     */
    public final void reportLibrary(Context context, String source, String id, String reason, String note) {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("reason", reason);
        String trimmedNote = InputSanitizer.condenseAndTruncate(500, note, true);
        pairs[1] = new Pair("note", trimmedNote);
        Map map = MapsKt.mapOf(pairs);
        String path = HashCombiner.concatThree("api/v1/libraries/", id, "/report");
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        request(context, source, "POST", path, bytes, new NoopTransformer((byte) 28));
    }

    /**
     * Admin call that hides or shows a library with a POST carrying the action; the answer body is
     * not used.
     */
    public final void setLibraryHidden(Context context, String source, String id, boolean hide) {
        if (isValidId(id)) {
            String path = "api/v1/admin/libraries/".concat(id);
            Map map = Collections.singletonMap("action", hide ? "hide" : "show");
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            request(context, source, "POST", path, bytes, new NoopTransformer((byte) 28));
            return;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Reports a review, or its reply when reply is true by adding part "reply" to the body; the
     * two maps are merged in order with MapsKt.plus. An invalid id fails before any request.
     */
    public final void reportReview(Context context, String source, String id, String reason, String note, boolean reply) {
        if (isValidId(id)) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("reason", reason);
            String trimmedNote = InputSanitizer.condenseAndTruncate(500, note, true);
            pairs[1] = new Pair("note", trimmedNote);
            Map map = MapsKt.mapOf(pairs);
            Map part;
            if (reply) {
                part = Collections.singletonMap("part", "reply");
            } else {
                part = MapsKt.emptyMap();
            }
            LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(map, part);
            String path = HashCombiner.concatThree("api/v1/reviews/", id, "/report");
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, merged);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            request(context, source, "POST", path, bytes, new NoopTransformer((byte) 28));
            return;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Returns the canAppoint flag and up to 200 admins; each entry needs a valid login, an unknown
     * role becomes "admin", and logins are deduplicated ignoring case, keeping the first. The
     * accepted time comes from the entry, or its 0 default.
     */
    public final Pair fetchAdmins(Context context, String source) {
        Map map = request(context, source, "GET", "api/v1/admin/admins", null, new NoopTransformer((byte) 28));
        Boolean canAppoint = JsonAccess.getBoolean("canAppoint", map);
        Iterable items = CollectionsKt.take(JsonAccess.getList("admins", map), 200);
        ArrayList maps = new ArrayList<>();
        for (Object item : items) {
            Map adminMap = JsonAccess.asMap(item);
            if (adminMap != null) {
                maps.add(adminMap);
            }
        }
        ArrayList admins = new ArrayList<>();
        int size = maps.size();
        int i = 0;
        int index = 0;
        while (index < size) {
            Object item = maps.get(index);
            index++;
            Map adminMap = (Map) item;
            String login = JsonAccess.getString("login", adminMap);
            boolean valid = LOGIN_PATTERN.matches(login);
            String role = null;
            Object entry = null;
            if (!valid) {
                login = null;
            }
            if (login != null) {
                String rawRole = JsonAccess.getString("role", adminMap);
                if (ROLES.contains(rawRole)) {
                    role = rawRole;
                    entry = role;
                }
                if (entry == null) {
                    role = "admin";
                    entry = role;
                }
                boolean appointed = JsonAccess.getBoolean("appointed", adminMap);
                JsonAccess.getLong(adminMap, "invited", 0L);
                long accepted = JsonAccess.getLong(adminMap, "accepted", 0L);
                entry = new AdminEntry(accepted, login, role, appointed);
            }
            if (entry != null) {
                admins.add(entry);
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int adminsSize = admins.size();
        while (i < adminsSize) {
            Object item = admins.get(i);
            i++;
            String lower = ((AdminEntry) item).login.toLowerCase(Locale.ROOT);
            if (seen.add(lower)) {
                unique.add(item);
            }
        }
        return new Pair(canAppoint, unique);
    }

    /**
     * Reports a user with reason and a note limited to 500 characters; login and reason are sent
     * as given.
     */
    public final void reportUser(Context context, String source, String login, String reason, String note) {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("reason", reason);
        String trimmedNote = InputSanitizer.condenseAndTruncate(500, note, true);
        pairs[1] = new Pair("note", trimmedNote);
        Map map = MapsKt.mapOf(pairs);
        String path = HashCombiner.concatThree("api/v1/users/", login, "/report");
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        request(context, source, "POST", path, bytes, new NoopTransformer((byte) 28));
    }

    /**
     * Only accept, decline and resign are sent; any other action fails before a request.
     */
    public final void respondToAdminInvite(Context context, String source, String action) {
        if (SetsKt.setOf(new String[]{"accept", "decline", "resign"}).contains(action)) {
            Map map = Collections.singletonMap("action", action);
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            request(context, source, "POST", "api/v1/me/admin", bytes, new NoopTransformer((byte) 28));
            return;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Fetches a page of a library's reviews: filter true adds filter=up, false adds filter=down,
     * null asks for all. Besides up to 50 deduplicated reviews it returns the caller's own review,
     * whether they may review, a short reason code when they may not, text length and line limits,
     * and the overall count. An invalid id or negative offset fails before any request.
     */
    public final ReviewPage fetchLibraryReviews(Context context, String source, String id, int offset, Boolean filter) throws MalformedURLException {
        if (isValidId(id) && offset >= 0) {
            String filterQuery;
            if (Intrinsics.areEqual(filter, Boolean.TRUE)) {
                filterQuery = "&filter=up";
            } else if (Intrinsics.areEqual(filter, Boolean.FALSE)) {
                filterQuery = "&filter=down";
            } else {
                if (filter != null) {
                    CoroutineErrors.unreachable();
                    return null;
                }
                filterQuery = "";
            }
            Map map = requestJson(source, "GET", "api/v1/libraries/" + id + "/reviews?offset=" + offset + filterQuery, null, loadSessionToken(context, source),
                    new NoopTransformer((byte) 27));
            Map ratings = JsonAccess.asMap(map.get("ratings"));
            Map counts = JsonAccess.asMap(map.get("counts"));
            int up;
            if (ratings != null) {
                int rawUp = JsonAccess.getInt("", ratings);
                up = rawUp < 0 ? 0 : rawUp;
            } else {
                up = 0;
            }
            int down;
            if (ratings != null) {
                int rawDown = JsonAccess.getInt("down", ratings);
                down = rawDown < 0 ? 0 : rawDown;
            } else {
                down = 0;
            }
            int rawTotal = JsonAccess.getInt("total", map);
            int total = rawTotal < 0 ? 0 : rawTotal;
            Iterable items = CollectionsKt.take(JsonAccess.getList("reviews", map), 50);
            ArrayList parsed = new ArrayList<>();
            for (Object item : items) {
                Review review = parseReview(source, JsonAccess.asMap(item));
                if (review != null) {
                    parsed.add(review);
                }
            }
            HashSet seen = new HashSet<>();
            ArrayList reviews = new ArrayList<>();
            int size = parsed.size();
            int index = 0;
            while (index < size) {
                Object item = parsed.get(index);
                index++;
                if (seen.add(((Review) item).id)) {
                    reviews.add(item);
                }
            }
            Review mine = parseReview(source, JsonAccess.asMap(map.get("mine")));
            boolean canReview = JsonAccess.getBoolean("canReview", map);
            String why = JsonAccess.getString("why", map);
            // why follows the same short-code rule as server errors; an empty or rejected value
            // becomes null.
            validWhy: {
                if (why.length() <= 40) {
                    int i = 0;
                    while (true) {
                        if (i >= why.length()) {
                            break validWhy;
                        }
                        char c = why.charAt(i);
                        if (!Character.isLetterOrDigit(c) && c != '_') {
                            break;
                        }
                        i++;
                    }
                }
                why = null;
            }
            String reason = why != null ? why.length() == 0 ? null : why : null;
            int rawMaxLength = JsonAccess.getInt("maxLength", map);
            Integer maxLengthValue = rawMaxLength;
            // maxLength must be within 1..500 and falls back to 500; maxLines must be within 1..10
            // and falls back to 10, so 0 or 11 lines gives 10.
            if (1 > rawMaxLength || rawMaxLength >= 501) {
                maxLengthValue = null;
            }
            int maxLength = maxLengthValue != null ? maxLengthValue.intValue() : 500;
            int rawMaxLines = JsonAccess.getInt("maxLines", map);
            Integer maxLinesValue = rawMaxLines;
            if (1 > rawMaxLines || rawMaxLines >= 11) {
                maxLinesValue = null;
            }
            int maxLines = maxLinesValue != null ? maxLinesValue.intValue() : 10;
            int all;
            // all comes from counts when present, otherwise from total; negatives become zero in
            // both cases.
            if (counts != null) {
                all = JsonAccess.getInt("all", counts);
                if (all < 0) {
                    all = 0;
                }
            } else {
                all = JsonAccess.getInt("total", map);
                if (all < 0) {
                    all = 0;
                }
            }
            if (counts != null) {
                JsonAccess.getInt("", counts);
                JsonAccess.getInt("down", counts);
            }
            boolean isAuthor = JsonAccess.getBoolean("author", map);
            return new ReviewPage(up, down, total, reviews, mine, canReview, reason, maxLength, maxLines, all, isAuthor);
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Sends an appeal text limited to 2000 characters; id is placed in the path as given.
     */
    public final void appealDecision(Context context, String source, String id, String text) {
        String path = "api/v1/decisions/" + id + "/appeal";
        Map map = Collections.singletonMap("text", InputSanitizer.condenseAndTruncate(2000, text, true));
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        request(context, source, "POST", path, bytes, new NoopTransformer((byte) 28));
    }

    public final void inviteAdmin(Context context, String source, String login, String action) {
        String cleaned = StringsKt.removePrefix(StringsKt.trim(login).toString(), "@");
        if (LOGIN_PATTERN.matches(cleaned) && SetsKt.setOf(new String[]{"invite", "revoke"}).contains(action)) {
            Map map = MapsKt.mapOf(new Pair[]{new Pair("login", cleaned), new Pair("action", action)});
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            request(context, source, "POST", "api/v1/admin/admins", bytes, new NoopTransformer((byte) 28));
            return;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
    }

    // Signed-in request; a "signed_out" answer also drops the stored session.
    public final Map request(Context context, String source, String method, String path, Object body, Function1 progress) {
        try {
            // No stored token fails at once with the same signed_out error the server would give,
            // without any network call.
            String token = loadSessionToken(context, source);
            if (token == null) {
                throw new ApiException("signed_out", 401);
            }
            try {
                if (false) {
                    throw (ApiException) null;
                }
                return requestJson(source, method, path, body, token, progress);
            } catch (ApiException e) {
                // Only the signed_out code drops the session; other errors, such as rate_limited,
                // leave it in place.
                if (Intrinsics.areEqual(e.code, "signed_out")) {
                    clearSession(context, source);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches an author page with the token when present; the summary must parse or "not an
     * author" is thrown. Up to eight contacts and 5000 library entries are read, entries
     * deduplicated by id, plus the follow and report flags and the support list. An invalid login
     * fails before any request.
     */
    public final AuthorPage fetchAuthor(Context context, String source, String login) throws IOException {
        if (LOGIN_PATTERN.matches(login)) {
            Map map = requestJson(source, "GET", "api/v1/authors/".concat(login), null, loadSessionToken(context, source), new NoopTransformer((byte) 27));
            AuthorSummary summary = parseAuthor(source, map);
            if (summary == null) {
                throw new IOException("not an author");
            }
            String bio = InputSanitizer.condenseAndTruncate(300, JsonAccess.getString("", map), true);
            Iterable contactItems = CollectionsKt.take(JsonAccess.getList("contacts", map), 8);
            ArrayList contacts = new ArrayList<>();
            for (Object item : contactItems) {
                ConditionItem contact = parseContact(JsonAccess.asMap(item));
                if (contact != null) {
                    contacts.add(contact);
                }
            }
            boolean following = JsonAccess.getBoolean("following", map);
            boolean reportable = JsonAccess.getBoolean("reportable", map);
            JsonAccess.getLong(map, "joined", 0L);
            Iterable entryItems = CollectionsKt.take(JsonAccess.getList("entries", map), 5000);
            ArrayList parsed = new ArrayList<>();
            for (Object item : entryItems) {
                LibraryStrings library = parseLibraryEntry(source, JsonAccess.asMap(item));
                if (library != null) {
                    parsed.add(library);
                }
            }
            HashSet seen = new HashSet<>();
            ArrayList libraries = new ArrayList<>();
            int size = parsed.size();
            int i = 0;
            while (i < size) {
                Object item = parsed.get(i);
                i++;
                if (seen.add(((LibraryStrings) item).id)) {
                    libraries.add(item);
                }
            }
            List support = parseSupport(map);
            return new AuthorPage(summary, bio, contacts, following, reportable, libraries, support);
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Only values in AVATAR_CHOICES are sent; the answer is parsed into the new avatar state.
     */
    public final ImageResult setAvatarChoice(Context context, String source, String choice) throws MalformedURLException {
        if (AVATAR_CHOICES.contains(choice)) {
            Map map = Collections.singletonMap("avatar", choice);
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            return parseAvatars(source, request(context, source, "PUT", "api/v1/me/profile", bytes, new NoopTransformer((byte) 28)));
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * sort may only contain a to z (at least 'a' and below '{'), since it is concatenated into the
     * query. Pages of 100 are requested until a page is short, the server total is reached or 2000
     * authors are collected; a total of 250 fetches offsets 0, 100 and 200. Logins are then
     * deduplicated ignoring case, keeping the first.
     */
    public final ArrayList fetchAuthors(Context context, String source, String sort) throws MalformedURLException {
        int i = 0;
        for (int index = 0; index < sort.length(); index++) {
            char c = sort.charAt(index);
            if ('a' > c || c >= '{') {
                Preconditions2.throwIllegalArgument("Failed requirement.");
                return null;
            }
        }
        ArrayList authors = new ArrayList<>();
        // The offset is the count of authors parsed so far, and the loop ends before the next page
        // once 2000 are held.
        while (authors.size() < 2000) {
            String path = "api/v1/authors?sort=" + sort + "&limit=100&offset=" + authors.size();
            String token = loadSessionToken(context, source);
            NoopTransformer progress = new NoopTransformer((byte) 27);
            String current = source;
            Map map = requestJson(current, "GET", path, null, token, progress);
            Iterable items = CollectionsKt.take(JsonAccess.getList("authors", map), 100);
            ArrayList page = new ArrayList<>();
            for (Object item : items) {
                AuthorSummary author = parseAuthor(current, JsonAccess.asMap(item));
                if (author != null) {
                    page.add(author);
                }
            }
            CollectionsKt.addAll(authors, page);
            if (page.size() < 100 || authors.size() >= JsonAccess.getInt("total", map)) {
                break;
            }
            source = current;
        }
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int size = authors.size();
        while (i < size) {
            Object item = authors.get(i);
            i++;
            String lower = ((AuthorSummary) item).login.toLowerCase(Locale.ROOT);
            if (seen.add(lower)) {
                unique.add(item);
            }
        }
        return unique;
    }

    /**
     * Sends the name limited to 40 characters and returns the name the server stored, limited the
     * same way.
     */
    public final String updateDisplayName(Context context, String source, String displayName) {
        Map map = Collections.singletonMap("name", InputSanitizer.condenseAndTruncate(40, displayName, false));
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        return InputSanitizer.condenseAndTruncate(40, JsonAccess.getString("name", request(context, source, "PUT", "api/v1/me/profile", bytes, new NoopTransformer((byte) 28))), false);
    }

    /**
     * Returns the cached avatar-<hash>.png from the shared cache or downloads it with a plain GET
     * (defaults 124) and keeps it only when its SHA-256 matches hash. Any other outcome, including
     * a failed cache write, returns null.
     */
    public final File downloadAvatar(Context context, String source, String hash) {
        try {
            boolean valid = HEX_SHA256_PATTERN.matches(hash);
            File none = null;
            if (valid) {
                File file = new File(getCacheDir(context, null), HashCombiner.concatThree("avatar-", hash, ".png"));
                if (file.isFile()) {
                    // A cache hit refreshes the file time so the seven-day cleanup in loadCatalog
                    // keeps an avatar that is still in use.
                    file.setLastModified(System.currentTimeMillis());
                    return file;
                }
                Object downloaded;
                fetched: {
                    Throwable e;
                    failed: {
                        HttpURLConnection connection;
                        done: {
                            Throwable e1;
                            closeFailed: {
                                InputStream inputStream;
                                try {
                                    connection = connect(this, source,
                                            new StringBuilder(source).append("files/avatar-").append(hash).append(".png")
                                            .toString(), null, null, null, null, null, 124);
                                    try {
                                        if (connection.getResponseCode() != 200) {
                                            downloaded = null;
                                            break done;
                                        }
                                        inputStream = connection.getInputStream();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break closeFailed;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break failed;
                                }
                                try {
                                    // Avatars are read up to 524288 bytes; a null from readLimited
                                    // ends in a null result.
                                    downloaded = IconPackLoader2.readLimited(inputStream, 524288);
                                } catch (Throwable e2) {
                                    try {
                                        throw e2;
                                    } catch (Throwable e3) {
                                        try {
                                            CloseableKt.closeFinally(inputStream, e2);
                                            throw e3;
                                        } catch (Throwable e4) {
                                            e1 = e4;
                                            break closeFailed;
                                        }
                                    }
                                }
                                try {
                                    inputStream.close();
                                    break done;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                }
                            }
                            try {
                                connection.disconnect();
                                throw e1;
                            } catch (Throwable e2) {
                                e = e2;
                                break failed;
                            }
                        }
                        try {
                            connection.disconnect();
                            break fetched;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    downloaded = new Result.Failure(e);
                }
                byte[] bytes = (byte[]) (downloaded instanceof Result.Failure ? null : downloaded);
                if (bytes != null) {
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    if (toHex(digest).equals(hash)) {
                        // Valid bytes whose cache write fails still give null, since the method
                        // returns a file rather than bytes.
                        return writeFileAtomically(file, bytes) ? file : none;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the library private or public with a PUT and returns the updated library, or throws
     * "bad answer"; an invalid id fails before any request.
     */
    public final LibraryStrings setLibraryVisibility(Context context, String source, String id, boolean makePrivate) throws IOException {
        if (isValidId(id)) {
            String path = HashCombiner.concatThree("api/v1/libraries/", id, "/visibility");
            Map map = Collections.singletonMap("private", makePrivate);
            StringBuilder builder = new StringBuilder();
            FileBytesKt.appendJsonValue(builder, map);
            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
            LibraryStrings library = parseLibraryEntry(source, JsonAccess.asMap(request(context, source, "PUT", path, bytes, new NoopTransformer((byte) 28)).get("library")));
            if (library == null) {
                throw new IOException("bad answer");
            }
            return library;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Sends a bio limited to 300 characters and at most eight contacts, each as kind key, label
     * and value, then returns the bio and contacts as the server saved them.
     */
    public final Pair updateProfile(Context context, String source, String bio, List contacts) {
        String text = InputSanitizer.condenseAndTruncate(300, bio, true);
        Pair bioPair = new Pair("", text);
        Iterable limited = CollectionsKt.take(contacts, 8);
        ArrayList contactMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limited, 10));
        Iterator iterator = limited.iterator();
        while (iterator.hasNext()) {
            Pair[] pairs = new Pair[3];
            ConditionItem contact = (ConditionItem) iterator.next();
            String kind = contact.kind.key;
            pairs[0] = new Pair("kind", kind);
            String label = contact.label;
            pairs[1] = new Pair("label", label);
            String value = contact.value;
            pairs[2] = new Pair("value", value);
            contactMaps.add(MapsKt.mapOf(pairs));
        }
        Map map = MapsKt.mapOf(new Pair[]{bioPair, new Pair("contacts", contactMaps)});
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        Map answer = request(context, source, "PUT", "api/v1/me/profile", bytes, new NoopTransformer((byte) 28));
        String savedBio = InputSanitizer.condenseAndTruncate(300, JsonAccess.getString("", answer), true);
        Iterable savedItems = CollectionsKt.take(JsonAccess.getList("contacts", answer), 8);
        ArrayList savedContacts = new ArrayList<>();
        for (Object item : savedItems) {
            ConditionItem contact = parseContact(JsonAccess.asMap(item));
            if (contact != null) {
                savedContacts.add(contact);
            }
        }
        return new Pair(savedBio, savedContacts);
    }

    // Code pictures that are not uploaded yet are scaled to at most 1024 pixels and uploaded first.
    public final List updateSupport(Context context, String source, ArrayList entries) throws IOException {
        // Entries are processed in order, and a failed upload throws before the profile is
        // changed, so the support list is sent only when every new code picture was uploaded.
        int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
        ArrayList uploaded = new ArrayList<>(capacity);
        int size = entries.size();
        int i = 0;
        int index = 0;
        while (index < size) {
            Object item = entries.get(index);
            index++;
            TaggedEntry entry = (TaggedEntry) item;
            EntryKind kind = entry.kind;
            String value = entry.value;
            if (kind == EntryKind.CODE) {
                TempFilePattern pattern = HEX_SHA256_PATTERN;
                // A CODE value that already matches HEX_SHA256_PATTERN is taken as uploaded; any
                // other value is handed to PackSupport.getPackFile and read from that file.
                if (!pattern.matches(value)) {
                    File file = PackSupport.getPackFile(context, value);
                    Bitmap bitmap = LibraryStore.decodeSampled(1024, FilesKt.readBytes(file));
                    if (bitmap == null) {
                        throw new IOException("not a picture");
                    }
                    // scale keeps the longer side at or below 1024: 2048x1536 gives 0.5 and
                    // becomes 1024x768, while 800x600 stays as it is.
                    float scale = Math.min(1.0F, 1024.0F / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    if (scale < 1.0F) {
                        int width = (int) (bitmap.getWidth() * scale);
                        if (width < 1) {
                            width = 1;
                        }
                        int height = (int) (bitmap.getHeight() * scale);
                        if (height < 1) {
                            height = 1;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    }
                    byte[] png = ThemeRepository.toPngBytes(bitmap);
                    PngBody body = new PngBody(png);
                    NoopTransformer progress = new NoopTransformer((byte) 28);
                    // The upload answer must carry a code matching HEX_SHA256_PATTERN, which
                    // replaces the local value in the entry sent below.
                    String code = JsonAccess.getString("", CommunityApi.INSTANCE.request(context, source, "POST", "api/v1/me/codes", body, progress));
                    if (!pattern.matches(code)) {
                        code = null;
                    }
                    if (code == null) {
                        throw new IOException("bad answer");
                    }
                    EntryKind entryKind = entry.kind;
                    String label = entry.label;
                    entry = new TaggedEntry(entryKind, label, code);
                }
            }
            uploaded.add(entry);
        }
        int mapsCapacity = CollectionsKt.collectionSizeOrDefault(uploaded, 10);
        ArrayList maps = new ArrayList<>(mapsCapacity);
        int uploadedSize = uploaded.size();
        while (i < uploadedSize) {
            Pair[] pairs = new Pair[3];
            Object item = uploaded.get(i);
            i++;
            TaggedEntry entry = (TaggedEntry) item;
            String key = entry.kind.key;
            pairs[0] = new Pair("kind", key);
            String label = entry.label;
            pairs[1] = new Pair("label", label);
            String value = entry.value;
            pairs[2] = new Pair("value", value);
            maps.add(MapsKt.mapOf(pairs));
        }
        Map map = Collections.singletonMap("support", maps);
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        // Returns the support list as the server stored it, parsed by parseSupport with the same
        // rules as everywhere else.
        return parseSupport(request(context, source, "PUT", "api/v1/me/profile", bytes, new NoopTransformer((byte) 28)));
    }

    /**
     * Sends source + path with the given method, body and token; defaults 64 leave only the ETag
     * unset. The connection is disconnected even when readResponse throws.
     */
    public final Map requestJson(String source, String method, String path, Object body, String token, Function1 progress) {
        HttpURLConnection connection = connect(this, source, source + path, method, body, token, progress, null, 64);
        try {
            return readResponse(connection);
        } finally {
            connection.disconnect();
        }
    }

    // Refreshes the cached catalog (with ETag), and falls back to the cached copy when the fetch fails.
    public final Catalog loadCatalog(Context context, String source) {
        try {
            long now = System.currentTimeMillis();
            Object none = null;
            // Each file in the shared files cache older than 604800000 ms, seven days, is deleted
            // first; avatars and archives refresh their times on use to stay.
            File[] files = getCacheDir(context, null).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (now - file.lastModified() > 604800000L) {
                        file.delete();
                    }
                }
            }
            File dir = getCacheDir(context, source);
            File catalogFile = new File(dir, "catalog.json");
            File etagFile = new File(dir, "catalog.etag");
            Object result;
            fetched: {
                Throwable e;
                failed: {
                    HttpURLConnection connection;
                    done: {
                        Throwable e1;
                        closeFailed: {
                            InputStream inputStream;
                            try {
                                String address = source + "api/v1/catalog";
                                File etagSource;
                                // The ETag is sent only when it and the catalog it belongs to both
                                // exist, so a 304 normally has catalogFile to read.
                                if (etagFile.isFile() && catalogFile.isFile()) {
                                    etagSource = etagFile;
                                } else {
                                    etagSource = null;
                                }
                                // Defaults 60 (4+8+16+32) make a GET without body, token or
                                // progress while keeping the ETag argument.
                                connection = connect(this, source, address, null, null, null, null,
                                        etagSource != null ? FilesKt.readText(etagSource, Charsets.UTF_8) : null, 60);
                                try {
                                    int responseCode = connection.getResponseCode();
                                    if (responseCode != 200) {
                                        if (responseCode != 304) {
                                            throw new IOException("HTTP " + connection.getResponseCode());
                                        }
                                        // On 304 the cached bytes become the result and are parsed
                                        // again below as a fresh catalog.
                                        result = FilesKt.readBytes(catalogFile);
                                        break done;
                                    }
                                    inputStream = connection.getInputStream();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break closeFailed;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break failed;
                            }
                            byte[] body;
                            try {
                                body = IconPackLoader2.readLimited(inputStream, 4194304);
                                result = body;
                            } catch (Throwable e2) {
                                try {
                                    throw e2;
                                } catch (Throwable e3) {
                                    try {
                                        CloseableKt.closeFinally(inputStream, e2);
                                        throw e3;
                                    } catch (Throwable e4) {
                                        e1 = e4;
                                        break closeFailed;
                                    }
                                }
                            }
                            try {
                                inputStream.close();
                                if (result == null) {
                                    throw new IOException("catalog too large");
                                }
                                // The body is parsed before it is saved, so a malformed catalog
                                // never replaces the cache; the failure leads to the cached
                                // fallback below instead.
                                parseCatalog(source, body, false);
                                writeFileAtomically(catalogFile, body);
                                String etag = connection.getHeaderField("ETag");
                                validTag: {
                                    badTag: {
                                        // An ETag is stored only when it has at most 100
                                        // characters and no control characters; otherwise the old
                                        // one is deleted, so the next fetch is unconditional.
                                        if (etag != null && etag.length() <= 100) {
                                            for (int i = 0; i < etag.length(); i++) {
                                                if (Character.isISOControl(etag.charAt(i))) {
                                                    break badTag;
                                                }
                                            }
                                            break validTag;
                                        }
                                    }
                                    etag = null;
                                }
                                if (etag != null) {
                                    byte[] etagBytes = etag.getBytes(Charsets.UTF_8);
                                    writeFileAtomically(etagFile, etagBytes);
                                    break done;
                                }
                                etagFile.delete();
                                break done;
                            } catch (Throwable e2) {
                                e1 = e2;
                            }
                        }
                        try {
                            connection.disconnect();
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                            break failed;
                        }
                    }
                    try {
                        connection.disconnect();
                        break fetched;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                result = new Result.Failure(e);
            }
            byte[] bytes = (byte[]) (!(result instanceof Result.Failure) ? result : none);
            if (bytes != null) {
                // Fresh and 304 bytes are parsed with cached false.
                return parseCatalog(source, bytes, false);
            }
            // The cached copy is used only when the fetch failed; it is marked cached so callers
            // can tell the catalog may be out of date.
            if (catalogFile.isFile()) {
                try {
                    return parseCatalog(source, FilesKt.readBytes(catalogFile), true);
                } catch (Throwable e) {
                    // The cached copy is unusable too; the fetch error is reported below.
                }
            }
            Throwable e;
            // The fetch error is wrapped in CatalogException, so callers can tell an unavailable
            // catalog from other failures.
            throw new CatalogException((e = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null)) == null ? new IOException("unavailable") : e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Starts a PKCE-style login; the verifier is kept encrypted until the login is confirmed.
    public final LoginRequest startLogin(Context context, String source) throws IOException, NoSuchAlgorithmException {
        Pair[] pairs = new Pair[2];
        // 48 random bytes give a 64-character verifier; flags 11 mean URL-safe, no padding and no
        // wrapping, and the challenge is the same encoding of the verifier's SHA-256.
        byte[] random = new byte[48];
        new SecureRandom().nextBytes(random);
        String verifier = Base64.encodeToString(random, 11);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] verifierBytes = verifier.getBytes(Charsets.US_ASCII);
        String challenge = Base64.encodeToString(digest.digest(verifierBytes), 11);
        pairs[0] = new Pair("challenge", challenge);
        String packageName = context.getPackageName();
        pairs[1] = new Pair("app", packageName);
        Map map = MapsKt.mapOf(pairs);
        StringBuilder builder = new StringBuilder();
        FileBytesKt.appendJsonValue(builder, map);
        byte[] body = builder.toString().getBytes(Charsets.UTF_8);
        // The login request is sent without a token; only the challenge leaves the device, while
        // the verifier stays in local storage.
        Map answer = requestJson(source, "POST", "api/v1/login", body, null, new NoopTransformer((byte) 27));
        String requestId = JsonAccess.getString("request", answer);
        if (!REQUEST_PATTERN.matches(requestId)) {
            requestId = null;
        }
        if (requestId == null) {
            throw new IOException("bad answer");
        }
        String url = JsonAccess.getString("url", answer);
        // The returned URL must be exactly source + "login/" + requestId, so the page opened for
        // the user is on the source itself.
        if (!url.equals(new StringBuilder(source).append("login/").append(requestId).toString())) {
            url = null;
        }
        if (url == null) {
            throw new IOException("bad answer");
        }
        // interval is bounded to 1..10 seconds with 2 as default and returned in milliseconds.
        long interval = ComposeUtils.coerceInLong(JsonAccess.getLong(answer, "interval", 2L), 1L, 10L);
        Pair[] pending = new Pair[4];
        long now = System.currentTimeMillis();
        // expires is bounded to 60..1800 seconds with 600 as default; 600 gives until = now +
        // 600000 ms.
        long until = ComposeUtils.coerceInLong(JsonAccess.getLong(answer, "expires", 600L), 60L, 1800L) * 1000L + now;
        SharedPreferences sharedPreferences = context.getSharedPreferences("community", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        pending[0] = new Pair("source", source);
        pending[1] = new Pair("request", requestId);
        pending[2] = new Pair("verifier", verifier);
        Long untilValue = until;
        pending[3] = new Pair("until", untilValue);
        Map pendingMap = MapsKt.mapOf(pending);
        StringBuilder pendingBuilder = new StringBuilder();
        FileBytesKt.appendJsonValue(pendingBuilder, pendingMap);
        // One pending_login entry is kept, so a new startLogin replaces any earlier one.
        editor.putString("pending_login", encrypt(pendingBuilder.toString()));
        editor.apply();
        return new LoginRequest(requestId, url, interval * 1000L, until);
    }

    /**
     * days is the length of the days list bounded to 0..366, and it fixes the length of every
     * per-day series; 30 days with a 20-entry downloadsByDay gives 20 values and 10 zeros. Totals
     * below zero become zero, and up to 5000 library entries with valid ids get their own counts
     * and series.
     */
    public final StatsInfo fetchStats(Context context, String source) {
        Map map = request(context, source, "GET", "api/v1/me/stats", null, new NoopTransformer((byte) 28));
        int days = ComposeUtils.coerceInInt(JsonAccess.getList("days", map).size(), 0, 366);
        int rawFollowers = JsonAccess.getInt("followers", map);
        int followers = rawFollowers < 0 ? 0 : rawFollowers;
        ArrayList followersByDay = padCounts(days, "followersByDay", map);
        long rawDownloads = JsonAccess.getLong(map, "downloads", 0L);
        long downloads = rawDownloads < 0L ? 0L : rawDownloads;
        ArrayList downloadsByDay = padCounts(days, "downloadsByDay", map);
        int likes = JsonAccess.getInt("likes", map);
        if (likes < 0) {
            likes = 0;
        }
        ArrayList likesByDay = padCounts(days, "likesByDay", map);
        int keeps = JsonAccess.getInt("keeps", map);
        if (keeps < 0) {
            keeps = 0;
        }
        int up = JsonAccess.getInt("", map);
        if (up < 0) {
            up = 0;
        }
        int down = JsonAccess.getInt("down", map);
        if (down < 0) {
            down = 0;
        }
        int reviews = JsonAccess.getInt("reviews", map);
        if (reviews < 0) {
            reviews = 0;
        }
        Iterable items = CollectionsKt.take(JsonAccess.getList("libraries", map), 5000);
        ArrayList maps = new ArrayList<>();
        for (Object item : items) {
            Map libraryMap = JsonAccess.asMap(item);
            if (libraryMap != null) {
                maps.add(libraryMap);
            }
        }
        ArrayList libraryStats = new ArrayList<>();
        int size = maps.size();
        int index = 0;
        while (index < size) {
            Object item = maps.get(index);
            index++;
            Map libraryMap = (Map) item;
            String id = JsonAccess.getString("", libraryMap);
            if (!isValidId(id)) {
                id = null;
            }
            LibraryStats stats;
            if (id == null) {
                stats = null;
            } else {
                String name = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("name", libraryMap), false);
                boolean isPrivate = JsonAccess.getBoolean("private", libraryMap);
                boolean hidden = JsonAccess.getBoolean("hidden", libraryMap);
                long libraryDownloads = JsonAccess.getLong(libraryMap, "downloads", 0L);
                if (libraryDownloads < 0L) {
                    libraryDownloads = 0L;
                }
                int libraryLikes = JsonAccess.getInt("likes", libraryMap);
                if (libraryLikes < 0) {
                    libraryLikes = 0;
                }
                JsonAccess.getInt("keeps", libraryMap);
                int libraryUp = JsonAccess.getInt("", libraryMap);
                if (libraryUp < 0) {
                    libraryUp = 0;
                }
                int libraryDown = JsonAccess.getInt("down", libraryMap);
                if (libraryDown < 0) {
                    libraryDown = 0;
                }
                JsonAccess.getInt("reviews", libraryMap);
                ArrayList libraryDownloadsByDay = padCounts(days, "downloadsByDay", libraryMap);
                ArrayList libraryLikesByDay = padCounts(days, "likesByDay", libraryMap);
                stats = new LibraryStats(id, name, isPrivate, hidden, libraryDownloads, libraryLikes, libraryUp, libraryDown, libraryDownloadsByDay, libraryLikesByDay);
            }
            if (stats != null) {
                libraryStats.add(stats);
            }
        }
        return new StatsInfo(followers, followersByDay, downloads, downloadsByDay, likes, likesByDay, keeps, up, down, reviews, libraryStats);
    }

    /**
     * Asks the server to sync the linked repo and returns its updated flag; an invalid id fails
     * before any request.
     */
    public final boolean syncRepo(Context context, String source, String id) {
        if (isValidId(id)) {
            return JsonAccess.getBoolean("updated",
                    request(context, source, "POST", HashCombiner.concatThree("api/v1/libraries/", id, "/repo/sync"), new byte[0], new NoopTransformer((byte) 28)));
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return false;
    }

    /**
     * Input of up to 1048576 bytes is uploaded as a PngBody; larger input fails before any
     * request. The answer is parsed into the new avatar state.
     */
    public final ImageResult uploadAvatar(Context context, String source, byte[] bytes) throws MalformedURLException {
        if (bytes.length <= 1048576) {
            return parseAvatars(source, request(context, source, "POST", "api/v1/me/avatar", new PngBody(bytes), new NoopTransformer((byte) 28)));
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    // Reuses a cached archive when its size and hash match; otherwise downloads into a temporary file,
    // checks size and hash, and moves it into place.
    public final File downloadArchive(Context context, String source, LibraryStrings library, Function1 progress) {
        try {
            long size = library.size;
            File dir = getCacheDir(context, null);
            String sha256;
            // Archives are cached in the shared cache as <sha256>.zip, so one file serves every
            // source that lists the same digest.
            File target = new File(dir, (sha256 = library.sha256).concat(".zip"));
            if (target.isFile() && target.length() == size) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                FileInputStream stream = new FileInputStream(target);
                try {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, e);
                    }
                }
                stream.close();
                byte[] hash = digest.digest();
                if (toHex(hash).equals(sha256)) {
                    // A verified hit refreshes its time so the seven-day cleanup in loadCatalog
                    // keeps it.
                    target.setLastModified(System.currentTimeMillis());
                    return target;
                }
            }
            // The partial file sits next to the target so the later atomic move stays on one file
            // system.
            File partial = File.createTempFile(sha256.concat("."), ".part", dir);
            HttpURLConnection connection;
            Throwable e;
            Throwable e1;
            disconnectAndFail: {
                SizeLimitException sizeFailure;
                tooLarge: {
                    IOException e2;
                    ioFailure: {
                        MessageDigest digest;
                        InputStream inputStream;
                        try {
                            String token = loadSessionToken(context, source);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Defaults 108 (4+8+32+64) make a GET with the token but without
                                // progress or ETag; connect errors other than ApiException are
                                // wrapped in CatalogException.
                                connection = connect(this, source, library.url, null, null, token, null, null, 108);
                            } catch (IOException e3) {
                                if (e3 instanceof ApiException) {
                                    throw e3;
                                }
                                throw new CatalogException(e3);
                            }
                            try {
                                // A 401 drops the session only when a token was sent.
                                if (connection.getResponseCode() == 401) {
                                    if (token != null) {
                                        clearSession(context, source);
                                    }
                                    throw new ApiException("signed_out", 401);
                                }
                                if (connection.getResponseCode() == 429) {
                                    throw new ApiException("rate_limited", 429);
                                }
                                if (connection.getResponseCode() != 200) {
                                    throw new CatalogException(new IOException("HTTP " + connection.getResponseCode()));
                                }
                                // A declared length above size fails early; an unknown length of
                                // -1 passes and the read loop checks instead.
                                if (connection.getContentLengthLong() > size) {
                                    throw new SizeLimitException();
                                }
                                digest = MessageDigest.getInstance("SHA-256");
                                try {
                                    inputStream = connection.getInputStream();
                                } catch (SizeLimitException e3) {
                                    sizeFailure = e3;
                                    break tooLarge;
                                } catch (IOException e3) {
                                    e2 = e3;
                                    break ioFailure;
                                }
                            } catch (Throwable e3) {
                                e = e3;
                                break disconnectAndFail;
                            }
                        } catch (Throwable e3) {
                            e1 = e3;
                            partial.delete();
                            throw e1;
                        }
                        Throwable e3;
                        writeFailed: {
                            FileOutputStream stream;
                            try {
                                stream = new FileOutputStream(Objects.requireNonNull(partial));
                            } catch (Throwable e4) {
                                e3 = e4;
                                break writeFailed;
                            }
                            long total;
                            try {
                                byte[] buffer = new byte[65536];
                                total = 0L;
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += (long) read;
                                    // SizeLimitException is thrown as soon as more than size bytes
                                    // arrive, before those bytes are written.
                                    if (total > size) {
                                        throw new SizeLimitException();
                                    }
                                    digest.update(buffer, 0, read);
                                    stream.write(buffer, 0, read);
                                    // Progress is bytes so far over size, so 32768 of 131072
                                    // reports 0.25.
                                    progress.invoke(Float.valueOf((float) total / size));
                                }
                            } catch (Throwable e4) {
                                try {
                                    throw e4;
                                } catch (Throwable e5) {
                                    try {
                                        CloseableKt.closeFinally(stream, e4);
                                        throw e5;
                                    } catch (Throwable e6) {
                                        e3 = e6;
                                        break writeFailed;
                                    }
                                }
                            }
                            try {
                                stream.close();
                            } catch (Throwable e4) {
                                e3 = e4;
                                break writeFailed;
                            }
                            try {
                                try {
                                    inputStream.close();
                                } catch (SizeLimitException e4) {
                                    sizeFailure = e4;
                                    break tooLarge;
                                } catch (IOException e4) {
                                    e2 = e4;
                                    break ioFailure;
                                }
                            } catch (Throwable e4) {
                                e = e4;
                                break disconnectAndFail;
                            }
                            try {
                                verified: {
                                    try {
                                        // A short download or a digest mismatch is also reported
                                        // as SizeLimitException.
                                        if (total == size) {
                                            byte[] hash = digest.digest();
                                            if (toHex(hash).equals(sha256)) {
                                                break verified;
                                            }
                                        }
                                        throw new SizeLimitException();
                                    } catch (Throwable e4) {
                                        e = e4;
                                        break disconnectAndFail;
                                    }
                                }
                                connection.disconnect();
                                try {
                                    // REPLACE_EXISTING lets the download replace a stale file at
                                    // target.
                                    Files.move(partial.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING,
                                            StandardCopyOption.ATOMIC_MOVE);
                                } catch (Exception e4) {
                                    throw new IOException("could not keep the download", e4);
                                }
                            } catch (Throwable e4) {
                                e1 = e4;
                                partial.delete();
                                throw e1;
                            }
                            partial.delete();
                            return target;
                        }
                        try {
                            throw e3;
                        } catch (Throwable e4) {
                            try {
                                try {
                                    CloseableKt.closeFinally(inputStream, e3);
                                    throw e4;
                                } catch (SizeLimitException e5) {
                                    sizeFailure = e5;
                                    break tooLarge;
                                } catch (IOException e5) {
                                    e2 = e5;
                                }
                            } catch (Throwable e5) {
                                e = e5;
                                break disconnectAndFail;
                            }
                        }
                    }
                    // Plain I/O failures while reading are wrapped in CatalogException; size
                    // failures stay SizeLimitException.
                    try {
                        try {
                            throw new CatalogException(e2);
                        } catch (Throwable e3) {
                            e = e3;
                            break disconnectAndFail;
                        }
                    } catch (Throwable e3) {
                        e1 = e3;
                        partial.delete();
                        throw e1;
                    }
                }
                try {
                    try {
                        throw sizeFailure;
                    } catch (Throwable e2) {
                        e = e2;
                    }
                } catch (Throwable e2) {
                    e1 = e2;
                    partial.delete();
                    throw e1;
                }
            }
            // Each failure path ends here, disconnecting and deleting the partial file before the
            // error is rethrown.
            try {
                connection.disconnect();
                throw e;
            } catch (Throwable e2) {
                e1 = e2;
            }
            partial.delete();
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
