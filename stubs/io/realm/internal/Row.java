/* Stand-in for Realm 4's io.realm.internal.Row (readable name of q): one row of an in-memory Table. */
package io.realm.internal;

public interface Row extends q {
}
