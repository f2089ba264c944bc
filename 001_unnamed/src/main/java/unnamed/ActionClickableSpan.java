/*
 * A clickable text span that, when tapped, hands its LinkTarget to that target's own
 * CustomHelpLink listener. If the target has no listener, the click does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionClickableSpan extends ClickableSpan {
    public final LinkTarget item;

    public ActionClickableSpan(LinkTarget item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LinkTarget item = this.item;
        CustomHelpLink listener = item.getListener();
        if (listener != null) {
            listener.onLinkClick(item);
        }
    }
}
