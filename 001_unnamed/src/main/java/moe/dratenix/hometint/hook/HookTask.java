/*
 * Runnable whose kind, fixed at construction, picks one background job. Kinds 0 to 2 go to
 * CrashGuard and 3 to 5 go to LiveConfig. Any other byte, negatives included, logs ThemedComposite
 * stats.
 */
package moe.dratenix.hometint.hook;

/**
 * 统一任务包装：按 kind 分派到对应的后台任务。
 */
public final class HookTask implements Runnable {

    /** 任务种类 */
    public final byte kind;

    public HookTask(byte kind) { this.kind = kind; }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: CrashGuard.markStartupFinished(); break;
            case 1: CrashGuard.aliveTimer(); break;
            case 2: CrashGuard.noticeBody(); break;
            case 3: LiveConfig.reloadAndRefresh(); break;
            case 4: LiveConfig.refreshLauncher(); break;
            case 5: LiveConfig.restartLauncher(); break;
            default: ThemedComposite.logStats(); break;
        }
    }
}
