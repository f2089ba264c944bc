/*
 * Launches one theme job on the captured coroutine scope when invoked, chosen by opcode. Every
 * case needs a non-null theme name: with a null name nothing is launched, and Unit is still
 * returned. Opcode 0 starts an ImportNotifier. Opcode 1 starts a MineMadeAction with its fourth
 * argument false, and any other opcode, negative bytes included, starts one with that argument
 * true. Each job receives the context, name, library, resources, locale, icon-set state, scope and
 * snackbar host fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public final class ThemeExportTask implements Function0 {
    public final byte opcode;
    public final CoroutineScope scope;
    public final LibraryStrings settings;
    public final Context context;
    public final SnackbarHostState target;
    public final Resources resources;
    public final Locale locale;
    public final MutableIntState iconSet;
    public final String themeName;

    /**
     * Fixes the opcode to 0, so a task built here always takes the ImportNotifier case. The
     * snackbar host comes fifth here but last in the other constructor.
     */
    public ThemeExportTask(LibraryStrings library, String themeName, CoroutineScope scope, Context context, SnackbarHostState navigator, Resources resources, Locale locale, MutableIntState store) {
        this.opcode = 0;
        this.settings = library;
        this.themeName = themeName;
        this.scope = scope;
        this.context = context;
        this.target = navigator;
        this.resources = resources;
        this.locale = locale;
        this.iconSet = store;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        Unit var5 = Unit.INSTANCE;
        String name = this.themeName;
        switch (opcode) {
            case 0:
                if (name != null) {
                    // The job is launched, not awaited, so invoke returns at once and the work
                    // runs later on the scope with the default start and no extra context.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportNotifier(
                                            context,
                                            name,
                                            this.settings,
                                            this.target,
                                            this.resources,
                                            this.locale,
                                            this.iconSet,
                                            this.scope,
                                            null));
                }
                return var5;
            case 1:
                // The only difference from the default case is the false fourth argument.
                if (name != null) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineMadeAction(
                                            context,
                                            name,
                                            this.settings,
                                            false,
                                            this.resources,
                                            this.locale,
                                            this.iconSet,
                                            this.scope,
                                            this.target));
                }
                return var5;
            default:
                if (name != null) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineMadeAction(
                                    this.context,
                                    name,
                                    this.settings,
                                    true,
                                    this.resources,
                                    this.locale,
                                    this.iconSet,
                                    this.scope,
                                    this.target));
                }

                return var5;
        }
    }

    /**
     * Takes the opcode explicitly. Any byte other than 0 or 1 selects the MineMadeAction whose
     * fourth argument is true.
     */
    public ThemeExportTask(LibraryStrings library, String themeName, CoroutineScope scope, Context context, Resources resources, Locale locale, MutableIntState store, SnackbarHostState navigator, byte opcode) {
        this.opcode = opcode;
        this.settings = library;
        this.themeName = themeName;
        this.scope = scope;
        this.context = context;
        this.resources = resources;
        this.locale = locale;
        this.iconSet = store;
        this.target = navigator;
    }
}
