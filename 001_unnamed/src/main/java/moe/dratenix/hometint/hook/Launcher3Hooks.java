/*
 * Gives launchers built on launcher3 icons that carry a monochrome layer, by hooking the
 * IconProvider getIcon overloads and passing each returned drawable through decorate. decorate
 * takes a per-activity color image and rules from LiveConfig and runs Resolver on a copy of the
 * icon. It then builds a new AdaptiveIconDrawable, wraps a plain icon, or keeps an adaptive icon
 * and records its resolved glyph in a weak map that the getMonochrome hook reads back. The
 * icon-state hooks append a hometint stamp from LiveConfig to the launcher's icon state and
 * capture its context. install must run first, and refresh also needs a context captured by one of
 * the later hooks.
 */
package moe.dratenix.hometint.hook;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Handler;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

import unnamed.CoroutineErrors;
import unnamed.StringFormat;

// The hooks for launchers built on the "com.android.launcher3" source.
// Monochrome icons need Android 13, so nothing is hooked before it.
abstract class Launcher3Hooks {
    // Drawables made here, to not decorate them twice.
    private static final Set<Drawable> made = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    // Monochrome layers handed out for adaptive icons that were kept as they are.
    private static final Map<Drawable, Drawable> glyphs = Collections.synchronizedMap(new WeakHashMap<>());
    // The launcher's classloader and context, kept to refresh its icon cache.
    private static volatile ClassLoader classLoader;
    /**
     * Set once by remember from the first hooked provider's mContext; iconResult falls back to it
     * and refresh needs it, so it stays null until a hook has run.
     */
    private static volatile Context context;
    // Whether the hooks are installed.
    private static volatile boolean active;


    /**
     * The cache is cleared only when it is a Map, otherwise only the model reload runs.
     * forceReload(String) is preferred with the argument "hometint", and the no-argument form is
     * tried when that overload is absent.
     */
    static void clearAndReload(Object iconCache, Object model) {
        try {
            if (iconCache instanceof Map) ((Map<?, ?>) iconCache).clear();
            Method reload = Ref.method(model.getClass(), "forceReload", String.class);
            if (reload != null) reload.invoke(model, "hometint");
            else Ref.call(model, "forceReload");
        } catch (Throwable t) {
            // Any failure is only logged, so a refresh never throws into the handler or the
            // caller.
            ModuleMain.log("icon refresh failed, changes apply after the launcher restarts: " + t);
        }
    }

    public static Drawable decorate(Context context, ActivityInfo info, Drawable base) {
        // Returns the icon unchanged below API 33 or without a context, before any config lookup.
        if (context == null || Build.VERSION.SDK_INT < 33) return base;
        // Matches only the exact AdaptiveIconDrawable class, not subclasses, or any
        // BitmapDrawable; other drawables are touched only when a color image is configured.
        boolean handled = base.getClass() == AdaptiveIconDrawable.class || base instanceof BitmapDrawable;
        var cc = LiveConfig.colorFor(info.packageName, info.name);
        // The image is asked for at 64 dp in pixels: at density 2.75 that is Math.round(176.0) =
        // 176.
        var file = cc == null ? null : LiveConfig.colorFile(cc.file, Math.round(64 * context.getResources().getDisplayMetrics().density));
        if (!handled && file == null) return base;

        var config = LiveConfig.rules();
        
        // When the launcher's own monochrome layer comes first in the chain, no rule names
        // this icon and no color image is set, the icon is left as it is.
        if (file == null && base instanceof AdaptiveIconDrawable
                && !config.chain.isEmpty() && config.chain.get(0) == Rules.Stage.NATIVE
                && config.find(info.packageName, info.name) == null
                && ((AdaptiveIconDrawable) base).getMonochrome() != null) return base;

        // Called only for icons that reach Resolver, after every early return above.
        LiveConfig.beginIcon();
        // Resolve against a copy of the icon, so the original drawable is left untouched.
        Drawable baseCopy = null;
        // Without a constant state the copy stays null and Resolver receives null.
        var constantState = base.getConstantState();
        if (constantState != null) baseCopy = constantState.newDrawable(context.getResources());
        var result = Resolver.resolve(context, new ComponentName(info.packageName, info.name),
                info, config, LiveConfig.FILES, baseCopy);
        Drawable resolved = result.glyph;
        // Provider output is only usable when it is not the launcher's native answer.
        if (resolved != null && result.source == Resolver.Source.NATIVE) resolved = null;
        // With neither a usable glyph nor a color image the original drawable goes back unchanged.
        if (resolved == null && file == null) return base;

        boolean adaptive = base instanceof AdaptiveIconDrawable;
        // The glyph starts as the icon's own monochrome layer, or null for a non-adaptive icon,
        // and a resolved glyph replaces it.
        var glyph = adaptive ? ((AdaptiveIconDrawable) base).getMonochrome() : null;
        if (resolved != null) glyph = resolved;
        if (file != null) {
            // Shaped mode crops the image to its content; fill mode keeps the whole image.
            var b = file;
            Rect content = cc.shaped
                    ? ColorLayer.contentOf(file)
                    : new Rect(0, 0, file.getWidth(), file.getHeight());
            // Clamps the crop to the bitmap: content (10,12)-(150,160) on a 176 by 176 image gives
            // left 10, top 12, width min(140,166) = 140 and height min(148,164) = 148.
            int left = Math.max(0, content.left);
            int top = Math.max(0, content.top);
            int width = Math.min(content.width(), file.getWidth() - left);
            int height = Math.min(content.height(), file.getHeight() - top);
            b = Bitmap.createBitmap(file, left, top, width, height);
            Drawable fg = new BitmapDrawable(context.getResources(), b);
            
            // Shaped images get a smaller inset than filled ones.
            float inset = cc.shaped ? 0.16666667f : 0.26430002f;
            
            StringFormat.prepare();
            // -1 is the ARGB int with every bit set, so the background is opaque white.
            Drawable background = new ColorDrawable(-1);
            Drawable foreground = new InsetDrawable(fg, inset);
            // The original icon is not drawn here; only the color image and the chosen glyph make
            // up the new icon.
            return new AdaptiveIconDrawable(background, foreground, glyph);
        }
        if (adaptive) {
            // Keep the icon and hand out the resolved glyph as its monochrome layer.
            glyphs.put(base, resolved);
            return base;
        }
        StringFormat.prepare();
        var background = new ColorDrawable(-1);
        // A plain icon, such as a BitmapDrawable, is shrunk by the inset fraction on each side and
        // placed over the white background.
        Drawable foreground = new InsetDrawable(base, 0.24666667f);
        return new AdaptiveIconDrawable(background, foreground, glyph);
    }

    /**
     * Becomes true only after every hook in install has been placed.
     */
    public static boolean active() { return active; }

    public static void install(XposedInterface xi, ClassLoader cl) {
        if (Build.VERSION.SDK_INT < 33) { CoroutineErrors.report("launcher has no monochrome icons before Android 13"); return; }
        
        // Attach the config to the launcher's classloader
        LiveConfig.attach(cl);
        // Kept before any check below, so it stays set even when install returns early.
        classLoader = cl;

        Class<?> provider = Ref.find("com.android.launcher3.icons.IconProvider", cl);
        if (provider == null) { CoroutineErrors.report("launcher has no IconProvider"); return; }
        
        ArrayList<Method> targets = new ArrayList<>();
        // Launcher builds differ in which overloads exist, so all five are looked up and absent
        // ones are dropped; iconResult decorates only when the runtime first argument is an
        // ActivityInfo or a LauncherActivityInfo.
        for (Method m : new Method[] {
                Ref.declared(provider, "getIcon",
                        PackageItemInfo.class, ApplicationInfo.class, int.class),
                Ref.declared(provider, "getIcon", ComponentInfo.class),
                Ref.declared(provider, "getIcon",
                        LauncherActivityInfo.class, int.class),
                Ref.declared(provider, "getIcon", ActivityInfo.class),
                Ref.declared(provider, "getIcon", ActivityInfo.class, int.class)
        }) if (m != null) targets.add(m);
        if (targets.isEmpty()) { CoroutineErrors.report("launcher has no IconProvider.getIcon"); return; }
        
        // Icon state lookups, to stamp the config into the launcher's icon state
        Method forApp = Ref.declared(provider, "getStateForApp", ApplicationInfo.class);
        // Looked up only when getStateForApp is absent, so at most one state hook is placed.
        Method forPackage = forApp != null ? null
                : Ref.declared(provider, "getSystemStateForPackage", String.class, String.class);
        
        // A null result skips the getMonochrome hook, and kept adaptive icons then show their own
        // layer.
        Method getMonochrome = Build.VERSION.SDK_INT >= 33
                ? Ref.declared(AdaptiveIconDrawable.class, "getMonochrome") : null;
        
        // Install-all-or-none: if any hook fails mid-install, undo the ones already placed so
        // a broken install never half-applies.
        var handles = new ArrayList<XposedInterface.HookHandle>();
        try {
            // The getMonochrome hook goes first, so it is in place before any icon the getIcon
            // hooks keep.
            if (getMonochrome != null) handles.add(xi.hook(getMonochrome).intercept(Launcher3Hooks::cachedGlyph));
            for (Method target : targets) handles.add(xi.hook(target).intercept(Launcher3Hooks::iconResult));
            if (forApp != null) handles.add(xi.hook(forApp).intercept(Launcher3Hooks::appStateResult));
            else if (forPackage != null) handles.add(xi.hook(forPackage).intercept(Launcher3Hooks::systemStateResult));
            else ModuleMain.log("icon state not found: changes apply after the launcher's icons are rebuilt");
        } catch (Throwable t) {
            // Hooks already placed are removed and the error is rethrown, leaving active false.
            for (var handle : handles) handle.unhook();
            throw t;
        }
        active = true;
    }

    static Object cachedGlyph(XposedInterface.Chain chain) throws Throwable {
        // The isEmpty check skips the synchronized lookup while no adaptive icon has been kept.
        var glyph = glyphs.isEmpty() ? null : glyphs.get(chain.getThisObject());
        return glyph != null ? glyph : chain.proceed();
    }

    /**
     * A String state gets " hometint:" and the LiveConfig value for the package appended; other
     * states go through withAdditionalValues. A state with neither, or any failure, comes back
     * unchanged.
     */
    private static Object withStamp(Object state, String packageName) {
        try {
            if (state instanceof String) {
                LiveConfig.watchDate(context);
                return state + " hometint:" + LiveConfig.forPackage(packageName);
            }
            // Otherwise add the stamp through the state's own withAdditionalValues, when it has one.
            Method stamper = Ref.method(state.getClass(), "withAdditionalValues", String[].class);
            if (stamper != null) {
                LiveConfig.watchDate(context);
                return stamper.invoke(state, (Object) new String[] { "hometint:" + LiveConfig.forPackage(packageName) });
            }
        } catch (Throwable ignored) {
        }
        return state;
    }

    // Takes the context of a hooked launcher object and keeps its application context once.
    private static Context remember(Object owner) {
        // Reads the owner's mContext field; the cast takes whatever object the field holds.
        Context owned = (Context) Ref.get(owner, "mContext");
        // Only the first context found is kept, as its application context.
        if (owned != null && context == null) context = owned.getApplicationContext();
        return owned;
    }

    static Object systemStateResult(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        // The second argument is the second String parameter of getSystemStateForPackage; anything
        // else gives a null package.
        var owned = chain.getArg(1);
        remember(chain.getThisObject());
        // A null state stays null instead of being stamped.
        return result == null ? null : withStamp(result, owned instanceof String ? (String) owned : null);
    }

    static Object appStateResult(XposedInterface.Chain chain) throws Throwable {
        Object state = chain.proceed();
        Object info = chain.getArg(0);
        remember(chain.getThisObject());
        // The package comes from the ApplicationInfo argument, or null when the argument has
        // another type.
        return state == null ? null : withStamp(state,
                info instanceof ApplicationInfo ? ((ApplicationInfo) info).packageName : null);
    }

    static Object iconResult(XposedInterface.Chain chain) throws Throwable {
        Object thiz = chain.getThisObject();
        Object receiver = chain.getArg(0);
        // The launcher's own icon is built first, and every return path hands back either it or a
        // drawable derived from it.
        Object baseValue = chain.proceed();
        ActivityInfo info = receiver instanceof ActivityInfo ? (ActivityInfo) receiver
                : receiver instanceof LauncherActivityInfo ? ((LauncherActivityInfo) receiver).getActivityInfo() : null;
        // Drawables that decorate already returned, including icons kept as they are, pass
        // straight through, so an icon is never decorated twice.
        if (!(baseValue instanceof Drawable) || info == null || made.contains(baseValue)) return baseValue;
        try {
            Context owned = remember(thiz);
            // The provider's own context is preferred; if both are null, decorate returns the icon
            // unchanged.
            var value = decorate(owned != null ? owned : context, info, (Drawable) baseValue);
            made.add(value);
            return value;
        } catch (Throwable inner) {
            // Any failure while decorating falls back to the launcher's own icon, so a bad config
            // never breaks a single icon.
            ModuleMain.log("icon for " + info.packageName + " left as it is: " + inner);
            return baseValue;
        }
    }

    // Clears the launcher's icon cache and reloads its model, on the cache's worker thread
    // when there is one.
    public static void refresh() {
        try {
            Context owned = context;
            ClassLoader iconLoader = classLoader;
            // Nothing happens until install has stored the classloader and a hook has captured a
            // context.
            if (owned == null || iconLoader == null) return;
            var live = appState(Ref.find("com.android.launcher3.LauncherAppState", iconLoader), owned);
            if (live == null) return;
            // Field and getter names are tried in turn, since launcher builds name them
            // differently.
            var cache = Ref.get(live, "iconCache");
            if (cache == null) cache = Ref.get(live, "mIconCache");
            if (cache == null) cache = Ref.call(live, "getIconCache");
            var model = Ref.get(live, "model");
            if (model == null) model = Ref.get(live, "mModel");
            if (model == null) model = Ref.call(live, "getModel");
            var inner = Ref.get(cache, "cache");
            if (inner == null) inner = Ref.get(cache, "mCache");
            // A cache without a worker handler is refreshed on the calling thread instead.
            var worker = Ref.get(cache, "workerHandler");
            if (worker == null) worker = Ref.get(cache, "mWorkerHandler");
            var handler = worker instanceof Handler ? (Handler) worker : null;
            // Final copies let the lambda capture the values found above.
            final Object cacheMap = inner;
            final Object reloadModel = model;
            Runnable job = () -> clearAndReload(cacheMap, reloadModel);
            if (handler != null) handler.post(job);
            else job.run();
        } catch (Throwable theirs) {
            // Reflection failures are only logged, leaving the launcher's current icons in place.
            ModuleMain.log("icon refresh failed, changes apply after the launcher restarts: " + theirs);
        }
    }

    // The launcher's LauncherAppState, through its INSTANCE holder or its static getters.
    private static Object appState(Class<?> state, Context owned) throws IllegalAccessException, InvocationTargetException {
        if (state == null) return null;
        Object client = null;
        try {
            // Tries the INSTANCE holder and its get(Context) first, then a static
            // getInstance(Context), then getInstanceNoCreate; only a missing field is swallowed,
            // and other errors reach refresh, which logs them.
            var field = state.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            client = field.get(null);
        } catch (NoSuchFieldException ignored) {
        }
        if (client != null) {
            var getAppState = Ref.method(client.getClass(), "get", Context.class);
            if (getAppState != null) return getAppState.invoke(client, owned);
        }
        var getInstance = Ref.method(state, "getInstance", Context.class);
        if (getInstance != null) return getInstance.invoke(null, owned);
        var noCreate = Ref.method(state, "getInstanceNoCreate");
        return noCreate != null ? noCreate.invoke(null) : null;
    }

}
