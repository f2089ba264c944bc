/*
 * For each entry of the given ThemeSource, runs Resolver.resolve with the context, the entry's
 * component and info, the source's rules and ThemeRepository.store. An entry counts as missing
 * when the resolved glyph is null or the call throws. Missing entries are gathered in order, then
 * their key() values go into a HashSet that is returned. invoke runs a fresh copy built by create
 * with the same input and context.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import moe.dratenix.hometint.core.Resolver;

// Collects the keys of entries whose icon cannot be resolved to a glyph.
public final class MissingGlyphCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Supplies both the entries to test and the rules passed to every resolve call.
     */
    public final ThemeSource input;
    public final Context context;

    public MissingGlyphCollector(ThemeSource themeSource, Context context, Continuation continuation) {
        super(2, continuation);
        this.input = themeSource;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        return ((MissingGlyphCollector) create(coroutineScope, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MissingGlyphCollector missingGlyphCollector = new MissingGlyphCollector(this.input, this.context, continuation);
        missingGlyphCollector.scope = obj;
        return missingGlyphCollector;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Does nothing for the Unit passed by invoke; a Result.Failure value would be rethrown.
        ResultKt.throwOnFailure(p0);
        ThemeSource themeSource = this.input;
        Iterable records = themeSource.entries;
        Context context = this.context;
        ArrayList arrayList = new ArrayList<>();
        for (Object record : records) {
            Gallery iconRecord = (Gallery) record;
            Object missing;
            try {
                // ThemeRepository.store is read as a static field for each entry, not captured at
                // construction.
                missing = Resolver.resolve(context, iconRecord.component, iconRecord.info, themeSource.rules, ThemeRepository.store).glyph == null;
            } catch (Throwable th) {
                missing = new Result.Failure(th);
            }
            // An entry that fails to resolve counts as missing.
            Boolean fallback = Boolean.TRUE;
            if (missing instanceof Result.Failure) {
                missing = fallback;
            }
            if ((Boolean) missing) {
                arrayList.add(iconRecord);
            }
        }
        // Keys are taken only from missing entries, and the set drops repeats: for entries with
        // keys A, B and A where the first and last fail, the result is {A}.
        HashSet hashSet = new HashSet<>();
        for (Object missingRecord : arrayList) {
            hashSet.add(((Gallery) missingRecord).key());
        }
        return hashSet;
    }
}
