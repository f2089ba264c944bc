/*
 * One Function1 class serves many small callbacks, and the kind byte fixed at construction picks
 * the branch. The branches are: text cleanup through InputSanitizer with length caps, checks that
 * return Boolean, Compose semantics and layout callbacks that return Unit, composition-local
 * lookups, view-tree searches and a few formatters. Many branches call getClass() on the argument
 * only so that null fails at once with a NullPointerException. Branches with no work still cast
 * their argument. Any kind without its own case falls to the default, which returns a spring spec.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moe.dratenix.hometint.R;

/**
 * One class serves many one-argument functions, with kind selecting the branch. A value of the
 * wrong type throws a ClassCastException. Kinds 11, 25 and 26, copies of library lambdas that no
 * file builds, stand in ActionLambdaCopies.
 */
public final class ActionLambda implements Function1 {
   /**
    * Set once by the constructor. It selects the branch in invoke.
    */
   public final byte kind;

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            String text = (String)value;
            text.getClass();
            TempFilePattern validator = InputSanitizer.textValidator;
            // Passes a limit of 40 and false to condenseAndTruncate and returns the result without
            // trimming, unlike kinds 1 and 4.
            return InputSanitizer.condenseAndTruncate(40, text, false);
         }
         case 1: {
            String text = (String)value;
            text.getClass();
            TempFilePattern validator = InputSanitizer.textValidator;
            String trimmed = StringsKt.trim(InputSanitizer.condenseAndTruncate(2000, text, true)).toString();
            Object result = null;
            // A result that is empty after trimming becomes null. For example, "   " trims to ""
            // and the caller receives null.
            if (trimmed.length() != 0) {
               result = trimmed;
            }
            return result;
         }
         case 2:
         case 3:
            ((Float)value).getClass();
            return Unit.INSTANCE;
         case 4: {
            String text = (String)value;
            text.getClass();
            TempFilePattern validator = InputSanitizer.textValidator;
            // The limit is 300 and the result is trimmed, but unlike kind 1 an empty string is
            // returned as is, not as null.
            return StringsKt.trim(InputSanitizer.condenseAndTruncate(300, text, true)).toString();
         }
         case 5:
            ((String)value).getClass();
            return Unit.INSTANCE;
         case 6:
            ((SemanticsPropertyReceiver)value).getClass();
            return Unit.INSTANCE;
         case 7: {
            SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver)value;
            serializer.getClass();
            // Kinds 7, 8 and 28 behave the same: each sets role 0 on the receiver.
            SemanticsValues.setRole(serializer, 0);
            return Unit.INSTANCE;
         }
         case 8: {
            SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver)value;
            serializer.getClass();
            SemanticsValues.setRole(serializer, 0);
            return Unit.INSTANCE;
         }
         case 9:
            ((Long)value).getClass();
            return Unit.INSTANCE;
         case 10: {
            ComposeUiNode node = (ComposeUiNode)value;
            LayoutNode job;
            if (node instanceof LayoutNode) {
               job = (LayoutNode)node;
            } else {
               job = null;
            }

            // Nodes that are not a LayoutNode pass. Only a deactivated LayoutNode fails the check.
            if (job != null && job.isDeactivated()) {
               StringBuilder builder = new StringBuilder("Apply is called on deactivated node ");
               builder.append(node);
               // The message includes the node's string form.
               CoroutineErrors.fail(builder.toString());
            }

            return Unit.INSTANCE;
         }
         case 12: {
            CompositionLocalAccessorScope density = (CompositionLocalAccessorScope)value;
            density.getClass();
            // LocalView is read through the accessor scope, and the search starts at that view.
            View view = (View)density.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalView());
            Object owner = null;

            // Walk up the view tree until a navigation event dispatcher owner is tagged
            while (view != null) {
               Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
               if (tag != null) {
                  owner = tag;
                  break;
               }

               // The parent is found through ComposerFns.getParent. A parent that is not a View
               // ends the walk, leaving owner null.
               ViewParent parent = ComposerFns.getParent(view);
               if (parent instanceof View) {
                  view = (View)parent;
                  continue;
               }

               view = null;
            }

            return owner;
         }
         case 13: {
            CompositionLocalAccessorScope density = (CompositionLocalAccessorScope)value;
            ProvidableCompositionLocal ownerKey = CompositionLocalsKt.getLocalOwner();
            density.getClass();
            // Returns the UriHandler of the current LocalOwner.
            return ((Owner)density.getCurrentValue(ownerKey)).getUriHandler();
         }
         case 14: {
            CompositionLocalAccessorScope density = (CompositionLocalAccessorScope)value;
            ProvidableCompositionLocal ownerKey = CompositionLocalsKt.getLocalOwner();
            density.getClass();
            return ((Owner)density.getCurrentValue(ownerKey)).getSoundEffect();
         }
         case 15: {
            ChainEntry entry = (ChainEntry)value;
            entry.getClass();
            // Returns the stage's id. A null id throws at getClass().
            String id = entry.stage.id;
            id.getClass();
            return id;
         }
         case 16: {
            Map.Entry entry = (Map.Entry)value;
            entry.getClass();
            Object key = entry.getKey();
            String description = ((AppRule)entry.getValue()).toSpec();
            StringBuilder builder = new StringBuilder();
            builder.append(key);
            builder.append(" = ");
            builder.append(description);
            // The result has the form key = spec. For example, key a and spec b give "a = b".
            return builder.toString();
         }
         case 17: {
            ArrayList list = (ArrayList)value;
            list.getClass();
            // Splits the flat list into threes. A list of 7 gives chunks of 3, 3 and 1, and only
            // full triples are parsed, so the trailing 1 is dropped.
            ArrayList chunks = (ArrayList) CollectionsKt.chunked(list, 3);
            ArrayList items = new ArrayList();
            int size = chunks.size();
            int index = 0;

            while (index < size) {
               Object chunk = chunks.get(index);
               index++;
               List parts = (List)chunk;
               ConditionItem item;
               if (parts.size() == 3) {
                  TempFilePattern usernameRegex = SocialLinkValidator.USERNAME_REGEX;
                  item = SocialLinkValidator.fromRawInput((String)parts.get(0), (String)parts.get(1), (String)parts.get(2));
               } else {
                  item = null;
               }

               // Triples that fromRawInput turns into null are left out of the result.
               if (item != null) {
                  items.add(item);
               }
            }

            return items;
         }
         case 18: {
            byte[] bytes = (byte[])value;
            bytes.getClass();
            ContributorsRepository repository = ContributorsRepository.INSTANCE;
            // Returns true when readImageSize finds a size in the bytes, and false when it returns
            // null.
            if (ContributorsRepository.readImageSize(bytes) == null) {
               return false;
            }

            return true;
         }
         case 19: {
            int intValue = (Integer)value;
            // The int is not acted on here. It is posted to ThemeImporter's main handler as a
            // PostedAction.
            ThemeImporter.mainHandler.post(new PostedAction(intValue, (byte)0));
            return Unit.INSTANCE;
         }
         case 20:
            ((Integer)value).getClass();
            return Unit.INSTANCE;
         case 21: {
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)value;
            Object result;
            // The coroutine dispatcher key's safe cast: the element when it is a dispatcher.
            if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
               result = (kotlinx.coroutines.CoroutineDispatcher)element;
            } else {
               result = null;
            }

            return result;
         }
         case 22: {
            String url = (String)value;
            url.getClass();
            // An empty string counts as valid. A non-empty one is valid only when
            // normalizeHttpsUrl returns non-null.
            if (url.length() != 0) {
               TempFilePattern validator = InputSanitizer.textValidator;
               if (InputSanitizer.normalizeHttpsUrl(url) == null) {
                  return false;
               }
            }

            return true;
         }
         case 23: {
            String text = (String)value;
            text.getClass();
            // Trims the text, then drops one leading @, and returns the label only if
            // domainLabelPattern matches it. For example, " @abc " is checked as "abc".
            String label = StringsKt.removePrefix(StringsKt.trim(text).toString(), "@");
            Object result;
            if (Snackbars.domainLabelPattern.matches(label)) {
               result = label;
            } else {
               result = null;
            }

            return result;
         }
         case 24:
         case 27: {
            androidx.compose.ui.layout.Placeable.PlacementScope placeable = (androidx.compose.ui.layout.Placeable.PlacementScope)value;
            // Placement places nothing and returns Unit.
            return Unit.INSTANCE;
         }
         case 28: {
            SemanticsPropertyReceiver serializer = (SemanticsPropertyReceiver)value;
            serializer.getClass();
            SemanticsValues.setRole(serializer, 0);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.animation.core.Transition.Segment scope = (androidx.compose.animation.core.Transition.Segment)value;
            // The segment is ignored. The spring has damping ratio 1 and stiffness 1500, with no
            // visibility threshold.
            return AnimationSpecKt.spring(1.0f, 1500.0f, null);
         }
      }
   }

   public ActionLambda(byte kind) {
      this.kind = kind;
   }
}
