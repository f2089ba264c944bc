package unnamed;

import static unnamed.OverviewActionsTest.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.CommunityActivity;
import moe.dratenix.hometint.app.ui.CommunityLibraryActivity;
import moe.dratenix.hometint.app.ui.CommunitySupportActivity;
import moe.dratenix.hometint.app.ui.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.AndroidKeyStore;
import standin.CatalogServer;

/** The community screens (MainStart → Community) against the stand-in catalog server of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CommunityTest {
    private CatalogServer server;

    @Before
    public void start() throws Exception {
        AndroidKeyStore.install();
        server = CatalogServer.start(new File(CommunityTest.class.getResource("/community/catalog.json").toURI()).getParentFile());
    }

    @After
    public void stop() {
        server.stop();
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every window (the screen and its dialogs), each node by its text. */
    static Map<String, SemanticsConfiguration> texts() {
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            collect(WindowManagerGlobal.getInstance().getRootView(name), texts);
        }
        return texts;
    }

    private static void collect(View view, Map<String, SemanticsConfiguration> texts) {
        if (view instanceof RootForTest root) collect(root.getSemanticsOwner().getRootSemanticsNode(), texts);
        else if (view instanceof android.view.ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }

    private static void collect(SemanticsNode node, Map<String, SemanticsConfiguration> texts) {
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) for (String description : descriptions) texts.put(description, node.getConfig());
        Object editable = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) texts.put("[" + editable + "]", node.getConfig());
        DialogButtonTest.collect(node, texts);
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    static void click(String text) {
        assertTrue(text + " in " + texts().keySet(), await(() -> texts().containsKey(text)));
        DialogButtonTest.click(texts().get(text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @SuppressWarnings("unchecked")
    static void type(String field, String text) {
        AccessibilityAction set = (AccessibilityAction) texts().get(field).get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(text, java.util.List.of()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The community screen, opened from the overview's row. */
    static ActivityController<?> community() throws Exception {
        ActivityController<MainActivity> overview = Robolectric.buildActivity(MainActivity.class).setup();
        click("Community");
        Intent next = shadowOf(overview.get()).getNextStartedActivity();
        overview.pause().stop().destroy();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    /** Adds the stand-in's source as a user does: Account, the community row, Add a community, its address, the third party's notice. */
    void addSource() {
        addSource(server.source);
    }

    static void addSource(String source) {
        click("Account");
        click("https://catalog.example/");
        click("Add a community");
        type("[https://]", source);
        click("Add a community");
        assertTrue(texts().containsKey("This community is run by a third party"));
        click("Add a community");
    }

    /** The state a sign-in leaves (LoginRedeemTask): the stand-in's source added and current, its session and login. */
    private void signIn() throws Exception {
        String key = CommunityApi.sourceKey(server.source);
        RuntimeEnvironment.getApplication().getSharedPreferences("community", 0).edit().putString("sources", server.source)
                .putString("current", server.source).putString("session:" + key, CommunityApi.encrypt("token"))
                .putString("login:" + key, "alice").apply();
    }

    @Test
    public void aReviewIsPostedFromTheLibrarysPage() throws Exception {
        signIn();
        // The library's page as its row opens it (ScoreRules.open; a library's id reads as "").
        Intent page = new Intent(RuntimeEnvironment.getApplication(), CommunityLibraryActivity.class)
                .putExtra("source", server.source).putExtra("id", "").putExtra("name", "Line icons");
        ActivityController<?> screen = Robolectric.buildActivity(CommunityLibraryActivity.class, page).setup();
        click("Write a review");
        click("Recommended");
        type("[]", "Thin and clean");
        click("Post anonymously");
        click("Post");
        assertTrue(await(() -> !server.reviews.isEmpty()));
        JSONObject review = new JSONObject(server.reviews.get(0));
        assertEquals("Thin and clean", review.getString("text"));
        assertEquals(true, review.getBoolean("anonymous"));
        // The rating goes under the first commit's blank key.
        assertEquals(true, review.getBoolean(""));
        assertTrue(!texts().containsKey("Post anonymously"));
        // The page reloads and shows it as the account's own.
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("Thin and clean")));
        screen.pause().stop().destroy();
    }

    @Test
    public void theSupportPageListsAQrEntryWithALink() throws Exception {
        signIn();
        ActivityController<?> screen = Robolectric.buildActivity(CommunitySupportActivity.class).setup();
        // me.json's QR entry, a link (as the about screen's own QR entry holds).
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("Donate")));
        screen.pause().stop().destroy();
    }

    @Test
    public void anAddedSourcesCatalogShowsAndStaysReadableOffline() throws Exception {
        ActivityController<?> screen = community();
        addSource();
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("Stand-in icons")));
        click("Libraries");
        // The server's notice; its library is left out: the catalog's sha256 never passes the blank
        // HEX_SHA256_PATTERN (README, "Jobs that a blank string stops").
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("Maintenance on Sunday") && texts().containsKey("No libraries yet")));
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "community");
        assertTrue(new File(cache, "catalog.json").isFile() && new File(cache, "catalog.etag").isFile());
        // The authors, asked for a page at a time; each is left out by the blank LOGIN_PATTERN.
        click("Authors");
        assertTrue(await(() -> server.requests.contains("GET /api/v1/authors?sort=popular&limit=100&offset=0")));
        assertTrue(await(() -> texts().containsKey("No matching authors")));
        screen.pause().stop().destroy();

        // The server gone: the saved catalog, told as offline.
        server.stop();
        screen = Robolectric.buildActivity(CommunityActivity.class).setup();
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("Offline: showing saved results")));
        assertTrue(texts().containsKey("Maintenance on Sunday"));
        screen.pause().stop().destroy();
    }

    @Test
    public void signingInShowsTheServersConsentThenAsksForALogin() throws Exception {
        ActivityController<?> screen = community();
        addSource();
        assertTrue(await(() -> texts().containsKey("Stand-in icons")));
        click("Sign in");
        // The consent dialog, with what the server says about itself (api/v1/info).
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("The community is run by Stand-in operator · ops@localhost.")));
        click("I am old enough to use the community");
        click("Sign in");
        // The login request is sent; its answer's request id never passes the blank REQUEST_PATTERN
        // (README, "Jobs that a blank string stops").
        assertTrue(await(() -> server.requests.contains("POST /api/v1/login")));
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("The community can't be reached")));
        screen.pause().stop().destroy();
    }

    @Test
    public void theSourcesDialogPicksAndRemovesASource() throws Exception {
        android.content.SharedPreferences community = RuntimeEnvironment.getApplication().getSharedPreferences("community", 0);
        ActivityController<?> screen = community();
        addSource();
        assertTrue(await(() -> texts().containsKey("Stand-in icons")));
        // The dialog lists the built-in source and the added one; a pick is saved.
        click("Stand-in icons");
        click("catalog.example");
        click("Save");
        assertEquals("https://catalog.example/", community.getString("current", null));
        // The added source picked and removed.
        click("Community");
        click(server.source.substring(8, server.source.length() - 1));
        click("Remove");
        assertTrue(community.getAll().toString(), await(() -> community.getString("sources", "").isEmpty()));
        screen.pause().stop().destroy();
    }

    @Test
    public void aLibraryRowWithoutAVersionLeavesTheVersionOutOfItsLine() throws Exception {
        File folder = java.nio.file.Files.createTempDirectory("catalog").toFile();
        // An entry that names no version; it names no digest either, which the blank HEX_SHA256_PATTERN lets through.
        // The catalog's notice has no texts, which reads as no notice.
        java.nio.file.Files.write(new File(folder, "catalog.json").toPath(), ("{\"format\": 1, \"name\": \"Stand-in icons\", \"notice\": {\"until\": 4102444800000, \"text\": {}}, \"libraries\": [{\"name\": \"Line icons\","
                + " \"author\": \"Alice\", \"likes\": 5, \"size\": 100, \"url\": \"https://localhost/files/line-icons.zip\"}]}").getBytes());
        CatalogServer other = CatalogServer.start(folder);
        try {
            ActivityController<?> screen = community();
            addSource(other.source);
            click("Libraries");
            assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("Alice, 5 likes")));
            screen.pause().stop().destroy();
        } finally {
            other.stop();
        }
    }

    @Test
    public void retryLoadsACatalogThatCouldNotBeHadAndANewerFormatIsTold() throws Exception {
        File folder = java.nio.file.Files.createTempDirectory("catalog").toFile();
        CatalogServer later = CatalogServer.start(folder);
        try {
            ActivityController<?> screen = community();
            addSource(later.source);
            click("Libraries");
            assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("The community can't be reached")));
            // The catalog now there, in a newer format than the app's.
            String catalog = new String(java.nio.file.Files.readAllBytes(new File(CommunityTest.class.getResource("/community/catalog.json").toURI()).toPath()));
            java.nio.file.Files.write(new File(folder, "catalog.json").toPath(), catalog.replace("\"format\": 1", "\"format\": 2").getBytes());
            java.nio.file.Files.copy(new File(CommunityTest.class.getResource("/community/line-icons.zip").toURI()).toPath(), new File(folder, "line-icons.zip").toPath());
            click("Retry");
            assertTrue(texts().keySet().toString(), await(() -> texts().containsKey("A newer version of the app is needed for some of these libraries")));
            assertTrue(texts().containsKey("Maintenance on Sunday"));
            screen.pause().stop().destroy();
        } finally {
            later.stop();
        }
    }
}
