package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The home screen's moved count, which ReadBytesCoroutine kind 12 loads for ProviderLambda kind 11:
 * the number of installed theme packs whose installer is the package the app was moved from (the
 * "moved_from" setting), or null when no move is recorded or that package is gone (the setting is
 * then cleared). MigrationProbeTask kind 11 holds that work; it does not suspend, so it runs here
 * to its end on the caller's thread.
 */
public final class ChannelBuilder {
    public static Object build(Context context) {
        return new MigrationProbeTask(context, null, (byte) 11).invokeSuspend(Unit.INSTANCE);
    }
}
