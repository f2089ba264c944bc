// Stand-in for LSPosed's module API (libxposed API 101), interface XposedInterface: what a module
// asks of the framework. Written from the module's calls; the framework's part is done by
// io.github.libxposed.standin.Framework.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.lang.reflect.Executable;
import java.util.List;

public interface XposedInterface {
    int getApiVersion();

    String getFrameworkName();

    String getFrameworkVersion();

    long getFrameworkVersionCode();

    /** Starts a hook on a method; the hook is placed by HookBuilder.intercept. */
    HookBuilder hook(Executable origin);

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, Throwable tr);

    /** The preferences the module's own app stored under this group. */
    SharedPreferences getRemotePreferences(String group);

    /** A file the module's own app shared with the framework, opened read-only. */
    ParcelFileDescriptor openRemoteFile(String name) throws FileNotFoundException;

    /** Code run in place of a hooked method; it calls chain.proceed() to go on to the original. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    /** One call of a hooked method, as seen by one hooker. */
    interface Chain {
        Executable getExecutable();

        Object getThisObject();

        List<Object> getArgs();

        Object getArg(int index);

        /** Goes on with the same arguments to the next hooker, or to the original method. */
        Object proceed();

        /** Goes on with other arguments. */
        Object proceed(Object[] args);
    }

    interface HookBuilder {
        HookHandle intercept(Hooker hooker);
    }

    interface HookHandle {
        Executable getExecutable();

        /** Removes this hook; later calls no longer reach its hooker. */
        void unhook();
    }
}
