// Stand-in for LSPosed's module API (libxposed API 101), class XposedModule: the base of a module's
// entry class (named in META-INF/xposed/java_init.list). It hands each XposedInterface call on to the
// framework that created the module.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.lang.reflect.Executable;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private XposedInterface base;

    /** Called by the framework right after it creates the module, before onModuleLoaded. */
    public final void attachFramework(XposedInterface framework) {
        if (base != null) throw new IllegalStateException("framework already attached");
        base = framework;
    }

    @Override
    public final int getApiVersion() {
        return base.getApiVersion();
    }

    @Override
    public final String getFrameworkName() {
        return base.getFrameworkName();
    }

    @Override
    public final String getFrameworkVersion() {
        return base.getFrameworkVersion();
    }

    @Override
    public final long getFrameworkVersionCode() {
        return base.getFrameworkVersionCode();
    }

    @Override
    public final HookBuilder hook(Executable origin) {
        return base.hook(origin);
    }

    @Override
    public final void log(int priority, String tag, String msg) {
        base.log(priority, tag, msg);
    }

    @Override
    public final void log(int priority, String tag, String msg, Throwable tr) {
        base.log(priority, tag, msg, tr);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return base.getRemotePreferences(group);
    }

    @Override
    public final ParcelFileDescriptor openRemoteFile(String name) throws FileNotFoundException {
        return base.openRemoteFile(name);
    }
}
