/*
 * Runs the OPLUS hook set against the launcher classes it patches. Icons are loaded through
 * OplusLauncherActivityCachingLogic.loadIcon with rules that point packages at shared images, and
 * the resulting BitmapInfo layers and pixels are inspected. PatchedBitmapInfo makes the launcher's
 * own newIcon calls pass through the framework, so drawables built by BubbleTextView,
 * PreviewItemManager and FolderPagedView show whether the hooks themed them. The second test also
 * checks that the icon cache's state strings carry a ",hometint:" marker, and that
 * Launcher.finishBindingItems leads to "started=1" being written to the crash guard's file.
 */
package moe.dratenix.hometint.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;
import com.android.launcher3.folder.PreviewItemManager;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.IconProvider;
import com.android.launcher3.icons.OplusLauncherActivityCachingLogic;
import com.android.launcher3.icons.ThemedIconDrawable;
import com.android.launcher3.icons.cache.BaseIconCache;
import com.android.launcher3.model.data.FolderInfo;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.model.data.WorkspaceItemInfo;
import com.android.launcher3.util.IntSet;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Oplus launcher's full hook set themes icons and arms at startup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OplusHooksTest {

    /**
     * An icon whose newIcon, called by the launcher's own code, runs through the framework, as
     * LSPosed's patch of BitmapInfo.newIcon would make it.
     */
    private static final class PatchedBitmapInfo extends BitmapInfo {
        /**
         * start provides call(), which runs a method through the framework so that its hooks
         * apply.
         */
        private final ModuleStart start;
        /**
         * Set while a framework call is in progress: the hooked newIcon calls the real method on
         * this same object, which lands back in this override, and the flag sends that inner call
         * to super instead of looping.
         */
        private boolean inside;

        PatchedBitmapInfo(BitmapInfo loaded, ModuleStart start) {
            // Copies the icon, colour and both mono layers so the wrapper draws exactly like the
            // loaded info.
            super(loaded.icon, loaded.color);
            setMonoIcon(loaded.mMono, loaded.mWhiteShadowLayer);
            this.start = start;
        }

        @Override
        public Drawable newIcon(Context context, int flags) {
            if (inside) return super.newIcon(context, flags);
            inside = true;
            try {
                // newIcon cannot throw checked exceptions, so a Throwable from the framework call
                // is wrapped in an IllegalStateException.
                return (Drawable) start.call(BitmapInfo.class, "newIcon", this, context, flags);
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            } finally {
                // Cleared in finally so that a failed call does not leave later calls bypassing
                // the framework.
                inside = false;
            }
        }
    }

    @Test
    public void homeScreenIconsAreThemedAndIconsElsewhereAreNot() throws Throwable {
        // The rule maps com.example.a to the shared file "i0a", which shareRing fills on the next
        // line.
        ModuleStart start = ModuleStart.start(ModuleStart.OPLUS, Map.of("rules", "com.example.a=file:i0a"));
        start.shareRing("i0a");
        BitmapInfo loaded = (BitmapInfo) start.call(OplusLauncherActivityCachingLogic.class, "loadIcon",
                new OplusLauncherActivityCachingLogic(new IconProvider(start.context)), start.context,
                start.installApp("com.example.a", start.plainIcon(Color.BLUE)));
        WorkspaceItemInfo item = new WorkspaceItemInfo();
        // The launcher's views call newIcon on item.bitmap, so wrapping it is what routes their
        // calls through the hooks.
        item.bitmap = new PatchedBitmapInfo(loaded, start);
        item.container = ItemInfo.CONTAINER_DESKTOP;

        // The launcher's own themed-icons switch is off: home-screen icons are themed all the same.
        BubbleTextView home = new BubbleTextView(start.context, BubbleTextView.DISPLAY_WORKSPACE);
        // A workspace-mode BubbleTextView with an item whose container is the desktop.
        assertTrue(start.call(BubbleTextView.class, "getIconDrawable", home, item) instanceof ThemedIconDrawable);
        FolderInfo onDesktop = new FolderInfo();
        onDesktop.container = ItemInfo.CONTAINER_DESKTOP;
        onDesktop.contents.add(item);
        FolderIcon folderIcon = new FolderIcon(start.context, onDesktop);
        // Folder preview at index 0 for the same desktop item, inside a folder that is itself on
        // the desktop.
        assertTrue(start.call(PreviewItemManager.class, "getNewIcon", folderIcon.getPreviewItemManager(),
                item, 0) instanceof ThemedIconDrawable);

        // Switch on: an open folder that is not on the home screen keeps the app's own icon.
        start.context.getSharedPreferences("com.android.launcher3.prefs", 0).edit()
                .putBoolean("themed_icons", true).commit();
        // A folder whose container is CONTAINER_ALL_APPS; it is bound before createNewView so the
        // view is built for that folder.
        FolderInfo inAllApps = new FolderInfo();
        inAllApps.container = ItemInfo.CONTAINER_ALL_APPS;
        Folder folder = new Folder(start.context);
        folder.bind(inAllApps);
        BubbleTextView inFolder = (BubbleTextView) start.call(FolderPagedView.class, "createNewView",
                folder.getContent(), item);
        // With the launcher's switch on and the folder outside the home screen, the child view's
        // icon is not themed.
        assertFalse(inFolder.getIcon() instanceof ThemedIconDrawable);
    }

    @Test
    public void iconsAreThemedAndStartupIsSignalled() throws Throwable {
        // Two kinds of rule: a file rule giving com.example.ring the glyph "i0a", and a colour
        // rule giving com.example.col the image "i0c".
        ModuleStart start = ModuleStart.start(ModuleStart.OPLUS, Map.of(
                "rules", "com.example.ring=file:i0a", "colors", "com.example.col=i0c"));
        start.shareRing("i0a");
        // A solid orange 64x64 bitmap, shared as "i0c", so any pixel taken from the replaced icon
        // must be exactly that colour.
        Bitmap orange = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        orange.eraseColor(Color.rgb(255, 128, 0));
        start.share("i0c", orange);
        OplusLauncherActivityCachingLogic logic = new OplusLauncherActivityCachingLogic(new IconProvider(start.context));

        // A loaded icon gets the rule's glyph as its mono layer, with the plate behind it.
        BitmapInfo ring = (BitmapInfo) start.call(OplusLauncherActivityCachingLogic.class, "loadIcon",
                logic, start.context, start.installApp("com.example.ring", start.plainIcon(Color.BLUE)));
        int size = ring.icon.getWidth();
        assertNotNull(ring.mMono);
        assertNotNull(ring.mWhiteShadowLayer);
        // The glyph is a ring, so the centre of the mono layer stays fully transparent.
        assertEquals(0, Color.alpha(ring.mMono.getPixel(size / 2, size / 2)));
        int inked = 0;
        // Counts strongly inked pixels (alpha above 200) along the middle row; with a width of
        // 192, more than 24 are needed.
        for (int x = 0; x < size; x++) if (Color.alpha(ring.mMono.getPixel(x, size / 2)) > 200) inked++;
        assertTrue(inked > size / 8);

        // A colour image replaces the icon itself.
        BitmapInfo colour = (BitmapInfo) start.call(OplusLauncherActivityCachingLogic.class, "loadIcon",
                logic, start.context, start.installApp("com.example.col", start.plainIcon(Color.BLUE)));
        // The centre pixel of the colour icon equals the shared image's colour, so the image
        // replaced the blue plain icon.
        assertEquals(Color.rgb(255, 128, 0), colour.icon.getPixel(size / 2, size / 2));

        // The themed drawable gets the composite (plate and glyph in the theme's colours) as its
        // bitmap, and its copies keep it.
        Drawable themed = (Drawable) start.call(BitmapInfo.class, "newIcon", ring, start.context,
                BitmapInfo.FLAG_THEMED);
        assertTrue(themed instanceof ThemedIconDrawable);
        Object composite = null;
        // The composite arrives later: the loop sleeps 20 ms and idles for up to 100 rounds (about
        // 2 s), leaving as soon as mBitmap is no longer the original icon, and the loop condition
        // itself stores the last value read.
        for (int i = 0; i < 100 && (composite = Ref.get(themed, "mBitmap")) == ring.icon; i++) {
            Thread.sleep(20);
            ModuleStart.idle(20);
        }
        assertNotSame(ring.icon, composite);
        Object state = start.call(ThemedIconDrawable.class, "newConstantState", themed);
        // assertSame: the constant state holds the very composite instance rather than falling
        // back to the original bitmap.
        assertSame(composite, Ref.get(state, "mBitmap"));

        // The icon cache's state and the rows it writes carry the config stamp.
        BaseIconCache cache = LauncherAppState.getInstance(start.context).getIconCache();
        // Calling updateSystemState through the framework lets the hook change mSystemState, which
        // is then read back by reflection.
        start.call(BaseIconCache.class, "updateSystemState", cache);
        assertTrue(((String) Ref.get(cache, "mSystemState")).contains(",hometint:"));
        // A row built for the ring icon, label "Ring", package com.example.ring; its system_state
        // column must carry the same marker.
        ContentValues row = (ContentValues) start.call(BaseIconCache.class, "newContentValues", cache,
                ring, "Ring", "com.example.ring");
        assertTrue(row.getAsString("system_state").contains(",hometint:"));

        // The launcher has bound its items: the crash guard counts this start as finished.
        // (A new launcher process starts with the flag clear.)
        Field done = CrashGuard.class.getDeclaredField("startupDone");
        done.setAccessible(true);
        done.setBoolean(null, false);
        // The activity is only built, not created; finishBindingItems is called directly with an
        // empty IntSet.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).get();
        start.call(Launcher.class, "finishBindingItems", launcher, new IntSet());
        assertFalse(launcher.isWorkspaceLoading());
        File guard = new File(CrashGuard.dir(), "crash_guard");
        // The file is written off the test thread, so it is polled for up to about 2 s before the
        // final check.
        for (int i = 0; i < 100 && !Files.readString(guard.toPath()).contains("started=1"); i++) Thread.sleep(20);
        assertTrue(Files.readString(guard.toPath()).contains("started=1"));
    }
}
