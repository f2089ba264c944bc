package unnamed;

/**
 * Written from its callers (BackgroundTask kind 14): a link to one Subscriber, which a cancelled
 * subscription never takes. No file shows it.
 */
public final class Subscription {
   public boolean cancelled;
   public Subscriber subscriber;
}
