package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The home screen's moved count, which ReadBytesCoroutine kind 12 loads for ProviderLambda kind 11:
 * the number of installed theme packs whose installer is the package the app was moved from (the
 * "moved_from" setting), or null when no move is recorded or that package is gone (the setting is
 * then cleared). MigrationProbeTask kind 11 holds that work; it does not suspend, so it runs here
 * to its end on the caller's thread. The launcher restart that ReadBytesCoroutine's default kind
 * asks for (PackTaskCoroutine kind 6, after a pack install) is another member under the same name
 * there; Java cannot tell the two apart by their results, so it is restart here: the bridge's
 * "hometint:restart", as the settings screen's restart row asks, taken (ASKED) or not (FAILED).
 */
public final class ChannelBuilder {
    public static Object build(Context context) {
        return new MigrationProbeTask(context, null, (byte) 11).invokeSuspend(Unit.INSTANCE);
    }

    public static RestartStatus restart(Context context) {
        return ActionUtils.call(context, "hometint:restart", null) != null ? RestartStatus.ASKED : RestartStatus.FAILED;
    }
}
