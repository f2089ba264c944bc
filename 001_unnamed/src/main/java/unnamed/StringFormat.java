/*
 * Static helpers shared across the program. They cover int-code-to-name and int-code-to-index
 * lookups, an eight-way row/column pattern test, hash-combining steps, and string and
 * StringBuilder assembly. Compose helpers open or close groups, read string resources and fill
 * remembered slots. Several methods only forward to another method here under a second name. The
 * two int arrays are its only shared data.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringFormat {

   public static final int[] PERMUTATION = new int[]{2, 1, 4, 3};
   /**
    * Source array for copyFirst, which limits its count to 10.
    */
   public static final int[] ONE_TO_TEN = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

   /**
    * 1 gives PHONE and 2 gives WATCH; for any other code, throw null throws NullPointerException.
    */
   public static String deviceTypeName(int type) {
      if (type != 1) {
         if (type != 2) {
            throw null;
         }
         return "WATCH";
      }
      return "PHONE";
   }

   /**
    * Codes 1 to 4 map in order to UP_TO_DATE, STALE, RELOADING and FAILED; any other code throws
    * NullPointerException.
    */
   public static String updateStatusName(int status) {
      if (status != 1) {
         if (status != 2) {
            if (status != 3) {
               if (status != 4) {
                  throw null;
               }
               return "FAILED";
            }
            return "RELOADING";
         }
         return "STALE";
      }
      return "UP_TO_DATE";
   }

   /**
    * 0 throws NullPointerException, but negatives pass through: decrement(-1) is -2, and
    * Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
    */
   public static int decrement(int value) {
      if (value == 0) {
         throw null;
      }
      return value - 1;
   }

   /**
    * Returns 1 up to count, so a count of 3 gives {1, 2, 3}. A count over 10 makes arraycopy throw
    * IndexOutOfBoundsException, and a negative count fails at the allocation with
    * NegativeArraySizeException.
    */
   public static int[] copyFirst(int count) {
      int[] result = new int[count];
      System.arraycopy(ONE_TO_TEN, 0, result, 0, count);
      return result;
   }

   /**
    * Patterns 1 to 7 each have their own rule; every other value, including 0 and 8, takes the
    * default branch.
    */
   public static boolean matchesPattern(int pattern, int row, int column) {
      switch (pattern) {
         case 1:
            // Addition binds tighter than &, so this tests whether row + column is even: row 2,
            // column 3 gives 5, so false.
            return (row + column & 1) == 0;
         case 2:
            return (row & 1) == 0;
         case 3:
            return column % 3 == 0;
         case 4:
            return (row + column) % 3 == 0;
         case 5: {
            int halfRow = row / 2;
            // Also parsed as (column / 3 + row / 2) & 1: row 3, column 7 gives 2 + 1 = 3, which is
            // odd, so false.
            return (column / 3 + halfRow & 1) == 0;
         }
         case 6:
            return row * column % 6 == 0;
         case 7:
            // Row 2, column 2 gives 4, which is not below 3, so false; row 1, column 2 gives 2, so
            // true.
            return row * column % 6 < 3;
         default:
            return (row * column % 3 + (row + column) & 1) == 0;
      }
   }

   /**
    * Codes 1 to 5 give indices 0 to 4; any other code throws NullPointerException.
    */
   public static byte toIndex(int value) {
      if (value != 1) {
         if (value != 2) {
            if (value != 3) {
               if (value != 4) {
                  if (value != 5) {
                     throw null;
                  }
                  return 4;
               }
               return 3;
            }
            return 2;
         }
         return 1;
      }
      return 0;
   }

   public static int hashFloat(float value, int seed, int multiplier) {
      // One hash-combining step; int overflow wraps silently. With seed 10 and multiplier 31 the
      // result is 31 * (Float.hashCode(value) + 10).
      return multiplier * (Float.hashCode(value) + seed);
   }

   public static int hashBoolean(int seed, int multiplier, boolean value) {
      // Boolean.hashCode gives 1231 for true and 1237 for false before the seed is added.
      return multiplier * (Boolean.hashCode(value) + seed);
   }

   public static NoWhenBranchMatchedException createMarker(String message) {
      // A null message throws NullPointerException here. Otherwise the message is dropped and a
      // new exception is returned for the caller to throw.
      Intrinsics.checkNotNull(message);
      return new NoWhenBranchMatchedException();
   }

   /**
    * Writes into the current slot without reading it first. Callers therefore check
    * rememberedValue() against the empty sentinel before calling, as TransitionModifier does.
    */
   public static MutableInteractionSource rememberState(Composer composer) {
      MutableInteractionSource state = InteractionSourceKt.MutableInteractionSource();
      composer.updateRememberedValue(state);
      return state;
   }

   /**
    * Same write-only pattern as rememberState, for a snapshot-backed int holder that starts at
    * initial.
    */
   public static MutableIntState rememberCounter(int initial, Composer composer) {
      MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(initial);
      composer.updateRememberedValue(counter);
      return counter;
   }

   /**
    * Provides the packed colour to the composition local (callers pass the content colour's).
    */
   public static ProvidedValue applyDuration(long value, ProvidableCompositionLocal converter) {
      return converter.provides(ColorValue.box(value));
   }

   /**
    * The group opens and closes on composer, while the string is read through resourceComposer.
    * LicenseDialogKt passes the same composer for both, so the read falls inside the group. A
    * distinct groupKey per call site keeps sibling groups apart.
    */
   public static String formatWithIndex(Composer composer, int groupKey, int resId, Composer resourceComposer, boolean changed) {
      composer.startReplaceableGroup(groupKey);
      String text = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
      composer.endReplaceableGroup();
      return text;
   }

   public static String concatInt(String prefix, int value) {
      return prefix + value;
   }

   public static String concatThree(String first, String second, String third) {
      return first + second + third;
   }

   /**
    * Returns the builder's whole contents, not just the two appended parts: a builder holding "a",
    * plus "b" and "c", yields "abc".
    */
   public static String appendTwo(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /**
    * The output order differs from the parameter order: (3, 4, "(", ",", ")") gives "(3,4)".
    */
   public static StringBuilder buildMixed(int first, int second, String prefix, String middle, String suffix) {
      return new StringBuilder(prefix)
         .append(first)
         .append(middle)
         .append(second)
         .append(suffix);
   }

   public static StringBuilder buildFloat(String prefix, float first, String middle, float second, String suffix) {
      return new StringBuilder(prefix)
         .append(first)
         .append(middle)
         .append(second)
         .append(suffix);
   }

   public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first)
         .append(second)
         .append(third)
         .append(fourth)
         .append(fifth);
   }

   public static void prepare() {
   }

   /**
    * content receives changed boxed as an Integer. The caller must have opened the node or
    * replaceable group that the matching end call closes, or the composer's group nesting goes out
    * of step.
    */
   public static void renderOne(int changed, Function2 content, Composer composer, boolean groupChanged) {
      content.invoke(composer, changed);
      // The first commit's end(groupChanged): true closes the node its callers opened.
      if (groupChanged) {
         composer.endNode();
      } else {
         composer.endReplaceableGroup();
      }
   }

   /**
    * The icon is drawn through composer first, and only then is target passed to ComposerFns.bind.
    */
   public static void drawAndBind(int changed, Composer composer, Function2 icon, Composer target) {
      ComposerFns.drawIcon(icon, composer, changed);
      ComposerFns.bind(target);
   }

   public static void incrementValue(int amount, MutableIntState counter) {
      // Read, then write: a counter at 5 with an amount of 3 ends at 8.
      counter.setIntValue(amount + counter.getIntValue());
   }

   /**
    * Ends a transformed draw: restores the canvas saved before it, then the size saved with it.
    */
   public static void resetAndSet(DrawContext scope, long duration) {
      scope.getCanvas().restore();
      ComposeValues.setSize(scope, duration);
   }

   /**
    * Closes three replaceable groups, innermost first, so the caller must have three open.
    */
   public static void setFlags(Composer composer, boolean first, boolean second, boolean third) {
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
   }

   public static void addItem(Integer first, Integer second, Function0 callback, List list) {
      // A fixed-size or unmodifiable list makes this add throw UnsupportedOperationException.
      list.add(new Triple(first, second, callback));
   }

   /**
    * Nothing happens for null. Any other value calls CoroutineErrors.report(), which does not
    * receive the value.
    */
   public static void reportIfNotNull(Object value) {
      if (value == null) {
         return;
      }
      CoroutineErrors.report();
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static NoWhenBranchMatchedException createRecord(String message) {
      Intrinsics.checkNotNull(message);
      return new NoWhenBranchMatchedException();
   }

   public static NoWhenBranchMatchedException createEvent(String message) {
      // The message first goes to Preconditions2.throwIllegalArgumentNothing; the exception is
      // built only if that call returns.
      Preconditions2.throwIllegalArgumentNothing(message);
      return new NoWhenBranchMatchedException();
   }

   /** The string resource {@code resId}, read in the caller's composition. */
   public static String string(int resId, Composer composer) {
      return StringResources_androidKt.stringResource(resId, composer, 0);
   }

   /** {@link #formatWithIndex} under the name three callers use. */
   public static String groupedString(Composer composer, int groupKey, int resId, Composer resourceComposer, boolean changed) {
      return formatWithIndex(composer, groupKey, resId, resourceComposer, changed);
   }

   /** {@link #formatWithIndex} under the name one caller uses twice. */
   public static String stringInGroup(Composer composer, int groupKey, int resId, Composer resourceComposer, boolean changed) {
      return formatWithIndex(composer, groupKey, resId, resourceComposer, changed);
   }

   /** {@link #rememberState} under the name one caller uses twice. */
   public static MutableInteractionSource newInteractions(Composer composer) {
      return rememberState(composer);
   }

   /** {@link #rememberCounter} under the name one caller uses twice. */
   public static MutableIntState intState(int initial, Composer composer) {
      return rememberCounter(initial, composer);
   }

   /** {@link #drawAndBind} (the node's key hash set, then reconciled) under the name one caller uses twice. */
   public static void updateHash(int hash, Composer composer, Function2 setHash, Composer target) {
      drawAndBind(hash, composer, setHash, target);
   }

   /** {@link #setFlags} (three groups closed) under the name one caller uses twice. */
   public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
      setFlags(composer, first, second, third);
   }
}
