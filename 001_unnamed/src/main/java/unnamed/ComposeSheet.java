/*
 * Node that, on attach, builds a FocusTraversalNode around a DispatchLambda2 of its own
 * MultiActionFunction and the current stateFlow, attaches it as a delegate and keeps it in
 * composition so reset can detach it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeSheet extends DelegateHostNode {
    public Function1 content;
    public DropHandler stateFlow;
    public FocusTraversalNode composition;

    @Override
    public final void onAttach() {
        MultiActionFunction multiChildDrawModifier = new MultiActionFunction(this, (byte) 25);
        // stateFlow is read here, so a later assignment doesn't reach a delegate already attached.
        DropHandler stateFlow = this.stateFlow;
        FocusTraversalNode delegate = new FocusTraversalNode(new DispatchLambda2(multiChildDrawModifier, stateFlow, (byte) 18), 1);
        attachDelegate(delegate);
        this.composition = delegate;
    }

    @Override
    public final void reset() {
        FocusTraversalNode comp = this.composition;
        comp.getClass();
        detachDelegate(comp);
    }
}
