/*
 * Keeps a tag-indexed view of the activity stacks that the window extensions
 * ActivityEmbeddingComponent reports. The constructor checks the extension version, installs an
 * attributes calculator and registers a stack callback that runs on a direct executor.
 * updateActivityStacks holds the lock while it refills pendingStacks with the tagged stacks. It
 * then calls removeStaleContainers, which drops container and token entries for tags that
 * disappeared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.util.ArrayMap;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import androidx.window.extensions.embedding.ActivityStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityEmbeddingController {
   public final ActivityEmbeddingComponent component;
   public final ReentrantLock lock;
   public final ArrayMap containersByTag;
   public final ArrayMap tokensByTag;
   public final ArrayMap pendingStacks;

   public ActivityEmbeddingController(ActivityEmbeddingComponent component, EmbeddingOverride isEmbeddingEnabledOverride) {
      super();
      this.component = component;
      this.lock = new ReentrantLock();
      this.containersByTag = new ArrayMap<>();
      this.tokensByTag = new ArrayMap<>();
      this.pendingStacks = new ArrayMap<>();
      int it = ExtensionVersion.get();
      // Versions below 8 throw here, before any calculator or callback is registered, so a
      // rejected controller leaves the component untouched.
      if (it < 8) {
         String str = "This API requires extension version " + 8 + ", but the device is on " + it;
         throw new UnsupportedOperationException(str);
      } else {
         component.setActivityStackAttributesCalculator(new WindowFunctionAdapter());
         FunctionConsumer consumer = new FunctionConsumer(new ObfuscatedDispatcher(this, (byte) 29));
         component.registerActivityStackCallback(new DirectExecutor(), (Consumer) consumer);
      }
   }

   public static final void updateActivityStacks(ActivityEmbeddingController controller, List stacks) {
      // A null list throws NullPointerException here, before the lock is taken.
      stacks.getClass();
      ReentrantLock lock = controller.lock;
      ArrayMap stacksByTag = controller.pendingStacks;
      lock.lock();
      try {
         // Copy the previous tags, the key set view is emptied by clear().
         Set previousTags = new HashSet(stacksByTag.keySet());
         stacksByTag.clear();
         Iterable tagged = filterTaggedStacks(stacks);
         ArrayList pairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(tagged, 10));
         for (ActivityStack stack : (Iterable<ActivityStack>) tagged) {
            pairs.add(new KeyValuePair(Objects.requireNonNull(stack.getTag()), stack));
         }
         MapUtils.putPairs(stacksByTag, pairs);
         // This call must come after pendingStacks is refilled, because a previous tag counts as
         // stale only when the new map lacks it.
         controller.removeStaleContainers(previousTags);
      } finally {
         lock.unlock();
      }
   }

   /**
    * A previous tag is removed from containersByTag and tokensByTag only when pendingStacks no
    * longer has it and the component returns no token for it. For example, with previous tags {a,
    * b}, new stacks tagged only a, and no token for b, only b is removed. An empty set returns at
    * once.
    */
   public final void removeStaleContainers(Set<String> newTags) {
      if (!newTags.isEmpty()) {
         ArrayList staleTags = new ArrayList<>();
         Set currentTags = this.pendingStacks.keySet();

         for (String tag : newTags) {
            if (!currentTags.contains(tag) && this.component.getActivityStackToken(tag) == null) {
               staleTags.add(tag);
            }
         }

         Iterator iterator = staleTags.iterator();

         while (iterator.hasNext()) {
            String tag = (String) iterator.next();
            this.containersByTag.remove(tag);
            this.tokensByTag.remove(tag);
         }
      }
   }

   /**
    * Keeps the stacks whose tag is non-null, in input order, so the requireNonNull in
    * updateActivityStacks only sees tagged stacks. An empty input gives an empty list.
    */
   public static List filterTaggedStacks(List stacks) {
      ArrayList destination = new ArrayList<>();

      for (Object element : stacks) {
         if (((ActivityStack) element).getTag() != null) {
            destination.add(element);
         }
      }

      return CollectionsKt.toList(destination);
   }
}
