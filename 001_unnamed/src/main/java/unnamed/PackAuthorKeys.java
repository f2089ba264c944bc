/*
 * Manages a signing key for icon-pack authors. It can generate an EC key with a self-signed
 * certificate, import one from a PKCS#12 backup, export it as PKCS#12, and choose which key signs
 * a pack. Every accepted key goes through saveKey. saveKey serializes the algorithm name, the
 * PKCS#8 key and the certificate, and encrypts them with AES-GCM under a key kept in the Android
 * Keystore. It writes the result to a private file and then updates the in-memory cache and
 * keyGeneration. getAuthorKey reads the cache first and falls back to loadStoredKey, which
 * decrypts the same layout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.io.CloseableKt;

import androidx.compose.runtime.MutableIntState;
import kotlin.io.FilesKt;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.Triple;
import kotlin.Result;
import kotlin.Unit;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public abstract class PackAuthorKeys {

    /**
     * Volatile, so a key set by saveKey on one thread is seen by getAuthorKey on another; null
     * until a key is loaded or saved.
     */
    public static volatile CertificateKeyPair cachedAuthorKey;

    /**
     * Name of the encrypted key file in the app's files directory.
     */
    public static final String KEY_FILE_NAME = "pack_author_key.bin";
    /**
     * Android Keystore alias of the AES key that encrypts the key file.
     */
    public static final String WRAP_ALIAS = "hometint_pack_author_wrap";
    /**
     * GCM tag length, in bits, given when the key file is decrypted.
     */
    public static final int GCM_TAG_BITS = 128;
    /**
     * Cap of 1 MiB on the size of an imported PKCS#12 backup.
     */
    public static final int MAX_BACKUP_BYTES = 1024 * 1024;

    /**
     * Matches exactly 64 lowercase hex digits, the shape of a fingerprint() result.
     */
    public static final TempFilePattern HEX64_PATTERN = new TempFilePattern("[0-9a-f]{64}");

    /**
     * A Compose int state that starts at 0 and rises by one on every saveKey.
     */
    public static final MutableIntState keyGeneration = SnapshotIntStateKt.mutableIntStateOf(0);

    // returns the cached author key, loading it from the key file on first use; null if it can't be loaded.
    public static CertificateKeyPair getAuthorKey(Context context_) {
        context_.getClass();
        CertificateKeyPair cached = cachedAuthorKey;
        if (cached == null) {
            Object result;
            // Any exception while reading or decrypting, such as a corrupt file or a missing
            // Keystore key, becomes a null result instead of propagating.
            try {
                result = loadStoredKey(context_);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            CertificateKeyPair loaded = result instanceof Result.Failure ? null : (CertificateKeyPair) result;
            // A null result is not cached, so each later call tries the file again.
            if (loaded != null) {
                cachedAuthorKey = loaded;
            }
            return loaded;
        }
        return cached;
    }

    // writes the author key as a PKCS#12 (.p12) backup to the given stream, protected by inputPassword.
    public static void writeKeyStore(Context context_, OutputStream value_,
                                     char[] inputPassword) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        context_.getClass();
        inputPassword.getClass();
        CertificateKeyPair authorKey = getAuthorKey(context_);
        // Without a key, only a warning is logged and nothing is written to the stream.
        if (authorKey == null) {
            android.util.Log.w("HomeTint", "no author key");
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading with null creates an empty in-memory keystore to fill.
        keyStore.load(null, null);
        // One password protects both the private-key entry and the whole file; the chain holds
        // just the single certificate, under the alias "hometint".
        keyStore.setKeyEntry("hometint", authorKey.privateKey, inputPassword,
                new X509Certificate[] { authorKey.certificate });
        keyStore.store(value_, inputPassword);
    }

    public static File getKeyFile(Context context_) {
        return new File(context_.getFilesDir(), KEY_FILE_NAME);
    }

    /** The same file, under the name the key's backup and restore tasks read it by. */
    public static File keyFile(Context context_) {
        return getKeyFile(context_);
    }

    // SHA-256 fingerprint of a certificate, lowercase hex.
    public static String fingerprint(X509Certificate value_) {
        try {
            value_.getClass();
            byte[] digestValue = MessageDigest.getInstance("SHA-256").digest(value_.getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte digestByte : digestValue) {
                // Each byte becomes two lowercase hex digits, so byte -1 gives "ff" and the
                // 32-byte digest gives 64 characters.
                hex.append(String.format("%02x", digestByte));
            }
            return hex.toString();
        } catch (Throwable th) {
            // Checked exceptions such as a certificate encoding failure leave this method
            // unchecked.
            throw sneakyThrow(th);
        }
    }

    // generates an EC P-256 key and a self-signed X.509v3 certificate for it, built with hand-rolled DER
    // encoding and valid for 30 years; the signing algorithm follows the key type. the pair is saved.
    public static CertificateKeyPair generateSelfSigned(Context context_,
                                                        String inputValue) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, SignatureException,
            UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        context_.getClass();
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
        keyPairGenerator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the certificate's end date is 30 years from now.
        calendar.add(1, 30);
        Date date = calendar.getTime();
        SecureRandom secureRandom = new SecureRandom();
        // 63 random bits give 0 to 2^63-1, so adding one yields a serial from 1 to 2^63, which
        // encodes in at most 9 bytes.
        BigInteger bigInteger = new BigInteger(63, secureRandom).add(BigInteger.ONE);
        String safe = InputSanitizer.condenseAndTruncate(64, inputValue, false);
        // A name that comes back empty from sanitising is replaced by a fixed common name.
        if (safe.length() == 0) {
            safe = "HomeTint icon pack author";
        }
        PrivateKey priv = keyPair.getPrivate();
        priv.getClass();
        Date now = new Date();
        if (bigInteger.signum() > 0) {
            String algorithm = keyPair.getPrivate().getAlgorithm();
            Triple signatureSpec;
            // The OIDs are ecdsa-with-SHA256 and sha256WithRSAEncryption; the flag adds the NULL
            // parameters that RSA identifiers carry and ECDSA ones leave out.
            if (Intrinsics.areEqual(algorithm, "EC")) {
                signatureSpec = new Triple(new int[]{1, 2, 840, 10045, 4, 3, 2}, "SHA256withECDSA", Boolean.FALSE);
            } else {
                if (!Intrinsics.areEqual(algorithm, "RSA")) {
                    // Any other key algorithm ends here.
                    CoroutineErrors.fail("unsupported key algorithm " + keyPair.getPrivate().getAlgorithm());
                    return null;
                }
                signatureSpec = new Triple(new int[]{1, 2, 840, 113549, 1, 1, 11}, "SHA256withRSA", Boolean.TRUE);
            }
            int[] algorithmOid = (int[]) signatureSpec.getFirst();
            String signatureAlgorithm = (String) signatureSpec.getSecond();
            boolean withNullParams = (Boolean) signatureSpec.getThird();
            // AlgorithmIdentifier: SEQUENCE { OID, [NULL] }
            byte[] algorithmId = FileBytesKt.encodeTlv(48, ArraysKt.plus(FileBytesKt.encodeObjectIdentifier(algorithmOid),
                    withNullParams ? FileBytesKt.encodeTlv(5, new byte[0]) : new byte[0]));
            byte[] commonNameOid = FileBytesKt.encodeObjectIdentifier(new int[]{2, 5, 4, 3});
            byte[] nameBytes = safe.getBytes(Charsets.UTF_8);
            // Name: SEQUENCE { SET { SEQUENCE { CN, UTF8String } } }
            byte[] name = FileBytesKt.encodeTlv(48, FileBytesKt.encodeTlv(49,
                    FileBytesKt.encodeTlv(48, ArraysKt.plus(commonNameOid, FileBytesKt.encodeTlv(12, nameBytes)))));
            // [0] version v3
            byte[] version = FileBytesKt.encodeTlv(160, FileBytesKt.encodeTlv(2, new byte[]{2}));
            // Two's-complement bytes, so a serial with its top bit set gains a leading zero byte
            // and stays positive.
            byte[] serial = bigInteger.toByteArray();
            // issuer and subject are the same name
            byte[] tbsContent = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(version, FileBytesKt.encodeTlv(2, serial)),
                    algorithmId), name),
                    FileBytesKt.encodeTlv(48, ArraysKt.plus(FileBytesKt.encodeDerTime(now), FileBytesKt.encodeDerTime(date)))),
                    name);
            // A Java public key encodes as a DER SubjectPublicKeyInfo, so it can be appended
            // directly.
            byte[] publicKeyInfo = keyPair.getPublic().getEncoded();
            byte[] tbsCertificate = FileBytesKt.encodeTlv(48, ArraysKt.plus(tbsContent, publicKeyInfo));
            // The signature covers the complete DER of the TBS sequence, tag and length included.
            Signature signer = Signature.getInstance(signatureAlgorithm);
            signer.initSign(keyPair.getPrivate());
            signer.update(tbsCertificate);
            byte[] signatureBytes = signer.sign();
            // The outer algorithm identifier repeats the one inside the TBS, as X.509 requires the
            // two to match.
            byte[] certificateBody = ArraysKt.plus(tbsCertificate, algorithmId);
            // signature as BIT STRING with no unused bits
            byte[] certificateDer = FileBytesKt.encodeTlv(48, ArraysKt.plus(certificateBody,
                    FileBytesKt.encodeTlv(3, ArraysKt.plus(new byte[]{0}, signatureBytes))));
            // Parsing the bytes back checks that the hand-built DER forms a valid certificate
            // before anything is saved.
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateDer));
            certificate.getClass();
            X509Certificate x509Certificate = (X509Certificate) certificate;
            CertificateKeyPair certificateKeyPair = new CertificateKeyPair(priv, x509Certificate);
            // Saving replaces any previous author key in the file and in the cache.
            saveKey(context_, certificateKeyPair);
            return certificateKeyPair;
        }
        CoroutineErrors.fail("serial must be positive");
        return null;
    }

    // imports a PKCS#12 (.p12) keystore of at most MAX_BACKUP_BYTES. takes the first private key entry
    // whose certificate is currently valid, whose key is EC (>= 256 bits) or RSA (>= 2048 bits), and which
    // signs and verifies a random challenge; the accepted key is saved and returned.
    public static CertificateKeyPair importPkcs12(Context context_, InputStream inputStream,
                                                  char[] inputPassword) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Object result;
        context_.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        // Reads at most one byte past the cap, so an oversized stream is caught without reading
        // all of it; a 2 MiB stream stops at 1,048,577 bytes and is rejected below.
        while (byteArrayOutputStream.size() < MAX_BACKUP_BYTES + 1) {
            int read = inputStream.read(bArr, 0, Math.min(16384, (MAX_BACKUP_BYTES + 1) - byteArrayOutputStream.size()));
            // End of stream ends the read early; the stream itself is not closed here.
            if (read < 0) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        if (byteArray.length > MAX_BACKUP_BYTES) {
            return null;
        }
        // A wrong password or a malformed file makes load throw, and that is turned into a null
        // return.
        try {
            KeyStore pkcs12 = KeyStore.getInstance("PKCS12");
            result = pkcs12;
            pkcs12.load(new ByteArrayInputStream(byteArray), inputPassword);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        KeyStore keyStore = result instanceof Result.Failure ? null : (KeyStore) result;
        if (keyStore == null) {
            return null;
        }
        Enumeration<String> aliases = keyStore.aliases();
        aliases.getClass();
        // Aliases are checked in the keystore's order, and the first one that passes every check
        // wins.
        ArrayList arrayList = Collections.list(aliases);
        arrayList.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Certificate-only entries are skipped.
            if (keyStore.isKeyEntry(str)) {
                try {
                    // The entry is read with the file's password; a failure or a non-private key
                    // skips the entry.
                    Key key = keyStore.getKey(str, inputPassword);
                    result = key instanceof PrivateKey ? (PrivateKey) key : null;
                } catch (Throwable th2) {
                    result = new Result.Failure(th2);
                }
                if (result instanceof Result.Failure) {
                    result = null;
                }
                PrivateKey privateKey = (PrivateKey) result;
                if (privateKey != null) {
                    Certificate certificate = keyStore.getCertificate(str);
                    X509Certificate x509Certificate = certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
                    if (x509Certificate != null) {
                        PublicKey publicKey = x509Certificate.getPublicKey();
                        // EC needs a field of at least 256 bits, so P-256 passes and P-224 does
                        // not; RSA needs a modulus of at least 2048 bits. Any other key type, or a
                        // private key whose algorithm differs from the certificate's, is rejected.
                        boolean safeKey = publicKey instanceof ECPublicKey ? Intrinsics.areEqual(privateKey.getAlgorithm(), "EC") && ((ECPublicKey) publicKey).getParams().getCurve().getField().getFieldSize() >= 256 : publicKey instanceof RSAPublicKey && Intrinsics.areEqual(privateKey.getAlgorithm(), "RSA") && ((RSAPublicKey) publicKey).getModulus().bitLength() >= 2048;
                        boolean verified;
                        if (safeKey) {
                            try {
                                // Throws when the certificate has expired or is not yet valid at
                                // the current time.
                                x509Certificate.checkValidity();
                                result = Unit.INSTANCE;
                            } catch (Throwable th3) {
                                result = new Result.Failure(th3);
                            }
                            if (!(result instanceof Result.Failure)) {
                                String str2 = Intrinsics.areEqual(privateKey.getAlgorithm(), "EC") ? "SHA256withECDSA" : "SHA256withRSA";
                                // Signing a fresh random challenge and verifying it with the
                                // certificate's public key proves the private key belongs to that
                                // certificate; any exception counts as a failure.
                                byte[] bArr2 = new byte[32];
                                new SecureRandom().nextBytes(bArr2);
                                Object verifyResult;
                                try {
                                    Signature signature = Signature.getInstance(str2);
                                    signature.initSign(privateKey);
                                    signature.update(bArr2);
                                    byte[] signature2 = signature.sign();
                                    Signature signature3 = Signature.getInstance(str2);
                                    signature3.initVerify(x509Certificate.getPublicKey());
                                    signature3.update(bArr2);
                                    verifyResult = Boolean.valueOf(signature3.verify(signature2));
                                } catch (Throwable th4) {
                                    verifyResult = new Result.Failure(th4);
                                }
                                Object valueOf = Boolean.FALSE;
                                if (verifyResult instanceof Result.Failure) {
                                    verifyResult = valueOf;
                                }
                                verified = (Boolean) verifyResult;
                            } else {
                                verified = false;
                            }
                        } else {
                            verified = false;
                        }
                        if (verified) {
                            CertificateKeyPair certificateKeyPair = new CertificateKeyPair(privateKey, x509Certificate);
                            // The accepted pair replaces the existing author key.
                            saveKey(context_, certificateKeyPair);
                            return certificateKeyPair;
                        }
                    }
                }
            }
        }
        // Also reached for an empty keystore or when no entry qualifies.
        return null;
    }

    /**
     * Decrypts the file written by saveKey and rebuilds the key and certificate; returns null when
     * the file doesn't exist.
     */
    public static CertificateKeyPair loadStoredKey(Context context_) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        File keyFile = getKeyFile(context_);
        Object content = keyFile.isFile() ? keyFile : null;
        if (content == null) {
            return null;
        }
        byte[] readBytes = FilesKt.readBytes((File) content);
        // Mode 2 is Cipher.DECRYPT_MODE.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // the first 12 bytes of the file are the GCM IV
        cipher.init(2, getOrCreateWrapKey(), new GCMParameterSpec(GCM_TAG_BITS, readBytes, 0, 12));
        // Everything after the IV is ciphertext plus tag; a changed file or a different wrap key
        // makes doFinal throw, and getAuthorKey turns that into null.
        byte[] plain = cipher.doFinal(readBytes, 12, readBytes.length - 12);
        // Reads fields in the order saveKey writes them: UTF algorithm name, then a
        // length-prefixed PKCS#8 key, then a length-prefixed certificate DER.
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(Objects.requireNonNull(plain)));
        CertificateKeyPair certificateKeyPair;
        try {
            DataInputStream dis = dataInputStream;
            String readUTF = dis.readUTF();
            int readInt = dis.readInt();
            byte[] keyBytes = new byte[readInt];
            dis.readFully(keyBytes);
            byte[] certBytes = new byte[dis.readInt()];
            dis.readFully(certBytes);
            // The stored algorithm name chooses the KeyFactory that parses the PKCS#8 bytes.
            PrivateKey privateKey = KeyFactory.getInstance(readUTF).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            // The raw key bytes are zeroed once the key object has been built.
            Arrays.fill(keyBytes, 0, readInt, (byte) 0);
            Certificate generateCertificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certBytes));
            generateCertificate.getClass();
            X509Certificate x509Certificate = (X509Certificate) generateCertificate;
            certificateKeyPair = new CertificateKeyPair(Objects.requireNonNull(privateKey), x509Certificate);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(dataInputStream, th);
            }
        }
        dataInputStream.close();
        return certificateKeyPair;
    }

    // stores the keypair encrypted with the Keystore-backed AES wrapping key (IV followed by ciphertext),
    // caches it and bumps keyGeneration.
    public static void saveKey(Context context_, CertificateKeyPair value_) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            DataOutputStream output = dataOutputStream;
            // Layout: UTF algorithm name, then an int length and the bytes for the PKCS#8 key and
            // for the certificate; the lengths let loadStoredKey size its buffers.
            output.writeUTF(value_.privateKey.getAlgorithm());
            byte[] encoded = value_.privateKey.getEncoded();
            output.writeInt(encoded.length);
            output.write(encoded);
            byte[] encoded2 = value_.certificate.getEncoded();
            output.writeInt(encoded2.length);
            output.write(encoded2);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(dataOutputStream, th);
            }
        }
        dataOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey wrapKey = getOrCreateWrapKey();
        // Mode 1 is Cipher.ENCRYPT_MODE; no IV is supplied, so the provider generates one, which
        // is read back next.
        cipher.init(1, wrapKey);
        File keyFile = getKeyFile(context_);
        byte[] iv = cipher.getIV();
        iv.getClass();
        byte[] doFinal = cipher.doFinal(byteArray);
        doFinal.getClass();
        // File content is the IV followed by ciphertext and tag, the layout loadStoredKey expects.
        writeAtomically(keyFile, ArraysKt.plus(iv, doFinal));
        byteArray.getClass();
        // The plaintext copy of the key is zeroed after encryption.
        Arrays.fill(byteArray, 0, byteArray.length, (byte) 0);
        // The cache and keyGeneration change only after the file write has returned, so a failed
        // write leaves both untouched.
        cachedAuthorKey = value_;
        MutableIntState store = keyGeneration;
        store.setIntValue(store.getIntValue() + 1);
    }

    // picks the keypair to sign with: the stock pair when the rule names no signer or the stock
    // certificate's fingerprint, the author key when its fingerprint matches the signer, else null.
    public static Pair resolveSigningKey(Context context_, PackRecord rule_) {
        context_.getClass();
        rule_.getClass();
        // The stock pair holds a private key and an X.509 certificate, cast as such below.
        Pair stockPair = BitmapUtil.INSTANCE.getOrCreateSigningKey();
        String signer = rule_.signer;
        // fingerprint() gives lowercase hex, so a signer written in uppercase matches neither the
        // stock certificate here nor, by exact equals, the author fingerprint below.
        if (signer == null || signer.equals(fingerprint((X509Certificate) stockPair.getSecond()))) {
            return stockPair;
        }
        CertificateKeyPair author = getAuthorKey(context_);
        // Returns null when there is no author key or its fingerprint differs from the signer.
        return (author == null || !author.fingerprint.equals(signer)) ? null : new Pair(author.privateKey, author.certificate);
    }

    /**
     * Returns the AES key under WRAP_ALIAS from the Android Keystore, creating it there when the
     * alias holds no secret key.
     */
    public static SecretKey getOrCreateWrapKey() throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(WRAP_ALIAS, null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT plus PURPOSE_DECRYPT; the 256-bit key is limited to GCM
        // without padding, matching the cipher used for the key file.
        keyGenerator.init(new KeyGenParameterSpec.Builder(WRAP_ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generateKey = keyGenerator.generateKey();
        generateKey.getClass();
        return generateKey;
    }

    // writes to a temp file next to the target, then renames it over the target.
    public static void writeAtomically(File file, byte[] bArr) {
        // The temporary file sits in the same directory, so the rename stays within one file
        // system.
        File file2 = new File(file.getPath() + ".tmp");
        FilesKt.writeBytes(file2, bArr);
        // renameTo reports failure by returning false rather than throwing.
        if (file2.renameTo(file)) {
            return;
        }
        // the rename failed — delete the target and rename again.
        file.delete();
        file2.renameTo(file);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
