package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import kotlin.collections.MapsKt;

/**
 * One function object whose behavior is picked by kind. Each branch casts receiver to its own
 * type, so kind and receiver must be paired correctly.
 */
public final class ReflectiveMapFunction extends FunctionReferenceImpl implements Function1 {

	public final byte kind;

	/**
	 * This is the map-lookup form: kind 1, with the map as the receiver.
	 */
	public ReflectiveMapFunction(HashMap map) {
		super(1, map, MapsKt.class, "getValue", "getValue(Ljava/util/Map;Ljava/lang/Object;)Ljava/lang/Object;", 1);
		kind = 1;
	}

	@Override
	public final Object invoke(Object obj) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object receiver = this.receiver;
		switch (kind) {
			case 0:{
				boolean pressed = (Boolean) obj;
				BasePressableNode node = (BasePressableNode) receiver;
				InteractionMap pressedKeyMap = node.pressedKeyMap;
				// On press the indication is attached. On release, a cleanup coroutine is launched
				// for each tracked press and for the long press, then all press state is reset.
				if (pressed) {
					node.ensureIndicationAttached();
				} else {
					if (node.interactions != null) {
						Object[] values = pressedKeyMap.values;
						long[] metadata = pressedKeyMap.metadata;
						// Each metadata long packs eight one-byte slot tags. last is the index of
						// the final group scanned.
						int last = metadata.length - 2;
						// 遍历表中所有已占用的槽位
						if (last >= 0) {
							int group = 0;
							while (true) {
								long word = metadata[group];
								// When every byte has its high bit set and its low bit clear, no
								// slot in the group is in use, so the group is skipped.
								if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
									// count is 8 for groups before last and 7 for last. With 3
									// metadata words, last is 1, so group 0 scans 8 slots and
									// group 1 scans 7.
									int count = 8 - (~(group - last) >>> 31);
									for (int slot = 0; slot < count; slot++) {
										// A tag below 128 marks an occupied slot. The value index
										// is group*8+slot, so group 1, slot 2 reads values[10].
										if ((0xffL & word) < 128L) {
											ItemRecord record = (ItemRecord) values[(group << 3) + slot];
											BuildersKt.launch(node.nodeScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupAction(node, record, null, (byte) 0));
										}
										word >>= 8;
									}
									// A short count happens only on the last group, so the scan
									// ends here.
									if (count != 8) {
										break;
									}
								}
								if (group == last) {
									break;
								}
								group++;
							}
						}
						ItemRecord longPress = node.longPressPosition;
						if (longPress != null) {
							BuildersKt.launch(node.nodeScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupAction(node, longPress, null, (byte) 1));
						}
					}
					pressedKeyMap.clear();
					node.longPressPosition = null;
					node.onReset();
				}
				return unit;
			}

			case 1:{
				String it = (String) obj;
				// A null key throws NullPointerException here, before the map is touched.
				it.getClass();
				return (Integer) MapsKt.getValue((HashMap) receiver, it);
			}

			case 2:{
				Throwable error = (Throwable) obj;
				((ErrorReporter) receiver).report(error);
				return unit;
			}

			case 3:{
				String id = (String) obj;
				id.getClass();
				((ThemeRepository) receiver).getClass();
				return ThemeRepository.loadLibrary(id);
			}

			case 4:{
				String it = (String) obj;
				it.getClass();
				return (String) ((HashMap) receiver).get(it);
			}

			// Kinds 5 and 7 behave the same, as do 6 and 8. The receiver is only cast and
			// null-checked.
			case 5:{
				String it = (String) obj;
				((ConfigJsonCodec) receiver).getClass();
				return ConfigJsonCodec.isCoverId(it);
			}

			case 6:{
				String p0 = (String) obj;
				((WatchFaceConfigParser) receiver).getClass();
				return WatchFaceConfigParser.isMaskId(p0);
			}

			case 7:{
				String it = (String) obj;
				((ConfigJsonCodec) receiver).getClass();
				return ConfigJsonCodec.isCoverId(it);
			}

			case 8:{
				String it = (String) obj;
				((WatchFaceConfigParser) receiver).getClass();
				return WatchFaceConfigParser.isMaskId(it);
			}

			case 9:{
				long position = OffsetValue.unbox(obj);
				ProfileViewModel viewModel = (ProfileViewModel) receiver;
				viewModel.getClass();
				RequestState settings = (RequestState) JsonAccess.readLocal(viewModel, TintPresets.key);
				// A theme flow starts only when a RequestState is stored under TintPresets.key.
				// Otherwise the call does nothing.
				if (settings != null) {
					StateCallback callback = new StateCallback(viewModel, position);
					BuildersKt.launch(viewModel.nodeScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeFlowCoroutine(viewModel, position, settings, callback, null));
				}
				return unit;
			}

			default:{
				Function1 it = (Function1) obj;
				((ChannelPair) receiver).handlers.add(it);
				return unit;
			}

		}
	}

	/**
	 * General form. kind selects the branch in apply and must match the receiver's type.
	 */
	public ReflectiveMapFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
		super(arity, receiver, owner, name, signature, flags);
		this.kind = kind;
	}

}
