package unnamed;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas; kind picks the body. Kinds 0, 1, 9, 23 and 24 are
 * written so far: the rest come in with the files that create them.
 */
public final class Sanitizer implements Function1 {
    public final byte kind;

    public Sanitizer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // The restore half of the settings screen's dialog-state saver (ExportOptions kind 8
                // saves it): ["message", title, text] or ["library", id].
                List saved = (List) value;
                return "message".equals(saved.get(0)) ? new MessageItem((String) saved.get(1), (String) saved.get(2))
                        : new LibraryItem((String) saved.get(1));
            }
            case 1:
                // The libraries list's importing row (GroupContentLambda): a live region, so the
                // count of icons being imported is announced as it changes.
                ValueClassCalls.politeLiveRegion((SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            case 9:
                // An icon of an icon pack's category or special entry: a valid file path, or null
                // for anything else, so the sequence drops it.
                return value instanceof String ? InputSanitizer.validateFileName((String) value) : null;
            case 23:
            case 24:
                // The overview's status banner (23) and status card (24): polite live regions, so
                // a change of the module's status or of the notice is announced.
                ValueClassCalls.politeLiveRegion((SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("Sanitizer kind " + this.kind);
        }
    }
}
