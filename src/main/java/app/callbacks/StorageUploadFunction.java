/*
 * Kotlin function for the two follow-up steps of a Firebase Storage upload, both using the same
 * StorageReference and callback. Tag 0 takes the finished upload snapshot and calls
 * fetchDownloadUrl; any other tag takes a Uri and calls fetchMetadata. The argument's type must
 * match the tag, or the cast in invoke throws ClassCastException.
 */
package app.callbacks;

import android.net.Uri;

import com.app.lib_main.StorageHelper;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.jvm.functions.Function1;

public final class StorageUploadFunction implements Function1 {
    public final int switching_field;
    public final StorageReference reference;
    public final StorageHelper.FirebaseStorageCallback callback;

    public StorageUploadFunction(StorageReference reference, StorageHelper.FirebaseStorageCallback callback, int i) {
        this.reference = reference;
        this.callback = callback;
        this.switching_field = i;
    }

    public final Object invoke(Object obj) {
        switch (switching_field) {
            case 0:
                return StorageHelper.fetchDownloadUrl(this.reference, this.callback, (UploadTask.TaskSnapshot) obj);
            default:
                return StorageHelper.fetchMetadata(this.reference, this.callback, (Uri) obj);
        }
    }
}
