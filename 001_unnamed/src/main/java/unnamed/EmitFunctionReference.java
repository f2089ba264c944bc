/*
 * A shared function-reference object for ProducerScope.emit with arity 3. invoke takes the
 * receiver, the value and the continuation argument and forwards them to emit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunctionReference extends FunctionReferenceImpl implements ComposableFunction {
    /**
     * One instance serves all callers; it holds no state.
     */
    public static final EmitFunctionReference emitReference = new EmitFunctionReference(3, ProducerScope.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ProducerScope) obj).emit(obj2, (SelectClause) obj3);
    }

    public EmitFunctionReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
