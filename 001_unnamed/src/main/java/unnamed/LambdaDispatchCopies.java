// Moved out of LambdaDispatch.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
import moe.dratenix.hometint.app.ui.LicenseActivity;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.app.ui.PackEditActivity;

final class LambdaDispatchCopies {

    /** Kind 16: foundation's LongPressTextDragObserverKt.detectDragGesturesWithObserver$lambda$3, the drag callback handing the drag amount to the observer (`PlaybackCallbacks` copies TextDragObserver, `onSeek` its onDrag); no file builds it. */
    Object kind16(Object first, Object second) {
            {
            PlaybackCallbacks callbacks = (PlaybackCallbacks)this.target;
            androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)first;
            long position = OffsetValue.unbox(second);
            // The change argument is not used; only the position reaches onSeek.
            callbacks.onSeek(position);
            return Unit.INSTANCE;
         }
    }

    /** Kind 21: runtime MultiSubscriptionSnapshotFlowManager.unregisterApplyObserver$lambda$0, an older form (the apply observer: changed states matched against the subscriptions, the waiting subscribers resumed; its action is DispatchFunction3 kind 27). */
    Object kind21(Object first, Object second) {
            {
            av1 observer = (av1)this.target;
            Set changes = (Set)first;
            yt2 snapshot = (yt2)second;
            kotlin.jvm.internal.Ref.ObjectRef pending = new kotlin.jvm.internal.Ref.ObjectRef();
            // Everything below, including resuming the pending waiters, runs while holding
            // observer.a.
            synchronized(observer.a) {
               cw1 scopes = observer.b;
               DispatchFunction3 action = new DispatchFunction3(changes, observer, pending, (byte)27);
               ta3.k(1, action);
               Object[] elements = scopes.b;
               long[] metadata = scopes.a;
               // metadata is read in groups of eight one-byte slots. A slot byte below 128 marks
               // an occupied entry, whose element sits at group * 8 + slot.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long slots = metadata[group];
                     // Groups without any occupied slot are skipped.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group before lastGroup yields 8 slots. lastGroup yields 7, and the
                        // loop then stops: group - lastGroup = 0 gives ~0 = -1, whose top bit
                        // shifted down is 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           if ((slots & 0xffL) < 128L) {
                              action.invoke(elements[(group << 3) + slot]);
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               // pending.element stays null when action queued no waiters; otherwise each waiter is
               // resumed with ub3.a.
               List waiting = (List)pending.element;
               if (waiting != null) {
                  int size = waiting.size();

                  for(int index = 0; index < size; ++index) {
                     ((pp2)waiting.get(index)).v(Unit.INSTANCE);
                  }
               }
            }

            return Unit.INSTANCE;
         }
    }

    /** Kind 24: runtime Recomposer$recompositionRunner$2.invokeSuspend$lambda$0 (the recomposer's apply observer: changed states recorded for invalidation while the recomposer is at least Idle, then its work continuation resumed). */
    Object kind24(Object first, Object second) {
            {
            gc2 recomposer = (gc2)this.target;
            Set changes = (Set)first;
            yt2 snapshot = (yt2)second;
            Object continuation = null;
            synchronized(recomposer.c) {
               // Changes are recorded only while the recomposer state is at least Idle.
               if (((androidx.compose.runtime.Recomposer.State)recomposer.u.getValue()).compareTo(androidx.compose.runtime.Recomposer.State.Idle) >= 0) {
                  dw1 invalidated = recomposer.h;
                  // An lj2 is scanned through its backing dw1 with the same slot walk as kind 21;
                  // any other set is iterated directly.
                  if (changes instanceof lj2) {
                     dw1 changedSet = ((lj2)changes).d;
                     Object[] elements = changedSet.b;
                     long[] metadata = changedSet.a;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;

                        while(true) {
                           long slots = metadata[group];
                           // Groups without any occupied slot are skipped.
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);

                              for(int slot = 0; slot < slotCount; ++slot) {
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // A pw2 element counts only when e(1) returns true; any other
                                    // element is always added to invalidated.
                                    if (element instanceof pw2) {
                                       if (((pw2)element).e(1)) {
                                          invalidated.a(element);
                                       }
                                    } else {
                                       invalidated.a(element);
                                    }
                                 }

                                 slots >>= 8;
                              }

                              if (slotCount != 8) {
                                 break;
                              }
                           }

                           if (group == lastGroup) {
                              break;
                           }

                           ++group;
                        }
                     }
                  } else {
                     for(Object element : changes) {
                        if (element instanceof pw2) {
                           if (((pw2)element).e(1)) {
                              invalidated.a(element);
                           }
                        } else {
                           invalidated.a(element);
                        }
                     }
                  }

                  continuation = recomposer.z();
               }
            }

            // The continuation from z() is resumed only after the lock is released.
            if (continuation != null) {
               Unit unit = Unit.INSTANCE;
               ((ur)continuation).h(unit);
            }

            return Unit.INSTANCE;
         }
    }

    /** Kind 14: an older form of material3 ListItemKt.InteractiveListItem$lambda$23$4 (a list item's overline slot in the colour its state holds; composable-lambda key 1634967360; only ScaffoldContent, a copy of that ListItem code, builds it). */
    Object kind14(Object first, Object second) {
            {
            u93 model = (u93)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               bn1.f(((ew)model.k.getValue()).a, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
    }

    /** Kind 0: the Content$lambda$0 restart of one of the library's window layouts that extend AbstractComposeView (ui's DialogLayout and PopupLayout, material3's ModalBottomSheetDialogLayout, ModalWideNavigationRailDialogLayout, internal DialogLayout), the $changed of 0 that AbstractComposeView always passes folded in; which kind is which layout no file tells; no file builds it. */
    Object kind0(Object first, Object second) {
          {
            tf0 content = (tf0)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            // The second argument is unboxed only as a null and type check. Content always
            // receives RecomposeScopeImplKt.updateChangedFlags(1) instead. Kinds 1, 7, 19 and 23 behave the same way.
            content.b(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
    }

    /** Kind 1: the Content$lambda$0 restart of one of the library's window layouts that extend AbstractComposeView (ui's DialogLayout and PopupLayout, material3's ModalBottomSheetDialogLayout, ModalWideNavigationRailDialogLayout, internal DialogLayout), the $changed of 0 that AbstractComposeView always passes folded in; which kind is which layout no file tells; no file builds it. */
    Object kind1(Object first, Object second) {
          {
            uf0 content = (uf0)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            content.b(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
    }

    /** Kind 19: the Content$lambda$0 restart of one of the library's window layouts that extend AbstractComposeView (ui's DialogLayout and PopupLayout, material3's ModalBottomSheetDialogLayout, ModalWideNavigationRailDialogLayout, internal DialogLayout), the $changed of 0 that AbstractComposeView always passes folded in; which kind is which layout no file tells; no file builds it. */
    Object kind19(Object first, Object second) {
          {
            uf0 content = (uf0)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            content.b(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
    }

    /** Kind 23: the Content$lambda$0 restart of one of the library's window layouts that extend AbstractComposeView (ui's DialogLayout and PopupLayout, material3's ModalBottomSheetDialogLayout, ModalWideNavigationRailDialogLayout, internal DialogLayout), the $changed of 0 that AbstractComposeView always passes folded in; which kind is which layout no file tells; no file builds it. */
    Object kind23(Object first, Object second) {
          {
            b92 content = (b92)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            content.b(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
    }
}
