// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet is not served). Where the real one
// shows the payment sheet, this hands the task's outcome to the activity's onActivityResult under the
// request code: RESULT_OK with the PaymentData (PaymentData.getFromIntent), or RESULT_ERROR.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    public static void resolveTask(Task<PaymentData> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            if (done.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, done.getResult().toJson());
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                // No RESULT_CANCELED, unlike the real helper when the user closes the sheet.
                onActivityResult.invoke(activity, requestCode, done.isSuccessful() ? Activity.RESULT_OK : RESULT_ERROR, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
