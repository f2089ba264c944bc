/*
 * Dispatches on a byte opcode: 0 draws the render scope through an image bitmap, and every other
 * opcode runs a pending transformer on the stored long and passes the outcome to its handler.
 */
package unnamed;
import kotlin.Unit;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ScopedRunner implements Function1 {
    public final byte opcode;
    public final long argument;

    public ScopedRunner(long arg, byte opc) {
        opcode = opc;
        argument = arg;
    }

    public final Object invoke(Object input) {
        byte opcode1 = this.opcode;
        long arg = this.argument;
        switch (opcode1) {
            case 0:
                RenderScope renderScope = (RenderScope) input;

                // Scale is half the float stored in the high 32 bits of the packed size; 200.0
                // there gives 100.0.
                float scale = Float.intBitsToFloat((int) (renderScope.size.packed() >> 32)) / 2.0F;
                BitmapHandle imageBitmap = ComposeHelpers.renderToImageBitmap(renderScope, scale);

                DrawParams params = new DrawParams(5, arg);

                return renderScope.execute(new ImageDraw(scale, imageBitmap, params));
        }

        Pending pending = (Pending) input;
        Function1 block = pending.transformer;
        if (block != null) {
            ResultHandler cont = pending.handler;
            if (cont != null) {
                Object result;
                try {
                    result = block.invoke(arg);
                } catch (Throwable th) {
                    // Any Throwable becomes a Result.Failure, so the handler receives the failure
                    // instead of it propagating.
                    result = new Result.Failure(th);
                }
                cont.complete(result);
            }
        }
        return Unit.INSTANCE;
    }
}
