/*
 * Stand-in for Firebase Firestore's Query (firebase-firestore is not served here): a query over
 * one collection of the in-memory store of FirebaseFirestore, with orderBy. Only the members the
 * app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> orderDirections) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = firestore.read(path);
        // As in Firestore, a document without an ordered field is left out of the result.
        for (Iterator<QueryDocumentSnapshot> it = documents.iterator(); it.hasNext(); ) {
            Map<String, Object> data = it.next().getData();
            for (String field : orderFields) {
                if (!data.containsKey(field)) {
                    it.remove();
                    break;
                }
            }
        }
        // The read gives document-id order, which breaks ties of the ordered fields.
        Collections.sort(documents, (a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int result = compareValues(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (result != 0) {
                    return orderDirections.get(i) == Direction.DESCENDING ? -result : result;
                }
            }
            return 0;
        });
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    // Firestore's order of values: null, booleans, numbers, strings, lists, maps.
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof String) {
            return 3;
        } else if (value instanceof List) {
            return 4;
        }
        return 5;
    }
}
