/*
 * Pointer-input node that hands each incoming pointer event to the dz2 entries that
 * awaitPointerEvent registers. It resumes those entries whose pass (field g) matches the current
 * pass and whose f is set. T records the event, starts a job through r7.Z the first time one is
 * needed, and then dispatches. dispatchChanges copies handlers into activeHandlers before walking
 * them. X0, a and q0 each cancel and drop the job. w0 re-dispatches a rebuilt copy of lastEvent
 * through all three passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class SuspendingPointerInputNode extends it1 implements v82, ie0, u82 {
  public Object key;

  public Object data;

  public PointerInputEventHandler pointerInputHandler;

  public final kw1 handlers;

  /**
   * Set to the same object as handlers in the constructor, so locking it also guards handlers;
   * activeHandlers is a separate list.
   */
  public final kw1 lock;

  public j82 currentEvent;

  public final kw1 activeHandlers;

  public j82 lastEvent;

  public aw2 pointerJob;

  public long lastTime;

  @Override
  public final void T(j82 pointerEvent, k82 pass, long time) {
    this.lastTime = time;
    if (pass == k82.Initial) {
      this.currentEvent = pointerEvent;
    }
    // The job is started lazily, and only while none is held. cancelPointerInput nulls this field,
    // so the first event after a cancel starts a new job.
    if (this.pointerJob == null) {
      this.pointerJob = r7.Z(this.S0(), null, new ay(this, null, (byte) 2), 1);
    }
    this.dispatchChanges(pointerEvent, pass);
    List changes = pointerEvent.a;
    int size = changes.size();
    j82 candidate = null;
    // lastEvent keeps this event only if some change has not gone up; otherwise it is cleared.
    for (int i = 0; i < size; i++) {
      if (!androidx.compose.ui.input.pointer.PointerEventKt.changedToUpIgnoreConsumed((r82) changes.get(i))) {
        candidate = pointerEvent;
        break;
      }
    }
    this.lastEvent = candidate;
  }

  @Override
  public final void X0() {
    this.cancelPointerInput();
  }

  @Override
  public final void a() {
    this.cancelPointerInput();
  }

  @Override
  public final float b() {
    return j8.o0(this).A.b();
  }

  public final Object awaitPointerEvent(Function2 event, Continuation continuation) {
    ur cont = new ur(1, k7.R(continuation));
    cont.u();
    dz2 scope = new dz2(this, cont);
    Unit unit = Unit.INSTANCE;
    // The scope is added to handlers inside the same lock that dispatchChanges holds while
    // copying, so a registration cannot land halfway through a copy.
    synchronized (this.lock) {
      this.handlers.b(scope);
      uh2 completion = new uh2(k7.R(k7.x(scope, scope, event)));
      completion.h(unit);
    }
    cont.w(new l9(scope, (byte) 6));
    Object ret = cont.s();
    return ret;
  }

  public final void dispatchChanges(j82 pointerEvent, k82 pass) {
    Object[] scopeArray;
    dz2 scope;
    ur cont;
    int index;
    // The lock is held only for the copy. The loops below read activeHandlers unlocked, so a
    // resumed handler that registers again through awaitPointerEvent changes handlers, not the
    // array being walked.
    synchronized (this.lock) {
      kw1 dstList = this.activeHandlers;
      kw1 srcList = this.handlers;
      dstList.c(dstList.f, srcList);
    }
    try {
      switch(pass.ordinal()) {
        case 0:
        case 2:
          scopeArray = this.activeHandlers.d;
          index = this.activeHandlers.f;
          for(int i = 0; i < index; i++) {
            scope = (dz2) scopeArray[i];
            // f is cleared before resuming, so a scope is resumed at most once per value of f.
            // Scopes waiting on a different pass are left untouched for a later call.
            if (pass == scope.g && (cont = scope.f) != null) {
              scope.f = null;
              cont.h(pointerEvent);
            }
          }
          return;
        case 1:
          // This pass visits the handlers in reverse order
          index = this.activeHandlers.f - 1;
          scopeArray = this.activeHandlers.d;
          // Guards against f - 1 lying past the array. With f = 0, index is -1 and the loop does
          // not run.
          if (index < scopeArray.length) {
            for(int i = index; i >= 0; --i) {
              scope = (dz2) scopeArray[i];
              if (pass == scope.g && (cont = scope.f) != null) {
                scope.f = null;
                cont.h(pointerEvent);
              }
            }
          }
          return;
      }
      // Any ordinal other than 0, 1 or 2 throws c40.
      throw new c40();
    }
    finally {
      // Runs on every exit from dispatch, including the throw above.
      this.activeHandlers.g();
    }
  }

  /**
   * Reached from X0, a and q0. It cancels the job with the message "Pointer input was reset" and
   * nulls the field, so that T starts a fresh job on the next event.
   */
  public final void cancelPointerInput() {
    v91 job = this.pointerJob;
    if (job != null) {
      mt1 exception = new mt1("Pointer input was reset", (byte)1);
      job.G(exception);
      this.pointerJob = null;
    }
  }

  @Override
  public final void q0() {
    this.cancelPointerInput();
  }

  @Override
  public final float r() {
    return j8.o0(this).A.r();
  }

  public SuspendingPointerInputNode(Object key, Object data, PointerInputEventHandler pointerInputHandler) {
    this.key = key;
    this.data = data;
    this.pointerInputHandler = pointerInputHandler;
    // currentEvent holds zy2.a until the first Initial pass stores a real event.
    this.currentEvent = zy2.a;
    this.handlers = new kw1(0, new dz2[16]);
    this.lock = this.handlers;
    this.activeHandlers = new kw1(0, new dz2[16]);
    this.lastTime = 0L;
  }

  @Override
  public final void w0() {
    j82 lastEvent = this.lastEvent;
    if (lastEvent != null) {
      List changes = lastEvent.a;
      int size = changes.size();
      int index = 0;
      for (int i = 0; i < size; i++) {
        // Only a lastEvent with at least one change whose d is true is replayed; otherwise w0 does
        // nothing. The first such change triggers a rebuild of all changes, starting from index 0.
        if (((r82) changes.get(i)).d) {
          ArrayList rebuilt = new ArrayList(changes.size());
          int count = changes.size();
          while (index < count) {
            r82 change = (r82) changes.get(index);
            long time = change.a;
            long current = change.c;
            long previousPos = change.b;
            float pressure = change.e;
            boolean pressed = change.d;
            byte toolType = change.i;
            // Each change keeps its a, b, c, e and i values. The fourth argument is false, b and c
            // are repeated in the sixth and seventh places, and d fills both the eighth and ninth.
            rebuilt.add(new r82(time, previousPos, current, false, pressure, previousPos, current, pressed, pressed, toolType, 0L, 1.0f, 0L));
            ++index;
          }
          j82 pointerEvent = new j82(rebuilt, null);
          this.currentEvent = pointerEvent;
          // The rebuilt event is dispatched in Initial, Main, Final order. lastEvent is then
          // cleared so the same event is not replayed twice.
          this.dispatchChanges(pointerEvent, k82.Initial);
          this.dispatchChanges(pointerEvent, k82.Main);
          this.dispatchChanges(pointerEvent, k82.Final);
          this.lastEvent = null;
          return;
        }
      }
    }
  }
}
