package moe.dratenix.hometint.app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Intent;
import android.os.Bundle;

import unnamed.HomeScreens;
import unnamed.IconPacksKey;
import unnamed.ImageRepository;
import unnamed.LambdaDispatch;
import unnamed.UndoActivity;

/**
 * Main host activity. Renders {@link HomeScreens#overview} and opens the
 * icon packs screen when started with `moe.dratenix.hometint.extra.OPEN=icon_packs`.
 */
public final class MainActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(2036482352);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
              ImageRepository repo = new ImageRepository(this);
              HomeScreens.overview(repo, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new LambdaDispatch((byte) 17, changed, this));
    }

    /**
     * On a fresh start, honours the OPEN extra of the launching intent.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: a recreated activity still carries the same launching intent with
        // its OPEN extra, and dispatching again would reopen icon packs.
        if (savedInstanceState == null) {
            Intent launchIntent = getIntent();
            if (Intrinsics.areEqual(launchIntent != null ? launchIntent.getStringExtra("moe.dratenix.hometint.extra.OPEN") : null, "icon_packs")) {
                new ImageRepository(this).dispatch(IconPacksKey.INSTANCE);
            }
        }
    }

    /**
     * Honours the OPEN extra when the running activity receives a new intent.
     */
    @Override public final void onNewIntent(Intent intent) {
        // The intent is not passed to setIntent, so getIntent() keeps the launching one; the OPEN
        // check runs on this intent alone.
        super.onNewIntent(intent);
        if (Intrinsics.areEqual(intent.getStringExtra("moe.dratenix.hometint.extra.OPEN"), "icon_packs")) {
            new ImageRepository(this).dispatch(IconPacksKey.INSTANCE);
        }
    }

    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;
}
