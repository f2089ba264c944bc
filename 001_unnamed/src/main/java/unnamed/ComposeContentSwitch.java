/*
 * Function3 that supplies the content lambda for many Compose slots, with the kind byte choosing
 * which one. The slots are a lazy-list section title, button labels from string resources, a
 * snackbar, a text-field label, an add/close icon for a toggle floating action button, an
 * empty-state message and an update-failure notice. Each branch casts its three arguments to a
 * scope, the Composer and the boxed changed-flags int, then asks shouldExecute whether to emit;
 * otherwise it calls skipToGroupEnd so the composer stays in step with its groups. Every branch
 * returns Unit, and kinds 17 and above and negative bytes reach the close-label default.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

public final class ComposeContentSwitch implements Function3 {
    /**
     * Set once in the constructor, so an instance always renders the same slot.
     */
    public final byte kind;

    public ComposeContentSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope flowHolder = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The getClass() call throws NullPointerException on a null scope; the scope is
                // not used otherwise.
                flowHolder.getClass();
                // shouldExecute gets whether bits 0 and 4 of the flags differ from 16, plus bit 0
                // on its own; for example, flags 16 give false and may skip, while flags 0 or 17
                // give true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Section heading for the review list, with the string read from resources in
                    // the current composition.
                    ContactComposables.SectionTitle(StringResources_androidKt.stringResource(R.string.review_list, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope platformSink = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                platformSink.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Only the string is supplied; the remaining arguments are zeros and nulls
                    // plus a fixed trailing mask, the same in every plain-label branch.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.review_more, composer2, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 8190);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope platformSink2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                platformSink2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Retry label.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.retry, composer3, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope platformSink3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                platformSink3.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Same review_more label as case 1.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.review_more, composer4, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 8190);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope platformSink4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                platformSink4.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Platform cancel string; cases 7 and 15 render the same label.
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer5, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 8190);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.material3.SnackbarData snackcbarHandle = (androidx.compose.material3.SnackbarData) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                // Bits 1 and 2 both clear means the caller did not say whether the snackbar data
                // changed, so the composer is asked: 4 if it changed, 2 if not.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(snackcbarHandle) ? 4 : 2;
                }
                // Example: incoming flags 16 with unchanged data become 18, and 18 & 19 is 18, so
                // the body may be skipped; changed data gives 20, whose masked value 16 differs
                // from 18, so the snackbar is drawn.
                if (composer6.shouldExecute((intValue6 & 19) != 18, intValue6 & 1)) {
                    // Only bits 1 to 3 (mask 14), which describe the snackbar data, are forwarded
                    // to Snackbar.
                    StateFactory.Snackbar(snackcbarHandle, null, null, 0L, 0L, 0L, 0L, 0L, composer6, intValue6 & 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope platformSink5 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                platformSink5.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Save label.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.save, composer7, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 8190);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope platformSink6 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                platformSink6.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer8, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 8190);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.material3.TextFieldLabelScope item = (androidx.compose.material3.TextFieldLabelScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                item.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Label drawn inside a text field through TextFieldLabelScope.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.support_name, composer9, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 8190);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope platformSink7 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                platformSink7.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Save-image label.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.save_image, composer10, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 8190);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope platformSink8 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                platformSink8.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // Close label; the default branch renders the same string.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.close, composer11, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 8190);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.material3.ToggleFloatingActionButtonScope toggleHolder = (androidx.compose.material3.ToggleFloatingActionButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                toggleHolder.getClass();
                if ((intValue12 & 6) == 0) {
                    // With bit 3 set the scope is compared by instance, otherwise by equality; the
                    // result fills bits 1 and 2 as in case 5.
                    intValue12 |= ((intValue12 & 8) == 0 ? composer12.changed(toggleHolder) : composer12.changedInstance(toggleHolder)) ? 4 : 2;
                }
                if (composer12.shouldExecute((intValue12 & 19) != 18, intValue12 & 1)) {
                    // Past the halfway point the toggle shows a close icon instead of an add icon.
                    Painter painter = PainterResources_androidKt.painterResource(toggleHolder.getCheckedProgress() > 0.5f ? R.drawable.ic_close : R.drawable.ic_add, composer12, 0);
                    // The remembered adapter is rebuilt when the scope was reported changed (bits
                    // 1 to 3 equal 4), or, with bit 3 set, when it is a different instance.
                    boolean invalid = (intValue12 & 14) == 4 || (intValue12 & 8) != 0 && composer12.changedInstance(toggleHolder);
                    Object remembered = composer12.rememberedValue();
                    // Also taken on first composition, when nothing is remembered yet.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The adapter wraps the scope with kind 1 and goes to graphicsModifier as
                        // a Function0; because it is remembered, the modifier gets the same object
                        // across recompositions while the scope stays the same.
                        remembered = new FloatSupplierAdapter(toggleHolder, (byte) 1);
                        composer12.updateRememberedValue(remembered);
                    }
                    MaterialIcon.icon(painter, null, StateFactory.graphicsModifier((Function0) remembered, composer12), 0L, composer12, 56, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                androidx.compose.foundation.lazy.LazyItemScope flowHolder2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                flowHolder2.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Empty-state view for an empty theme list, shown with the collections icon.
                    ComposableConstants.EmptyState(StringResources_androidKt.stringResource(R.string.themes_empty, composer13, 0), R.drawable.ic_collections, null, false, null, null, composer13, 0, 60);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.lazy.LazyItemScope flowHolder3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                flowHolder3.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.app_update_changes_failed, composer14, 0);
                    // Typography and colour both come from the theme read through
                    // MaterialLocals.getLocalTheme, so a theme change recomposes this notice.
                    TextStyle style = ((MaterialTheme.Values) composer14.consume(MaterialLocals.getLocalTheme())).getTypography().getBodyMedium();
                    long color = MaterialColors.colorOf(((MaterialTheme.Values) composer14.consume(MaterialLocals.getLocalTheme())).getColorScheme(), 18);
                    // Unlike the plain labels, this call supplies padding, a colour and the
                    // body-medium style, so its trailing mask differs from 8190.
                    MaterialText.text(text, ModifierPadding.padding(Modifier.Companion, 16.0f, 24.0f, 16.0f, 0.0f, 8), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer14, 0, 0, 4088);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope platformSink9 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                platformSink9.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Label for adding a community source.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.community_add_source, composer15, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 8190);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope platformSink10 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                platformSink10.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // Platform cancel string again, as in cases 4 and 7.
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer16, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 8190);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope platformSink11 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                platformSink11.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Community sign-out label.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.community_sign_out, composer17, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 8190);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope platformSink12 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                platformSink12.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Reached by kind 17, any higher kind and any negative byte, and shows close
                    // like case 10.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.close, composer18, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 8190);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
