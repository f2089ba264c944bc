// Stand-in for LSPosed's module API (libxposed API 101), interface XposedModuleInterface: the
// callbacks the framework makes on a module and the parameters it hands over.
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

public interface XposedModuleInterface {
    /** Called once, after the module is created in a process. */
    default void onModuleLoaded(ModuleLoadedParam param) {
    }

    /** Called when a package of the module's scope is loaded and its class loader is ready. */
    default void onPackageReady(PackageReadyParam param) {
    }

    interface ModuleLoadedParam {
        String getProcessName();
    }

    interface PackageReadyParam {
        String getPackageName();

        ApplicationInfo getApplicationInfo();

        /** True for the first package loaded into the process. */
        boolean isFirstPackage();

        ClassLoader getClassLoader();
    }
}
