/*
 * A single Function1 whose kind byte selects one of many small lambdas. They cover semantics and
 * drawing callbacks, link-span expansion, size blending, text cleanup, LibraryRef edits, a string
 * lookup and conversions to and from animation vectors. Several kinds form forward and back pairs:
 * 22 and 23 for Int, 24 and 25 for Dp, 26 and 27 for a packed Dp offset, and 28 with the default
 * branch for Offset.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import java.util.List;

import moe.dratenix.hometint.R;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

public final class TypeConverter implements Function1 {
    /**
     * Set in the constructor and never changed, so each instance always runs the same branch.
     */
    public final byte kind;



    @Override
    public final Object invoke(Object value) {
        Object result;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SemanticsPropertyReceiver ip = ((SemanticsPropertyReceiver) value);
                return unit;
            case 1:
                // Returns true only for a null Rect, and false for any other.
                if (((Rect) value) != null) {
                    result = false;
                } else {
                    result = true;
                }
                return result;
            case 2:
                TextLayoutResult overflow = (TextLayoutResult) value;
                return unit;
            case 3:
                AnnotatedString.Range id1 = (AnnotatedString.Range) value;
                // Items that are not a LinkAnnotation, and links with no style set, come back as a
                // one-element list.
                Object value1 = id1.getItem();
                if (value1 instanceof LinkAnnotation) {
                    TextLinkStyles style = ((LinkAnnotation) value1).getStyles();
                    // An item with a non-empty style maps to two entries: itself, and a copy over
                    // the same start and end carrying the span style. When the span style is null,
                    // a default SpanStyle is used.
                    if (style != null && (style.getStyle() != null || style.getFocusedStyle() != null || style.getHoveredStyle() != null || style.getPressedStyle() != null)) {
                        Object value2 = id1.getItem();
                        value2.getClass();
                        TextLinkStyles style2 = ((LinkAnnotation) value2).getStyles();
                        SpanStyle spanStyle = null;
                        if (style2 != null) {
                            spanStyle = style2.getStyle();
                        }
                        if (spanStyle == null) {
                            // 16 is Color.Unspecified packed: every field keeps SpanStyle's default.
                            spanStyle = SpanStyles.of(16L, null);
                        }
                        return CollectionsKt.listOf(new AnnotatedString.Range[]{id1, new AnnotatedString.Range(spanStyle, id1.getStart(), id1.getEnd())});
                    }
                }
                return CollectionsKt.listOf(new AnnotatedString.Range[]{id1});
            case 7:
                ((androidx.compose.ui.graphics.drawscope.ContentDrawScope) value).drawContent();
                return unit;
            case 8:
                // material3 ToggleFloatingActionButtonDefaults' size lambdas (kinds 8-10): the start
                // size blended to the end size by the progress. Adding 0.0f turns -0.0 into 0.0.
                float size = ComposeUtils.lerpFloat(24.0f, 20.0f, ((Float) value).floatValue()) + 0.0f;
                return DpValue.box(size);
            case 9:
                // Start and end are both 56, so this size stays 56 for any progress. At progress
                // 0.5, kind 8 gives 24 + (20 − 24) × 0.5 = 22, and kind 10 gives 16 + (28 − 16) ×
                // 0.5 = 22.
                float size1 = ComposeUtils.lerpFloat(56.0f, 56.0f, ((Float) value).floatValue()) + 0.0f;
                return DpValue.box(size1);
            case 10:
                float iconSize = ComposeUtils.lerpFloat(16.0f, 28.0f, ((Float) value).floatValue()) + 0.0f;
                return DpValue.box(iconSize);
            case 11:
                // The first three list elements become the vector's components. A shorter list
                // throws IndexOutOfBoundsException, and extra elements are ignored.
                List list2 = (List) value;
                return new AnimationVector3D(((Number) list2.get(0)).floatValue(), ((Number) list2.get(1)).floatValue(), ((Number) list2.get(2)).floatValue());
            case 12:
                SemanticsPropertyReceiver ip1 = (SemanticsPropertyReceiver) value;
                ip1.getClass();
                // Kinds 12 and 13 do the same thing: a null receiver fails at getClass, and
                // otherwise the role is set through SemanticsValues.setRole with 0.
                SemanticsValues.setRole(ip1, 0);
                return unit;
            case 13:
                SemanticsPropertyReceiver ip2 = (SemanticsPropertyReceiver) value;
                ip2.getClass();
                SemanticsValues.setRole(ip2, 0);
                return unit;
            case 14:
                value.getClass();
                List reasons = ReportDialogs.reportReasons;
                // Cleans the text to a limit of 80 without the flag, and turns an empty result
                // into null. Kind 16 does the same cleanup but returns the result even when empty.
                String condensed = InputSanitizer.condenseAndTruncate(80, (String) value, false);
                if (condensed.length() == 0) {
                    return null;
                } else {
                    return condensed;
                }
            case 15:
                value.getClass();
                TempFilePattern pattern = InputSanitizer.textValidator;
                // The only text cleanup with a limit of 500 and the flag set to true. An empty
                // result is returned as is.
                return InputSanitizer.condenseAndTruncate(500, (String) value, true);
            case 16:
                value.getClass();
                TempFilePattern pattern2 = InputSanitizer.textValidator;
                return InputSanitizer.condenseAndTruncate(80, (String) value, false);
            case 17:
                LibraryRef ek = (LibraryRef) value;
                ek.getClass();
                // Returns a copy built by LibraryRef.copyWith with mask 8387583. Kind 19 differs
                // by passing a new LibraryStore.randomExportId() and mask 8323071.
                return LibraryRef.copyWith(ek, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8387583);
            case 18:
                Resources resources = (Resources) value;
                resources.getClass();
                // The input must be a Resources, and the result is the cover_removed string looked
                // up there.
                String string = resources.getString(R.string.cover_removed);
                string.getClass();
                return string;
            case 19:
                LibraryRef ek2 = (LibraryRef) value;
                ek2.getClass();
                LibraryStore localPackageRepository = LibraryStore.INSTANCE;
                return LibraryRef.copyWith(ek2, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, LibraryStore.randomExportId(), null, false, false, null, null, null, 8323071);
            case 20:
                value.getClass();
                CommunityApi api = CommunityApi.INSTANCE;
                return CommunityApi.normalizeSourceUrl((String) value);
            case 21:
                return new AnimationVector1D(((Float) value).floatValue());
            case 22:
                return new AnimationVector1D(((Integer) value).intValue());
            case 23:
                // The float is cast to int, which truncates toward zero: 2.9 gives 2 and -2.9
                // gives -2.
                return Integer.valueOf((int) ((AnimationVector1D) value).getValue());
            case 24:
                return new AnimationVector1D(DpValue.unbox(value));
            case 25:
                return DpValue.box(((AnimationVector1D) value).getValue());
            case 26:
                long ohPacked = DpValue.unboxOffset(value);
                // x comes from the high 32 bits and y from the low 32. As in kinds 8 to 10, adding
                // 0.0f turns -0.0 into 0.0.
                float x = Float.intBitsToFloat((int) (ohPacked >> 32)) + 0.0f;
                float y = Float.intBitsToFloat((int) (ohPacked & 4294967295L)) + 0.0f;
                return new AnimationVector2D(x, y);
            case 27:
                AnimationVector2D floatPair = (AnimationVector2D) value;
                // Packs v1 into the high 32 bits and v2 into the low 32. Masking v2's bits stops a
                // negative value from sign-extending over the high half. For example, 1.0f and
                // 2.0f give 0x3F80000040000000.
                return DpValue.boxOffset((Float.floatToRawIntBits(floatPair.getV2()) & 4294967295L) | (((long) Float.floatToRawIntBits(floatPair.getV1())) << 32));
            case 28:
                Offset yr = (Offset) value;
                // Splits the Offset's packed long the same way, high half as x and low half as y,
                // but without kind 26's -0.0 normalization.
                return new AnimationVector2D(Float.intBitsToFloat((int) (yr.getPackedValue() >> 32)), Float.intBitsToFloat((int) (yr.getPackedValue() & 4294967295L)));
            default:
                AnimationVector2D floatPair2 = (AnimationVector2D) value;
                // The reverse of kind 28: packs v1 high and v2 low, then passes the result to
                // LayoutValues.offset.
                return LayoutValues.offset((Float.floatToRawIntBits(floatPair2.getV2()) & 4294967295L) | (((long) Float.floatToRawIntBits(floatPair2.getV1())) << 32));
        }
    }

    public TypeConverter(byte b) {
        this.kind = b;
    }
}
