package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Renders one entry of items chosen by its index. mode picks the flags passed to
 * Snackbars.LibraryActions: modes 0, 2 and every other value behave the same, and only mode 1
 * differs.
 */
public final class IndexedItemRenderer implements pv0 {
  public final byte mode;

  public final String label;

  public final List items;

  public final Map extras;

  public final fa0 config;

  public final Context context;

  public final Locale locale;

  public final String tag;

  public final IconGroup scope;

  public final Resources resources;

  public final Flag content;

  public final Flag header;

  public final Flag footer;

  public final String text;

  public final Flag prefix;

  public final Flag elevation;

  @Override
  public final Object p(Object index, Object state, Object composer, Object changed) {
    int bits = (Integer) index;
    StateBundle savedState = (StateBundle) state;
    gw0 comp = (gw0) composer;
    int mask = (Integer) changed;
    switch (this.mode) {
      case 0 -> {
        int val = mask;
        // Throws NullPointerException here when state is null.
        savedState.getClass();
        // Bits 1-2 (mask 6) describe the index argument. When both are clear, its state is
        // unknown, so the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((mask & 6) == 0) {
          val |= (comp.d(bits) ? 4 : 2);
        }
        // Bits 4-5 (mask 48) do the same for the state argument, recording 32 or 16.
        if ((mask & 48) == 0) {
          val |= (comp.f(savedState) ? 32 : 16);
        }
        // 0x93 is 147 and 146 is 0x92. The second argument is false only when bits 2, 16 and 128
        // are set and bit 1 is clear.
        if (comp.Q(val & 0x1, (val & 0x93) != 146)) {
          // An index outside items throws IndexOutOfBoundsException here.
          Library lib = (Library) this.items.get(bits);
          // (val << 3) & 0x380 moves flag bits 0x70 up to 0x380. For example, val 0x34 shifts to
          // 0x1A0 and masks to 0x180.
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380, 8);
        } else {
          // When the check above fails, comp.T() runs in place of the render call.
          comp.T();
        }
        return ub3.a;
      }
      case 1 -> {
        int val = mask;
        savedState.getClass();
        if ((mask & 6) == 0) {
          val |= (comp.d(bits) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
          val |= (comp.f(savedState) ? 32 : 16);
        }
        if (comp.Q(val & 0x1, (val & 0x93) != 146)) {
          Library lib = (Library) this.items.get(bits);
          // Mode 1 also sets 0xc00 in the flag word and passes 0 rather than 8 as the last
          // argument.
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380 | 0xc00, 0);
        } else {
          comp.T();
        }
        return ub3.a;
      }
      case 2 -> {
        int val = mask;
        savedState.getClass();
        if ((mask & 6) == 0) {
          val |= (comp.d(bits) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
          val |= (comp.f(savedState) ? 32 : 16);
        }
        if (comp.Q(val & 0x1, (val & 0x93) != 146)) {
          Library lib = (Library) this.items.get(bits);
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380, 8);
        } else {
          comp.T();
        }
        return ub3.a;
      }
      default -> {
        int val = mask;
        savedState.getClass();
        if ((mask & 6) == 0) {
          val |= (comp.d(bits) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
          val |= (comp.f(savedState) ? 32 : 16);
        }
        if (comp.Q(val & 0x1, (val & 0x93) != 146)) {
          Library lib = (Library) this.items.get(bits);
          Snackbars.LibraryActions(this.extras, this.config, this.context, this.locale, this.tag, this.scope, this.resources, this.content, this.header, this.footer, this.enabled, this.text, this.prefix, this.contentDescription, this.elevation, this.icon, this.title, this.colors, this.subtitle, this.suffix, this.shape, this.typography, this.startSlot, this.endSlot, this.trailer, this.flags, this.label, lib, savedState, comp, (val << 3) & 0x380, 8);
        } else {
          comp.T();
        }
        return ub3.a;
      }
    }
  }

  /**
   * mode is the last parameter but is stored first. Every field is assigned once here and never
   * reassigned.
   */
  public IndexedItemRenderer(String label, List items, Map extras, fa0 config, Context context, Locale locale, String tag, IconGroup scope, Resources resources, Flag content, Flag header, Flag footer, boolean enabled, String text, Flag prefix, String contentDescription, Flag elevation, Flag icon, Flag title, ActionTarget colors, Flag subtitle, Flag suffix, Store shape, Navigator typography, Flag startSlot, RotationState endSlot, Flag trailer, Set flags, byte mode) {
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

  public final Flag icon;

  public final Flag title;

  public final Flag subtitle;

  public final Flag suffix;

  public final ActionTarget colors;

  public final Flag startSlot;

  public final RotationState endSlot;

  public final Store shape;

  public final Navigator typography;

  public final boolean enabled;

  public final Flag trailer;

  public final Set flags;
}
