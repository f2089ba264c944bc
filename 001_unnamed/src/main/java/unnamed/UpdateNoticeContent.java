/*
 * Fills a lazy list for an update notice in one of three states: a loading item while the state
 * value is null, an empty item with the callback when no version pair was given, or a notice line
 * followed by the diff sections of the record. Only the null check reads the state value; the
 * shown data comes from item.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import moe.dratenix.hometint.R;

public final class UpdateNoticeContent implements Function1 {
    public final Resources resources;
    public final Pair item;
    public final int count;
    public final float spacing;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final Function0 callback;

    public UpdateNoticeContent(Resources resources, Pair item, int count, float spacing, androidx.compose.runtime.MutableState stateHolder, Function0 callback) {
        this.resources = resources;
        this.item = item;
        this.count = count;
        this.spacing = spacing;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyList = (LazyListScope) scope;
        lazyList.getClass();
        // The loader's boxed result (ApplyUpdateAction, through LibraryChanges.changesAtTime): null while it reads.
        Object result = this.stateHolder.getValue();
        Resources resources = this.resources;
        Unit unit = Unit.INSTANCE;
        // Loading and empty items have null keys, with loading or empty as their content type.
        if (result == null) {
            String loadingText = resources.getString(R.string.loading);
            loadingText.getClass();
            StringContent loadingLambda = new StringContent(loadingText, (byte) 5);
            lazyList.item(null, "loading", (Function3) ComposableLambdaKt.composableLambdaInstance(1106124508, true, loadingLambda));
            return unit;
        }
        Pair items = this.item;
        if (items == null) {
            EmptyContent emptyLambda = new EmptyContent(this.callback, (byte) 0);
            lazyList.item(null, "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(461049542, true, emptyLambda));
            return unit;
        }
        Choice versionRange = (Choice) items.getFirst();
        DiffResult record = (DiffResult) items.getSecond();
        String fromVersion = versionRange.from;
        String toVersion = versionRange.to;
        String noticeText;
        // Both ends are needed for the from-to text: from 1.2 to 1.3 fills both placeholders,
        // while an empty from or to falls back to the plain auto_updated text.
        if (fromVersion.length() > 0 && toVersion.length() > 0) {
            noticeText = resources.getString(R.string.auto_updated_from_to, versionRange.from, toVersion);
        } else {
            noticeText = resources.getString(R.string.auto_updated);
        }
        noticeText.getClass();
        StringContent strLambda = new StringContent(noticeText, (byte) 13);
        // Key note, content type notice; DiffSections.addDiffSection then adds the record's rows,
        // given count, spacing and the record label.
        lazyList.item("note", "notice", (Function3) ComposableLambdaKt.composableLambdaInstance(-559606940, true, strLambda));
        DiffSections.addDiffSection(lazyList, record, this.count, this.spacing, "record", resources);
        return unit;
    }
}
