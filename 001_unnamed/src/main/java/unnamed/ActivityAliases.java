package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.window.embedding.SplitAttributes;
import androidx.window.embedding.SplitPairFilter;
import androidx.window.embedding.SplitPairRule;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The activity-embedding rules that {@code HomeTintApp} publishes: a split pair rule per screen
 * (each of the given primary components beside that screen, side by side in equal halves), and
 * whether the window extensions are new enough for the app's split calculator (version 6 and
 * up; set at start).
 */
public final class ActivityAliases {
    public static volatile boolean newFrameworkApi;

    private ActivityAliases() {
    }

    public static SplitPairRule aliasFor(Context context, List primaries, Class secondary) {
        ComponentName secondaryName = new ComponentName(context, secondary);
        LinkedHashSet<SplitPairFilter> filters = new LinkedHashSet<>();
        for (Object primary : primaries) {
            filters.add(new SplitPairFilter((ComponentName) primary, secondaryName, null));
        }
        return new SplitPairRule.Builder(filters)
                .setDefaultSplitAttributes(new SplitAttributes.Builder()
                        .setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL)
                        .build())
                .build();
    }
}
