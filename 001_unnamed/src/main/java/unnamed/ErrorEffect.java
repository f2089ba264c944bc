/*
 * Builds a TraceException at construction, with the message prefix plus " value: " plus the value,
 * and a stack cut to its last length minus 2 frames. getContent acts on mode's ordinal: 0 throws
 * that prepared exception, 1 logs the same message at debug level under tag and returns null, and
 * 2 just returns null.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

public final class ErrorEffect extends ComposeUtils {
	public final Object value;
	public final String tag;
	public final String prefix;
	public final ErrorMode mode;
	public final TraceException error;

	public ErrorEffect(final Object value, final String tag, final String prefix, final z2 effect, final ErrorMode mode) {
		this.value = value;
		this.tag = tag;
		this.prefix = prefix;
		this.mode = mode;

		final TraceException e = new TraceException(
			new StringBuilder(prefix).append(" value: ").append(value).toString()
		);
		// 剪裁堆栈，只保留后 length - 2 层
		StackTraceElement[] stack = e.getStackTrace();
		Collection kept;
		// Example: with 10 frames n is 8 and the slice starts at index 10 - 8 = 2. With 1 or 2
		// frames n is clamped to 0 and the trace becomes empty.
		int n = stack.length - 2;
		if (n < 0) {
			n = 0;
		}
		if (n < 0) {
			ArgumentErrors.a(HashCombiner.f("Requested element count ", n, " is less than zero."));
			throw null;
		}
		if (n == 0) {
			kept = kotlin.collections.CollectionsKt.emptyList();
		} else {
			final int n2 = stack.length;
			if (n >= n2) {
				kept = ArrayCopies.B0(stack);
			} else if (n == 1) {
				kept = j8.a0(stack[n2 - 1]); // 取栈底
			} else {
				kept = Arrays.asList(ArrayCopies.o0(stack, n2 - n, n2));
			}
		}
		// Because the stack is cut here, the exception thrown by getContent later reports these
		// frames, not the frames of its throw site.
		e.setStackTrace((StackTraceElement[]) kept.toArray(new StackTraceElement[0]));
		this.error = e;
	}

	@Override
	public final Object getContent() {
		switch (this.mode.ordinal()) {
			case 0:
				// sneakyThrow throws the exception itself, so this throw statement is never
				// reached. It only lets the method compile without a return.
				throw sneakyThrow(error);
			case 1:
				final String msg = new StringBuilder(this.prefix).append(" value: ").append(this.value).toString();
				Log.d(this.tag, msg);
				return null;
			case 2:
				return null;
		}
		CoroutineErrors.p();
		return null;
	}

	// 绕过受检异常检查直接抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
