/*
 * Consumer whose type byte decides how to read obj: 0 as a Configuration, 1 as an Integer, 2 as a
 * StateEvent, any other value as a StateEventB. In each case it calls Notifier.notifyChanged once
 * if the owner's store holds any non-null item, then stops scanning. An obj of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigListener implements Consumer {
	public final byte type;
	public final ConfigOwner owner;

	public /*constructor*/ ConfigListener(ConfigOwner o, byte b) {
		type = b;
		owner = o;
	}

	@Override
	public final void accept(Object obj) {
		byte sw = type;
		ConfigOwner h = owner;

		switch (sw) {
			case 0: {
				Configuration newConfig = (Configuration) obj;
				for (Object item : h.store.items()) {
					if (item != null) {
						Notifier.notifyChanged();
						break;
					}
				}
			} break;

			case 1: {
				// Unboxing makes this a comparison by value: type 1 with 80 can notify, while any
				// other integer does nothing and null throws.
				if (((Integer) obj) == 80) {
					label: for (Object item : h.store.items()) {
						if (item != null) {
							Notifier.notifyChanged();
							break label;
						}
					}
				}
			} break;

			case 2: {
				boolean val = ((StateEvent) obj).state;
				for (Object item : h.store.items()) {
					if (item != null) {
						Notifier.notifyChanged();
						break;
					}
				}
			} break;

			default: {
				boolean val = ((StateEventB) obj).state;
				for (Object item : h.store.items()) {
					if (item != null) {
						Notifier.notifyChanged();
						break;
					}
				}
			} break;
		}
	}
}
