/*
 * Tests an Activity against a set of ActivityFilter entries and returns true as soon as one
 * matches. With kind 0 the second argument is an Intent checked through matchesIntent. With any
 * other kind it is a second Activity checked through matchesActivity. Both arguments are
 * null-checked with getClass before the set is read, and an empty set yields false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Intent;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ActivityPredicate implements Function2 {
    /**
     * 0 selects the Intent check; every other value selects the Activity check.
     */
    public final byte kind;
    /**
     * Every element must be an ActivityFilter, because the loop casts each one.
     */
    public final Set predicates;

    public ActivityPredicate(Set possible, byte kind) {
        this.kind = kind;
        this.predicates = possible;
    }

    @Override
    public final Object invoke(Object object, Object intent) {
        byte kind = this.kind;
        Set predicates = this.predicates;
        Activity activity = (Activity) object;

        boolean result = true;
        switch (kind) {
            case 0: {
                Intent intent2 = (Intent) intent;
                activity.getClass();
                intent2.getClass();

                Iterable possible = predicates;

                // An empty collection skips the loop and falls through to false; an iterable that
                // is not a Collection is simply iterated.
                if (possible instanceof Collection && ((Collection) possible).isEmpty()) {
                    break;
                }

                Iterator it = possible.iterator();
                while (it.hasNext()) {
                    ActivityFilter interceptor =
                        (ActivityFilter) it.next();
                    if (interceptor.matchesIntent(activity, intent2)) {
                        return result;
                    }
                }

                break;
            }

            default: {
                Activity activity2 = (Activity) intent;
                activity.getClass();
                activity2.getClass();

                Iterable iterable = predicates;

                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    break;
                }

                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ActivityFilter interceptor =
                        (ActivityFilter) it.next();
                    if (interceptor.matchesActivity(activity, activity2)) {
                        return result;
                    }
                }

                break;
            }
        }

        result = false;

        return result;
    }
}
