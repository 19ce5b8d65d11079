/*
 * startTask starts a new plain thread on every call, and that thread does the whole exchange
 * before handing off. Success and failure alike are posted to the main looper, so the listener
 * runs on the main thread, never on the worker. Each deliverFailure call is followed by a return
 * or the end of post, so the success post is never reached after a failure.
 */
package tech.velreto.tpdirect.model;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.constant.TPDNetworkConstants;
import tech.velreto.tpdirect.constant.TPDResponseStatus;
import tech.velreto.tpdirect.dto.TPDResultDto;
import tech.velreto.tpdirect.utils.SDKLog;

/**
 * POSTs a task's JSON on a worker thread and hands the reply to the task's listener on the main
 * thread. An https connection is first checked against the pinned certificates. A reply succeeds
 * when its "respcode" is one of the task's success codes; otherwise the listener gets that code
 * and the reply's "msg".
 */
public class HttpPostTask {
    private final HttpPostTaskDto dto;

    public HttpPostTask(HttpPostTaskDto dto) {
        this.dto = dto;
    }

    /**
     * Each call starts another thread, so calling it twice sends the request twice.
     */
    public void startTask() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                post();
            }
        }).start();
    }

    private void post() {
        HttpURLConnection conn = null;
        try {
            // The URL's scheme decides whether the pinning branch below runs; an http gateway, as
            // the tpdirect.gateway property can give, skips it.
            conn = (HttpURLConnection) new URL(dto.getUrl()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(dto.getConnectTimeout());
            conn.setReadTimeout(dto.getReadTimeout());
            // Set before the dto headers, so a dto header named Content-Type would replace it.
            conn.setRequestProperty("Content-Type", "application/json");
            for (Map.Entry<String, String> header : dto.getHeaders().entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            // Configuring and checking the pins come before the body is written, so a pin failure
            // returns without sending the request body.
            if (conn instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                TPNetworkHelper.configureConnection(dto.getWeakContext().get(), httpsConn);
                TPDResultDto pinning = TPNetworkHelper.checkCertificatePinning(dto.getWeakContext().get(), httpsConn);
                if (pinning.getStatus() != TPDResponseStatus.SUCCESS.getStatus()) {
                    deliverFailure(pinning.getStatus(), pinning.getMsg());
                    return;
                }
            }
            String body = dto.getRequestJO().toString();
            // Request and reply are logged only when the dto's isCanLog flag allows it.
            if (dto.isCanLog()) {
                SDKLog.d(dto.getTag(), "request: " + body);
            }
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();

            int httpCode = conn.getResponseCode();
            // Example: a 404 reply becomes POST_SERVER_FAILED with "404" passed to getMsg, and the
            // body is not read.
            if (httpCode != HttpURLConnection.HTTP_OK) {
                deliverFailure(TPDResponseStatus.POST_SERVER_FAILED.getStatus(),
                        TPDResponseStatus.POST_SERVER_FAILED.getMsg(String.valueOf(httpCode)));
                return;
            }
            String reply = read(conn.getInputStream());
            if (dto.isCanLog()) {
                SDKLog.d(dto.getTag(), "response: " + reply);
            }
            // Final so the main-thread Runnable below can read it.
            final JSONObject replyJO = new JSONObject(reply);
            // getInt throws when respcode is missing or not numeric, which the catch maps to
            // SERVER_GET_WRONG_CONTENT.
            int code = replyJO.getInt(TPDNetworkConstants.KEY_RESPOND_CODE);
            // A respcode outside the success list reaches the listener as-is, with the reply's
            // "msg", or "" when msg is absent, since optString returns "".
            if (!dto.getSuccessStatus().contains(code)) {
                deliverFailure(code, replyJO.optString("msg"));
                return;
            }
            // Posted to the main looper so the listener can touch views.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dto.getTpdTaskListener().onTaskSuccess(replyJO, dto.getTpdApi());
                }
            });
        } catch (JSONException e) {
            deliverFailure(TPDResponseStatus.SERVER_GET_WRONG_CONTENT.getStatus(),
                    TPDResponseStatus.SERVER_GET_WRONG_CONTENT.getMsg());
        } catch (IOException e) {
            deliverFailure(TPDResponseStatus.POST_SERVER_LOCAL_EXCEPTION.getStatus(),
                    TPDResponseStatus.POST_SERVER_LOCAL_EXCEPTION.getMsg(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Reads to the end in 4096-byte chunks and decodes once at the end, so a UTF-8 character split
     * across two chunks still decodes correctly.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    /**
     * code and msg are final so the Runnable can capture them; failures, like successes, arrive on
     * the main thread.
     */
    private void deliverFailure(final int code, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dto.getTpdTaskListener().onTaskFailed(code, msg, dto.getTpdApi());
            }
        });
    }
}
