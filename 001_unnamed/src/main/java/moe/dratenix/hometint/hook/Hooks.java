/*
 * Hooks the launcher so that home-screen icons get the themed look while icons elsewhere keep
 * ART+, and so that the icon cache notices config changes. install resolves launcher classes and
 * methods by name, queues each hook in a Plan and applies them together; a required hook that
 * fails to install removes the ones already installed. Context hooks around icon-view creation put
 * a home flag in a thread-local, and forceHomeFlag reads it while BitmapInfo.newIcon runs on the
 * same thread to set or clear bit 0 of the flags. Other hooks add layers when icons load, put a
 * ",hometint:" stamp in the cache's system state, and tell CrashGuard when startup binding ends.
 * folderClass and folderContextHooked are written by install and read later by folderViewOnHome,
 * so install must run before any icon is drawn.
 */
package moe.dratenix.hometint.hook;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import moe.dratenix.hometint.core.IconRender;

import unnamed.CoroutineErrors;

/**
 * the hook callbacks. each one resolves its collaborators by name at install time and reads extra
 * arguments off the invocation chain.
 */
abstract class Hooks {

    /**
     * null when the launcher has no Folder class; folderViewOnHome then skips the parent walk.
     */
    private static Class<?> folderClass;
    /**
     * true once the FolderPagedView.createNewView hook is accepted into the plan; it decides the
     * fallback in folderViewOnHome.
     */
    private static boolean folderContextHooked;
    // home flag of the icon creation running on this thread, set by the context hooks
    private static final ThreadLocal<Boolean> homeContext = new ThreadLocal<>();

    /**
     * any failure in ThemedComposite is logged and swallowed, so the launcher call still returns;
     * false tells the caller to skip steps that depend on the composite.
     */
    private static boolean applyComposite(Object drawable, boolean wrap) {
        try {
            ThemedComposite.apply(drawable, wrap);
            return true;
        } catch (Throwable t) {
            ModuleMain.log("themed bitmap failed: " + t);
            return false;
        }
    }

    // display/container pairs already reported in debug mode
    private static final Set<String> seenDisplays = ConcurrentHashMap.newKeySet();

    // runs the hooked call with the test's answer as this thread's home context, then restores the outer one
    private static XposedInterface.Hooker contextHook(HomeTest test) {
        return chain -> {
            // saved so a nested context hook (a folder view created inside another hooked call)
            // gives back the enclosing answer on exit instead of clearing it.
            Boolean outer = homeContext.get();
            boolean home = false;
            // a test that throws counts as not home, and the hooked call still runs.
            try {
                home = test.isHome(chain);
            } catch (Throwable ignored) {
            }
            homeContext.set(home);
            try {
                return chain.proceed();
            } finally {
                // null means there was no enclosing context, so the slot is cleared; forceHomeFlag
                // then leaves newIcon's flags alone on this thread.
                if (outer == null) {
                    homeContext.remove();
                } else {
                    homeContext.set(outer);
                }
            }
        };
    }

    // replaces the mono layer with MonoLayer's plate when one exists for this size
    static Object substitutePlateImpl(XposedInterface.Chain chain) throws Throwable {
        // a null mono bitmap, or no plate for its width, keeps the original arguments.
        Bitmap mono = (Bitmap) chain.getArg(0);
        Bitmap plate = mono == null ? null : MonoLayer.plate(mono.getWidth());
        return plate == null ? chain.proceed() : chain.proceed(new Object[]{mono, plate});
    }

    static Object markStartupFinished(XposedInterface.Chain chain) throws Throwable {
        // marked only after binding returns; if finishBindingItems throws, CrashGuard is not told.
        Object out = chain.proceed();
        CrashGuard.startupFinished();
        return out;
    }

    static Object attachLayers(XposedInterface.Chain chain) throws Throwable {
        Object icon = chain.proceed();
        // a null icon gets no layers and no date watch.
        if (icon == null) {
            return null;
        }
        // arg 0 is the Context and arg 1 the LauncherActivityInfo, as in the loadIcon signature
        // resolved in install; ColorLayer's return value replaces the icon.
        LiveConfig.watchDate((android.content.Context) chain.getArg(0));
        MonoLayer.attach((android.content.Context) chain.getArg(0),
                (android.content.pm.LauncherActivityInfo) chain.getArg(1), icon);
        return ColorLayer.apply((android.content.Context) chain.getArg(0), (android.content.pm.LauncherActivityInfo) chain.getArg(1), icon);
    }

    // sets or clears bit 0 of newIcon's flags to match the current context
    static Object forceHomeFlag(int flagIndex, Class<?> clazz, XposedInterface.Chain chain) throws Throwable {
        // null means no context hook is running on this thread; then, as when the config follows
        // the system, the call proceeds untouched.
        Boolean want = homeContext.get();
        Object result;
        if (want != null && !LiveConfig.followSystem()) {
            // a copy of the arguments, so only the flag slot changes; for example flags 6 with
            // want true become 7, and flags 7 with want false become 6.
            Object[] args = chain.getArgs().toArray();
            int flags = (Integer) args[flagIndex];
            args[flagIndex] = want
                    ? flags | 1
                    : flags & ~1;
            result = chain.proceed(args);
        } else {
            result = chain.proceed();
        }
        // the composite is applied to every themed drawable result, whether or not the flag was
        // changed; clazz is null when neither themed class exists.
        if (clazz != null && clazz.isInstance(result)) {
            applyComposite(result, false);
        }
        return result;
    }

    // drops a mono layer the icon cache cannot store, and marks the written state of a degraded icon
    // so that it is retried
    static Object guardCacheWrite(XposedInterface.Chain chain) throws Throwable {
        Object cache = chain.getArg(0);
        // takeDegraded is consulted before the write, so its mark matches the entry this call
        // stores.
        boolean degraded = cache != null && MonoLayer.takeDegraded(cache);
        if (cache != null) {
            // only an ALPHA_8 mono that IconRender.persistable rejects is dropped; other configs
            // are written as they are.
            Object mono = Ref.get(cache, "mMono");
            if (mono instanceof Bitmap && ((Bitmap) mono).getConfig() == Bitmap.Config.ALPHA_8
                    && !IconRender.persistable((Bitmap) mono)) {
                Ref.set(cache, "mMono", null);
                ModuleMain.log("dropped a mono layer the icon cache cannot store");
            }
        }
        // proceeds after the field is cleared, so the content values are built without the dropped
        // layer.
        Object values = chain.proceed();
        if (degraded && values instanceof android.content.ContentValues) {
            try {
                android.content.ContentValues cv = (android.content.ContentValues) values;
                // a stored state like "s,hometint:x" becomes "s,hometint:x-retry", which differs
                // from the live state; a missing state, or any error here, leaves the values
                // unchanged.
                String state = cv.getAsString("system_state");
                if (state != null) {
                    cv.put("system_state", state + "-retry");
                }
            } catch (Throwable ignored) {
            }
        }
        return values;
    }

    static void install(XposedInterface xi, ClassLoader cl) {
        // LiveConfig is attached before any hook is queued, so hooked calls can read it.
        LiveConfig.attach(cl);
        Class<?> bitmapInfo = required(Ref.find("com.android.launcher3.icons.BitmapInfo", cl), "BitmapInfo");
        Class<?> itemInfo = required(Ref.find("com.android.launcher3.model.data.ItemInfoWithIcon", cl), "ItemInfoWithIcon");
        Class<?> baseIconCache = required(Ref.find("com.android.launcher3.icons.cache.BaseIconCache", cl), "BaseIconCache");
        // optional, with an Oplus name as fallback; when both are missing, newIcon results get no
        // composite and the themed constant-state hook is skipped.
        Class<?> themedDrawable = Ref.find("com.android.launcher3.icons.ThemedIconDrawable", cl);
        if (themedDrawable == null) {
            themedDrawable = Ref.find("com.android.launcher3.icons.OplusThemedIconDrawable", cl);
        }

        // BitmapInfo.newIcon takes either (Context, int) or (int, Context)
        Method newIcon = Ref.declared(bitmapInfo, "newIcon", Context.class, int.class);
        if (newIcon == null) {
            newIcon = required(Ref.declared(bitmapInfo, "newIcon", int.class, Context.class),
                    "BitmapInfo.newIcon");
        } else {
            required(newIcon, "BitmapInfo.newIcon");
        }
        // (int, Context) puts the flags at index 0, and (Context, int) at index 1.
        int flagIndex = newIcon.getParameterTypes()[0] == int.class ? 0 : 1;

        Method newContentValues = required(
                Ref.firstParam(baseIconCache, "newContentValues", bitmapInfo), "BaseIconCache.newContentValues");
        Method oplusLoadIcon = required(Ref.declared(
                Ref.find("com.android.launcher3.icons.OplusLauncherActivityCachingLogic", cl), "loadIcon",
                android.content.Context.class, android.content.pm.LauncherActivityInfo.class),
                "OplusLauncherActivityCachingLogic.loadIcon");
        folderClass = Ref.find("com.android.launcher3.folder.Folder", cl);

        // hooks added without a name are required: failing to install one undoes the whole plan
        Hooks.Plan plan = new Hooks.Plan();
        // the required hooks are queued first, so a required failure in apply can only roll back
        // other required hooks, and the optional ones are never tried.
        plan.add(oplusLoadIcon, Hooks::attachLayers);
        Method oplusSetMonoIcon = required(Ref.declared(bitmapInfo, "setMonoIcon",
                Bitmap.class, Bitmap.class), "BitmapInfo.setMonoIcon");
        plan.add(oplusSetMonoIcon, Hooks::substitutePlateImpl);
        if (themedDrawable == null) {
            ModuleMain.log("themed drawable class not found, animations will show the ART+ icon");
        }
        Class<?> themedClass = themedDrawable;
        // copied into an effectively final local so the lambda can capture it.
        plan.add(newIcon, chain -> forceHomeFlag(flagIndex, themedClass, chain));
        plan.add(newContentValues, Hooks::guardCacheWrite);
        Class<?> iconProvider = Ref.find("com.android.launcher3.icons.IconProvider", cl);
        // perApp is true when the per-package system-state hook is accepted; it then selects the
        // global stamp in stampSystemStateImpl and the app-part append in appendPackageStampImpl.
        boolean perApp = optional(plan, Ref.declared(iconProvider,
                "getSystemStateForPackage", String.class, String.class), Hooks::appendAppSuffixImpl, "IconProvider.getSystemStateForPackage");
        boolean updateSystemState = optional(plan,
                Ref.declared(baseIconCache, "updateSystemState"), chain -> stampSystemStateImpl(perApp, chain), "BaseIconCache.updateSystemState");
        Class<?> iconCache = Ref.find("com.android.launcher3.icons.IconCache", cl);
        // the IconCache getter is preferred, with the BaseIconCache declaration as the fallback.
        Method getIconSystemState = Ref.declared(iconCache,
                "getIconSystemState", String.class);
        if (getIconSystemState == null) {
            getIconSystemState = Ref.declared(baseIconCache, "getIconSystemState", String.class);
        }
        boolean getIconSystemStateHooked = optional(plan, getIconSystemState, chain -> appendPackageStampImpl(perApp, chain),
                "IconCache.getIconSystemState");
        if (updateSystemState || getIconSystemStateHooked) {
            String mode = perApp ? "per app (IconProvider)"
                    : getIconSystemStateHooked ? "per app (getter)" : "whole config";
            ModuleMain.log("icon cache state: " + mode
                    + (updateSystemState ? ", global part in the system state" : ""));
        } else {
            ModuleMain.log("no config stamp in the icon cache: changes reach cached icons only on a live refresh");
        }

        // one hooker is shared by all bubble-view hooks; the test reads the view's display and the
        // item argument.
        XposedInterface.Hooker goHome = contextHook(Hooks::iconIsHomeImpl);
        // the class is required, but each of its methods is optional.
        Class<?> bubble = required(Ref.find("com.android.launcher3.BubbleTextView", cl), "BubbleTextView");
        optional(plan, Ref.declared(bubble, "applyIconAndLabel", itemInfo), goHome, "BubbleTextView.applyIconAndLabel");
        optional(plan, Ref.declared(bubble, "getIconDrawable", itemInfo), goHome, "BubbleTextView.getIconDrawable");
        Class<?> oplusBubble = Ref.find("com.android.launcher3.OplusBubbleTextView", cl);
        if (oplusBubble != null) {
            optional(plan, Ref.declared(oplusBubble, "applyIconAndLabel", itemInfo), goHome, "OplusBubbleTextView.applyIconAndLabel");
        }
        Class<?> preview = Ref.find("com.android.launcher3.folder.PreviewItemManager", cl);
        Method getNewIcon = Ref.declared(preview, "getNewIconInner",
                Ref.find("com.android.launcher3.model.data.WorkspaceItemInfo", cl), int.class);
        // falls back to getNewIcon where there is no getNewIconInner
        if (getNewIcon == null) {
            getNewIcon = Ref.declared(preview, "getNewIcon",
                    Ref.find("com.android.launcher3.model.data.WorkspaceItemInfo", cl), int.class);
        }
        // the folder preview decides by the container of its own folder icon.
        optional(plan, getNewIcon, contextHook(Hooks::iconContainerIsHomeImpl), "PreviewItemManager.getNewIcon");
        // this result also decides what folderViewOnHome assumes when a view has no folder
        // ancestor and no context is set.
        folderContextHooked = optional(plan,
                Ref.declared(Ref.find("com.android.launcher3.folder.FolderPagedView", cl), "createNewView",
                        Ref.find("com.android.launcher3.model.data.ItemInfo", cl)), contextHook(Hooks::folderIsHomeImpl), "FolderPagedView.createNewView");

        optional(plan, Ref.declared(themedDrawable, "newConstantState"), Hooks::applyThemedBitmapImpl, "newConstantState");
        Class<?> intSet = Ref.find("com.android.launcher3.util.IntSet", cl);
        boolean startupArmed = false;
        // several launcher activity names are tried; |= arms the signal if any one of them has
        // finishBindingItems.
        for (String activity : new String[]{
                "com.android.launcher3.Launcher",
                "com.android.launcher3.BaseQuickstepLauncher",
                "com.android.launcher.Launcher"}) {
            startupArmed |= plan.add(Ref.declared(Ref.find(activity, cl), "finishBindingItems", intSet),
                    Hooks::markStartupFinished, activity + ".finishBindingItems");
        }
        if (!startupArmed) {
            ModuleMain.log("startup signal not found, crash streak resets after the launcher stays up");
        }
        // nothing is hooked before this call; every target queued above is installed here, in
        // order.
        plan.apply(xi);
    }

    private static boolean isHomeIcon(Object view, Object item) {
        // the defaults are display -1 and container 0 when a field is missing or the item is null.
        int display = Ref.getInt(view, "mDisplay", -1);
        int container = item != null ? Ref.getInt(item, "container", 0) : 0;
        boolean home;
        // on display 2 the enclosing folder decides
        if (display == 2) {
            home = folderViewOnHome(view);
        } else if (container == -100 || container == -101 || container == -103) {
            home = true;
        } else if (!NON_HOME_DISPLAYS.contains(display) && (display == 0 || display == 12)) {
            home = true;
        } else {
            home = false;
        }
        // reported once per (display, container) pair
        if (LiveConfig.rules().debug && seenDisplays.add(display + "/" + container)) {
            ModuleMain.debug("icon view display=" + display + " container=" + container
                    + " -> " + (home ? "themed" : "ART+"));
        }
        return home;
    }

    static Object appendAppSuffixImpl(XposedInterface.Chain chain) throws Throwable {
        // appends only to a value that already carries the module's marker; arg 1 is the package
        // name.
        Object out = chain.proceed();
        Object pkg = chain.getArg(1);
        return out instanceof String && ((String) out).contains(",hometint:") && pkg instanceof String
                ? out + LiveConfig.appPart((String) pkg) : out;
    }

    static Object appendPackageStampImpl(boolean whole, XposedInterface.Chain chain) throws Throwable {
        // a value without the marker gets the full per-package stamp; with the marker and whole
        // set, the app part is appended unless the value already ends with it, so a second call
        // returns the value unchanged.
        Object out = chain.proceed();
        Object pkg = chain.getArg(0);
        if (!(out instanceof String)) {
            return out;
        }
        String value = (String) out;
        String packageName = pkg instanceof String ? (String) pkg : null;
        if (!value.contains(",hometint:")) {
            return value + ",hometint:" + LiveConfig.forPackage(packageName);
        }
        String appPart = whole ? LiveConfig.appPart(packageName) : "";
        return !appPart.isEmpty() && !value.endsWith(appPart) ? value + appPart : value;
    }

    // appends the module's stamp to BaseIconCache.mSystemState once
    static Object stampSystemStateImpl(boolean global, XposedInterface.Chain chain) throws Throwable {
        // proceeds first, then stamps the state that the call left behind; the marker check keeps
        // repeated updates from stacking stamps.
        Object out = chain.proceed();
        Object cache = chain.getThisObject();
        Object state = Ref.get(cache, "mSystemState");
        if (state instanceof String && !((String) state).contains(",hometint:")) {
            Ref.set(cache, "mSystemState",
                    state + ",hometint:" + (global ? LiveConfig.stamps().global : "431-" + LiveConfig.rules().stamp));
        }
        return out;
    }

    static boolean iconIsHomeImpl(XposedInterface.Chain chain) {
        // arg 0 is the ItemInfoWithIcon passed to the bubble method.
        return isHomeIcon(chain.getThisObject(), chain.getArg(0));
    }

    static boolean iconContainerIsHomeImpl(XposedInterface.Chain chain) {
        // mIcon is the folder icon this preview belongs to, so the folder's placement decides.
        return containerIsHome(Ref.get(chain.getThisObject(), "mIcon"));
    }

    static boolean folderIsHomeImpl(XposedInterface.Chain chain) {
        return containerIsHome(Ref.get(chain.getThisObject(), "mFolder"));
    }

    // carries the composite's themed bitmap over to the new constant state
    static Object applyThemedBitmapImpl(XposedInterface.Chain chain) throws Throwable {
        // the bitmap is copied only when there is a new state and the composite succeeded.
        Object result = chain.proceed();
        if (result != null && applyComposite(chain.getThisObject(), true)) {
            Ref.set(result, "mBitmap", Ref.get(chain.getThisObject(), "mBitmap"));
        }
        return result;
    }

    private static boolean optional(Hooks.Plan plan, Method method, XposedInterface.Hooker hooker, String name) {
        // Plan.add returns false for a null or abstract target; failures during installation are
        // logged later by apply.
        if (plan.add(method, hooker, name)) {
            return true;
        }
        ModuleMain.log("skip hook " + name + ": not in this launcher version");
        return false;
    }

    private static <T> T required(T value, String name) {
        // name is the member reported as missing from the launcher.
        if (value != null) {
            return value;
        }
        CoroutineErrors.fail("launcher has no " + name);
        return null;
    }

    // home for items on the desktop (-100) or in the hotseat (-101)
    private static boolean containerIsHome(Object bubble) {
        // a null view or item reads as container 0, which is not home.
        Object itemInfo = bubble == null ? null : Ref.get(bubble, "mInfo");
        int container = itemInfo == null ? 0 : Ref.getInt(itemInfo, "container", 0);
        return container == -100 || container == -101;
    }

    // decided by the enclosing Folder's container; without one, by the thread's context, and home is
    // assumed when the folder context hook is not installed
    private static boolean folderViewOnHome(Object view) {
        if (folderClass != null && view instanceof View) {
            // walks up from the view, and the nearest Folder ancestor decides.
            for (ViewParent p = ((View) view).getParent(); p != null; p = p.getParent()) {
                if (folderClass.isInstance(p)) {
                    return containerIsHome((Object) p);
                }
            }
        }
        // no folder ancestor, for example a view not yet attached: the thread's context decides.
        Boolean home = homeContext.get();
        // with no context, the answer is false when the folder hook is in the plan and true when
        // it is not.
        return home != null ? home : !folderContextHooked;
    }

    /**
     * displays that never count as home, whatever the container, unless it is one of the home
     * container values.
     */
    private static final Set<Integer> NON_HOME_DISPLAYS = Set.of(1, 6, 7, 8, 9, 11, 13);

    /**
     * three parallel lists: index i holds a target, its hooker and its name.
     */
    private static final class Plan {
        private final List<Executable> targets = new ArrayList<>();
        private final List<XposedInterface.Hooker> hookers = new ArrayList<>();
        // null for a required hook, else the name logged when it is skipped
        private final List<String> names = new ArrayList<>();

        public boolean add(Executable target, XposedInterface.Hooker hooker) {
            return add(target,hooker, null);
        }

        public boolean add(Executable target, XposedInterface.Hooker hooker, String optionalName) {
            // null and abstract targets are rejected before queuing, and the caller gets false.
            if (target == null || Modifier.isAbstract(target.getModifiers())) {
                return false;
            }
            targets.add(target);
            hookers.add(hooker);
            names.add(optionalName);
            return true;
        }

        public void apply(XposedInterface xi) {
            // holds only the hooks installed so far, for rollback.
            var handles = new ArrayList<XposedInterface.HookHandle>();
            for (int i = 0, n = targets.size(); i < n; i++) {
                try {
                    handles.add(xi.hook(targets.get(i)).intercept(hookers.get(i)));
                } catch (Throwable t) {
                    // a failing optional hook is logged and skipped, and later targets are still
                    // tried.
                    if (names.get(i) == null) {
                        // a required hook failed: undo the ones already installed
                        for (XposedInterface.HookHandle handle : handles) {
                            handle.unhook();
                        }
                        // rethrown after the rollback, so no later target in the list is tried.
                        throw t;
                    }
                    ModuleMain.log("skip hook " + names.get(i) + ": " + t);
                }
            }
        }
    }

    // whether the icon created by the hooked call belongs to the home screen
    interface HomeTest {
        /**
         * anything thrown here is caught by contextHook and counts as not home.
         */
        boolean isHome(XposedInterface.Chain chain);
    }
}
