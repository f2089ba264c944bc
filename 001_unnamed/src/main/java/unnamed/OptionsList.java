/*
 * Draws option lists from one entries list and one MutableState whose role depends on kind. In the
 * segmented row, the state holds the selected FilterMode and each button replaces it. In the menu
 * rows, the state is handed to ResetFlagAction together with each row's action. The element type
 * of entries must match the kind: Pairs of FilterMode and title for the buttons, Triples of title
 * resource, summary resource and action for the rows. A mismatch fails the casts when the list is
 * drawn.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;

/**
 * kind 0 draws segmented buttons for FilterMode pairs. kind 1 wraps kind 2 in a group, and any
 * other kind lists action rows.
 */
public final class OptionsList implements Function3 {
   public final List entries;
   public final MutableState selectedState;
   /**
    * Selects the layout; every value other than 0 and 1 gives the menu rows.
    */
   public final byte kind;

   public OptionsList(List entries, MutableState selectedState, byte kind) {
      this.kind = kind;
      this.entries = entries;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      byte kind = this.kind;
      Object a = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      // Counts rows in the menu layout. In kind 1 it is still 0, so the extra skip condition there
      // is always false.
      int i = 0;
      MutableState f = this.selectedState;
      List e = this.entries;
      switch (kind) {
         case 0:
            {
               androidx.compose.material3.SingleChoiceSegmentedButtonRowScope rowScope = (androidx.compose.material3.SingleChoiceSegmentedButtonRowScope)scope;
               Composer gw = (Composer)composer;
               int intValue = (Integer)flags;
               rowScope.getClass();
               if (gw.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                  for (Pair entry : (List<Pair>)e) {
                     FilterMode option = (FilterMode)entry.getFirst();
                     String title = (String)entry.getSecond();
                     // Each button takes the segmented buttons' base shape.
                     androidx.compose.ui.graphics.Shape shape = androidx.compose.material3.SegmentedButtonDefaults.INSTANCE.getBaseShape(gw, 6);
                     // FilterMode is an enum, so identity comparison is enough.
                     boolean selected = (FilterMode)f.getValue() == option;
                     // The icon comes from the same comparison as selected, so the icon and the
                     // selected flag always agree.
                     Function2 icon = ChipIcons.selectedIcon((FilterMode)f.getValue() == option);
                     // Keyed on both the state and the option's ordinal, so each button's
                     // remembered handler matches its own option.
                     boolean changed = gw.changed(f) | gw.changed(option.ordinal());
                     Object onClick = gw.rememberedValue();
                     if (changed || onClick == a) {
                        // Choosing an option makes it the selected one (ActionRunner2 kind 4).
                        onClick = new ActionRunner2(option, f, (byte)4);
                        gw.updateRememberedValue(onClick);
                     }

                     // material3's single-choice segmented button; modifier, colours, border, padding and
                     // interactions at their defaults (mask 488).
                     androidx.compose.material3.SegmentedButtonKt.SegmentedButton(rowScope, selected, (Function0)onClick, shape, (androidx.compose.ui.Modifier)null, true, (androidx.compose.material3.SegmentedButtonColors)null, (androidx.compose.foundation.BorderStroke)null, (androidx.compose.foundation.layout.PaddingValues)null, (androidx.compose.foundation.interaction.MutableInteractionSource)null, icon, (Function2)ComposableLambdaKt.rememberComposableLambda(1964082683, true, new LabelLambda(title, (byte)4), gw, 54), gw, 0, 0, 488);
                  }
               } else {
                  gw.skipToGroupEnd();
               }

               return unit;
            }
         case 1:
            {
               ColumnScope cardScope = (ColumnScope)scope;
               Composer gw = (Composer)composer;
               int intValue = (Integer)flags;
               cardScope.getClass();
               if (gw.shouldExecute((intValue & 17) != 16 ? true : i != 0, intValue & 1)) {
                  // A menu group with material3's default group shapes (DropdownMenus.group).
                  DropdownMenus.group((Function3)ComposableLambdaKt.rememberComposableLambda(-205263768, true, new OptionsList(e, f, (byte)2), gw, 54), gw, 0);
               } else {
                  gw.skipToGroupEnd();
               }

               return unit;
            }
         default:
            {
               ColumnScope cardScope = (ColumnScope)scope;
               Composer gw = (Composer)composer;
               int intValue = (Integer)flags;
               cardScope.getClass();
               if (gw.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                  for (Object item : e) {
                     int next = i + 1;
                     // Guards the row index against int overflow before it is used to pick the
                     // row's shape.
                     if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     Triple triple = (Triple)item;
                     int titleRes = ((Number)triple.getFirst()).intValue();
                     int summaryRes = ((Number)triple.getSecond()).intValue();
                     Function0 action = (Function0)triple.getThird();
                     androidx.compose.material3.ListItemDefaults defaults = androidx.compose.material3.ListItemDefaults.INSTANCE;
                     // The row shape depends on the row's position and the total size, so first
                     // and last rows can differ (material3's segmented shapes, its default ones).
                     androidx.compose.ui.graphics.Shape shape = defaults.segmentedShapes(i, e.size(), null, gw, 0, 4).getShape();
                     // The handler is keyed only on the row's action, so a row whose action
                     // changes gets a new ResetFlagAction.
                     boolean changed = gw.changed(action);
                     Object onClick = gw.rememberedValue();
                     if (changed || onClick == a) {
                        // The menu closes, then the row's action runs (ResetFlagAction kind 5).
                        onClick = new ResetFlagAction(action, f, (byte)5);
                        gw.updateRememberedValue(onClick);
                     }

                     // material3's menu entry: its title, its shape and the summary under it; the
                     // rest at their defaults (mask 3896).
                     androidx.compose.material3.MenuKt.DropdownMenuItem(
                        (Function0)onClick,
                        (Function2)ComposableLambdaKt.rememberComposableLambda(-1667398690, true, new LabelLambda(titleRes, (byte)23), gw, 54),
                        shape,
                        null,
                        null,
                        null,
                        (Function2)ComposableLambdaKt.rememberComposableLambda(902551739, true, new LabelLambda(summaryRes, (byte)24), gw, 54),
                        true,
                        null,
                        null,
                        null,
                        null,
                        gw,
                        0,
                        0,
                        3896
                     );
                     // The index advances after each row, so shapes receive 0 up to size minus 1;
                     // with three rows, the middle one gets index 1 of 3.
                     i = next;
                  }
               } else {
                  gw.skipToGroupEnd();
               }

               return unit;
            }
      }
   }
}
