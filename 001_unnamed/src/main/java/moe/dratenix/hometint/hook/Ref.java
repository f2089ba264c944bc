/*
 * Resolves fields and methods by name through reflection and wraps the common read, write and call
 * patterns around them. field() and method() start at the given class and walk up its
 * superclasses, make the first match accessible and remember the outcome per class in two
 * concurrent maps, so every later lookup of the same name is a single map read. The getters and
 * set() turn any missing member or access failure into their fallback, while call() and
 * callStatic() throw NoSuchMethodException instead. firstParam(), declared() and find() look only
 * at the class itself, or load a class, and cache nothing.
 */
package moe.dratenix.hometint.hook;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection helper. Members are resolved by walking the class hierarchy and cached per class.
 */
abstract class Ref {

    /** Cached in place of a member that was not found, so misses are remembered too. */
    private static final Object NONE = new Object();
    /**
     * Outer key is the class searched from; inner key is the method name, or the name followed by
     * a comma and each parameter type's name. Values are the Method or NONE.
     */
    private static final ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, Object>> methods = new ConcurrentHashMap<>();
    /**
     * Inner key is the bare field name; values are the Field or NONE.
     */
    private static final ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, Object>> fields = new ConcurrentHashMap<>();

    /**
     * Returns false when the field is missing or the write fails, for example a value of the wrong
     * type or a null target, since both throw exceptions caught below.
     */
    public static boolean set(Object target, String name, Object value) {
        try {
            Field field = field(target.getClass(), name);
            if (field == null) return false;
            field.set(target, value);
            return true;
        } catch (ReflectiveOperationException | RuntimeException unused) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> ConcurrentHashMap<String, T> of(
            ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, T>> cache,
            Class<?> clazz) {
        ConcurrentHashMap<String, T> members = cache.get(clazz);
        if (members == null) {
            ConcurrentHashMap<String, T> fresh = new ConcurrentHashMap<>();
            // When two threads race for the same class, putIfAbsent keeps the first inner map, and
            // the loser drops its fresh map and uses the winner's, so no cached entry is lost.
            members = cache.putIfAbsent(clazz, fresh);
            if (members == null) members = fresh;
        }
        return members;
    }

    /** The first declared method with this name whose first parameter is of the given type. */
    public static Method firstParam(Class<?> clazz, String name, Class<?> param) {
        // Not cached and does not search superclasses; getDeclaredMethods has no defined order, so
        // with overloads the match returned depends on the runtime.
        if (clazz == null || param == null) return null;
        for (Method candidate : clazz.getDeclaredMethods())
            if (candidate.getName().equals(name)
                    && candidate.getParameterTypes().length > 0
                    && candidate.getParameterTypes()[0] == param)
                return candidate;
        return null;
    }

    /** Resolve a class without initialising it. */
    public static Class<?> find(String name, ClassLoader loader) {
        try {
            // Passing false means the class's static initialisers do not run on lookup.
            return Class.forName(name, false, loader);
        } catch (Throwable unused) {
            return null;
        }
    }

    /** A method declared directly in this class, or null. */
    public static Method declared(Class<?> clazz, String name, Class<?>... params) {
        // Any null type counts as a miss.
        if (clazz == null) return null;
        for (Class<?> param : params) if (param == null) return null;
        try {
            // Unlike method(), the result is neither cached nor made accessible, and superclasses
            // are not searched.
            return clazz.getDeclaredMethod(name, params);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Field field(Class<?> clazz, String name) {
        ConcurrentHashMap<String, Object> members = of(fields, clazz);
        Object hit = members.get(name);
        if (hit == null) {
            hit = NONE;
            // Searching from the subclass upward means a field redeclared in a subclass hides the
            // superclass field of the same name.
            for (Class<?> at = clazz; at != null; at = at.getSuperclass()) {
                try {
                    Field field = at.getDeclaredField(name);
                    // A SecurityException from here is not caught in this method; it reaches the
                    // caller, where set() and the getters turn it into their fallback.
                    field.setAccessible(true);
                    hit = field;
                    break;
                } catch (NoSuchFieldException unused) {
                    // walk up
                }
            }
            // A miss is stored as NONE because ConcurrentHashMap cannot hold null; later lookups
            // of a missing name skip the walk.
            members.put(name, hit);
        }
        return hit == NONE ? null : (Field) hit;
    }

    /**
     * Resolve a method declared in this class or any of its supers. Returns NULL if it is not there.
     */
    public static Method method(Class<?> clazz, String name, Class<?>... params) {
        if (clazz == null) return null;
        // Parameter types are part of the cache key; any null type counts as a miss.
        String key = name;
        // For example, "setMonoIcon" with two Bitmap parameters is cached under
        // "setMonoIcon,android.graphics.Bitmap,android.graphics.Bitmap", while a no-argument
        // lookup uses just the name.
        if (params.length > 0) {
            StringBuilder built = new StringBuilder(name);
            for (Class<?> param : params) {
                // Returns before anything is cached, so a null type leaves no entry behind.
                if (param == null) return null;
                built.append(',').append(param.getName());
            }
            key = built.toString();
        }
        ConcurrentHashMap<String, Object> members = of(methods, clazz);
        Object hit = members.get(key);
        if (hit == null) {
            hit = NONE;
            for (Class<?> at = clazz; at != null; at = at.getSuperclass()) {
                try {
                    // getDeclaredMethod matches exact parameter types, so a method declared with a
                    // supertype parameter is not found by a subtype.
                    Method method = at.getDeclaredMethod(name, params);
                    method.setAccessible(true);
                    hit = method;
                    break;
                } catch (NoSuchMethodException unused) {
                    // walk up
                }
            }
            members.put(key, hit);
        }
        return hit == NONE ? null : (Method) hit;
    }

    public static int getInt(Object target, String name, int fallback) {
        try {
            Field field = field(target.getClass(), name);
            // getInt also widens byte, short and char fields; any other type throws
            // IllegalArgumentException, which yields the fallback.
            return field != null ? field.getInt(target) : fallback;
        } catch (ReflectiveOperationException | RuntimeException unused) {
            return fallback;
        }
    }

    public static long getLong(Object target, String name, long fallback) {
        try {
            Field field = field(target.getClass(), name);
            return field != null ? field.getLong(target) : fallback;
        } catch (ReflectiveOperationException | RuntimeException unused) {
            return fallback;
        }
    }

    /**
     * Null stands for a missing field, an access failure and a field that holds null alike.
     */
    public static Object get(Object target, String name) {
        try {
            Field field = field(target.getClass(), name);
            return field != null ? field.get(target) : null;
        } catch (ReflectiveOperationException | RuntimeException unused) {
            return null;
        }
    }

    /** @throws NoSuchMethodException if the method does not exist. */
    public static Object call(Object target, String name)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = method(target.getClass(), name);
        if (method == null)
            throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        // Exceptions thrown by the target method arrive wrapped in InvocationTargetException.
        return method.invoke(target);
    }

    public static Object callStatic(Class<?> clazz, String name)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = method(clazz, name);
        if (method == null) throw new NoSuchMethodException(clazz.getName() + "." + name);
        // Invoking with a null receiver works only for static methods; an instance method found
        // under this name throws NullPointerException.
        return method.invoke(null);
    }
}
