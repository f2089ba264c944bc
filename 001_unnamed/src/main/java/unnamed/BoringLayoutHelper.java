/*
 * Static wrappers over platform APIs. They measure and build a BoringLayout for single-line text,
 * and they build PackageInfoFlags sets for package queries.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutHelper {
    public static PackageManager.PackageInfoFlags getCoreComponentsFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    public static BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        // Returns null when the text cannot be laid out as a BoringLayout. Null metrics lets the
        // platform allocate a fresh Metrics object, and true turns on fallback line spacing.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int contextWidth, Layout.Alignment alignment,
                                                  BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt end, int ellipsizedWidth) {
        // A spacing multiplier of 1.0 and an extra of 0.0 keep the line height exactly as the
        // metrics give it. The final true turns on fallback line spacing, matching
        // getBoringMetrics.
        return new BoringLayout(text, paint, contextWidth, alignment, 1.0f, 0.0f, metrics, includePad, end, ellipsizedWidth, true);
    }

    public static PackageManager.PackageInfoFlags getAllPackageFlags() {
        return PackageManager.PackageInfoFlags.of(
                PackageManager.GET_ACTIVITIES |
                PackageManager.GET_RECEIVERS |
                PackageManager.GET_SERVICES |
                PackageManager.GET_PROVIDERS |
                PackageManager.GET_INSTRUMENTATION |
                PackageManager.GET_PERMISSIONS
        );
    }
}
