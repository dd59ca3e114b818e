// Stand-in for firebase-firestore (not served): a query over one in-memory collection with
// equality filters and a limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> fields;
    private final List<JsonElement> values;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> fields, List<JsonElement> values, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.fields = fields;
        this.values = values;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<String> fields = new ArrayList<>(this.fields);
        List<JsonElement> values = new ArrayList<>(this.values);
        fields.add(field);
        values.add(FirebaseFirestore.gson.toJsonTree(value));
        return new Query(firestore, collectionPath, fields, values, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, collectionPath, fields, values, limit);
    }

    /**
     * Unlike Firestore, whose get() task completes later, this task is already complete, and each
     * filter field is read only as a top-level key, so a dotted path never matches a nested field.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, JsonObject> document : firestore.documents(collectionPath).entrySet()) {
                if (documents.size() == limit) break;
                boolean matches = true;
                for (int i = 0; i < fields.size(); i++) {
                    matches &= values.get(i).equals(document.getValue().get(fields.get(i)));
                }
                if (matches) {
                    documents.add(new QueryDocumentSnapshot(document.getKey(), document.getValue().deepCopy()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
