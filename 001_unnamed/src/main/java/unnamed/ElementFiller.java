package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills one element of an icon pack's appfilter as MultiActionTask kind 7 writes it, by kind, the
 * way the appfilter reader (ComposableKindLambda kind 15) reads it back. Kind 9 ("iconback"): each
 * background image of the fallback as img1, img2, … in order. Kind 10 ("dynamic-clock"): the
 * clock's drawable, its hour, minute and second layer indexes (-1, absent) and its default time.
 */
public final class ElementFiller implements Function1 {
    public final byte kind;
    public final Object source;

    public ElementFiller(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        XmlElement element = (XmlElement) arg;
        if (this.kind == 9) {
            List sources = ((MutableFallback) this.source).sources;
            for (int i = 0; i < sources.size(); i++) {
                element.addRawStringAttribute("img" + (i + 1), (String) sources.get(i));
            }
        } else {
            ClockTag clock = (ClockTag) this.source;
            element.addRawStringAttribute("drawable", clock.drawable);
            element.addRawIntAttribute("hourLayerIndex", clock.hourIndex);
            element.addRawIntAttribute("minuteLayerIndex", clock.minuteIndex);
            element.addRawIntAttribute("secondLayerIndex", clock.secondIndex);
            element.addRawIntAttribute("defaultHour", clock.hour);
            element.addRawIntAttribute("defaultMinute", clock.minute);
            element.addRawIntAttribute("defaultSecond", clock.second);
        }
        return Unit.INSTANCE;
    }
}
