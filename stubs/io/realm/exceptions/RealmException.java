/* Stand-in for Realm 4's io.realm.exceptions.RealmException: the general unchecked Realm error. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
