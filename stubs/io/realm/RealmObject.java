// Stand-in for Realm's RealmObject (io.realm): the base class of the entities the in-memory store
// of Realm.java keeps.
package io.realm;

public abstract class RealmObject {
}
