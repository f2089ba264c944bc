/*
 * A two-argument function whose kind byte picks one of eight branches. Most kinds take the first
 * argument as a Composer and call a composable again with the stored first, second, third and
 * owner values. Those kinds pass the stored flags with bit 0 set through updateChangedFlags. Kind
 * 4 instead forwards the three values to a stored ComposableLambda. Kind 6 composes nothing: it
 * takes the first argument as a key string and builds a LibraryRef from an IconSet, its icon list
 * and a section holder.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Map;

public final class LibraryMetadata implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int flags;
   public final Object owner;

   /**
    * Fixes kind 4 and stores the ComposableLambda as owner so invoke can forward first, second and
    * third to it.
    */
   public LibraryMetadata(ComposableLambda owner, Object first, Object second, Object third, int flags) {
      this.kind = 4;
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object owner = this.owner;
      switch(kind) {
         case 0: {
            Composer composer = (Composer)o;
            // flags | 1 sets bit 0 before updateChangedFlags, as restarted composable calls do.
            // material3's BasicAlertDialog, composed again.
            androidx.compose.material3.AlertDialogKt.BasicAlertDialog((Function0)first, (Modifier)second, (androidx.compose.ui.window.DialogProperties)third, (kotlin.jvm.functions.Function2)owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
            return unit;
         }
         case 1: {
            Composer composer = (Composer)o;
            // Compose UI's Popup at a position provider, composed again.
            androidx.compose.ui.window.AndroidPopup_androidKt.Popup((androidx.compose.ui.window.PopupPositionProvider)second, (Function0)first, (androidx.compose.ui.window.PopupProperties)third, (kotlin.jvm.functions.Function2)owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
            return unit;
         }
         case 2: {
            Composer composer = (Composer)o;
            // An author's row (AuthorRows.AuthorRow, the same four slots), composed again.
            AuthorRows.AuthorRow((AuthorSummary)first, (String)second, (String)third, (androidx.compose.material3.ListItemShapes)owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return unit;
         }
         case 3: {
            Composer composer = (Composer)o;
            // The stored third goes into the MutableState position and the stored second into the
            // Modifier position, matching how the Modifier constructor fills second.
            CommunityParts.tabPanel(first, (MutableState)third, (Modifier)second, (kotlin.jvm.functions.Function2)owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return unit;
         }
         case 4: {
            ComposableLambda lambda = (ComposableLambda)owner;
            Composer composer = (Composer)o;
            // Here updateChangedFlags receives the raw flags and bit 0 is set on its result, the
            // reverse order from the other composable kinds.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
            lambda.invoke(this.first, this.second, this.third, composer, Integer.valueOf(changedFlags));
            return unit;
         }
         case 5: {
            Composer composer = (Composer)o;
            // foundation's Image of a bitmap painter (its description, modifier and content scale),
            // composed again; alignment, alpha and colour filter at their defaults.
            androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.BitmapPainter)first, (String)third, (Modifier)second, null, (androidx.compose.ui.layout.ContentScale)owner, 0.0F, null, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 104);
            return unit;
         }
         case 6: {
            IconSet handle = (IconSet)first;
            ArrayList entries = (ArrayList)second;
            Ref.ObjectRef section = (Ref.ObjectRef)third;
            // For this kind owner holds a tag String, and the first invoke argument is the key;
            // the second argument is ignored.
            String tag = (String)owner;
            String key = (String)o;
            String name = handle.title;
            LookupRequest details = handle.identity;
            int resolvedCount = 0;
            int openCount;
            // Each count is taken in its own pass over the same list, starting from zero, so an
            // empty list gives 0 for both.
            if (entries.isEmpty()) {
               openCount = 0;
            } else {
               int size = entries.size();
               openCount = 0;
               int index = 0;
               while (index < size) {
                  Object entry = entries.get(index);
                  index++;
                  // openCount counts mono icons and resolvedCount color ones. For example, color
                  // flags [true, false, false] give openCount 2 and resolvedCount 1. A count that
                  // wraps negative throws.
                  if (!((LibraryIcon)entry).color && ++openCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            String author = details.author;
            String description = details.description;
            String version = details.version;
            if (!entries.isEmpty()) {
               int size = entries.size();
               int index = 0;
               while (index < size) {
                  Object entry = entries.get(index);
                  index++;
                  if (((LibraryIcon)entry).color && ++resolvedCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            // section.element must be a String, or the cast throws.
            String sectionText = (String)section.element;
            IconShape shape = details.shape;
            Map translations = details.translations;
            String license = details.license;
            String homepage = details.homepage;
            String designer = details.designer;
            String packId = details.packId;
            // Besides the two counts, the LibraryRef takes its title from the IconSet and most
            // text fields from the IconSet's identity. It also receives the stored flags
            // unchanged, with no bit 0 added, the tag from owner, a fixed false and null, and the
            // mask 4063264.
            return new LibraryRef(key, name, false, openCount, this.flags, author, description, version, resolvedCount, sectionText, shape, translations, license, homepage, tag, packId, null, designer, 4063264);
         }
         // Any kind outside 0 to 6 composes optionRow, with first cast to Boolean and owner cast
         // to a Function1.
         default: {
            Composer composer = (Composer)o;
            CommunityParts.optionRow((Boolean)first, second, third, (Function1)owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return unit;
         }
      }
   }

   /**
    * Fixes kind 6, the branch that builds a LibraryRef for an imported IconSet.
    */
   public LibraryMetadata(IconSet first, ArrayList second, Ref.ObjectRef third, int flags, String owner) {
      this.kind = 6;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
      this.owner = owner;
   }

   /**
    * Takes the Modifier as its third parameter but stores it in second, where kinds 0, 3 and 5
    * read a Modifier; first and owner keep their usual slots.
    */
   public LibraryMetadata(Object first, Object third, Modifier second, Object owner, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
      this.owner = owner;
      this.flags = flags;
   }

   /**
    * Stores all four values in their declared slots with a kind chosen by the caller. invoke casts
    * each value for that kind, so a value of the wrong type fails with a ClassCastException only
    * when invoke runs.
    */
   public LibraryMetadata(Object first, Object second, Object third, Object owner, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.owner = owner;
      this.flags = flags;
   }
}
