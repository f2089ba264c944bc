/*
 * Serves two roles over the same sources list and titles state, and kind chooses the role. Kind 0
 * adds to a LazyListScope one item per source, each drawn by ComposeThemeItem. Any other kind maps
 * a position to a string key. Positions inside the titles list give the Pack package name.
 * Positions after it give a "launcher:"-prefixed package name taken from sources.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ContentSourceMapper implements Function1 {
    public final byte kind;
    public final ArrayList sources;
    public final MutableState titles;

    public ContentSourceMapper(ArrayList sources, MutableState titles, byte kind) {
        this.kind = kind;
        this.sources = sources;
        this.titles = titles;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair;
        byte b = this.kind;
        MutableState mutableState = this.titles;
        ArrayList arrayList = this.sources;
        switch (b) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                int size = arrayList.size();
                ItemProvider itemProvider = new ItemProvider(this.sources, (byte) 1);
                ComposeThemeItem themeItem = new ComposeThemeItem(this.sources, this.titles);
                // No key function is passed, so lazy items are identified by position;
                // ItemProvider is passed as the content type.
                lazyListScope.items(size, null, itemProvider, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, themeItem));
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                if (intValue < ((List) mutableState.getValue()).size()) {
                    pair = (Pair) ((List) mutableState.getValue()).get(intValue);
                    return ((Pack) pair.getFirst()).packageName;
                }
                // Positions past the titles are shifted down by the number of titles. With 3
                // titles, position 4 reads sources[1] and yields "launcher:" plus its package
                // name.
                return HashCombiner.prefixed("launcher:", ((PackageEntry) arrayList.get(intValue - ((List) mutableState.getValue()).size())).packageName);
        }
    }
}
