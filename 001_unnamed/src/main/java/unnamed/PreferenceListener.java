/*
 * Listener that builds a Subscription around a ChangeCallback for the given source, attaches
 * itself to it and stores it; onChanged ignores notifications.
 */
package unnamed;

public final class PreferenceListener extends BaseListener {
	public final Subscription stateHolder;

	public PreferenceListener(PreferenceSource location) {
		Subscription subscription = new Subscription(new ChangeCallback(location, (byte) 3));
		subscription.attach(this);
		this.stateHolder = subscription;
	}

	@Override
	public final void onChanged(boolean b) {
	}
}
