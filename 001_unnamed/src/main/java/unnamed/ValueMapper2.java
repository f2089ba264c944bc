package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

/**
 * Mode picks a small mapping. Several modes only cast the argument, so a wrong type still throws.
 * Modes 0, 4, 7 to 9, 12, 16, 23, 25 and 26, copies of library lambdas that no program file
 * builds, stand in the "Copies" file beside this one.
 */
public final class ValueMapper2 implements Function1 {
    public final byte mode;

    public ValueMapper2(byte b) {
        this.mode = b;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 1:
            case 2:
            case 22:
            case 24:
                // Modes 1, 2, 22 and 24 only cast and return unit.
                SemanticsPropertyReceiver attributeTarget = (SemanticsPropertyReceiver) obj;
                return unit;
            case 3:
                // Halves the value, so 3.0 becomes 1.5. A null throws on unboxing.
                return Float.valueOf((Float) obj / 2.0f);
            case 5:
                ((Integer) obj).getClass();
                // Always NaN for any Integer. A null still throws.
                return Float.valueOf(Float.NaN);
            case 6:
                return Boolean.TRUE;
            case 10:
                CompositionLocalAccessorScope density2 = (CompositionLocalAccessorScope) obj;
                androidx.compose.runtime.CompositionLocal providerAdapter = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
                density2.getClass();
                // Modes 10 and 11 both take the Context from LocalContext. Mode 11 also reads
                // LocalConfiguration but discards the result.
                return ((Context) density2.getCurrentValue(providerAdapter)).getResources().getConfiguration();
            case 11:
                CompositionLocalAccessorScope density22 = (CompositionLocalAccessorScope) obj;
                androidx.compose.runtime.CompositionLocal providerAdapter2 = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
                density22.getClass();
                density22.getCurrentValue(providerAdapter2);
                return ((Context) density22.getCurrentValue(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            case 13:
                // compose-ui's Dialog content semantics, beside the Popup's (kind 14) in the same
                // package: marks the node as a dialog.
                SemanticsPropertyReceiver attributeTarget2 = (SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.dialog(attributeTarget2);
                return unit;
            case 14:
                // compose-ui's Popup content semantics (ComposeBlock, the copy of PopupLayout's
                // content, remembers this kind): marks the node as a popup.
                SemanticsPropertyReceiver attributeTarget3 = (SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.popup(attributeTarget3);
                return unit;
            case 15:
                ((Long) obj).getClass();
                return unit;
            case 17:
                ((Long) obj).getClass();
                return unit;
            case 18:
                return obj;
            case 19:
                // A layout node (TreeNode is Compose's LayoutNode, as ActionRunner2 reads it).
                androidx.compose.ui.node.LayoutNode treeNode = (androidx.compose.ui.node.LayoutNode) obj;
                return null;
            case 20:
                Boolean bool = (Boolean) obj;
                // A null throws here; otherwise the same Boolean is returned.
                bool.booleanValue();
                return bool;
            case 21:
                // False only for a ParagraphStyle annotation. A null is not an instance, so it gives
                // true.
                return Boolean.valueOf(!((androidx.compose.ui.text.AnnotatedString.Annotation) obj instanceof androidx.compose.ui.text.ParagraphStyle));
            case 27:
                String str = (String) obj;
                str.getClass();
                // True for strings starting with "image/".
                return Boolean.valueOf(kotlin.text.StringsKt.startsWith(str, "image/", false));
            case 28:
                float fFloatValue = (Float) obj;
                androidx.compose.runtime.MutableState updateState = UpdateManager.state;
                UpdateManager.postToMain(new MainPost(fFloatValue, (byte) 0));
                return unit;
            // Covers 29 and every unlisted mode. Returns group 1 of the match as a CharSequence.
            default:
                VersionMatch versionMatch = (VersionMatch) obj;
                versionMatch.getClass();
                return (CharSequence) ((java.util.List) versionMatch.groups()).get(1);
        }
    }
}
