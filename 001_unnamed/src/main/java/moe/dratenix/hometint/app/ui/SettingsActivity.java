/*
 * Keeps a handoff (a URI, an elapsed-nanos timestamp and a moved flag) in snapshot state, so the
 * settings screen recomposes when it changes. The handoff comes from saved state on recreation, or
 * otherwise from the launching intent's data. A later intent with data replaces it, and
 * onSaveInstanceState writes it back under the same three keys.
 */
package moe.dratenix.hometint.app.ui;

import androidx.core.os.BundleCompat;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import unnamed.Handoff;
import unnamed.ImageRepository;
import unnamed.NavDestination;
import unnamed.ScreenUpdate;
import unnamed.SettingsKey;
import unnamed.SettingsScreen;
import unnamed.UndoActivity;

public final class SettingsActivity extends UndoActivity {
    /// Handoff taken from the saved state or the launching intent; read by the
    /// settings screen. `moved` is set when the activity was started as `MoveIn`.
    public final MutableState handoffState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the intent, so after recreation the original timestamp is kept.
        // Without a saved URI, the intent data becomes a handoff stamped now, with moved true only
        // when the component class name is MoveIn.
        Handoff handoff = null; Uri savedUri = savedInstanceState != null ? BundleCompat.getParcelable(savedInstanceState, "handed_uri", Uri.class) : null; if (savedUri != null) { long savedAt = savedInstanceState.getLong("handed_at"); handoff = new Handoff(savedUri, savedAt, savedInstanceState.getBoolean("handed_moved")); } else { Intent launchIntent = getIntent(); String className = getComponentName().getClassName(); if (launchIntent != null) { Uri data = launchIntent.getData(); if (data != null) { handoff = new Handoff(data, SystemClock.elapsedRealtimeNanos(), Intrinsics.areEqual(className, "moe.dratenix.hometint.app.ui.MoveIn")); } } }
        handoffState.setValue(handoff);
        // The state is set before super.onCreate, so it already holds the handoff before anything
        // the superclass starts during creation can read it.
        super.onCreate(savedInstanceState);
    }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        ComponentName icn = intent.getComponent();
        // Unlike onCreate, the class name here comes from the intent's own component, which may be
        // null; in that case moved is false.
        String targetClass = icn != null ? icn.getClassName() : null;
        Handoff captured = null;
        Uri uri = intent.getData();
        if (uri != null) {
            boolean movePlease = Intrinsics.areEqual(targetClass, "moe.dratenix.hometint.app.ui.MoveIn");
            captured = new Handoff(uri, SystemClock.elapsedRealtimeNanos(), movePlease);
        }
        // An intent without data leaves the current handoff in place instead of clearing it.
        if (captured != null) handoffState.setValue(captured);
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Handoff h = (Handoff) handoffState.getValue();
        // Nothing is written when there is no handoff, so onCreate then falls back to the intent
        // data.
        if (h != null) { outState.putParcelable("handed_uri", h.uri); outState.putLong("handed_at", h.at); outState.putBoolean("handed_moved", h.moved); }
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-699713424);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
              SettingsScreen.show(new ImageRepository(this), (Handoff) handoffState.getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new ScreenUpdate((byte) 0, changed, this));
    }

    @Override public final NavDestination getScreenKey() {
        return SettingsKey.INSTANCE;
    }

    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;
}
