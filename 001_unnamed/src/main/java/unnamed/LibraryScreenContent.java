/*
 * Renders one of thirty small composable bodies chosen by the mode byte fixed at construction.
 * Most of them emit a single label by passing a string resource to MaterialText.text, and
 * a few add theme colors, an icon or a placeholder. Every branch runs the same steps in order:
 * cast the three arguments, dereference the scope, compute the flag test for shouldExecute, then
 * either draw or call skipToGroupEnd, and return Unit. Modes 29 and above, and negative bytes, all
 * fall through to the retry label.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.material3.ToggleFloatingActionButtonScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

public final class LibraryScreenContent implements Function3 {
    public final byte mode;

    public LibraryScreenContent(byte mode) {
        this.mode = mode;
    }

    // Each mode renders a different piece of content; the composer is skipped when nothing changed.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        // Shared return value; every branch returns it whether or not it drew anything.
        Unit unit = Unit.INSTANCE;
        // Always false, so the ternaries using it reduce to a plain (changed & 17) != 16 test.
        boolean z = false;
        switch (mode) {
            case 0: {
                // A wrong scope type throws ClassCastException here, and getClass() below throws
                // NullPointerException for a null scope, both before the composer is touched.
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Unboxing a null flags argument throws NullPointerException.
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear: flags
                // 16 give false, and flags 17 or 0 give true; bit 1 itself is passed as the first
                // argument.
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // The mask 262142 goes with calls that pass only the text and the composer and
                    // leave the other parameters at zero or null.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_key_password, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    // This branch draws nothing, and the method still returns the same ub3.a.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                // Same test as mode 0; only the resource differs, pack_key_password_again instead
                // of pack_key_password.
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_key_password_again, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Modes 2, 3, 5, 7 and 12 are lazy list items (a LazyItemScope) rather than text
                // field labels (a TextFieldLabelScope) or button contents (a RowScope).
                LazyItemScope flowHolder = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                flowHolder.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.packs_records_unreadable, composer, 0);
                    // The text style and the color both come from the same Theme, read through
                    // MaterialTheme's local: the style is .b.k and the color is .a.w here.
                    ProvidableCompositionLocal themeLocal = MaterialLocals.getLocalTheme();
                    TextStyle textStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium();
                    long color = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme(), 1);
                    // This call also passes a modifier, a color and a style, and it uses the mask
                    // 131064 instead of 262142. The modifier comes from ta3.H on Modifier.Companion, with
                    // 16.0f as its fourth float and 7 as its last value.
                    MaterialText.text(text, ModifierPadding.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 4088);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope flowHolder = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                flowHolder.getClass();
                // Written as == 16 ? false : true, this is the same test as the != 16 form in the
                // other branches.
                if (composer.shouldExecute((changed & 17) == 16 ? false : true, changed & 1)) {
                    String text = StringResources_androidKt.stringResource(R.string.packs_launcher_unsupported, composer, 0);
                    ProvidableCompositionLocal themeLocal = MaterialLocals.getLocalTheme();
                    TextStyle textStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium();
                    // Differs from modes 2 and 5 only in the resource, packs_launcher_unsupported,
                    // and in taking the color from .a.s instead of .a.w.
                    long color = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme(), 18);
                    MaterialText.text(text, ModifierPadding.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 4088);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // Label from pack_key_generate. Modes 4, 8 to 11, 13 to 17, 21 to 23, 26, 27
                    // and the default all take a RowScope scope.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_key_generate, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope flowHolder = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                flowHolder.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // Same layout as mode 2, with library_info_unreadable as the resource.
                    String text = StringResources_androidKt.stringResource(R.string.library_info_unreadable, composer, 0);
                    ProvidableCompositionLocal themeLocal = MaterialLocals.getLocalTheme();
                    TextStyle textStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium();
                    long color = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme(), 1);
                    MaterialText.text(text, ModifierPadding.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 4088);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ToggleFloatingActionButtonScope floatSource = (ToggleFloatingActionButtonScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                floatSource.getClass();
                // When neither bit 2 nor bit 4 is set, the scope is folded into the flags.
                // composer.f is asked when bit 8 is clear and composer.h when it is set; true ORs
                // in 4 and false ORs in 2. For example, flags 0 with f returning false become 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(floatSource) : composer.changedInstance(floatSource)) ? 4 : 2;
                }
                // Mask 19 includes bit 2, so the test is false only when bits 16 and 2 are set and
                // bit 1 is clear, as with flags 18. Flags 4 give 4 & 19 = 4, so the result is
                // true.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The icon depends on the toggle button's checked progress: above 0.5 it is
                    // ic_close, and at exactly 0.5 or below it is ic_add.
                    Painter icon = PainterResources_androidKt.painterResource(floatSource.getCheckedProgress() > 0.5f ? R.drawable.ic_close : R.drawable.ic_add, composer, 0);
                    // Among bits 2, 4 and 8, (changed & 14) == 4 holds when bit 4 alone is set, as
                    // with flags 4 or 5. With bit 8 set, composer.h gives the answer instead, so
                    // flags 12 depend on that call.
                    boolean invalid = (changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(floatSource));
                    Object remembered = composer.rememberedValue();
                    // A new FloatSupplierAdapter is built and stored through composer.i0 when the
                    // flags mark it stale or when composer.N returns Composer.Empty
                    // marker; otherwise the object from composer.N is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FloatSupplierAdapter(floatSource, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The adapter (the { checkedProgress } lambda) animates the icon through
                    // ToggleFloatingActionButtonDefaults.animateIcon.
                    MaterialIcon.icon(icon, null, ToggleFloatingActionButtonDefaults.INSTANCE.animateIcon(Modifier.Companion, (Function0) remembered, null, null, composer, 0, 6), 0L, composer, 56, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LazyItemScope flowHolder = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                flowHolder.getClass();
                // Only composer.f decides here, with no bit-8 branch as in mode 6: true ORs in 4
                // and false ORs in 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(flowHolder) ? 4 : 2;
                }
                // For example, flags 16 with composer.f returning false become 18, so the test is
                // false and composer.T runs.
                if (composer.shouldExecute((changed & 19) != 18 ? true : z, changed & 1)) {
                    // The empty-list message: the libraries_empty text and the ic_collections
                    // drawable, filling the list's height.
                    ComposableConstants.emptyState(StringResources_androidKt.stringResource(R.string.libraries_empty, composer, 0), R.drawable.ic_collections, flowHolder.fillParentMaxHeight(Modifier.Companion, 1.0f), false, null, null, composer, 0, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // Rename label. The plain-label branches from here on differ from mode 0 only
                    // in their scope type and resource.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.rename, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // android.R.string.cancel is the platform's own string; modes 9, 11, 23 and 27
                    // all pass it and render identically.
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) == 16 ? false : true, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.apply, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LazyItemScope flowHolder = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                flowHolder.getClass();
                if (composer.shouldExecute((changed & 17) == 16 ? false : true, changed & 1)) {
                    // No label here: a 16 dp spacer.
                    SpacerKt.Spacer(ModifierSizes.height(Modifier.Companion, 16.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) == 16 ? false : true, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.update, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) == 16 ? false : true, changed & 1)) {
                    // import_backup is used only in this mode.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.import_backup, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // android.R.string.ok is a platform string, unlike the app's R.string
                    // resources used in most branches.
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.uninstall, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.keep, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // Modes 18 and 24 both pass library_name, and modes 20 and 25 both pass
                    // library_description, so each pair renders the same label.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_name, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                if (composer.shouldExecute((changed & 17) == 16 ? false : true, changed & 1)) {
                    // library_author is used only in this mode.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_author, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_description, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.remove, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // Save label; it takes a RowScope scope, like the cancel label in mode 23.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.save, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_name, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_description, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    // review_post is used only in this mode.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.review_post, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                TextFieldLabelScope libraryScope = (TextFieldLabelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                libraryScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.review_text_label, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every mode byte outside 0 to 28, including negative values, and shows
            // the retry label.
            default: {
                RowScope platformSink = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                platformSink.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.retry, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
