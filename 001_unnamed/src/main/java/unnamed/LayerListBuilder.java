/*
 * Builds drawable XML through XmlElement. Kind 0 adds a layer-list child to the given parent and
 * fills it with a kind 1 copy of this builder. Kind 1 adds one item per entry of items, each
 * carrying the rotation that IconPackBuilder derives from the entry's role and theme.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayerListBuilder implements Function1 {

	public final byte kind;
	public final List items;
	public final ArrayList values;
	public final boolean flat;
	public final ClockState theme;
	public final int padding;
	public final InsetValue insetValue;

	public LayerListBuilder(List list, ArrayList arrayList, boolean flat, ClockState theme, int padding, InsetValue insetValue, byte kind) {
		this.kind = kind;
		this.items = list;
		this.values = arrayList;
		this.flat = flat;
		this.theme = theme;
		this.padding = padding;
		this.insetValue = insetValue;
	}

	@Override
	public final Object invoke(Object obj) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		XmlElement parent = (XmlElement) obj;
		switch (kind) {
			case 0: {
				parent.getClass();
				parent.addChild(new LayerListBuilder(items, values, flat, theme, padding, insetValue, (byte) 1), "layer-list");
				return unit;
			}

			default: {
				parent.getClass();
				parent.addIntAttribute(ManifestAttributes.paddingModeKey, 1);
				Iterator iterator = items.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					Object next = iterator.next();
					int nextIndex = index + 1;
					// index turns negative only after int overflow, past 2^31-1 items, and
					// throwIndexOverflow then throws.
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					ClockHand role = ((ClockFrame) next).role;
					// values is read by the same index as items, so it must hold at least as many
					// entries; a shorter list throws IndexOutOfBoundsException.
					int offset = ((Number) values.get(index)).intValue();
					Pair rotation = IconPackBuilder.rotationFor(role, theme);
					XmlElement xmlElement = new XmlElement("item");
					boolean z = flat;
					int i = padding;
					// When flat is set the rotation goes directly on the item; otherwise it sits
					// inside an inset element that carries insetValue.
					if (z) {
						IconPackBuilder.addRotation(xmlElement, rotation, z, offset, i);
					} else {
						XmlElement xmlElement2 = new XmlElement("inset");
						xmlElement2.addAndroidAttribute(ManifestAttributes.insetKey, insetValue);
						IconPackBuilder.addRotation(xmlElement2, rotation, z, offset, i);
						xmlElement.children.add(xmlElement2);
					}
					parent.children.add(xmlElement);
					index = nextIndex;
				}
				return unit;
			}

		}
	}

}
