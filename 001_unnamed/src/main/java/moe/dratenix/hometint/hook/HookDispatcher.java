package moe.dratenix.hometint.hook;

import io.github.libxposed.api.XposedInterface;

/**
 * 统一 Hooker：按 index 分派到 Hooks / Launcher3Hooks 中对应的处理方法。
 */
public final class HookDispatcher implements XposedInterface.Hooker {

    public final byte index;

    public HookDispatcher(byte index) { this.index = index; }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        // Indexes 0 to 5 go to Hooks and 6 to 8 go to Launcher3Hooks. Any other index, negative
        // bytes included, falls through to cachedGlyph.
        switch (this.index) {
            case 0: return Hooks.attachLayers(chain);
            case 1: return Hooks.markStartupFinished(chain);
            case 2: return Hooks.applyThemedBitmapImpl(chain);
            case 3: return Hooks.appendAppSuffixImpl(chain);
            case 4: return Hooks.guardCacheWrite(chain);
            case 5: return Hooks.substitutePlateImpl(chain);
            case 6: return Launcher3Hooks.iconResult(chain);
            case 7: return Launcher3Hooks.appStateResult(chain);
            case 8: return Launcher3Hooks.systemStateResult(chain);
            default: return Launcher3Hooks.cachedGlyph(chain);
        }
    }
}
