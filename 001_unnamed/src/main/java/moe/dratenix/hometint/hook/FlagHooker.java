/*
 * Xposed hook callback that routes each call by mode, sending 0 to stampSystemStateImpl and every
 * other byte, negatives included, to appendPackageStampImpl, along with its fixed flag.
 */
package moe.dratenix.hometint.hook;

import io.github.libxposed.api.XposedInterface;

/**
 * 统一布尔 Hooker：按 mode 分派，并把 flag 一同传给对应的处理方法。
 */
public final class FlagHooker implements XposedInterface.Hooker {

    public final byte mode;
    public final boolean flag;

    public FlagHooker(byte mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        switch (this.mode) {
            case 0:  return Hooks.stampSystemStateImpl(flag, chain);
            default: return Hooks.appendPackageStampImpl(flag, chain);
        }
    }
}
