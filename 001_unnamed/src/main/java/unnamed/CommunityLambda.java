/*
 * Holds several composable bodies in one Function3, chosen by caseId, each reading or writing the
 * single captured MutableState. The bodies draw a list of entries, an empty state with an add
 * action, the follow button's icon and label, an empty apps message, a row of review filter chips,
 * and the empty reviews message. Every case first asks the composer whether it must run and
 * otherwise skips to the group end. The state holds a different kind of value in each case, so a
 * caller must pair each caseId with a state of the matching type.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ChipShapes;
import androidx.compose.material3.FilterChipDefaults;
import java.util.List;

import moe.dratenix.hometint.R;

public final class CommunityLambda implements Function3 {
   public final MutableState state;
   /**
    * 0 to 5 select the named bodies; any other value, such as the 6 that case 4 passes, draws the
    * filter chips.
    */
   public final byte caseId;

   public CommunityLambda(MutableState state, byte caseId) {
      this.caseId = caseId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      byte caseId = this.caseId;
      Modifier.Companion d = Modifier.Companion;
      Unit none = null;
      Unit a = Unit.INSTANCE;
      boolean z = false;
      MutableState e = this.state;
      switch (caseId) {
         case 0:
            {
               LazyItemScope te = (LazyItemScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               te.getClass();
               // The body runs when the flags report a change or the composer cannot skip;
               // otherwise the previous output is kept.
               if (gw.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                  // Reading the state during composition ties this item's recomposition to changes
                  // of the list it holds.
                  CommunityParts.renderItems((List) e.getValue(), gw, 0);
               } else {
                  gw.skipToGroupEnd();
               }
               return a;
            }
         case 1:
            {
               LazyItemScope te = (LazyItemScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               te.getClass();
               if (gw.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                  // The empty state shows the no-source text and the language icon, with the add
                  // action as its trailing content.
                  ComposableConstants.emptyState(StringResources_androidKt.stringResource(R.string.community_no_source, gw, 0), R.drawable.ic_language, null, false, null, ComposableLambdaKt.rememberComposableLambda(1933736440, true, (Function2) (actionComposer, actionChanged) -> {
                     // The state's action: a button that opens the dialog adding a community.
                     Composer action = (Composer) actionComposer;
                     int actionFlags = (Integer) actionChanged;
                     if (action.shouldExecute((actionFlags & 3) != 2, actionFlags & 1)) {
                        // The click handler is remembered without keys, since it captures only the
                        // state object, which stays the same.
                        Object open = action.rememberedValue();
                        if (open == Composer.Companion.getEmpty()) {
                           open = (kotlin.jvm.functions.Function0) () -> {
                              e.setValue("add");
                              return Unit.INSTANCE;
                           };
                           action.updateRememberedValue(open);
                        }
                        TextButtons.textButton((kotlin.jvm.functions.Function0) open, null, null, true, null, null, (kotlin.jvm.functions.Function3) (row, labelComposer, labelChanged) -> {
                           Composer label = (Composer) labelComposer;
                           int labelFlags = (Integer) labelChanged;
                           if (label.shouldExecute((labelFlags & 17) != 16, labelFlags & 1)) {
                              MaterialText.text(StringResources_androidKt.stringResource(R.string.community_add_source, label, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, label, 0, 0, 8190);
                           } else {
                              label.skipToGroupEnd();
                           }
                           return Unit.INSTANCE;
                        }, action, 0, 54);
                     } else {
                        action.skipToGroupEnd();
                     }
                     return Unit.INSTANCE;
                  }, gw, 54), gw, 196608, 28);
               } else {
                  gw.skipToGroupEnd();
               }
               return a;
            }
         case 2:
            {
               androidx.compose.foundation.layout.RowScope jh = (androidx.compose.foundation.layout.RowScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               jh.getClass();
               if (gw.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                  // The state must hold a non-null Boolean here because it is unboxed twice. True
                  // gives the check icon with the following label, false gives the person-add icon
                  // with the follow label.
                  MaterialIcon.icon(PainterResources_androidKt.painterResource(((Boolean) e.getValue()).booleanValue() ? R.drawable.ic_check : R.drawable.ic_person_add, gw, 0), null, ModifierSizes.size(d, ButtonSizes.getIconSize()), 0L, gw, 56, 8);
                  // Keeps the icon and the label apart by the button's icon spacing.
                  androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierSizes.size(d, ButtonSizes.getIconSpacing()), gw, 0);
                  MaterialText.text(StringResources_androidKt.stringResource(((Boolean) e.getValue()).booleanValue() ? R.string.community_following : R.string.community_follow, gw, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, gw, 0, 0, 8190);
               } else {
                  gw.skipToGroupEnd();
               }
               return a;
            }
         case 3:
            {
               LazyItemScope te = (LazyItemScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               te.getClass();
               if (gw.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                  // Any load mode other than PACK shows the glyph-apps message.
                  ComposableConstants.emptyState(StringResources_androidKt.stringResource((LoadMode) e.getValue() == LoadMode.PACK ? R.string.no_pack_apps : R.string.no_glyph_apps, gw, 0), R.drawable.ic_apps, null, false, null, null, gw, 0, 60);
               } else {
                  gw.skipToGroupEnd();
               }
               return a;
            }
         case 4:
            {
               LazyItemScope te = (LazyItemScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               te.getClass();
               if (gw.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                  // Chips are spaced 8 apart. The nested CommunityLambda with caseId 6 shares this
                  // state, so a chip tap changes what this row reads.
                  FlowLayoutKt.FlowRow(null, SpacedBy.of(8.0F), null, null, 0, 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1985194762, true, new CommunityLambda(e, (byte) 6), gw, 54), gw, 1572864, 61);
               } else {
                  gw.skipToGroupEnd();
               }
               return a;
            }
         case 5:
            {
               LazyItemScope te = (LazyItemScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               te.getClass();
               if (gw.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                  Boolean value = (Boolean) e.getValue();
                  int messageRes;
                  // Maps the filter to its message: true gives review_none_up, false gives
                  // review_none_down, and null gives review_none.
                  if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                     messageRes = R.string.review_none_up;
                  } else if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                     messageRes = R.string.review_none_down;
                  } else {
                     if (value != null) {
                        CoroutineErrors.noWhenBranch();
                        return none;
                     }

                     messageRes = R.string.review_none;
                  }

                  String message = StringResources_androidKt.stringResource(messageRes, gw, 0);
                  ProvidableCompositionLocal b = MaterialLocals.getLocalTheme();
                  // The text style and colour both come from the theme read through
                  // MaterialLocals, so the text follows theme changes.
                  TextStyle k = ((MaterialTheme.Values) gw.consume(b)).getTypography().getBodyMedium();
                  long s = MaterialColors.colorOf(((MaterialTheme.Values) gw.consume(b)).getColorScheme(), 18);
                  MaterialText.text(message, ModifierPadding.padding(d, 16.0F, 16.0F), s, 0L, 0L, null, 0L, 0, false, 0, 0, null, k, gw, 0, 0, 4088);
               } else {
                  gw.skipToGroupEnd();
               }

               return a;
            }
         default:
            {
               // The filter chips sit in case 4's FlowRow.
               FlowRowScope ts = (FlowRowScope) scope;
               Composer gw = (Composer) composer;
               int intValue = (Integer) flags;
               ts.getClass();
               if (gw.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                  // filter value paired with its label resource
                  Pair[] filters = new Pair[3];
                  Integer allLabel = R.string.review_filter_all;
                  filters[0] = new Pair(null, allLabel);
                  Boolean up = Boolean.TRUE;
                  Integer upLabel = R.string.review_filter_up;
                  filters[1] = new Pair(up, upLabel);
                  Boolean down = Boolean.FALSE;
                  Integer downLabel = R.string.review_filter_down;
                  filters[2] = new Pair(down, downLabel);

                  // Chips appear in the array's order: all, up, down.
                  for (Pair j : (List<Pair>) CollectionsKt.listOf(filters)) {
                     Boolean filter = (Boolean) j.getFirst();
                     int labelRes = ((Number) j.getSecond()).intValue();
                     ChipShapes shape = FilterChipDefaults.INSTANCE.shapes(gw, 6);
                     // The null filter belongs to the all chip, so that chip is selected exactly
                     // when the state holds null.
                     boolean selected = Intrinsics.areEqual((Boolean) e.getValue(), filter);
                     // The selected chip leads with a check mark; the others have no icon.
                     ComposableLambda icon = selected ? ComposableLambdaKt.composableLambdaInstance(-1, false, (Function2) (iconComposer, iconFlags) -> {
                        Composer c = (Composer) iconComposer;
                        if (c.shouldExecute(((Integer) iconFlags & 3) != 2, (Integer) iconFlags & 1)) {
                           MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, c, 0), null, ModifierSizes.size(d, 18.0F), 0L, c, 56, 8);
                        } else {
                           c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                     }) : null;
                     // The handler is rebuilt whenever the state or this chip's filter changes, so
                     // a reused remembered slot never sets a stale filter.
                     boolean changed = gw.changed(e) | gw.changed(filter);
                     Object onClick = gw.rememberedValue();
                     if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0) () -> {
                           // Tapping the chip that is already selected writes the same value
                           // again, leaving the selection unchanged.
                           e.setValue(filter);
                           return Unit.INSTANCE;
                        };
                        gw.updateRememberedValue(onClick);
                     }

                     // material3's filter chip; modifier, enabled, trailing icon, colours,
                     // elevation, border, arrangement, padding and interaction source keep their
                     // defaults (mask bits 4, 5 and 7-13).
                     ChipKt.FilterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(671894224, true, new LabelLambda(labelRes, (byte) 22), gw, 54), shape, null, true, (Function2) icon, null, null, null, null, null, null, null, gw, 384, 0, 16304);
                  }
               } else {
                  gw.skipToGroupEnd();
               }

               return a;
            }
      }
   }
}
