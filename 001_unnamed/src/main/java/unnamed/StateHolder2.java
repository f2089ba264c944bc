/*
 * Node holding a replaceable content function and two snapshot states that start at null. It
 * delegates to a ResultScreen whose dialog is a MultiActionFunction bound to this node, and it
 * launches the same kind of ScopeTask on both start and stop.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class StateHolder2 extends DelegatingNode implements LocalReaderNode, ObserverNode {
    public Function2 content;
    public final StateCell loadState;
    public final StateCell errorState;

    public StateHolder2(Function2 function2) {
        this.content = function2;
        // The $default mask 2 leaves the policy argument at its default.
        this.loadState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        this.errorState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        MultiActionFunction multiActionFunction = new MultiActionFunction(this, (byte) 2);
        ResultScreen resultScreen = new ResultScreen();
        resultScreen.dialog = multiActionFunction;
        // delegate attaches the ResultScreen as a delegated node of this one.
        delegate(resultScreen);
    }

    @Override
    public final void onStart() {
        // Both lifecycle callbacks launch a new kind-0 ScopeTask built on this node.
        ResultKt.launchScoped(this, new ScopeTask(this, (byte) 0));
    }

    @Override
    public final void onStop() {
        ResultKt.launchScoped(this, new ScopeTask(this, (byte) 0));
    }
}
