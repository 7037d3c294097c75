/*
 * Stand-in for Firebase Firestore's CollectionReference (firebase-firestore is not served here):
 * a collection path in the in-memory store of FirebaseFirestore. Only the members the app calls.
 */
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Collections;

public class CollectionReference extends Query {

    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), Collections.emptyList());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** A document with a new random 20-character id, like Firestore's auto ids. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(random.nextInt(AUTO_ID_CHARS.length())));
        }
        return document(id.toString());
    }
}
