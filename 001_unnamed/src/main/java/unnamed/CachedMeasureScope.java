/*
 * Measures lazy-list items by subcomposing them on demand and keeping the resulting lists per item
 * index. Every density, unit-conversion and layout method forwards unchanged to the wrapped
 * ListQuery, so this scope acts like that scope except for item lookup. The item provider is
 * resolved once in the constructor from the content factory. Each instance starts with its own
 * empty ItemCache, so cached item lists last only as long as this scope object.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class CachedMeasureScope implements MeasureScope {
    public final ItemProvider itemProvider;
    public final ItemCache cache;
    public final ItemContentFactory itemContentFactory;
    /**
     * Target of every MeasureScope member below, and the object that performs the subcomposition
     * in a().
     */
    public final ListQuery subcomposeScope;

    public CachedMeasureScope(ItemContentFactory itemContentFactory, ListQuery listQuery) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeScope = listQuery;
        // The supplier is invoked once and its result is stored, so this instance keeps using that
        // provider even if the supplier later returns a different one.
        this.itemProvider = (ItemProvider) itemContentFactory.itemProvider.invoke();
        LayoutRegistry.init();
        this.cache = new ItemCache();
    }

    @Override
    public final long toSp(float f) {
        return this.subcomposeScope.toSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.subcomposeScope.toDpSize(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.subcomposeScope.dpToSp(f);
    }

    @Override
    public final float toPx(float f) {
        return this.subcomposeScope.toPx(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.subcomposeScope.intToDp(i);
    }

    @Override
    public final float toDp(float f) {
        return this.subcomposeScope.toDp(f);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.subcomposeScope.roundSpToPx(j);
    }

    @Override
    public final MeasureResult layoutInternal(int i, int i2, LayoutAlignment alignment, RulerBlock rulers, PlacementBlock placement) {
        return this.subcomposeScope.layoutInternal(i, i2, alignment, rulers, placement);
    }

    @Override
    public final float spToPx(long j) {
        return this.subcomposeScope.spToPx(j);
    }

    /**
     * Returns the subcomposed measurables for index i and checks the cache first, so repeated
     * lookups of one index reuse the earlier result. A null from the cache counts as a miss and
     * starts a new subcomposition.
     */
    public final List a(int i) {
        List cached = (List) this.cache.get(i);
        if (cached != null) {
            return cached;
        }
        ItemProvider provider = this.itemProvider;
        // The key and content type read from the provider let the factory build the item's
        // composable content, and the same key goes to queryAll together with that content.
        Object content = provider.getKey(i);
        Object type = provider.getContentType(i);
        BinaryCallback lambda = this.itemContentFactory.getContent(i, content, type);
        List result = this.subcomposeScope.queryAll(lambda, content);
        // Storing the result under the index means a second call such as a(3) in the same scope
        // returns the stored list without subcomposing again.
        this.cache.set(i, result);
        return result;
    }

    @Override
    public final float getDensity() {
        return this.subcomposeScope.getDensity();
    }

    @Override
    public final MeasureResult layoutWithRulers(int i, int i2, Map map, Function1 transformer2, Function1 transformer22) {
        return this.subcomposeScope.layoutWithRulers(i, i2, map, transformer2, transformer22);
    }

    @Override
    public final int roundToPx(float f) {
        return this.subcomposeScope.roundToPx(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.subcomposeScope.getLayoutDirection();
    }

    @Override
    public final long toSize(long j) {
        return this.subcomposeScope.toSize(j);
    }

    @Override
    public final float getFontScale() {
        return this.subcomposeScope.getFontScale();
    }

    @Override
    public final float spToDp(long j) {
        return this.subcomposeScope.spToDp(j);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 transformer2) {
        return this.subcomposeScope.layout(i, i2, map, transformer2);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.subcomposeScope.isLookingAhead();
    }
}
