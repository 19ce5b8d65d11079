// Stand-in for the risk SDK's device-id request (the real SDK is not available here): the id is a
// SHA-256 over the RBA app id and key, the device's ANDROID_ID and its build fingerprint, answered
// on the main thread; without CDMSetup it fails with status 1.
package tech.velreto.cdmerchantrba.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tech.velreto.cdmerchantrba.callback.CDMRequestDIDFailureCallback;
import tech.velreto.cdmerchantrba.callback.CDMRequestDIDSuccessCallback;

public final class CDMDevice {
    private CDMRequestDIDSuccessCallback successCallback;
    private CDMRequestDIDFailureCallback failureCallback;

    public CDMDevice onSuccessCallback(CDMRequestDIDSuccessCallback callback) {
        successCallback = callback;
        return this;
    }

    public CDMDevice onFailureCallback(CDMRequestDIDFailureCallback callback) {
        failureCallback = callback;
        return this;
    }

    public void requestDiD(Context context) {
        final String source = CDMSetup.appId + ":" + CDMSetup.appKey + ":"
                + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + ":" + Build.FINGERPRINT;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (CDMSetup.appId == null || CDMSetup.appKey == null) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(1);
                    }
                    return;
                }
                try {
                    byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
                    if (successCallback != null) {
                        successCallback.onSuccess(String.format("%064x", new BigInteger(1, hash)));
                    }
                } catch (NoSuchAlgorithmException e) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(2);
                    }
                }
            }
        });
    }
}
