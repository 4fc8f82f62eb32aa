// Stand-in for Realm's RealmQuery (io.realm): conditions on the entities' fields, read by
// reflection over the in-memory store of Realm.java.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean not;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        // Only a field declared on the class or its superclasses is found, so a dotted link path,
        // which Realm accepts, throws here.
        final Field f = Realm.field(clazz, fieldName);
        return add(o -> Realm.same(Realm.get(f, o), value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        final Field f = Realm.field(clazz, fieldName);
        return add(o -> {
            for (Object value : values) {
                if (Realm.same(Realm.get(f, o), value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        final Field f = Realm.field(clazz, fieldName);
        return add(o -> Realm.get(f, o) != null);
    }

    /** Negates the next condition. */
    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<>(this, null, fieldName);
    }

    /** Keeps the first object of each value of the field. */
    public RealmResults<E> distinct(String fieldName) {
        return new RealmResults<>(this, fieldName, null);
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    Class<E> clazz() {
        return clazz;
    }

    List<E> rows() {
        return Realm.select(clazz, conditions);
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        conditions.add(not ? condition.negate() : condition);
        not = false;
        return this;
    }
}
