/*
 * Provides the static steps for packaging a pass. readPEM loads certificates and keys,
 * createManifest hashes each PassFile, toJSON renders objects as JSON, signManifest signs the
 * manifest JSON, and buildZip writes the files, manifest and signature into one archive. The
 * manifest string given to signManifest and to buildZip must be identical, because the detached
 * signature covers its exact UTF-8 bytes. Apart from the shared provider and mapper, no state is
 * kept between calls.
 */
package com.dorrilia.passbook.service;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Builds the files of a .pkpass archive: pass.json, manifest.json and its signature.
 */
public class PassbookSigner {

    /** decrypts the OpenSSL-encrypted keys */
    private static final Provider BC = new BouncyCastleProvider();

    /**
     * Shared across calls. NON_NULL drops null properties, so unset values are omitted rather than
     * written as null.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    /**
     * Read a PEM certificate or private key.
     * @param reader
     * @param password decrypts an encrypted key
     * @return an X509Certificate, or a KeyPair
     * @throws IOException
     */
    public static Object readPEM(Reader reader, String password) throws IOException {
        // Try-with-resources closes the parser and, with it, the caller's reader, so the reader
        // cannot be reused afterwards.
        try (PEMParser parser = new PEMParser(reader)) {
            // Only the first PEM object is read. On empty input, readObject returns null, which no
            // branch matches, so null is returned.
            Object pem = parser.readObject();
            if (pem instanceof X509CertificateHolder) {
                return new JcaX509CertificateConverter().getCertificate((X509CertificateHolder) pem);
            }
            // An encrypted pair is decrypted here and then converted by the next branch; password
            // must be non-null on this path, or toCharArray throws.
            if (pem instanceof PEMEncryptedKeyPair) {
                pem = ((PEMEncryptedKeyPair) pem).decryptKeyPair(
                        new JcePEMDecryptorProviderBuilder().setProvider(BC).build(password.toCharArray()));
            }
            // Handles both unencrypted pairs and pairs just decrypted, converting each to a JCA
            // KeyPair.
            if (pem instanceof PEMKeyPair) {
                return new JcaPEMKeyConverter().getKeyPair((PEMKeyPair) pem);
            }
            // Any other PEM type comes back as the raw BouncyCastle object, so callers must check
            // its class.
            return pem;
        }
        catch (CertificateException e) {
            // Certificate conversion errors are wrapped, so callers see an IOException for both
            // parse and conversion failures.
            throw new IOException(e);
        }
    }

    /**
     * Detached PKCS#7 signature of the manifest, carrying the signer and WWDR certificates.
     * @return DER-encoded signature
     */
    public static byte[] signManifest(String manifestJson, X509Certificate signerCert,
            X509Certificate wwdrCert, PrivateKey key) throws IOException,
            CertificateEncodingException, OperatorCreationException, CMSException {
        final CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        // Signs with SHA-256 and RSA, so key must be an RSA private key that matches signerCert.
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(key), signerCert));
        // Both certificates are embedded, so a verifier can build the chain from the signer to
        // WWDR from the signature alone.
        generator.addCertificates(new JcaCertStore(Arrays.asList(signerCert, wwdrCert)));
        // Passing false makes the signature detached: the manifest bytes are hashed but not
        // embedded, so the archive must carry manifest.json with exactly these UTF-8 bytes.
        return generator.generate(new CMSProcessableByteArray(
                manifestJson.getBytes(StandardCharsets.UTF_8)), false).getEncoded();
    }

    /**
     * @return JSON of the object, without its null values
     */
    public static String toJSON(Object o) throws IOException {
        // Throws IOException when serialization fails.
        return MAPPER.writeValueAsString(o);
    }

    /**
     * @return each file name mapped to the SHA-1 of its data
     */
    public static Map<String, String> createManifest(PassFile[] files) throws NoSuchAlgorithmException {
        // A TreeMap keeps the names sorted, so the same files always produce the same key order in
        // the manifest JSON; a repeated filename keeps only the last file's hash.
        final Map<String, String> manifest = new TreeMap<String, String>();
        for (PassFile file : files) {
            manifest.put(file.getFilename(), getSHA1(file.getData()));
        }
        return manifest;
    }

    /**
     * @return a zip of the files, manifest.json and signature
     */
    public static byte[] buildZip(String manifestJson, byte[] signature, PassFile[] files)
            throws IOException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(baos)) {
            // Entries are written in array order, followed by manifest.json and signature. A file
            // already named manifest.json or signature would make ZipOutputStream throw a
            // duplicate-entry ZipException.
            for (PassFile file : files) {
                addZipEntry(zip, file.getFilename(), file.getData());
            }
            addZipEntry(zip, "manifest.json", manifestJson.getBytes(StandardCharsets.UTF_8));
            addZipEntry(zip, "signature", signature);
        }
        // Read only after the try block has closed the zip, which writes the central directory;
        // reading it earlier would give a truncated archive.
        return baos.toByteArray();
    }

    /**
     * Each entry uses ZipOutputStream's default DEFLATED method; closeEntry finishes the entry
     * before the next putNextEntry.
     */
    private static void addZipEntry(ZipOutputStream zip, String name, byte[] data)
            throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /**
     * @return the hex SHA-1 of the data
     */
    public static String getSHA1(byte[] data) throws NoSuchAlgorithmException {
        final StringBuilder hex = new StringBuilder();
        // Takes a new MessageDigest on each call, so no digest state is shared between calls.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            // %02x pads each byte to two lowercase hex digits, so the 20 digest bytes give 40
            // characters. A byte of 10 becomes "0a", and a Byte of -1 formats as "ff" because %x
            // adds 256 to a negative Byte.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
