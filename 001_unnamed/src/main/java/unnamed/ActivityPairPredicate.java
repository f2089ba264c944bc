/*
 * Decides whether a pair matches any filter held in a FilterRule, for use as a Predicate2. The
 * byte kind picks the pair shape. Kind 0 expects two activities and asks each ActivityFilter's
 * matchesActivities. Any other kind expects an activity and an intent and asks matchesIntent.
 * Filters are tried in iteration order and the test stops at the first match.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.window.reflection.Predicate2;

import java.util.Collection;
import java.util.Iterator;

public final class ActivityPairPredicate implements Predicate2 {
    /**
     * Chosen once by the constructor: 0 tests activity pairs, and every other value tests activity
     * and intent pairs.
     */
    public final byte kind;
    public final FilterRule matchers;

    public ActivityPairPredicate(FilterRule matchers, byte kind) {
        this.kind = kind;
        this.matchers = matchers;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matched;
        boolean result = false;
        // Both branches start from false. An empty filter collection skips the loop, so it yields
        // false and not true.
        switch (this.kind) {
            case 0:
                Pair activityPair = (Pair) obj;
                // getClass() on a null pair, or later on a null element, throws
                // NullPointerException at once, before any filter runs.
                activityPair.getClass();
                Iterable iterable = (Iterable) this.matchers.filters;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ActivityFilter matcher = (ActivityFilter) it.next();
                            // The pair's parts are read again for each filter. A
                            // ClassCastException comes only when the loop reaches a filter, so an
                            // empty rule never checks the element types.
                            Object first = activityPair.first;
                            first.getClass();
                            Activity primaryActivity = (Activity) first;
                            Object second = activityPair.second;
                            second.getClass();
                            if (matcher.matchesActivities(primaryActivity, (Activity) second)) {
                                matched = true;
                                break;
                            }
                        } else {
                            matched = false;
                            break;
                        }
                    }
                    if (matched) {
                        result = true;
                    }
                }
                return result;
            default:
                // Pairs in this branch hold an Activity first and an Intent second. A pair with
                // two activities fails its cast here.
                Pair activityIntentPair = (Pair) obj;
                activityIntentPair.getClass();
                Iterable iterable2 = (Iterable) this.matchers.filters;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it2 = iterable2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            ActivityFilter matcher2 = (ActivityFilter) it2.next();
                            Object firstItem = activityIntentPair.first;
                            firstItem.getClass();
                            Activity activity = (Activity) firstItem;
                            Object secondItem = activityIntentPair.second;
                            secondItem.getClass();
                            if (matcher2.matchesIntent(activity, (Intent) secondItem)) {
                                result = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return result;
        }
    }
}
