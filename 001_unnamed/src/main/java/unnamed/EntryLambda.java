package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * The settings' reset message (SettingsFactory, written from its caller; kind 25): the undo
 * snackbar's text made from the count of rules and libraries the reset removed (ConvertValue hands
 * it the Resources and the count).
 */
public final class EntryLambda implements Function2 {
    public final byte kind;

    public EntryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources, Object count) {
        int removed = ((Number) count).intValue();
        return ((Resources) resources).getQuantityString(R.plurals.reset_all_done, removed, removed);
    }
}
