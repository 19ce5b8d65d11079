/*
 * POSTs the SDK info to the certificate URL and reduces the outcome to a result object that holds
 * a status, a message and, on success only, the set of pins. The failures handled here return a
 * result instead of throwing: a non-200 HTTP code, a malformed or non-success reply, and an I/O
 * error each map to their own TPDResponseStatus entry. Check isSuccess before reading the pins,
 * which are null on failure.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.constant.TPDNetworkConstants;
import tech.velreto.tpdirect.constant.TPDResponseStatus;

/**
 * Fetches the gateway's current public-key pins (Base64 SHA-256) for TPNetworkHelper. Runs on the
 * caller's thread, which is HttpPostTask's worker.
 */
public class GetTapPayCertificateTask {

    public static GetTapPayCertificateResult getTapPayCertificate(Context context) {
        HttpURLConnection conn = null;
        try {
            // getCertificateUrl applies the same host choice as every other request, so the
            // gateway property redirects this fetch too.
            conn = (HttpURLConnection) new URL(TPDAPIHelper.getCertificateUrl()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Fixed timeouts: 4 s to connect and 30 s to read, matching the tasks.
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Content-Type", "application/json");
            OutputStream out = conn.getOutputStream();
            out.write(TPNetworkHelper.getSDKInfoJO().toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            int httpCode = conn.getResponseCode();
            // Example: a 500 reply gives CERTIFICATE_POST_SERVER_FAILED with "500" passed to
            // getMsg, and the body is not read.
            if (httpCode != HttpURLConnection.HTTP_OK) {
                return new GetTapPayCertificateResult(TPDResponseStatus.CERTIFICATE_POST_SERVER_FAILED.getStatus(),
                        TPDResponseStatus.CERTIFICATE_POST_SERVER_FAILED.getMsg(String.valueOf(httpCode)), null);
            }
            InputStream in = conn.getInputStream();
            // The "\\A" delimiter makes Scanner return the whole stream as one token.
            JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            // A well-formed reply with a non-success respcode is thrown as JSONException so it
            // takes the wrong-content path, as a missing certificates array also does.
            if (reply.getInt(TPDNetworkConstants.KEY_RESPOND_CODE) != TPDNetworkConstants.TPC_STATUS_SUCCESS) {
                throw new JSONException("respcode");
            }
            JSONArray pins = reply.getJSONArray("certificates");
            // A set, so duplicate pins collapse; an empty array still gives success with an empty
            // set.
            Set<String> certificates = new HashSet<>();
            for (int i = 0; i < pins.length(); i++) {
                certificates.add(pins.getString(i));
            }
            return new GetTapPayCertificateResult(TPDResponseStatus.SUCCESS.getStatus(), TPDResponseStatus.SUCCESS.getMsg(), certificates);
        } catch (JSONException e) {
            return new GetTapPayCertificateResult(TPDResponseStatus.CERTIFICATE_POST_SERVER_GET_WRONG_CONTENT.getStatus(),
                    TPDResponseStatus.CERTIFICATE_POST_SERVER_GET_WRONG_CONTENT.getMsg(), null);
        } catch (IOException e) {
            return new GetTapPayCertificateResult(TPDResponseStatus.CERTIFICATE_POST_SERVER_LOCAL_EXCEPTION.getStatus(),
                    TPDResponseStatus.CERTIFICATE_POST_SERVER_LOCAL_EXCEPTION.getMsg(e.getMessage()), null);
        } finally {
            // Runs on every return, including the early HTTP-code failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Immutable; the pin set is null for every non-success status.
     */
    public static class GetTapPayCertificateResult {
        private final int status;
        private final String msg;
        private final Set<String> pkcs8Certificates;

        GetTapPayCertificateResult(int status, String msg, Set<String> pkcs8Certificates) {
            this.status = status;
            this.msg = msg;
            this.pkcs8Certificates = pkcs8Certificates;
        }

        /**
         * Success is judged by the status code alone; the message plays no part.
         */
        public boolean isSuccess() {
            return status == TPDResponseStatus.SUCCESS.getStatus();
        }

        public Set<String> getPkcs8Certificates() {
            return pkcs8Certificates;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
