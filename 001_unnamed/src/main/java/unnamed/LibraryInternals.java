package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reaches the members of a library that Java cannot name: a package-private class or coroutine
 * lambda of the library, a synthetic accessor, a private field or method. Several merged lambdas
 * of the program continue such a library lambda with the library's state (TaskContinuation,
 * StartupTask, TaskRunnable, ObfuscatedDispatcher, UnitAction, DeferredTask, SuspendDispatcher,
 * DispatchLambda, SuspendWorker, ReflectiveMapFunction, DefaultValueProvider, LambdaBlock).
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    /** Builds the library's class `className` through its constructor taking `args`. */
    public static Object create(String className, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
        throw new IllegalStateException(className + " has no constructor of " + args.length + " arguments");
    }

    /** Reads the field `name` of `owner`, declared by its class or a superclass. */
    public static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(name, e);
            }
        }
        throw new IllegalStateException(owner.getClass().getName() + " has no field " + name);
    }

    /** Sets the field `name` of `owner` (declared by its class or a superclass) to `value`, and answers `value`. */
    public static Object setField(Object owner, String name, Object value) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, value);
                return value;
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(name, e);
            }
        }
        throw new IllegalStateException(owner.getClass().getName() + " has no field " + name);
    }

    /** Calls the method `name` of `owner` (declared by its class or a superclass) with `args`. */
    public static Object invoke(Object owner, String name, Object... args) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(owner, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw sneakyThrow(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(name, e);
                    }
                }
            }
        }
        throw new IllegalStateException(owner.getClass().getName() + " has no method " + name);
    }

    /** Rethrows the library method's own exception as it was thrown. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Calls the static method `name` of the library's class `className` with `args`. */
    public static Object call(String className, String name, Object... args) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + name, e);
        }
        throw new IllegalStateException(className + " has no method " + name);
    }
}
