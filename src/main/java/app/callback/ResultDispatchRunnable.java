/*
 * Captures a request code and a payload at construction, so that a later no-argument run can pass
 * them to a static method chosen by kind.
 */
package app.callback;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ResultDispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int requestCode;
    public final Object payload;

    /**
     * The parameter order differs from the field order: requestCode comes first and kind second,
     * so new ResultDispatchRunnable(7, 1, r, e) dispatches kind 1 for request code 7.
     */
    public ResultDispatchRunnable(int requestCode, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComponentActivity$activityResultRegistry$1.c(
                        (ComponentActivity$activityResultRegistry$1) owner,
                        requestCode,
                        (ActivityResultContract.SynchronousResult) payload);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.b(
                        (ComponentActivity$activityResultRegistry$1) owner,
                        requestCode,
                        (IntentSender.SendIntentException) payload);
                return;
            // Only this branch leaves payload uncast; kinds 0 and 1 need a SynchronousResult and a
            // SendIntentException respectively.
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) owner, requestCode, payload);
                return;
        }
    }
}
