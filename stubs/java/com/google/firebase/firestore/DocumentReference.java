/*
 * Stand-in for Firebase Firestore's DocumentReference (firebase-firestore is not served here): a
 * document of the in-memory store of FirebaseFirestore. set() stores the object's properties as a
 * map (CustomClassMapper); set and delete complete at once. Only the members the app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, this.collectionPath + "/" + id + "/" + collectionPath);
    }

    /** Replaces the whole document with the object's properties. */
    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, CustomClassMapper.convertToMap(data));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.remove(collectionPath, id);
        return Tasks.forResult(null);
    }
}
