// Stand-in for firebase-storage (not served): holds the snapshot type that an upload's task answers with.
package com.google.firebase.storage;

public class UploadTask {
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
