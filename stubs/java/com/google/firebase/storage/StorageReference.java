// Stand-in for firebase-storage (not served): one object of a bucket, stored as a file; its
// download URL is the file's Uri.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps each object as a local file, copied synchronously, with a file Uri as its download URL
 * instead of a network one.
 */
public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    // Copies the content behind the Uri into this object's file.
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot());
    }

    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + file));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<StorageMetadata> getMetadata() {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + file));
        }
        // Metadata carries no fields here.
        return Tasks.forResult(new StorageMetadata());
    }
}
