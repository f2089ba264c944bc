/*
 * Calls Launcher3's IconProvider.getIcon and AdaptiveIconDrawable.getMonochrome through the
 * framework so the module's hooks run. It checks the glyph the rule chain picks by sampling pixels
 * of the result drawn at 96 by 96. Icons come from ModuleStart.plainIcon, a coloured plate with an
 * opaque white square from 32 to 64, so the centre pixel shows whether the square or a ring's hole
 * made it into the glyph. It also checks the state string from getSystemStateForPackage, which
 * carries the module's stamp.
 */
package moe.dratenix.hometint.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.android.launcher3.icons.IconProvider;

import java.util.Calendar;
import java.util.Map;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** On Launcher3, IconProvider.getIcon hands back themed icons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher3IconTest {

    /**
     * Installs the app with the given icon, then asks for its icon at density 480.
     */
    private static Drawable icon(ModuleStart start, IconProvider provider, String app, Drawable own) throws Throwable {
        return (Drawable) start.call(IconProvider.class, "getIcon", provider,
                start.installApp(app, own).getActivityInfo(), 480);
    }

    /**
     * Unlike calling getMonochrome directly, this lets the module's hook supply a glyph the
     * drawable itself lacks.
     */
    private static Drawable monochrome(ModuleStart start, Drawable icon) throws Throwable {
        return (Drawable) start.call(AdaptiveIconDrawable.class, "getMonochrome", icon);
    }

    /**
     * Alpha of one pixel after drawing the drawable at 96 by 96.
     */
    private static int alphaAt(Drawable drawable, int x, int y) {
        return Color.alpha(ModuleStart.pixels(drawable).getPixel(x, y));
    }

    @Test
    public void glyphsComeThroughTheRuleChain() throws Throwable {
        // The chain names library, native and generated in that order. com.example.file and
        // com.example.lib both point at i0a, while i0ff is a well-formed id with no file shared
        // under it.
        ModuleStart start = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of(
                "rules", "com.example.file=file:i0a\ncom.example.lost=file:i0ff\ncom.example.none=none # keep it\n",
                "library", "com.example.lib=i0a",
                "chain", "library,native,generated"));
        // The ring has radius 30 and a 16-pixel stroke, so it covers distances 22 to 38 from the
        // centre (48, 48).
        start.shareRing("i0a");
        IconProvider provider = new IconProvider(start.context);

        // Generated from the icon: the plate goes, the white square stays.
        Drawable generated = ((AdaptiveIconDrawable) icon(start, provider, "com.example.gen",
                start.plainIcon(Color.BLUE))).getMonochrome();
        // The centre lies inside the white square, so it stays opaque in the glyph.
        assertTrue(alphaAt(generated, 48, 48) > 200);
        // (4, 4) is on the blue plate, which the generated glyph leaves out.
        assertEquals(0, alphaAt(generated, 4, 4));

        // A file rule and a library entry both give the shared ring: a hole in the middle.
        for (String app : new String[]{"com.example.file", "com.example.lib"}) {
            Drawable ring = ((AdaptiveIconDrawable) icon(start, provider, app,
                    start.plainIcon(Color.RED))).getMonochrome();
            // The centre is 0 from the ring's middle, inside its 22-pixel hole, so it is
            // transparent.
            assertEquals(app, 0, alphaAt(ring, 48, 48));
            // (48, 18) is 30 from the centre, right on the stroke.
            assertTrue(app, alphaAt(ring, 48, 18) > 200);
        }

        // A shared file that is not there: the chain generates the glyph instead.
        Drawable lost = ((AdaptiveIconDrawable) icon(start, provider, "com.example.lost",
                start.plainIcon(Color.RED))).getMonochrome();
        // With the file missing, the chain moves on to a generated glyph, so the centre is the
        // opaque square again.
        assertTrue(alphaAt(lost, 48, 48) > 200);
        assertTrue(LogBuffer.dump().contains("icon file i0ff missing"));

        // "none" keeps the launcher's own icon.
        assertTrue(icon(start, provider, "com.example.none", start.plainIcon(Color.RED)) instanceof BitmapDrawable);

        // An adaptive icon without a monochrome layer is kept; getMonochrome gives the glyph.
        AdaptiveIconDrawable kept = (AdaptiveIconDrawable) icon(start, provider, "com.example.kept",
                new AdaptiveIconDrawable(new ColorDrawable(Color.GREEN), start.plainIcon(Color.GREEN)));
        // The drawable handed back still has no monochrome layer of its own.
        assertNull(kept.getMonochrome());
        // Only the hooked getMonochrome supplies the glyph.
        assertNotNull(monochrome(start, kept));

        // An adaptive icon with its own monochrome layer: the launcher's own glyph stays.
        Drawable own = start.plainIcon(Color.TRANSPARENT);
        AdaptiveIconDrawable nativeIcon = (AdaptiveIconDrawable) icon(start, provider, "com.example.native",
                new AdaptiveIconDrawable(new ColorDrawable(Color.GREEN), start.plainIcon(Color.GREEN), own));
        // The hook returns the app's own monochrome drawable itself, not a new one.
        assertSame(nativeIcon.getMonochrome(), monochrome(start, nativeIcon));
    }

    @Test
    public void colourImagesAndTheStampInTheIconState() throws Throwable {
        // The colours setting sends com.example.col to image i0c and marks com.example.exempt with
        // a dash.
        ModuleStart start = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of(
                "colors", "com.example.col=i0c\ncom.example.exempt=-",
                "rules", "com.example.col=generated", "stamp", 3L));
        Bitmap orange = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        orange.eraseColor(Color.rgb(255, 128, 0));
        start.share("i0c", orange);
        IconProvider provider = new IconProvider(start.context);

        Drawable colour = icon(start, provider, "com.example.col", start.plainIcon(Color.BLUE));
        assertTrue(colour instanceof AdaptiveIconDrawable);
        // The centre pixel is orange rather than the plain icon's white square, so the colour
        // image fills the icon.
        assertEquals(Color.rgb(255, 128, 0), ModuleStart.pixels(colour).getPixel(48, 48));
        assertNotNull(((AdaptiveIconDrawable) colour).getMonochrome());

        // The launcher's own state string is the first argument, and the module appends its stamp
        // to it.
        String state = (String) start.call(IconProvider.class, "getSystemStateForPackage", provider,
                "en-US,35", "com.example.col");
        String other = (String) start.call(IconProvider.class, "getSystemStateForPackage", provider,
                "en-US,35", "com.example.other");
        // The appended part starts with hometint:v431-, the same version the bridge reports.
        assertTrue(state, state.startsWith("en-US,35 hometint:v431-"));
        // The package named by a rule carries its own part of the stamp.
        assertNotEquals(state, other);
        // A package with no rule still gets a stamp that does not end in a bare dash.
        assertFalse(other.endsWith("-"));

        // A calendar with day icons: its state changes with the day.
        Bundle days = new Bundle();
        // The meta-data key is the package name plus .dynamic_icons, and its value is a resource
        // id.
        days.putInt("com.example.calendar.dynamic_icons", 0x7f030001);
        start.installApp("com.example.calendar", start.plainIcon(Color.RED), days);
        String calendar = (String) start.call(IconProvider.class, "getSystemStateForPackage", provider,
                "en-US,35", "com.example.calendar");
        // The state ends with -d and today's day of the month, so the cached icon state changes
        // from one day to the next.
        assertTrue(calendar, calendar.endsWith("-d" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }
}
