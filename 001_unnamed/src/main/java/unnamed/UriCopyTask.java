/*
 * Runs a coroutine body that either imports key material from a document (mode 0) or writes a key
 * store to one (other modes). invoke calls create to build a fresh copy bound to the scope, then
 * runs invokeSuspend on that copy with Unit. Mode 0 returns a CertificateKeyPair or null. The
 * other modes return a Boolean and delete the target document when writing did not succeed. Each
 * copy receives the same secret array reference, so the wipe in invokeSuspend clears the secret
 * for the original and every copy.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

// Suspend block that imports key material from a document (mode 0) or writes it
// to a document (other modes). The secret is wiped once it has been used.
public final class UriCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope; invokeSuspend never reads it.
     */
    public Object scope;
    public final byte mode;
    public final char[] secret;
    public final Context context;
    public final Uri uri;

    public UriCopyTask(char[] secret, Context context, Uri uri, Continuation cont, byte mode) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, cont);
        this.mode = mode;
        this.secret = secret;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical; the mode only matters in create and invokeSuspend.
        switch (this.mode) {
            case 0:
                return ((UriCopyTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            default:
                return ((UriCopyTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object p2, Continuation completion) {
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 is preserved, while any nonzero mode is normalised to 1 in the copy.
                    UriCopyTask t = new UriCopyTask(this.secret, this.context, this.uri, completion, (byte) 0);
                    t.scope = p2;
                    return t;
                }
            default:
                {
                    UriCopyTask t = new UriCopyTask(this.secret, this.context, this.uri, completion, (byte) 1);
                    t.scope = p2;
                    return t;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure before the body starts.
                    ResultKt.throwOnFailure(result);
                    Object importResult;
                    try {
                        try {
                            InputStream stream = context.getContentResolver().openInputStream(uri);
                            if (stream == null) {
                                // A null stream returns null from the import without calling
                                // importPkcs12.
                                importResult = null;
                            } else {
                                try {
                                    importResult = PackAuthorKeys.importPkcs12(context, stream, secret);
                                } catch (Throwable t) {
                                    // closeFinally closes the stream, adds any close error as
                                    // suppressed, and then the original error is rethrown to the
                                    // outer catch.
                                    CloseableKt.closeFinally(stream, t);
                                    throw t;
                                }
                                stream.close();
                            }
                        } catch (Throwable t) {
                            // Every throwable, including one from openInputStream, becomes a
                            // Failure, so mode 0 returns null rather than throwing.
                            importResult = new Result.Failure(t);
                        }
                        // A failed import yields null.
                        return (CertificateKeyPair) (importResult instanceof Result.Failure ? null : importResult);
                    } finally {
                        // The secret is zeroed on success, on failure and on a null stream alike.
                        Arrays.fill(secret, 0, secret.length, '\0');
                    }
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    boolean success = false;
                    // A null secret skips writing, leaving success false, so the document is
                    // deleted.
                    if (secret != null) {
                        try {
                            Object writeResult;
                            try {
                                // "wt" opens for writing with truncation, so no bytes from an
                                // older, longer file remain.
                                OutputStream stream1 = context.getContentResolver().openOutputStream(uri, "wt");
                                if (stream1 == null) {
                                    // Thrown inside the try, this becomes a Failure and marks the
                                    // write as unsuccessful.
                                    throw new IllegalStateException("no stream");
                                }
                                try {
                                    PackAuthorKeys.writeKeyStore(context, stream1, secret);
                                } catch (Throwable t2) {
                                    CloseableKt.closeFinally(stream1, t2);
                                    throw t2;
                                }
                                stream1.close();
                                writeResult = Unit.INSTANCE;
                            } catch (Throwable t2) {
                                writeResult = new Result.Failure(t2);
                            }
                            // Only a completed writeKeyStore followed by a successful close counts
                            // as success.
                            success = !(writeResult instanceof Result.Failure);
                        } finally {
                            Arrays.fill(secret, 0, secret.length, '\0');
                        }
                    }
                    // Remove the partially written document when nothing was written.
                    if (!success) {
                        try {
                            // Errors from the delete are swallowed, so the method still returns
                            // false instead of throwing.
                            DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                        } catch (Throwable t5) {
                        }
                    }
                    // The result is returned boxed as a Boolean: true only when the key store was
                    // written.
                    return success;
                }
        }
    }
}
