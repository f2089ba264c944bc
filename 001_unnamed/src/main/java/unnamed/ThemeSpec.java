/*
 * Holds a package name, a drawable id, an optional name and component, a days list and an optional
 * ClockTag, with equals, hashCode and toString covering all six fields. Every field is final and
 * set once in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ThemeSpec {
    public final String packageName;
    public final int drawable;
    public final String name;
    public final String component;
    public final List days;
    public final ClockTag clock;

    public ThemeSpec(String packageName, int drawable, String name, String component, List days, ClockTag clock) {
        // getClass on days throws NullPointerException for a null list, rejecting it before any
        // field is set.
        days.getClass();
        this.packageName = packageName;
        this.drawable = drawable;
        this.name = name;
        this.component = component;
        this.days = days;
        this.clock = clock;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThemeSpec)) {
            return false;
        }
        ThemeSpec themed = (ThemeSpec) object;
        // packageName is dereferenced and must be non-null; name, component, days and clock are
        // compared null-safely.
        return this.packageName.equals(themed.packageName) && this.drawable == themed.drawable && Intrinsics.areEqual(this.name, themed.name) && Intrinsics.areEqual(this.component, themed.component) && Intrinsics.areEqual(this.days, themed.days) && Intrinsics.areEqual(this.clock, themed.clock);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a multiplier of 31 in the same order that equals compares
        // them; a null name, component or clock contributes 0.
        int hashCode = HashCombiner.combineInt(this.drawable, this.packageName.hashCode() * 31, 31);
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.component;
        int hashCode3 = (((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + this.days.hashCode()) * 31;
        ClockTag clock = this.clock;
        return hashCode3 + (clock != null ? clock.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output reads Themed(pkg=..., drawable=..., name=..., component=..., days=...,
        // clock=...), and a null clock prints as null.
        StringBuilder desktopicon = new StringBuilder("Themed(pkg=");
        desktopicon.append(this.packageName);
        desktopicon.append(", drawable=");
        desktopicon.append(this.drawable);
        desktopicon.append(", name=");
        HashCombiner.appendParts(desktopicon, this.name, ", component=", this.component, ", days=");
        desktopicon.append(this.days);
        desktopicon.append(", clock=");
        desktopicon.append(this.clock);
        desktopicon.append(")");
        return desktopicon.toString();
    }
}
