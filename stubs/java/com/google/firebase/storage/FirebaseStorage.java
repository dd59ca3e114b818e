// Stand-in for firebase-storage (not served): a bucket kept as a folder of the app's files dir.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance(String url) {
        File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
        return new FirebaseStorage(new File(filesDir, "firebase-storage/" + Uri.encode(url)));
    }

    public StorageReference getReference() {
        return new StorageReference(root);
    }
}
