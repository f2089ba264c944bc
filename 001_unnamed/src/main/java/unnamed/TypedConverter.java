package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import moe.dratenix.hometint.core.Rules;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shrinker's merged one-argument lambdas; kind picks the body.
 */
public final class TypedConverter implements Function1 {
    public final byte kind;

    public TypedConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                // A checked icon path, typed as the String it is.
                return (String) value;
            case 5:
                // The settings' reset: whatever the config was, a fresh one (SettingsResets.kt).
                return SettingsResets.freshConfig(value);
            case 11:
            case 13:
                // A chain stage as the chain text names it (TaskContinuation's comma join).
                return ((Rules.Stage) value).id;
            case 12:
            case 16:
            case 17:
            case 18: {
                // One line of the library or colors text: target=ID (Rules.parse and the
                // module's LiveConfig read these).
                Map.Entry entry = (Map.Entry) value;
                return entry.getKey() + "=" + entry.getValue();
            }
            case 15:
                // config.json's bytes, as readWithBackup hands them, to the Config.
                return ConfigJsonCodec.parseConfig(json(value));
            case 19:
                // A library's .pack file to its pack extras.
                return PackExtras.Companion.parseConfig(json(value));
            case 20:
                // A library's .json file to its icons.
                return ConfigJsonCodec.parseIcons(json(value));
            default:
                throw new UnsupportedOperationException("TypedConverter kind " + this.kind);
        }
    }

    // A file's bytes as the JSON object they hold; text that is no object throws, which
    // readWithBackup counts as unreadable.
    private static JSONObject json(Object bytes) {
        try {
            return new JSONObject(new String((byte[]) bytes, Charsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
