package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** A loading session in a shared slot (ViewFlowCollector's form): the start's value goes to the block, the slot is freed after. */
public class BackupTaskCoroutineTest {

    @Test
    public void sessionRunsTheBlockOnTheStartsValueAndFreesTheSlot() throws Exception {
        AtomicReference slot = new AtomicReference();
        Function1<Object, Object> start = scope -> "key";
        Function2<Object, Object, Object> block = (value, continuation) -> value + " loaded";
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackupTaskCoroutine(start, slot, block, null));
        assertEquals("key loaded", result);
        assertNull(slot.get());
    }
}
