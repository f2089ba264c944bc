/*
 * Base for per-view accessibility helpers. Each instance holds one shared default delegate and a
 * bridge built around itself, and subclasses supply getViewInfo.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessHelper {

    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = DEFAULT_DELEGATE;
    public final AccessibilityBridge nodeHelper = new AccessibilityBridge(this);

    public abstract PaintState getViewInfo(View view);
}
