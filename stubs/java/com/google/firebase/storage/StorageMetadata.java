// Stand-in for firebase-storage (not served): an object's metadata (the app reads none of it).
package com.google.firebase.storage;

public class StorageMetadata {
    StorageMetadata() {
    }
}
