/*
 * Xposed hook callback that holds a byte payload and an int mode fixed at construction, and passes
 * both with the chain to CrashGuard.interceptDispatch, returning its result.
 */
package moe.dratenix.hometint.hook;

import io.github.libxposed.api.XposedInterface;

/** 把 intercept 连同 payload 与 mode 转交给 CrashGuard 的 Hooker。 */
@SuppressWarnings({"rawtypes","unchecked"})
public final class CrashGuardHooker implements XposedInterface.Hooker {
    public final byte[] payload;
    public final int mode;
    public CrashGuardHooker(int mode, byte[] payload) {
        this.payload = payload;
        this.mode = mode;
    }
    @Override public final Object intercept(XposedInterface.Chain chain) {
        return CrashGuard.interceptDispatch(payload, mode, chain);
    }
}
