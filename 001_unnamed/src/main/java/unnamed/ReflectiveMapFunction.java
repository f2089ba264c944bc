/*
 * A one-argument Kotlin function reference whose body is picked by kind and works on the receiver
 * held by FunctionReferenceImpl. The kinds cover a map lookup, a clickable node's focus change, a
 * job completion handler, id checks against ThemeRepository, ConfigJsonCodec and
 * WatchFaceConfigParser, and text context menu actions on Compose nodes. The HashMap constructor
 * builds kind 1, and every other kind comes through the general constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import kotlin.collections.MapsKt;

public final class ReflectiveMapFunction extends FunctionReferenceImpl implements Function1 {

	public final byte kind;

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
				// obj carries the new focus state, true when the node gained focus.
				boolean pressed = (Boolean) obj;
				// foundation's AbstractClickableNode.onFocusChange (its press state and launches are
				// private).
				androidx.compose.foundation.AbstractClickableNode node = (androidx.compose.foundation.AbstractClickableNode) receiver;
				androidx.collection.MutableLongObjectMap pressedKeyMap = (androidx.collection.MutableLongObjectMap) LibraryInternals.field(node, "currentKeyPressInteractions");
				// When focused the indication is attached. On focus loss, a cancel is launched for
				// each key press held and for the indirect pointer press, then all press state is reset.
				if (pressed) {
					LibraryInternals.invoke(node, "initializeIndicationAndInteractionSourceIfNeeded");
				} else {
					if (LibraryInternals.field(node, "interactionSource") != null) {
						Object[] values = pressedKeyMap.values;
						long[] metadata = pressedKeyMap.metadata;
						// metadata holds one control byte per slot, eight to a long, and last is
						// the index of the final long scanned. An array of length 0 or 1 gives
						// last below 0 and skips the scan.
						int last = metadata.length - 2;
						// 遍历表中所有已占用的槽位
						if (last >= 0) {
							int group = 0;
							while (true) {
								long word = metadata[group];
								// A group is skipped when all eight of its bytes have the high bit
								// set and the lowest bit clear, since such bytes also fail the
								// occupied test below.
								if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
									// count is 8 for every group before last and 7 for the last
									// group. For example, with last 3, group 2 gives ~(-1)>>>31 =
									// 0, and group 3 gives ~0>>>31 = 1.
									int count = 8 - (~(group - last) >>> 31);
									for (int slot = 0; slot < count; slot++) {
										// A control byte below 128 marks an occupied slot, whose
										// value sits at index group*8 + slot in values.
										if ((0xffL & word) < 128L) {
											androidx.compose.foundation.interaction.PressInteraction.Press record = (androidx.compose.foundation.interaction.PressInteraction.Press) values[(group << 3) + slot];
											BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) LibraryInternals.create("androidx.compose.foundation.AbstractClickableNode$onFocusChange$1$1", node, record, null));
										}
										// Shifting by 8 brings the next slot's control byte into
										// the low byte.
										word >>= 8;
									}
									// Only the last group has a count of 7, so the scan ends after
									// it.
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
						androidx.compose.foundation.interaction.PressInteraction.Press longPress = (androidx.compose.foundation.interaction.PressInteraction.Press) LibraryInternals.field(node, "indirectPointerPressInteraction");
						if (longPress != null) {
							BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) LibraryInternals.create("androidx.compose.foundation.AbstractClickableNode$onFocusChange$2$1", node, longPress, null));
						}
					}
					// The resets come after the loop because the loop reads pressedKeyMap; they
					// also run when interactionSource is null.
					pressedKeyMap.clear();
					LibraryInternals.setField(node, "indirectPointerPressInteraction", null);
					LibraryInternals.invoke(node, "onCancelKeyInput");
				}
				return unit;
			}

			case 1:{
				String it = (String) obj;
				it.getClass();
				// MapsKt.getValue throws NoSuchElementException for a missing key, whereas kind 4
				// uses HashMap.get and returns null.
				return (Integer) MapsKt.getValue((HashMap) receiver, it);
			}

			case 2:{
				Throwable error = (Throwable) obj;
				// A job's completion handler node (ErrorReporter is kotlinx's JobNode, as the copies
				// CallbackErrorHandler and CancellableHandler extend it; `report` is its invoke).
				((kotlinx.coroutines.JobNode) receiver).invoke(error);
				return unit;
			}

			case 3:{
				String id = (String) obj;
				id.getClass();
				((ThemeRepository) receiver).getClass();
				// loadLibrary is called statically; the receiver is only cast and checked for
				// null.
				return ThemeRepository.loadLibrary(id);
			}

			case 4:{
				String it = (String) obj;
				it.getClass();
				return (String) ((HashMap) receiver).get(it);
			}

			case 5:{
				String it = (String) obj;
				((ConfigJsonCodec) receiver).getClass();
				// Kinds 5 and 7 run the same check, as do kinds 6 and 8.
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
				// OffsetValue.unbox turns the boxed argument into the packed long position that
				// both the data provider and the launched coroutine receive.
				long position = OffsetValue.unbox(obj);
				// foundation's TextContextMenuGestureNode.tryShowContextMenu (the node and its data
				// provider and launch are package-private).
				androidx.compose.ui.node.DelegatingNode viewModel = (androidx.compose.ui.node.DelegatingNode) receiver;
				viewModel.getClass();
				androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider settings = (androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) viewModel, androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider());
				// The menu is shown only when a dropdown provider is present. Otherwise the call
				// does nothing.
				if (settings != null) {
					Object callback = LibraryInternals.create("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode$ClickTextContextMenuDataProvider", viewModel, position);
					BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) LibraryInternals.create("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode$tryShowContextMenu$1", viewModel, position, settings, callback, null));
				}
				return unit;
			}

			default:{
				// Any byte above 9 or below 0 lands here and adds obj as a filter to the
				// receiver's TextContextMenuBuilderScope.
				Function1 it = (Function1) obj;
				((androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) receiver).addFilter$androidx_compose_foundation_foundation(it);
				return unit;
			}

		}
	}

	/**
	 * Serves every kind except the HashMap form. Arity, owner, name, signature and flags go to
	 * FunctionReferenceImpl unchanged, and only kind steers invoke.
	 */
	public ReflectiveMapFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
		super(arity, receiver, owner, name, signature, flags);
		this.kind = kind;
	}

}
