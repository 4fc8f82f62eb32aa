// Stand-in for Realm's RealmChangeListener (io.realm): called on the main looper after a commit
// that changes the results it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
