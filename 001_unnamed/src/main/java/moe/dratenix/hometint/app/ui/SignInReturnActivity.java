package moe.dratenix.hometint.app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.LoginRedeemTask;
import unnamed.SignInLock;
import kotlin.collections.ArrayDeque;

/**
 * Landing activity for the community sign-in redirect:
 *
 *   <package name>:/community-login?request=<requestToken>&code=<authorizationCode>
 *
 * The request token and code are handed to a {@link LoginRedeemTask} on a
 * background thread. A request token that was seen recently is ignored and
 * the activity finishes.
 */
public final class SignInReturnActivity extends Activity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri data;
        // The scheme must equal this app's package name and the path must be exactly
        // /community-login; any other URI counts as no data, leaving both values empty.
        if (intent == null || (data = intent.getData()) == null || !Intrinsics.areEqual(data.getScheme(), getPackageName())
                || !Intrinsics.areEqual(data.getPath(), "/community-login")) {
            data = null;
        }
        // Reading query parameters throws on opaque URIs; a failure counts as a missing value.
        Object requestResult;
        try {
            requestResult = data != null ? data.getQueryParameter("request") : null;
        } catch (Throwable th) {
            requestResult = new Result.Failure(th);
        }
        // A caught exception is kept as a Result.Failure, read back as null, and null becomes "".
        String requestToken = (String) (requestResult instanceof Result.Failure ? null : requestResult);
        if (requestToken == null) {
            requestToken = "";
        }
        Object codeResult;
        if (data != null) {
            try {
                codeResult = data.getQueryParameter("code");
            } catch (Throwable th) {
                codeResult = new Result.Failure(th);
            }
        } else {
            codeResult = null;
        }
        String codeValue = (String) (codeResult instanceof Result.Failure ? null : codeResult);
        if (codeValue == null) {
            codeValue = "";
        }
        Context appContext = getApplicationContext();
        boolean duplicate = false;
        synchronized (lock) {
            // Empty tokens skip the duplicate check, so they are always handed on.
            if (requestToken.length() != 0) {
                if (recentRequests.contains(requestToken)) {
                    duplicate = true;
                } else {
                    recentRequests.addLast(requestToken);
                    // Drops the oldest tokens from the front while more than 16 are kept.
                    while (recentRequests.size() > 16) {
                        recentRequests.removeFirst();
                    }
                }
            }
        }
        if (duplicate) {
            finish();
            return;
        }
        // Redeems off the main thread; the activity is not finished here.
        new Thread(new LoginRedeemTask(appContext, requestToken, codeValue, this, (byte) 1), "HomeTintSignIn").start();
    }

    /** The last 16 request tokens, so a repeated redirect is not redeemed twice. */
    public static final ArrayDeque<String> recentRequests = new ArrayDeque<>();
    /**
     * Every read and write of recentRequests happens under this lock; both are static, so the
     * remembered tokens last only as long as the process.
     */
    public static final SignInLock lock = new SignInLock((byte) 4);
}
