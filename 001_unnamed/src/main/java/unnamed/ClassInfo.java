/*
 * Holds a component's package name and class name as a plain value, with equality, hashing and
 * text built only from those two strings.
 */
package unnamed;

import android.content.ComponentName;

public final class ClassInfo {
    public final String packageName;
    public final String className;

    public ClassInfo(ComponentName componentName) {
        // The getClass calls act as null checks: a null component, or a null package or class name
        // from it, throws NullPointerException before any field is set.
        componentName.getClass();
        String packageName = componentName.getPackageName();
        packageName.getClass();
        String className = componentName.getClassName();
        className.getClass();
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Matches only when obj's runtime class is exactly ClassInfo; a null obj yields false.
            if (!ClassInfo.class.equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
            obj.getClass();
            ClassInfo classInfo = (ClassInfo) obj;
            if (!this.packageName.equals(classInfo.packageName) || !this.className.equals(classInfo.className)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Package hash times 31 plus class hash, with int overflow wrapping silently.
        return this.className.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendTwo(new StringBuilder("ClassInfo { packageName: ").append(this.packageName).append(", className: "), this.className, " }");
    }
}
