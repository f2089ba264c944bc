package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * The texts of the pack list's signing key row (composer, change word), over the key pair's state
 * (PackKeyScreenLambda kind 0): kind 20 the headline, "Signing key"; kind 19 the supporting line,
 * the key's certificate fingerprint, or "No signing key yet" while the state holds none.
 */
public final class LambdaHolder implements Function2 {
    public final State keyPair;
    public final byte kind;

    public LambdaHolder(State keyPair, byte kind) {
        this.keyPair = keyPair;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String text;
            if (this.kind == 20) {
                text = StringResources_androidKt.stringResource(R.string.pack_key, composer, 0);
            } else {
                CertificateKeyPair pair = (CertificateKeyPair) this.keyPair.getValue();
                text = pair != null ? pair.fingerprint : StringResources_androidKt.stringResource(R.string.pack_key_none, composer, 0);
            }
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
