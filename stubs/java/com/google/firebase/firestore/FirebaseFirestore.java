// Stand-in for firebase-firestore (not served): an in-memory document database for the process,
// one per database name, with documents kept as the JSON trees of the stored objects' fields.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();

    /**
     * Objects are stored by their fields through Gson; Firebase reads public getters and fields.
     */
    static final Gson gson = new Gson();
    // collection name -> document id -> fields; ids stay sorted, as query results come back.
    final Map<String, TreeMap<String, JsonObject>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance(String database) {
        FirebaseFirestore firestore = instances.get(database);
        if (firestore == null) {
            firestore = new FirebaseFirestore();
            instances.put(database, firestore);
        }
        return firestore;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized TreeMap<String, JsonObject> documents(String collectionPath) {
        TreeMap<String, JsonObject> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        return documents;
    }
}
