package unnamed;

/**
 * Written from its one caller (BackgroundTask kind 14): the side of a Subscription that is told,
 * once, the subscription it was attached to. No file shows it or builds that kind.
 */
public interface Subscriber {
   void attach(Subscription subscription);
}
