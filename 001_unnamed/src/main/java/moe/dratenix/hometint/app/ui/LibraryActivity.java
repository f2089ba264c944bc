/*
 * Shows the library screen and passes it the latest incoming content URI, held as an IncomingUri
 * in observable state. On recreation the URI comes from saved state, otherwise from the launch
 * intent, and later ones arrive through onNewIntent. Each new arrival is stamped with
 * elapsedRealtimeNanos, while a restored one keeps its saved time. renderContent reads the state,
 * so a new value recomposes the screen with it.
 */
package moe.dratenix.hometint.app.ui;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import unnamed.LibraryKey;
import unnamed.HomeTintScreens;
import unnamed.ImageRepository;
import unnamed.IncomingUri;
import unnamed.LambdaDispatch;
import unnamed.NavDestination;
import unnamed.UndoActivity;

/**
 * Hosts the library screen and hands it content URIs received through
 * VIEW or SEND intents.
 */
public final class LibraryActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;


    /**
     * Null until a content URI arrives; under structural equality, setting a value equal to the
     * current one causes no recomposition.
     */
    public final MutableState incomingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** Returns the content URI carried by a VIEW or SEND intent, or null. */
    public static Uri extractUri(Intent intent) {
        Uri single;
        // A null intent or an intent without an action gives null. SEND reads the stream extra and
        // VIEW reads the data URI; any other action, or a URI whose scheme isn't "content", also
        // gives null, so VIEW with a file: URI returns null.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return null;
        Uri uri = null;
        // hashCode picks the case and equals confirms it, so a different action with the same hash
        // leaves uri null.
        switch (action.hashCode()) {
            case -1173264947:
                if (action.equals("android.intent.action.SEND")) {
                    single = IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
                    uri = single;
                }
                break;
            case -1173171990:
                if (action.equals("android.intent.action.VIEW")) {
                    single = intent.getData();
                    uri = single;
                }
                break;
        }
        if (uri != null && Intrinsics.areEqual(uri.getScheme(), "content")) {
            return uri;
        }
        return null;
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-1885199054);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageRepository w = new ImageRepository(this);
            HomeTintScreens.LibraryScreen(w, (IncomingUri) incomingState.getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope it = composer.endRestartGroup();
        if (it != null) {
            it.updateScope(new LambdaDispatch((byte) 10, changed, this));
        }
    }

    @Override
    public final NavDestination getScreenKey() {
        return LibraryKey.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        IncomingUri initial = null;
        // Saved state comes before the intent, so recreation restores the earlier URI with its
        // original time instead of treating the launch intent as a new arrival.
        Uri savedUri = savedInstanceState != null ? BundleCompat.getParcelable(savedInstanceState, "incoming_uri", Uri.class) : null;
        if (savedUri != null) {
            initial = new IncomingUri(savedUri, savedInstanceState.getLong("incoming_at"));
        } else {
            Uri intentUri = LibraryActivity.extractUri(getIntent());
            if (intentUri != null) {
                initial = new IncomingUri(intentUri, SystemClock.elapsedRealtimeNanos());
            }
        }
        // The state is set before super.onCreate runs.
        this.incomingState.setValue(initial);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent.
        this.setIntent(intent);
        Uri uri = LibraryActivity.extractUri(intent);
        // A new intent without a content URI keeps the previous value.
        if (uri != null) {
            this.incomingState.setValue(new IncomingUri(uri, SystemClock.elapsedRealtimeNanos()));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        IncomingUri cur = (IncomingUri) this.incomingState.getValue();
        // Nothing is saved for null, so onCreate then falls back to the intent.
        if (cur != null) {
            outState.putParcelable("incoming_uri", cur.uri);
            outState.putLong("incoming_at", cur.receivedAt);
        }
    }
}
