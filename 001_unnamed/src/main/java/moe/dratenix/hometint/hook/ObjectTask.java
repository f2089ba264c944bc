package moe.dratenix.hometint.hook;

/**
 * 单参任务包装：kind 为 0 时对 ModuleMain 执行 LiveConfig.reinstall，
 * 否则把 ThemedComposite.Entry 交给 ThemedComposite.fillWaiting。
 */
public final class ObjectTask implements Runnable {

    public final byte kind;
    public final Object target;

    public ObjectTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 0 expects a ModuleMain target. Any other kind casts target to
        // ThemedComposite.Entry, so the kind and target must match.
        if (this.kind == 0x00) {
            LiveConfig.reinstall((ModuleMain) this.target);
        } else {
            ThemedComposite.fillWaiting((ThemedComposite.Entry) this.target);
        }
    }
}
