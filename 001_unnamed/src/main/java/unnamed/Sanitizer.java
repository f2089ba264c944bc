package unnamed;

import android.content.res.Resources;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shrinker's merged one-argument lambdas; kind picks the body. Kinds 0, 1, 3-7, 9, 13 and 22-24
 * are written so far: the rest come in with the files that create them.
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
            case 3:
                // library_updates.json's bytes (LibraryUpdates.readUpdatesJson): a JSON object, or
                // the read fails.
                try {
                    return new JSONObject(new String((byte[]) value, Charsets.UTF_8));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("library_updates.json is not a JSON object", e);
                }
            case 4:
            case 5:
                // An update record's rule (4) or colour (5) change (LibraryUpdates.toJson): its
                // side before the update, for "before"; null leaves the key out.
                return ((Pair) value).getFirst();
            case 6:
            case 7:
                // The same change's side after the update (rule 6, colour 7), for "after".
                return ((Pair) value).getSecond();
            case 9:
                // An icon of an icon pack's category or special entry: a valid file path, or null
                // for anything else, so the sequence drops it.
                return value instanceof String ? InputSanitizer.validateFileName((String) value) : null;
            case 13: {
                // The licence dialog's own licence text (LicenseDialogKt): cut as a library's
                // licence is read (80 characters on one line); blank gives nothing to save.
                String license = InputSanitizer.condenseAndTruncate(80, (String) value, false);
                return StringsKt.isBlank(license) ? null : license;
            }
            case 22:
                // The snackbar after the status card's "don't show again" (ThemeActionContinuation2,
                // NOT_AGAIN); its undo turns the hint on again (IconActionFunction kind 1).
                return ((Resources) value).getString(R.string.status_hint_hidden);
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
