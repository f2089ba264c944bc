/*
 * Draws the row at index in a links section. Indexes below links.size() draw that link, and any
 * index at or past it draws the add row, so the caller's row count decides whether the add row
 * appears. A link row remembers two click lambdas, keyed on index and on their callback, and hands
 * them to ListRows.ScaffoldSheet with four remembered composable slots. Both kinds of row share
 * the section's enabled flag, and each sits in its own replace group.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import moe.dratenix.hometint.R;

/**
 * The rows of a support links section (written from its caller, SupportComposables.supportSection),
 * kind 1: one row a link (its icon, as SupportComposables.linkItem shows the kind, its label and
 * kind), which a tap hands on by index (onItemClick: edit it) and whose remove button hands its
 * index to onItemAction; below them, while there are fewer than eight, the row adding one (onAdd).
 * enabled is the section's (its caller's flag, true unless given).
 */
public final class SectionItems implements Function4 {
    public final List links;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final Function0 onAdd;
    public final Function1 onItemAction;
    public final byte kind;

    public SectionItems(List links, Function1 onItemClick, boolean enabled, Function0 onAdd, Function1 onItemAction, byte kind) {
        this.links = links;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.onAdd = onAdd;
        this.onItemAction = onItemAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object indexArg, Object shapesArg, Object composerArg, Object changedArg) {
        final int index = (Integer) indexArg;
        ListItemShapes shapes = (ListItemShapes) shapesArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // 147 (0x93) masks bit 0 and the change bits 2, 16 and 128. This lambda never asks the
        // composer about index or shapes, so a change word that leaves those bits clear, such as
        // 0, always runs the body.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final boolean enabled = this.enabled;
        // With 3 links, indexes 0 to 2 are links and index 3 is the add row.
        if (index < this.links.size()) {
            composer.startReplaceGroup(-1201436113);
            final TaggedEntry link = (TaggedEntry) this.links.get(index);
            final Function1 onItemClick = this.onItemClick;
            final Function1 onItemAction = this.onItemAction;
            // Two remembered slots are read in a fixed order, click then remove, since the
            // composer matches remembered values by their position in the group. Each is rebuilt
            // when index or its callback changes, so a row reused for another position never hands
            // on a stale index.
            boolean clickChanged = composer.changed(index) | composer.changedInstance(onItemClick);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    onItemClick.invoke(index);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            boolean removeChanged = composer.changed(index) | composer.changedInstance(onItemAction);
            Object onRemove = composer.rememberedValue();
            if (removeChanged || onRemove == Composer.Companion.getEmpty()) {
                onRemove = (Function0) () -> {
                    onItemAction.invoke(index);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRemove);
            }
            final Function0 remove = (Function0) onRemove;
            // A picture's link (QR, an address) shows the code mark, a page's or a code's the support mark.
            final int icon = link.kind == EntryKind.QR || link.kind == EntryKind.ADDRESS ? R.drawable.ic_qr_code : R.drawable.ic_volunteer_activism;
            // The four composable slots draw the link's icon, its remove button, its kind label
            // and its link label; which ScaffoldSheet parameter each fills is set by argument
            // position.
            ListRows.ScaffoldSheet((Function0) onClick, shapes, null, enabled,
                    ComposableLambdaKt.rememberComposableLambda(1557032893, true, (Function2) (c, ch) -> {
                        ContactComposables.ResourceIcon(icon, null, (Composer) c, 0, 2);
                        return Unit.INSTANCE;
                    }, composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-846905092, true, (Function2) (c, ch) -> {
                        // The remove button takes the row's enabled flag, so a disabled section
                        // disables removal as well.
                        IconButtonKt.IconButton(remove, null, enabled, null, null, null, (Function2) ComposableConstants.ROW_ACTION_ICON, (Composer) c, 1572864, 58);
                        return Unit.INSTANCE;
                    }, composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(934560711, true, (Function2) (c, ch) -> {
                        MaterialText.text(SupportComposables.kindLabel(link.kind, (Composer) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 8190);
                        return Unit.INSTANCE;
                    }, composer, 54),
                    null, ContactComposables.colors(composer), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1694108138, true, (Function2) (c, ch) -> {
                        MaterialText.text(SupportComposables.linkLabel(link, (Composer) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 8190);
                        return Unit.INSTANCE;
                    }, composer, 54),
                    composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1201389205);
            // No tip state is passed, and onAdd goes straight through, with no remembered wrapper,
            // since it is already a function.
            ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_add), StringResources_androidKt.stringResource(R.string.support_add, composer, 0),
                    null, shapes, null, enabled, this.onAdd, composer, 0, 16);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
