/*
 * Stand-in for Firebase InstanceId's InstanceIdResult (its service can't be reached here): the
 * instance id and the token for it.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
