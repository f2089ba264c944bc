/*
 * Holds a private key with its X.509 certificate and computes the certificate's fingerprint once,
 * at construction, through PackAuthorKeys.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class CertificateKeyPair {
    public final PrivateKey privateKey;
    public final X509Certificate certificate;

    public final String fingerprint;

    public CertificateKeyPair(PrivateKey privateKey, X509Certificate certificate) {
        this.privateKey = privateKey;
        this.certificate = certificate;
        this.fingerprint = PackAuthorKeys.fingerprint(certificate);
    }
}
