package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Opens a library entry. If a ref exists for its key, it opens that ref and starts the activity;
 * otherwise it launches OpenEntryCoroutine.
 */
public final class OpenEntryAction implements Function0 {
    public final String tag;
    public final LibraryStrings entry;
    public final Map entriesByKey;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final ImageRepository activityHolder;
    public final MutableState mutableState;
    public final MutableFloatState state;
    public final Locale locale;
    public final String jwtToken;
    public final ReportState editorConfig;
    public final Resources resources;
    public final androidx.compose.runtime.MutableIntState i18n;
    public final androidx.compose.material3.SnackbarHostState actionResolver;

    public OpenEntryAction(String str, LibraryStrings entry, Map map, CoroutineScope coroutineScope, Context context, ImageRepository activityHolder, MutableState mutableState, MutableFloatState animatable, Locale locale, String str2, ReportState iconGroup, Resources resources, androidx.compose.runtime.MutableIntState textState, androidx.compose.material3.SnackbarHostState navigator) {
        this.tag = str;
        this.entry = entry;
        this.entriesByKey = map;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.activityHolder = activityHolder;
        this.mutableState = mutableState;
        this.state = animatable;
        this.locale = locale;
        this.jwtToken = str2;
        this.editorConfig = iconGroup;
        this.resources = resources;
        this.i18n = textState;
        this.actionResolver = navigator;
    }

    @Override
    public final Object invoke() {
        String str = this.entry.id;
        List list = (List) this.entriesByKey.get(str);
        // Only the first ref is used. A missing key takes the else branch.
        LibraryRef libraryRef = list != null ? (LibraryRef) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
        Context context = this.context;
        ImageRepository activityHolder = this.activityHolder;
        if (libraryRef != null) {
            Handler handler = ThemeRepositoryHolder2.handler;
            ThemeRepositoryHolder2.open(context, libraryRef.target);
            Activity activity = activityHolder.activity;
            activity.startActivity(ThemeRepositoryHolder3.INSTANCE.createIntent(activity));
        } else {
            MutableState mutableState = this.mutableState;
            // A non-null mutableState holds the key of an entry already in progress. While it is
            // set, or while a library install runs (HomeTintInstaller), the call does nothing.
            if (((String) mutableState.getValue()) == null) {
                MutableState stateHolder = HomeTintInstaller.isRunning;
                if (!HomeTintInstaller.isInstalling()) {
                    // The key is set before launching so that repeated taps see it as busy. The
                    // progress animation restarts at 0.
                    mutableState.setValue(this.entry.id);
                    this.state.setFloatValue(0.0f);
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenEntryCoroutine(context, this.tag, this.entry, this.locale, this.state, mutableState, activityHolder, this.jwtToken, this.editorConfig, this.resources, this.i18n, this.coroutineScope, this.actionResolver, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
