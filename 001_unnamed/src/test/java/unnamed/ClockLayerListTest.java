/*
 * Builds a generated clock icon's foreground with LayerListBuilder from three ClockFrames (dial,
 * hour, minute) and three drawable ids, then walks the XmlElement tree it writes. The layer-list
 * holds three items. The dial is an inset naming the first id. The hands are rotate elements whose
 * degrees are stored as raw float bits. The degree ranges are checked so that, at the launcher
 * levels for 10:10, the hour hand shows as drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The layer-list a generated clock icon's foreground holds (LayerListBuilder kind 0). */
public class ClockLayerListTest {

    /**
     * A linear search by name that returns null when the element has no such attribute; the src
     * check relies on that.
     */
    private static XmlAttribute attribute(XmlElement element, String name) {
        for (Object a : element.attributes) {
            if (((XmlAttribute) a).name.equals(name)) {
                return (XmlAttribute) a;
            }
        }
        return null;
    }

    /**
     * The typed value's data holds the float's raw bits, which intBitsToFloat reads back.
     */
    private static float degrees(XmlElement rotate, String name) {
        return Float.intBitsToFloat(attribute(rotate, name).typedValue.data);
    }

    private static XmlElement child(XmlElement element, int index) {
        return (XmlElement) element.children.get(index);
    }

    @Test
    public void handsTurnWithTheLauncherLevelsAndTheDialStaysStill() {
        List layers = Arrays.asList(new ClockFrame(ClockHand.BACKGROUND, "dial"),
                new ClockFrame(ClockHand.HOUR, "hour"), new ClockFrame(ClockHand.MINUTE, "minute"));
        // Drawable ids in layer order; the first becomes the dial's drawable, the second the hour
        // hand's.
        ArrayList drawables = new ArrayList(Arrays.asList(0x7f080001, 0x7f080002, 0x7f080003));
        // The images show 10:10: at that time the launcher sets the hour layer's level to 10.
        ClockState clock = new ClockState(layers, new ArrayList(), 10, 10, 0);
        XmlElement foreground = new XmlElement("foreground");
        new LayerListBuilder(layers, drawables, false, clock, 0, new InsetValue(6, 0x1100), (byte) 0).invoke(foreground);

        XmlElement list = child(foreground, 0);
        assertEquals("layer-list", list.tag);
        assertEquals(3, list.children.size());

        XmlElement dial = child(child(list, 0), 0);
        assertEquals("inset", dial.tag);
        assertEquals(0x7f080001, attribute(dial, "drawable").typedValue.data);

        // A hand's rotate sits one level deeper than the dial's inset inside its item.
        XmlElement hour = child(child(child(list, 1), 0), 0);
        assertEquals("rotate", hour.tag);
        // The hour hand turns -5 to 4995 degrees, a 5000-degree span over levels 0 to 10000, or
        // half a degree a level. At level 10 that gives -5 + 5000 * 10 / 10000 = 0.
        assertEquals(-5.0f, degrees(hour, "fromDegrees"), 0.0f);
        assertEquals(4995.0f, degrees(hour, "toDegrees"), 0.0f);
        assertEquals(0x7f080002, attribute(hour, "drawable").typedValue.data);
        // Half a degree a level: at level 10 the hour hand shows as drawn.
        float from = degrees(hour, "fromDegrees");
        assertEquals(0.0f, from + (degrees(hour, "toDegrees") - from) * 10 / 10000f, 0.0001f);

        XmlElement minute = child(child(child(list, 2), 0), 0);
        // The minute hand turns 0 to 60000 degrees over the same 10000 levels: six degrees a
        // level, with no offset.
        assertEquals(0.0f, degrees(minute, "fromDegrees"), 0.0f);
        assertEquals(60000.0f, degrees(minute, "toDegrees"), 0.0f);
        // The rotate names its image through "drawable", so no "src" attribute is written.
        assertNull(attribute(minute, "src"));
    }
}
