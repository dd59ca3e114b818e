// Stand-in for firebase-firestore (not served): one document of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // Replaces the document with the object's fields.
    public Task<Void> set(Object data) {
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, FirebaseFirestore.gson.toJsonTree(data).getAsJsonObject());
        }
        return Tasks.forResult(null);
    }

    // Sets one field; fails, as the real one does, when the document does not exist.
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            JsonObject document = firestore.documents(collectionPath).get(id);
            if (document == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: no document to update: " + collectionPath + "/" + id));
            }
            // Dots in the field name are not split into a nested path here, unlike Firebase.
            document.add(field, FirebaseFirestore.gson.toJsonTree(value));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.documents(collectionPath).remove(id);
        }
        return Tasks.forResult(null);
    }
}
