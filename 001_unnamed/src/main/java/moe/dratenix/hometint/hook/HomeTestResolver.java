/*
 * Acts as a Hooks.HomeTest that decides per intercepted call whether the home rule applies, and as
 * a Resolver.Files that loads icon bitmaps by name through LiveConfig.loadIconFile.
 */
package moe.dratenix.hometint.hook;

import android.graphics.Bitmap;

import io.github.libxposed.api.XposedInterface;

import moe.dratenix.hometint.core.Resolver;

/**
 * Hooks 的 HomeTest 实现兼 Resolver.Files。
 * isHome 按 variant 分派到对应的判定方法；load 交给 LiveConfig 读取图标文件。
 */
public final class HomeTestResolver implements Hooks.HomeTest, Resolver.Files {

    /** 决定 isHome 使用哪个判定方法 */
    public final byte variant;

    public HomeTestResolver(byte variant) { this.variant = variant; }

    @Override
    public boolean isHome(XposedInterface.Chain chain) {
        // Only 0x00 and 0x01 have their own test; any other byte, for example 5 or -1, uses
        // iconIsHomeImpl.
        switch (this.variant) {
            case 0x00: return Hooks.iconContainerIsHomeImpl(chain);
            case 0x01: return Hooks.folderIsHomeImpl(chain);
            default:    return Hooks.iconIsHomeImpl(chain);
        }
    }

    @Override
    public Bitmap load(String name) { return LiveConfig.loadIconFile(name); }
}
