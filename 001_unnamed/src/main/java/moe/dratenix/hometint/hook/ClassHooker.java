/*
 * Xposed hook callback that carries an on/off switch and a target class, and sends every
 * intercepted call to Hooks.forceHomeFlag.
 */
package moe.dratenix.hometint.hook;

import io.github.libxposed.api.XposedInterface;

/**
 * 携带开关与目标类的 Hooker，intercept 交给 Hooks.forceHomeFlag 处理。
 */
public final class ClassHooker implements XposedInterface.Hooker {

    public final boolean enabled;
    public final Class<?> targetClass;

    public ClassHooker(int enabled, Class<?> targetClass) {
        // Any nonzero value counts as on; for example, 2 becomes true and is passed on as 1.
        this.enabled = enabled != 0;
        this.targetClass = targetClass;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        return Hooks.forceHomeFlag(enabled ? 1 : 0, targetClass, chain);
    }
}
