/*
 * Runnable that hands its two stored objects, in order, to Launcher3Hooks.clearAndReload each time
 * it runs.
 */
package moe.dratenix.hometint.hook;

/** 双参任务，交给 Launcher3Hooks 处理。 */
@SuppressWarnings({"rawtypes","unchecked"})
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public PairTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    @Override public final void run() { Launcher3Hooks.clearAndReload(first, second); }
}
