package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions of a theme file's menu ({@link ThemeDetailsContent}), by kind; the two
 * captured values mean what each kind reads them as. Kind 8 ("update") rebuilds the theme from
 * its library ({@link ThemeApplier} with an {@link UpdateFile} of its name). Kind 9 ("replace
 * icons") opens the choice of the library whose icons go into the theme: the state takes the
 * theme. Other kinds come with the files that use them.
 */
public final class Cancellable implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public Cancellable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 8:
                ThemeApplier.applyTheme((Context) this.first, new UpdateFile(((ThemeDocument) this.second).name));
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Cancellable kind " + this.kind);
        }
    }
}
