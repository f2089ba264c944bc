/*
 * An rp2 sequence whose iterator depends on kind, which each constructor fixes. Kind 0 is a
 * CharSequence with a zp2 splitter, 1 an xp0 walk with a co2 converter, 2 a File with
 * np0.BOTTOM_UP, 3 a generator with a next function, and 4 another rp2 with a mapper. source and
 * mapper are typed Object and are cast back only in the kind 1 branch; the other iterators receive
 * this.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.Iterator;

public final class SourceIterable implements rp2 {
    public final byte kind;
    public final Object source;
    public final Object mapper;

    public SourceIterable(rp2 source, Function1 mapper) {
        this.kind = 4;
        // getClass throws NullPointerException for a null mapper before any field is set. The same
        // check guards next and input in the other constructors.
        mapper.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        // Kind 4, like any value not listed, takes the default branch and gets an o93.
        switch (kind) {
            case 0:
                return new fe0(this);
            case 1:
                xp0 walk = (xp0) this.source;
                // The walk is wrapped in wp0 before yg0 applies the converter to it.
                wp0 wrapper = new wp0(walk);
                co2 converter = (co2) this.mapper;
                return new yg0(wrapper, converter);
            case 2:
                // Kind 2 also yields a yg0, but it is built from this iterable rather than from a
                // wrapper and converter.
                return new yg0(this);
            case 3:
                return new mw0(this);
            default:
                return new o93(this);
        }
    }

    public SourceIterable(File file) {
        this.kind = 2;
        this.source = file;
        this.mapper = np0.BOTTOM_UP;
    }

    public SourceIterable(xp0 walk, co2 converter) {
        this.kind = 1;
        this.source = walk;
        this.mapper = converter;
    }

    public SourceIterable(Function0 generator, Function1 next) {
        this.kind = 3;
        next.getClass();
        this.source = generator;
        this.mapper = next;
    }

    public SourceIterable(CharSequence input, zp2 splitter) {
        this.kind = 0;
        input.getClass();
        this.source = input;
        this.mapper = splitter;
    }
}
