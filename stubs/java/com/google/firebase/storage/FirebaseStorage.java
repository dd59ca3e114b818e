// Stand-in for firebase-storage (not served): a bucket kept as a folder of the app's files dir
// (files/firebase-storage/<bucket URL with other characters than letters, digits, '.', '_' and
// '-' as '_'>).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance(String url) {
        File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
        return new FirebaseStorage(new File(filesDir, "firebase-storage/" + url.replaceAll("[^A-Za-z0-9._-]", "_")));
    }

    public StorageReference getReference() {
        return new StorageReference(root);
    }
}
