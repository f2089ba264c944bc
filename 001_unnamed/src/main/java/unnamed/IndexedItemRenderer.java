/*
 * Compose item-content lambda that takes a list index and a ListItemShapes value, looks up the
 * LibraryStrings at that index in items, and passes it, with every other captured field, to
 * Snackbars.LibraryActions. The constructor captures all inputs once. invoke then receives the
 * index, the shapes, the Composer and a changed-flags word, and uses the flags to decide whether
 * to render or skip the group. The byte mode picks a branch of the switch. Modes 0, 2 and any
 * other value run identical code; only mode 1 differs, and only in the flags and last argument it
 * forwards.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ListItemShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class IndexedItemRenderer implements Function4 {
  /**
   * Branch selector for invoke, set by the constructor's last argument. Only the value 1 changes
   * behaviour: it ORs 0xc00 into the forwarded flags and passes 0 instead of 8 as the final
   * argument.
   */
  public final byte mode;

  public final String label;

  /**
   * Indexed by invoke's first argument. An index outside its bounds makes List.get throw before
   * anything is drawn.
   */
  public final List items;

  public final Map extras;

  public final CoroutineScope config;

  public final Context context;

  public final Locale locale;

  public final String tag;

  public final ReportState scope;

  public final Resources resources;

  public final MutableState content;

  public final MutableState header;

  public final MutableState footer;

  public final String text;

  public final MutableState prefix;

  public final MutableState elevation;

  @Override
  public final Object invoke(Object index, Object state, Object composer, Object changed) {
    // The four untyped arguments are cast to their expected types; a wrong type throws
    // ClassCastException here, before any flag work.
    int bits = (Integer) index;
    ListItemShapes savedState = (ListItemShapes) state;
    Composer comp = (Composer) composer;
    int mask = (Integer) changed;
    switch (this.mode) {
      case 0 -> {
        int val = mask;
        // Kotlin-style null check: a null state throws NullPointerException before the Composer is
        // consulted.
        savedState.getClass();
        // Bits 1-2 carry the index's change state. When the caller supplied none (both bits
        // clear), the Composer is asked, and 4 is recorded for changed or 2 for unchanged.
        // Example: mask 0 and a new index give val 4.
        if ((mask & 6) == 0) {
          val |= (comp.changed(bits) ? 4 : 2);
        }
        // Same handling for the state argument in bits 4-5: 32 when changed, 16 when unchanged,
        // applied only if the caller left those bits unset.
        if ((mask & 48) == 0) {
          val |= (comp.changed(savedState) ? 32 : 16);
        }
        // The body runs unless the bits under 0x93 equal exactly 146 (2, 16 and 128 set, bit 0
        // clear), meaning the inputs read as unchanged with no forced pass. Bit 0 is also handed
        // to shouldExecute. When the body is skipped, skipToGroupEnd keeps the Composer's group
        // position in step.
        if (comp.shouldExecute((val & 0x93) != 146, val & 0x1)) {
          LibraryStrings lib = (LibraryStrings) this.items.get(bits);
          // (val << 3) & 0x380 moves the state argument's flag bits (0x70) up into 0x380 of the
          // callee's flags word. Example: val 36 (index and state both changed) yields 256. The
          // final argument is 8.
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380, 8);
        } else {
          comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1 -> {
        int val = mask;
        savedState.getClass();
        if ((mask & 6) == 0) {
          val |= (comp.changed(bits) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
          val |= (comp.changed(savedState) ? 32 : 16);
        }
        if (comp.shouldExecute((val & 0x93) != 146, val & 0x1)) {
          LibraryStrings lib = (LibraryStrings) this.items.get(bits);
          // Unlike the other branches, this one ORs 0xc00 into the forwarded flags and passes 0
          // rather than 8 as the last argument. Example: val 36 gives 256 | 0xc00 = 3328.
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380 | 0xc00, 0);
        } else {
          comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2 -> {
        int val = mask;
        savedState.getClass();
        if ((mask & 6) == 0) {
          val |= (comp.changed(bits) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
          val |= (comp.changed(savedState) ? 32 : 16);
        }
        if (comp.shouldExecute((val & 0x93) != 146, val & 0x1)) {
          LibraryStrings lib = (LibraryStrings) this.items.get(bits);
          // Same code as mode 0.
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380, 8);
        } else {
          comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Every mode value other than 0, 1 and 2 lands here and behaves exactly like mode 0.
      default -> {
        int val = mask;
        savedState.getClass();
        if ((mask & 6) == 0) {
          val |= (comp.changed(bits) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
          val |= (comp.changed(savedState) ? 32 : 16);
        }
        if (comp.shouldExecute((val & 0x93) != 146, val & 0x1)) {
          LibraryStrings lib = (LibraryStrings) this.items.get(bits);
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380, 8);
        } else {
          comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Stores each argument in a same-named field. mode is read only by invoke's switch, and items
   * only supplies the element for the index. Every other field is passed straight through to
   * LibraryActions on each rendered call.
   */
  public IndexedItemRenderer(String label, List items, Map extras, CoroutineScope config, Context context, Locale locale, String tag, ReportState scope, Resources resources, MutableState content, MutableState header, MutableState footer, boolean enabled, String text, MutableState prefix, String contentDescription, MutableState elevation, MutableState icon, MutableState title, ImageRepository colors, MutableState subtitle, MutableState suffix, MutableIntState shape, SnackbarHostState typography, MutableState startSlot, MutableFloatState endSlot, MutableState trailer, Set flags, byte mode) {
    this.mode = mode;
    this.label = label;
    this.items = items;
    this.extras = extras;
    this.config = config;
    this.context = context;
    this.locale = locale;
    this.tag = tag;
    this.scope = scope;
    this.resources = resources;
    this.content = content;
    this.header = header;
    this.footer = footer;
    this.enabled = enabled;
    this.text = text;
    this.prefix = prefix;
    this.contentDescription = contentDescription;
    this.elevation = elevation;
    this.icon = icon;
    this.title = title;
    this.colors = colors;
    this.subtitle = subtitle;
    this.suffix = suffix;
    this.shape = shape;
    this.typography = typography;
    this.startSlot = startSlot;
    this.endSlot = endSlot;
    this.trailer = trailer;
    this.flags = flags;
  }

  public final String contentDescription;

  public final MutableState icon;

  public final MutableState title;

  public final MutableState subtitle;

  public final MutableState suffix;

  public final ImageRepository colors;

  public final MutableState startSlot;

  public final MutableFloatState endSlot;

  public final MutableIntState shape;

  public final SnackbarHostState typography;

  public final boolean enabled;

  public final MutableState trailer;

  public final Set flags;
}
