/*
 * Abstract base that searches a tree of source groups for a target, records the groups on the
 * path, and caches measured item lists by index. The constructor's kind picks the store's type,
 * and each concrete method needs one type. addRecord needs the list made by the default kind,
 * while getCachedItems needs the IntKeyMap made by kind 1. Subclasses supply attach, detach,
 * measure, resolve, reset and the other abstract steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

public abstract class ChildSourceTracker {
   public final Object store;

   public ChildSourceTracker(byte kind) {
      // Kind 1 gives an IntKeyMap, kind 2 a plain Object and any other kind an ArrayList. The
      // IntKeyMaps.EMPTY read does not feed the new map.
      switch(kind) {
      case 1:
         IntKeyMap empty = IntKeyMaps.EMPTY;
         this.store = new IntKeyMap();
         break;
      case 2:
         this.store = new Object();
         break;
      default:
         this.store = new ArrayList();
      }

   }

   public abstract void attach(Slot slot);

   public abstract void detach(Slot slot);

   public abstract void finish();

   public abstract int indexOf(SourceKey key);

   public abstract ValueSource measure(Slot slot);

   /**
    * Depth-first search for target. A leaf without children matches when it has no range, or when
    * target is an Integer inside its range. On a match, each group on the path back up appends a
    * record, so records run from the deepest group outward.
    */
   public final boolean matchesChild(int key, SourceGroup group, Object target) {
      ArrayList children = group.children();
      boolean matched = false;
      if (children == null) {
         if (!group.hasRange()) {
            this.addRecord(key, group, null);
            return true;
         }

         int start = group.start();
         int end = group.end();
         // A ranged leaf only matches Integer targets; any other target falls through to false.
         if (target instanceof Integer) {
            int value = (Integer)target;
            // The range is half-open, except that an empty range matches its own start. Start 3,
            // end 5 matches 3 and 4 but not 5; start 3, end 3 matches 3.
            if (start <= value && value < end || start == end && start == value) {
               matched = true;
            }

            if (matched) {
               this.addRecord(group.key(), group, null);
            }

            return matched;
         }
      } else {
         int size = children.size();
         for(int i = 0; i < size; ++i) {
            Object child = children.get(i);
            if (child instanceof SourceKey) {
               // A key child matches by equals, so target must be a key equal to it.
               if (child.equals(target)) {
                  this.addRecord(group.key(), group, child);
                  return true;
               }
            } else {
               if (!(child instanceof SourceGroup)) {
                  // Any child that is neither a key nor a group is reported and ends the whole
                  // search with false.
                  CoroutineErrors.unexpected(child, "Unexpected child source info ");
                  return false;
               }

               if (this.matchesChild(key, (SourceGroup)child, target)) {
                  this.addRecord(group.key(), group, child);
                  return true;
               }
            }
         }
      }

      return false;
   }

   public final void addRecord(int key, SourceGroup group, Object child) {
      // Only the key goes into the record; the group and child arguments are not stored.
      SourceRecord record = new SourceRecord(key, null, null);
      ((ArrayList)this.store).add(record);
   }

   public abstract void reset();

   /**
    * Measures the items at index once and returns that same list on later calls with the index,
    * even when constraints differ. E.g. index 2 measured under constraints A comes back unchanged
    * when asked again under B.
    */
   public final List getCachedItems(CachedMeasureScope scope, int index, long constraints) {
      IntKeyMap cache = (IntKeyMap)this.store;
      List cached = (List)cache.get(index);
      if (cached != null) {
         return cached;
      } else {
         List targets = scope.itemsAt(index);
         int size = targets.size();
         ArrayList measured = new ArrayList(size);

         for(int i = 0; i < size; ++i) {
            measured.add(((MeasureTarget)targets.get(i)).measure(constraints));
         }

         cache.put(index, measured);
         return measured;
      }
   }

   public final void recordIfEquals(int key, Object value, SourceGroup group, Object child) {
      // Recording happens only when value equals Composer.Companion.getEmpty(); any other value returns
      // without a record.
      if (!Intrinsics.areEqual(value, Composer.Companion.getEmpty())) {
         return;
      }

      this.addRecord(key, group, null);
   }

   public abstract SourceGroup resolve(SourceKey key);

   /**
    * Keys are resolved through the subclass; anything else is reported and yields null.
    */
   public final SourceGroup toChildSource(Object source) {
      if (source instanceof SourceKey) {
         return this.resolve((SourceKey)source);
      } else if (source instanceof SourceGroup) {
         return (SourceGroup)source;
      } else {
         CoroutineErrors.unexpected(source, "Unexpected child source info ");
         return null;
      }
   }
}
