package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import moe.dratenix.hometint.R;

import org.json.JSONObject;

/**
 * Redeems a community sign-in that came back to SignInReturnActivity (kind 1): the request token
 * and the code of the redirect, against the login CommunityApi.startLogin began and keeps
 * (encrypted) as "pending_login". A matching request that has not expired is posted with its
 * code and the start's verifier to the login request's token resource; the session token and
 * login it answers are stored where CommunityApi reads them (encrypted "session:" and "login:"
 * under the source's key) and the source becomes the current one. The activity then shows the
 * outcome and finishes. Runs on its own thread.
 */
public final class LoginRedeemTask implements Runnable {
    public final byte kind;
    public final Context context;
    public final String request;
    public final String code;
    public final Activity activity;

    public LoginRedeemTask(Context context, String request, String code, Activity activity, byte kind) {
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String login = null;
        try {
            login = redeem();
        } catch (Exception e) {
            android.util.Log.w("HomeTintSignIn", "redeem", e);
        }
        String message = login != null
                ? this.context.getString(R.string.community_signed_in_as, login)
                : this.context.getString(R.string.community_sign_in_failed);
        Activity activity = this.activity;
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.finish();
        });
    }

    /** The signed-in login, or null when the redirect matches no pending sign-in. */
    private String redeem() throws Exception {
        SharedPreferences preferences = this.context.getSharedPreferences("community", 0);
        String stored = preferences.getString("pending_login", null);
        if (stored == null || this.request.isEmpty() || this.code.isEmpty()) {
            return null;
        }
        JSONObject pending = new JSONObject(CommunityApi.decrypt(stored));
        String source = pending.optString("source");
        if (!this.request.equals(pending.optString("request"))
                || System.currentTimeMillis() > pending.optLong("until")) {
            return null;
        }
        Map body = MapsKt.mapOf(new Pair("code", this.code), new Pair("verifier", pending.optString("verifier")));
        StringBuilder json = new StringBuilder();
        FileBytesKt.appendJsonValue(json, body);
        Map answer = CommunityApi.INSTANCE.requestJson(source, "POST", "api/v1/login/" + this.request + "/token",
                json.toString().getBytes(Charsets.UTF_8), null, new NoopTransformer((byte) 27));
        String token = JsonAccess.getString("token", answer);
        String login = JsonAccess.getString("login", answer);
        if (token.isEmpty() || !CommunityApi.LOGIN_PATTERN.matches(login)) {
            return null;
        }
        String key = CommunityApi.sourceKey(source);
        preferences.edit()
                .putString("session:".concat(key), CommunityApi.encrypt(token))
                .putString("login:".concat(key), login)
                .remove("pending_login")
                .apply();
        CommunityApi.setCurrentSource(this.context, source);
        return login;
    }
}
