// Stand-in for firebase-firestore (not served): a copy of one document's fields as read.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final String id;
    private final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    // Builds the object from the stored fields (Gson uses the class's no-argument constructor,
    // so fields the document lacks keep their defaults); null for a missing document.
    public <T> T toObject(Class<T> valueType) {
        // Maps fields with Gson, not Firebase's own class mapper.
        return data == null ? null : FirebaseFirestore.gson.fromJson(data, valueType);
    }
}
