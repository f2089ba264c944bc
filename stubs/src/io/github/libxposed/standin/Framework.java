// Stand-in for the LSPosed framework itself (the host side of libxposed API 101), for running a
// module off a device. It does LSPosed's part for real, in this process:
// - loadModules reads META-INF/xposed/java_init.list from the module's class loader, creates each
//   entry class, attaches itself and calls onModuleLoaded; packageReady calls onPackageReady.
// - hook(m).intercept(h) records the hooker; invoke(m, this, args) is a call of m made through the
//   framework: it runs the recorded hookers as a chain (getArgs, getArg, getThisObject, proceed)
//   and ends in the real method by reflection. HookHandle.unhook removes the hooker. It cannot
//   patch a method body, so a call made directly on m does not reach the hookers.
// - getRemotePreferences serves SharedPreferences from the given context (file "remote_<group>"),
//   openRemoteFile opens a file from the given folder, log goes to android.util.Log.
package io.github.libxposed.standin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Framework implements XposedInterface {
    public static final String INIT_LIST = "META-INF/xposed/java_init.list";

    private final Context prefsContext;
    private final File remoteFiles;
    private final Map<Executable, CopyOnWriteArrayList<Hooker>> hooks = new ConcurrentHashMap<>();
    private final List<XposedModule> modules = new ArrayList<>();

    public Framework(Context prefsContext, File remoteFiles) {
        this.prefsContext = prefsContext;
        this.remoteFiles = remoteFiles;
    }

    /** Creates the modules that java_init.list names and calls onModuleLoaded on each. */
    public List<XposedModule> loadModules(ClassLoader moduleLoader, String processName) throws IOException, ReflectiveOperationException {
        List<XposedModule> loaded = new ArrayList<>();
        // A loader may list the same file twice (its own and its parent's); each is read once.
        Set<String> seen = new LinkedHashSet<>();
        for (Enumeration<URL> lists = moduleLoader.getResources(INIT_LIST); lists.hasMoreElements(); ) {
            URL list = lists.nextElement();
            if (!seen.add(list.toString())) continue;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(list.openStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    XposedModule module = (XposedModule) Class.forName(line, true, moduleLoader)
                            .getDeclaredConstructor().newInstance();
                    module.attachFramework(this);
                    module.onModuleLoaded(() -> processName);
                    loaded.add(module);
                }
            }
        }
        modules.addAll(loaded);
        return loaded;
    }

    /** Tells every loaded module that a package of its scope is ready. */
    public void packageReady(String packageName, ApplicationInfo app, ClassLoader classLoader, boolean first) {
        XposedModuleInterface.PackageReadyParam param = new XposedModuleInterface.PackageReadyParam() {
            @Override public String getPackageName() { return packageName; }
            @Override public ApplicationInfo getApplicationInfo() { return app; }
            @Override public boolean isFirstPackage() { return first; }
            @Override public ClassLoader getClassLoader() { return classLoader; }
        };
        for (XposedModule module : modules) module.onPackageReady(param);
    }

    /** The methods that currently carry at least one hooker. */
    public List<Executable> hooked() {
        List<Executable> out = new ArrayList<>();
        for (Map.Entry<Executable, CopyOnWriteArrayList<Hooker>> e : hooks.entrySet())
            if (!e.getValue().isEmpty()) out.add(e.getKey());
        return out;
    }

    /** Calls the method through the framework: hookers first, in the order placed, then the method. */
    public Object invoke(Method method, Object thisObject, Object... args) throws Throwable {
        List<Hooker> chain = hooks.get(method);
        Object[] copy = args == null ? new Object[0] : args.clone();
        return new Call(method, thisObject, chain == null ? List.of() : List.copyOf(chain), 0, copy).run();
    }

    @Override
    public int getApiVersion() {
        return 101;
    }

    @Override
    public String getFrameworkName() {
        return "LSPosed stand-in";
    }

    @Override
    public String getFrameworkVersion() {
        return "1.0";
    }

    @Override
    public long getFrameworkVersionCode() {
        return 1;
    }

    @Override
    public HookBuilder hook(Executable origin) {
        if (origin == null) throw new IllegalArgumentException("no method to hook");
        if (Modifier.isAbstract(origin.getModifiers()))
            throw new IllegalArgumentException("cannot hook abstract method " + origin);
        if (!(origin instanceof Method)) throw new IllegalArgumentException("only methods are hooked: " + origin);
        return hooker -> {
            CopyOnWriteArrayList<Hooker> list = hooks.computeIfAbsent(origin, key -> new CopyOnWriteArrayList<>());
            list.add(hooker);
            return new HookHandle() {
                @Override public Executable getExecutable() { return origin; }
                @Override public void unhook() { list.remove(hooker); }
            };
        };
    }

    @Override
    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        Log.println(priority, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return prefsContext.getSharedPreferences("remote_" + group, Context.MODE_PRIVATE);
    }

    @Override
    public ParcelFileDescriptor openRemoteFile(String name) throws FileNotFoundException {
        if (name.contains("/")) throw new FileNotFoundException(name);
        FileInputStream file = new FileInputStream(new File(remoteFiles, name));
        // Opened and closed through java.io: off a device (Java 17, no module opens) the
        // framework's own close path cannot reach the descriptor.
        FileDescriptor fd;
        try {
            fd = file.getFD();
        } catch (IOException e) {
            throw new FileNotFoundException(name + ": " + e);
        }
        return new ParcelFileDescriptor(fd) {
            @Override
            public void close() throws IOException {
                file.close();
            }
        };
    }

    /** Throws the throwable as it is from Chain.proceed, which declares none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Call implements Chain {
        private final Method method;
        private final Object thisObject;
        private final List<Hooker> hookers;
        private final int index;
        private final Object[] args;

        Call(Method method, Object thisObject, List<Hooker> hookers, int index, Object[] args) {
            this.method = method;
            this.thisObject = thisObject;
            this.hookers = hookers;
            this.index = index;
            this.args = args;
        }

        Object run() {
            try {
                if (index < hookers.size()) return hookers.get(index).intercept(this);
                method.setAccessible(true);
                return method.invoke(thisObject, args);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override public Executable getExecutable() { return method; }
        @Override public Object getThisObject() { return thisObject; }
        @Override public List<Object> getArgs() { return Collections.unmodifiableList(Arrays.asList(args)); }
        @Override public Object getArg(int index) { return args[index]; }
        @Override public Object proceed() { return proceed(args); }

        @Override
        public Object proceed(Object[] newArgs) {
            return new Call(method, thisObject, hookers, index + 1, newArgs.clone()).run();
        }
    }
}
