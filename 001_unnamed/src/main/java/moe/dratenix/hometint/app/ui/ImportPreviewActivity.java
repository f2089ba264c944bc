/*
 * Shows the preview of an incoming import for the content URI in the intent data, passing sender
 * details from the extras and a token for this preview to ImportPackageScreen. onCreate takes the
 * token from saved state under "inspection" or makes a random UUID, and onSaveInstanceState writes
 * it back, so a recreated activity keeps the same token. When the activity is finishing and
 * configChanging is false, onDestroy removes what PreviewRegistry staged under that token and
 * deletes the files of a staged icon set.
 */
package moe.dratenix.hometint.app.ui;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import android.net.Uri;
import android.os.Bundle;

import java.util.UUID;

import unnamed.ImportPackageScreen;
import unnamed.IconSet;
import unnamed.ImageRepository;
import unnamed.ImportDoneCallback;
import unnamed.ImportPreviewCallback;
import unnamed.LibraryStore;
import unnamed.PreviewRegistry;
import unnamed.Results;
import unnamed.UndoActivity;

/**
 * Previews an incoming import identified by the intent data and extras.
 *
 * <p>The preview token survives recreation through the saved instance state.
 * When the activity finishes without {@link #configChanging} set, the icon set
 * staged under that token is removed and its files deleted.
 */
public final class ImportPreviewActivity extends UndoActivity {
    /**
     * When true, onDestroy leaves the staged preview and its files in place.
     */
    public boolean configChanging;
    /**
     * Every reader throws UninitializedPropertyAccessException while this is null; onCreate sets
     * it before calling super.onCreate.
     */
    public String token;

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-224280798);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Uri it = getIntent().getData();
            // Without a data URI the activity finishes, but the restart group is still ended and
            // its restart registered before returning, which keeps the composer's groups balanced.
            if (it == null) {
                finish();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ImportPreviewCallback(this, changed, (byte) 0));
                }
                return;
            }
            ImageRepository socket = new ImageRepository(this);
            String expectedOwnerName = getIntent().getStringExtra("name");
            // Only the name falls back to an empty string; the other extras are passed on even
            // when null.
            if (expectedOwnerName == null) {
                expectedOwnerName = "";
            }
            String expectedCommunitySlug = getIntent().getStringExtra("community");
            String expectedOwnerId = getIntent().getStringExtra("owner");
            String ownerDisplayName = getIntent().getStringExtra("owner_name");
            String ownerAvatarUrl = getIntent().getStringExtra("owner_avatar");
            String currentToken = token;
            if (currentToken == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            // The done callback captures this activity, so a new instance rebuilds it.
            boolean invalid = composer.changedInstance(this);
            Object onDone = composer.rememberedValue();
            if (invalid || onDone == Composer.Companion.getEmpty()) {
                onDone = new ImportDoneCallback(this, (byte) 27);
                composer.updateRememberedValue(onDone);
            }
            ImportPackageScreen.render(socket, it, expectedOwnerName, expectedCommunitySlug, expectedOwnerId, ownerDisplayName, ownerAvatarUrl,
                    currentToken, (Function0) onDone, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ImportPreviewCallback(this, changed, (byte) 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String savedToken;
        if (savedInstanceState == null || (savedToken = savedInstanceState.getString("inspection")) == null) {
            savedToken = UUID.randomUUID().toString();
        }
        token = savedToken;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // A configuration change destroys the activity without finishing it, so the staged preview
        // stays for the recreated activity, which gets the same saved token.
        if (isFinishing() && !configChanging) {
            PreviewRegistry registry = PreviewRegistry.INSTANCE;
            String str = token;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            // staged is read and changed while holding the registry's lock; a missing entry or a
            // failed Result deletes nothing.
            synchronized (registry) {
                Result staged = (Result) PreviewRegistry.staged.remove(str);
                if (staged != null) {
                    Object d = Results.getOrNull(staged);
                    IconSet iconSet = (IconSet) (!(d instanceof Result.Failure) ? d : null);
                    if (iconSet != null) {
                        LibraryStore libraryStore = LibraryStore.INSTANCE;
                        LibraryStore.deleteLibraryFiles(iconSet);
                    }
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String s = token;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }
        // onCreate reads this key back, so the token stays the same across recreation.
        outState.putString("inspection", s);
    }
}
