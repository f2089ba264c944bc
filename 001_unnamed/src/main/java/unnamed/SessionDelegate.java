/*
 * Abstract base for a session handler. Subclasses must supply the config, session and handler
 * creation, request and result handling, the start, pause, resume and stop steps, and event
 * handling. The other members have overridable defaults: no fallback, the DefaultPolicies.DEFAULT
 * policy, inactive, disabled and not paused, a 1000 ms timeout, debug taken from
 * DebugFlags.VERBOSE, and empty attach, detach, update, set-change and reset hooks.
 */
package unnamed;

import java.util.Set;

public abstract class SessionDelegate {
   public SessionDelegate() {
   }

   public abstract SinkContext getConfig();

   public abstract SessionHandle createSession(SessionRequest request);

   public abstract Cancellable2 createHandler(HandlerRequest request);

   public abstract ItemSet handleRequest(Session session, RequestContext context, ComposeLambda chain);

   public abstract void handleStart(Session session, ComposeLambda chain);

   public abstract void handlePause(Session session);

   public abstract void handleResume(Session session);

   public abstract void handleStop(Session session);

   public abstract ItemSet handleResult(Session session, RequestContext context, ItemSet result);

   public Fallback getFallback() {
      return null;
   }

   public Density2 getDefaultPolicy() {
      return DefaultPolicies.DEFAULT;
   }

   public boolean isActive() {
      return false;
   }

   public boolean isEnabled() {
      return false;
   }

   public boolean isDebugEnabled() {
      // Reads the flag anew on every call rather than caching it.
      return (Boolean) DebugFlags.VERBOSE.get();
   }

   public boolean isPaused() {
      return false;
   }

   public long getTimeoutMillis() {
      return 1000L;
   }

   public void onAttach(SessionOwner parent) {
   }

   public void onDetach() {
   }

   public void onUpdate(SessionOwner definition) {
   }

   public abstract void onEvent(SessionEvent event);

   public void onSetChanged(Set parent) {
   }

   public void onReset() {
   }
}
