package moe.dratenix.hometint.hook;

import java.util.concurrent.ThreadFactory;

/** 由 ThemedComposite 创建工作线程的 ThreadFactory。 */
@SuppressWarnings({"rawtypes","unchecked"})
public final class ThemedThreadFactory implements ThreadFactory {
    // Thread creation, including naming and daemon status, is left entirely to
    // ThemedComposite.newThread.
    @Override public final Thread newThread(Runnable runnable) { return ThemedComposite.newThread(runnable); }
}
