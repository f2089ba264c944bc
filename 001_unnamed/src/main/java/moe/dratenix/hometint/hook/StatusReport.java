package moe.dratenix.hometint.hook;

import android.content.Context;

abstract class StatusReport {

    /** Android ships no public accessor for the current Application. */
    public static Context application() {
        // Any failure, such as a missing class or method, gives null.
        try {
            return (Context) Ref.callStatic(Class.forName("android.app.ActivityThread"),
                    "currentApplication");
        } catch (Throwable unused) {
            return null;
        }
    }
}
