/*
 * Thread factory whose kind picks the thread: 0 names it HomeTintStore and leaves its priority as
 * inherited, while any other kind names it HomeTintSystemIcons and lowers it to priority 1,
 * Thread.MIN_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HomeTintThreadFactory implements ThreadFactory {

    public final byte kind;

    public HomeTintThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch(this.kind) {
            case 0:
                return new Thread(r, "HomeTintStore");
            default:
                Thread return_value =
                        new Thread(
                                r,
                                "HomeTintSystemIcons"
                            );
                return_value.setPriority(1);
                return return_value;
        }
    }
}
