/*
 * Renders one fixed label or icon as a composable lambda, chosen by the kind byte given at
 * construction. Most kinds show a string resource through MaterialText.text, and the rest draw a
 * drawable through MaterialIcon.icon or ContactComposables.DrawableIcon. Each invoke casts its two
 * arguments to the Composer and the changed mask, runs only the branch for kind, and returns Unit.
 * Every branch follows the same steps: derive a flag from the low two bits of changed, ask the
 * composer whether to execute, then either emit the content or call skipToGroupEnd.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

public final class SettingsLabelContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases. Every other value,
     * including any negative byte, falls to the default branch, which draws ic_sync, the same icon
     * as kind 21.
     */
    public final byte kind;

    /**
     * No range check is made here. A kind outside 0 to 28 is accepted and later drawn by the
     * default branch.
     */
    public SettingsLabelContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Compose passes the Composer as p1 and the changed bitmask, boxed as an Integer, as p2. A
     * null or non-Integer p2 would throw on the cast or unboxing. Unit.INSTANCE comes back whether
     * the branch ran or was skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        Unit unit = Unit.INSTANCE;
        // Starts false on every call, and only the one case that runs may set it, so no value
        // carries over between kinds.
        boolean isSkipped = false;
        // Exactly one case runs per call, and each ends in break, so no branch falls through into
        // the next kind's content.
        switch (this.kind) {
            case 0: {
                // The flag becomes true unless the low two bits of changed are exactly 2. For
                // example, changed = 6 (binary 110) leaves it false, while changed = 5 (binary
                // 101) sets it true. Every case below opens with this same test.
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                // Composer.shouldExecute receives that flag and the lowest bit of changed. When it
                // returns false, nothing is emitted and the else branch runs instead.
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    // Kind 0 shows the name_required string. stringResource resolves it through
                    // the composer each time this branch executes.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.name_required, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    // skipToGroupEnd passes over the content this group emitted earlier, so it
                    // stays as it was. Without the call, the composer would not move past the
                    // skipped group.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 1 shows library_license. The plain text kinds differ from kind 0 only in the
            // resource id given to stringResource.
            case 1: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_license, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 2 shows library_source, with every style argument left at 0 or null, like kind
            // 1 before it.
            case 2: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.library_source, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 3 shows source_pack and kind 4 shows select_all. Neither passes a modifier, so
            // layout is left entirely to the caller.
            case 3: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.source_pack, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.select_all, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 5 through 8 all use admins_resign resources: 5 the title text, 6 the body
            // text, 7 an icon and 8 the action label.
            case 5: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.admins_resign_title, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.admins_resign_body, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 7 is the only MaterialIcon.icon kind with a non-zero fourth argument, and its
            // final argument is 4 rather than the 12 the other icon kinds pass.
            case 7: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    // The person-remove icon is tinted with the theme's error color, read through
                    // MaterialTheme's local on each run. It pairs with kind 8's text in the same
                    // color.
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_person_remove, composer, 0), null, null, MaterialColors.colorAt(1, composer), composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 8 is the only text kind that passes a value as the third argument, where the
            // others pass 0. Its final argument is 8186 rather than 8190.
            case 8: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.admins_resign, composer, 0), null, MaterialColors.colorAt(1, composer), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 9, 10 and 11 show the pack key and licence strings: pack_key_generate here,
            // then pack_key_password_rule and pack_licence_title.
            case 9: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_key_generate, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_key_password_rule, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_licence_title, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 12 draws ic_account_circle. The trailing 0 and 2 are the same for all three
            // DrawableIcon kinds, 12, 14 and 17.
            case 12: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    // Kinds 12, 14 and 17 pass a drawable id straight to ContactComposables.DrawableIcon. The
                    // MaterialIcon.icon branches load a painter first.
                    ContactComposables.DrawableIcon(R.drawable.ic_account_circle, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 13 loads ic_file_open through painterResource and passes 0 as the fourth
            // argument. Kinds 21, 22, 23, 25, 27 and the default do the same, and only kind 7
            // differs there.
            case 13: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_file_open, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 14 draws ic_reviews with the same DrawableIcon call as kind 12, changing only
            // the drawable id.
            case 14: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    ContactComposables.DrawableIcon(R.drawable.ic_reviews, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.review_page, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 16 and 20 both show community strings: community_uploader here, and plain
            // community at kind 20.
            case 16: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.community_uploader, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 17 draws ic_grid_view by id through DrawableIcon, while kind 27 draws the same
            // drawable through painterResource and MaterialIcon.icon. Changing the grid icon means
            // editing both branches.
            case 17: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    ContactComposables.DrawableIcon(R.drawable.ic_grid_view, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 18 and 19 show install_as_pack and pack_auto_update, with the same zero and
            // null text arguments as kind 0.
            case 18: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.install_as_pack, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_auto_update, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.community, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 21 makes exactly the same call as the default branch, so kind 21 and every
            // unlisted kind render the same ic_sync icon.
            case 21: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_sync, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 22 and 23 draw ic_check and ic_cloud_download, using the same icon arguments
            // as kind 21.
            case 22: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_cloud_download, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 24 shows new_library as text. Kind 25, next, draws ic_library_add as an icon
            // through painterResource.
            case 24: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.new_library, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_library_add, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 26 and 28 show the convert_pack and import_zip strings. They are text kinds
            // even though they sit among icon cases.
            case 26: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.convert_pack, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_grid_view, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.import_zip, composer, 0), null, 0, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for any kind without its own case: 29 to 127 and every negative byte. It
            // repeats kind 21's ic_sync icon, so an unlisted kind still renders an icon rather
            // than nothing.
            default: {
                if ((changed & 3) != 2) {
                    isSkipped = true;
                }
                if (composer.shouldExecute(isSkipped, changed & 1)) {
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_sync, composer, 0), null, null, 0, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Returned even when the composer skipped the branch, because Function2's invoke must hand
        // back an object.
        return unit;
    }
}
