/*
 * Opens help pages when a link in composed text is clicked, choosing both the page and the way the
 * URL is built by mode. The clicked annotation itself is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.text.StringsKt;

import java.util.Objects;

/**
 * Builds Android VIEW intents for the "rules" and "privacy" pages of baseUrl. Mode 0 uses
 * Snackbars.openUrl; mode 1 opens the rules page; any other mode opens the privacy page.
 */
public final class HelpLinkAction implements LinkInteractionListener {
    public final byte mode;
    public final String baseUrl;
    public final Context context;

    /**
     * Always yields mode 0, the only path that hands the URL to Snackbars.openUrl.
     */
    public HelpLinkAction(Context context, String baseUrl) {
        this.mode = 0;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public final void onClick(LinkAnnotation host) {
        switch (this.mode) {
            case 0:
                // Mode 0 appends "rules" with no separator and passes null when baseUrl is null. A
                // base of "x/" gives "x/rules".
                Snackbars.openUrl(this.context, this.baseUrl != null ? this.baseUrl.concat("rules") : null);
                return;
            case 1:
                try {
                    // Trailing slashes are stripped before "/rules" is added, so "x//" and "x"
                    // both give "x/rules". Any throwable from parsing or starting the activity is
                    // swallowed, and the click then does nothing.
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(StringsKt.trimEnd(this.baseUrl, new char[]{'/'}) + "/rules"))));
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(StringsKt.trimEnd(this.baseUrl, new char[]{'/'}) + "/privacy"))));
                    return;
                } catch (Throwable unused2) {
                    return;
                }
        }
    }

    /**
     * Sets the mode explicitly; the builder argument is not used.
     */
    public HelpLinkAction(AnnotatedString.Builder owner, Context context, String str, byte b) {
        this.mode = b;
        this.context = context;
        this.baseUrl = str;
    }
}
