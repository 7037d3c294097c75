/*
 * Stand-in for Firebase Firestore's QueryDocumentSnapshot (firebase-firestore is not served here):
 * a copy of one document's fields as read from the in-memory store. Only the members the app
 * calls.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class QueryDocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Object get(String field) {
        return data.get(field);
    }

    public Map<String, Object> getData() {
        return new HashMap<>(data);
    }

    /** The document's fields set on a new instance of valueType, which needs a no-argument constructor. */
    public <T> T toObject(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(data, valueType);
    }
}
