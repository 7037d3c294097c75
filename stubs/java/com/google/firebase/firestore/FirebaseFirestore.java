/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore is not served here): an
 * in-memory document store shared by every getInstance() within the process. Writes and reads
 * complete at once (Tasks.forResult); listeners added to those Tasks run on the main thread, as
 * with the real SDK. Only the members the app calls.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    // Documents by collection path ("users", "users/7/messages"), each collection kept in
    // document-id order, the order of a query without orderBy. A document's subcollections live
    // under their own paths, so deleting a document leaves them, as in Firestore.
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String collectionPath, String id, Map<String, Object> data) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        documents.put(id, data);
    }

    synchronized void remove(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            documents.remove(id);
        }
    }

    synchronized List<QueryDocumentSnapshot> read(String collectionPath) {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                DocumentReference reference = new DocumentReference(this, collectionPath, document.getKey());
                snapshots.add(new QueryDocumentSnapshot(reference, new HashMap<>(document.getValue())));
            }
        }
        return snapshots;
    }
}
