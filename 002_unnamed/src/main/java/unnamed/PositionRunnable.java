/*
 * Runnable that passes the stored position to the host's target FloatProperty when run, and does
 * nothing while that target is null.
 */
package unnamed;

public final class PositionRunnable implements Runnable {
	public final HostHolder host;
	public final int position;

	public /*constructor*/ PositionRunnable(HostHolder h, int p) {
		host = h;
		position = p;
	}

	@Override
	public final void run() {
		FloatProperty target = (FloatProperty) host.target;
		if (target != null) target.setPosition(position);
	}
}
