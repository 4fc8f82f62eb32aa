// Stand-in for Realm's RealmList (io.realm): a plain list of linked objects; Realm.java stores its
// RealmObject items along with the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
