/*
 * Checks that an HTTPS server presents a public key whose pin is in a stored set, and builds a
 * JSON description of the device. checkCertificatePinning loads pins from shared preferences, or
 * fetches and stores them on first use. It then connects, gets the platform-validated chain from
 * getTrustedServerCertificates, and hashes each certificate's encoded public key with SHA-256 into
 * a Base64 pin. It passes when containsAnyCertificate finds any shared pin. Pins that came from
 * storage get one refetch and recheck before SSLPeerUnverifiedException is thrown.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.constant.TPDResponseStatus;
import tech.velreto.tpdirect.dto.TPDResultDto;

public class TPNetworkHelper {

    /**
     * Returns true at the first stored pin found in the server's list; an empty stored set always
     * gives false.
     */
    private static Boolean containsAnyCertificate(Set<String> allCerts, List<String> serverCerts) {
        for (String allCert : allCerts) {
            if (serverCerts.contains(allCert)) {
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static List<X509Certificate> getTrustedServerCertificates(
            HttpsURLConnection conn
    ) throws
            KeyStoreException,
            NoSuchAlgorithmException,
            SSLException {
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // store.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        X509TrustManager x509TrustManager = null;
        // Only the first X509TrustManager found is used.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }
        X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        Certificate[] certificates = conn.getServerCertificates();
        X509Certificate[] x509Certificates = Arrays.copyOf(certificates, certificates.length, X509Certificate[].class);
        String host = conn.getURL().getHost();
        try {
            // Passing the host makes the platform build and validate the chain to a trusted root
            // and return that chain, not the raw list the server sent; a rejected chain surfaces
            // as CertificateException and is rethrown as SSLException.
            return x509TrustManagerExtensions.checkServerTrusted(x509Certificates, "RSA", host);
        } catch (
                CertificateException e) {
            throw new SSLException(e);
        }
    }

    public static void configureConnection(Context context, HttpsURLConnection conn) {

    }

    public static TPDResultDto checkCertificatePinning(
            Context context,
            HttpsURLConnection conn
    ) throws SSLException {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // Stays true only when the pins came from storage, so a set fetched just now is not
        // fetched a second time below.
        boolean recovered = true;
        Set<String> allCertificates = preferences.getStringSet("TPD_TAPPAY_CERTIFICATES", null);
        if (allCertificates == null) {
            GetTapPayCertificateTask.GetTapPayCertificateResult result = GetTapPayCertificateTask.getTapPayCertificate(context);
            if (result.isSuccess()) {
                allCertificates = result.getPkcs8Certificates();
                recovered = false;
                preferences.edit().putStringSet("TPD_TAPPAY_CERTIFICATES", allCertificates).apply();
            } else {
                // A failed fetch returns the task's status and message instead of throwing, and no
                // connection is made.
                return new TPDResultDto(result.getStatus(), result.getMsg());
            }
        }
        String pins = "";
        try {
            // The handshake must be done before getTrustedServerCertificates reads
            // conn.getServerCertificates.
            conn.connect();
            List<String> certificatesToCheck = new ArrayList<>();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (X509Certificate x509Certificate : getTrustedServerCertificates(conn)) {
                byte[] publicKey = x509Certificate.getPublicKey().getEncoded();
                // digest() on the next line resets the MessageDigest, so each certificate's pin
                // covers only its own key.
                digest.update(publicKey, 0, publicKey.length);
                String pin = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                // Lines of the form "    sha256/<pin>" are gathered only for the failure message.
                pins += ("    sha256/" + pin + "\n");
                certificatesToCheck.add(pin);
            }
            if (containsAnyCertificate(allCertificates, certificatesToCheck)) {
                return TPDResultDto.valueOf(TPDResponseStatus.SUCCESS);
            }
            // cached pins did not match: refresh them once and check again
            if (recovered) {
                GetTapPayCertificateTask.GetTapPayCertificateResult result = GetTapPayCertificateTask.getTapPayCertificate(context);
                if (result.isSuccess()) {
                    allCertificates = result.getPkcs8Certificates();
                    preferences.edit().putStringSet("TPD_TAPPAY_CERTIFICATES", allCertificates).apply();
                } else {
                    return new TPDResultDto(result.getStatus(), result.getMsg());
                }
            }
            if (containsAnyCertificate(allCertificates, certificatesToCheck)) {
                return TPDResultDto.valueOf(TPDResponseStatus.SUCCESS);
            }
        } catch (Exception e) {
            // Any exception here, including the SSLException from chain validation, is wrapped in
            // a new SSLException.
            e.printStackTrace();
            throw new SSLException(e);
        }
        // Reached only when neither pin check matched.
        throw new SSLPeerUnverifiedException("Certificate pinning failure\n  Peer certificate chain:\n" + pins);
    }

    public static JSONObject getSDKInfoJO() throws JSONException {
        JSONObject sdkInfo = new JSONObject();
        sdkInfo.put("devicetype", 2);
        sdkInfo.put("sdkversion", 29L);
        sdkInfo.put("osversion", "Android " + Build.VERSION.RELEASE);
        sdkInfo.put("devicemodel", Build.MODEL);
        sdkInfo.put("geoloc", "UNKNOWN");
        return sdkInfo;
    }

}
