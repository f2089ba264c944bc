package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import moe.dratenix.hometint.R;

/**
 * One row of the icon screen's colour section (ThemePreviewContent; the rows as ProfileMenuContent
 * draws the icon sources): the colour source at the row's index, marked when it is the current
 * one, with the current colour's label (the rule's, or for the automatic row the screen's line on
 * the current icon) under the marked row. A click applies the source: automatic drops the app's
 * colour rule, system keeps a rule without a file (the system's colours), a library's colour
 * image or an icon pack's drawable is chosen on the picker screen ("color", "pack" modes) and an
 * image through the image launcher; the launchers' results are ActionLambda4's.
 */
public final class ColorSectionLambda implements Function4 {
    public final ArrayList colors;
    public final ColorSource current;
    public final String subtitle;
    public final ColorRule rule;
    public final ThemeFileManager manager;
    /** The picker screen's launcher (typed as its holder hands it in). */
    public final Object pickLauncher;
    public final Context context;
    public final Gallery gallery;
    /** The image's launcher (typed as its holder hands it in). */
    public final Object imageLauncher;
    public final MutableState state;

    public ColorSectionLambda(ArrayList colors, ColorSource current, String subtitle, ColorRule rule, ThemeFileManager manager,
            Object pickLauncher, Context context, Gallery gallery, Object imageLauncher, MutableState state) {
        this.colors = colors;
        this.current = current;
        this.subtitle = subtitle;
        this.rule = rule;
        this.manager = manager;
        this.pickLauncher = pickLauncher;
        this.context = context;
        this.gallery = gallery;
        this.imageLauncher = imageLauncher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int index = ((Number) first).intValue();
        ListItemShapes shapes = (ListItemShapes) second;
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(shapes) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            ColorSource option = (ColorSource) this.colors.get(index);
            boolean selected = option == this.current;
            String label = StringResources_androidKt.stringResource(labelOf(option), composer, 0);
            // The marked row tells what the colour is now: the rule's label, or the line on the
            // current icon while nothing overrides it.
            String supportingText = null;
            if (selected) {
                if (option == ColorSource.AUTO) {
                    supportingText = this.subtitle;
                } else if (this.rule != null && this.rule.label.length() > 0) {
                    supportingText = this.rule.label;
                }
            }
            Function2 supporting = null;
            // Each branch its own group, so the remembered lambda's slot comes and goes with it.
            if (supportingText == null) {
                composer.startReplaceGroup(-1538170912);
            } else {
                composer.startReplaceGroup(-1538170911);
                final String text = supportingText;
                supporting = ComposableLambdaKt.rememberComposableLambda(-1538170911, true, (Function2) (c, ch) -> {
                    Composer textComposer = (Composer) c;
                    if (textComposer.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                        MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 8190);
                    } else {
                        textComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, composer, 54);
            }
            composer.endReplaceGroup();
            Function2 headline = ComposableLambdaKt.rememberComposableLambda(-1254381807, true, (Function2) (c, ch) -> {
                Composer textComposer = (Composer) c;
                if (textComposer.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    MaterialText.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 8190);
                } else {
                    textComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54);
            Function0 onClick = () -> {
                apply(option);
                return Unit.INSTANCE;
            };
            Alignment.Vertical alignment = ContactComposables.rememberInsets(composer);
            ListItemColors rowColors = ContactComposables.currentTextStyle(composer);
            Scaffold.settingsRow(selected, onClick, shapes, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-467916967, true, new ComposeContentLambda2((byte) 1, selected), composer, 54),
                    supporting, alignment, null, rowColors, null, null, headline, composer, ((changed << 3) & 896) | 196608, 60632);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The row's label (the same words the icon sources use). */
    private static int labelOf(ColorSource option) {
        switch (option) {
            case AUTO:
                return R.string.opt_auto;
            case SYSTEM:
                return R.string.stage_system;
            case LIBRARY:
                return R.string.stage_library;
            case PACK:
                return R.string.source_pack;
            default:
                return R.string.source_image;
        }
    }

    /** Applies [option] to the app's colour. */
    private void apply(ColorSource option) {
        IconShape shape = this.rule != null ? this.rule.shape : IconShape.KEEP;
        switch (option) {
            case AUTO:
                // No colour rule: as ThemeFileManager.dispatchOpen writes one, with none.
                ThemeRepository.extendDeadline();
                ThemeRepository.INSTANCE.update(new PropertyUpdateFunction((ColorRule) null, this.manager));
                break;
            case SYSTEM:
                this.manager.dispatchOpen(new ColorRule(null, shape, "system", ""));
                break;
            case LIBRARY:
                ((ManagedActivityResultLauncher) this.pickLauncher).launch(IconPickerScreen.createPickerIntent(this.context, this.gallery, "color"));
                break;
            case PACK:
                ((ManagedActivityResultLauncher) this.pickLauncher).launch(IconPickerScreen.createPickerIntent(this.context, this.gallery, "pack"));
                break;
            default:
                ((ManagedActivityResultLauncher) this.imageLauncher).launch(new String[]{"image/*"});
                break;
        }
    }
}
