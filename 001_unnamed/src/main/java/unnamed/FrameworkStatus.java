/*
 * Value holder for a framework name, an api number, a scoped flag and an optional target. equals,
 * hashCode and toString all work field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkStatus {
    public final String framework;
    public final int api;
    public final boolean scoped;
    public final LabelledCode target;

    public FrameworkStatus(String framework, int api, boolean scoped, LabelledCode target) {
        this.framework = framework;
        this.api = api;
        this.scoped = scoped;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameworkStatus)) {
            return false;
        }
        FrameworkStatus frameworkStatus = (FrameworkStatus) obj;
        // framework is compared with equals on the receiver, so it is expected to be non-null.
        // target may be null and is compared through Intrinsics.areEqual.
        return this.framework.equals(frameworkStatus.framework) && this.api == frameworkStatus.api && this.scoped == frameworkStatus.scoped && Intrinsics.areEqual(this.target, frameworkStatus.target);
    }

    @Override
    public final int hashCode() {
        // The hash is built as a 31-multiplier chain. It starts with framework's hash times 31,
        // folds in api and then scoped through HashCombiner, and finally adds target's hash, or 0
        // when target is null.
        int hash = this.framework.hashCode() * 31;
        int combined = HashCombiner.hashBoolean(HashCombiner.combineInt(this.api, hash, 31), 31, this.scoped);
        LabelledCode labelledCode = this.target;
        return combined + (labelledCode == null ? 0 : labelledCode.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the prefix Status, not the class name.
        return "Status(framework=" + this.framework + ", api=" + this.api + ", scoped=" + this.scoped + ", target=" + this.target + ")";
    }
}
