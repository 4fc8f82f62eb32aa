// Stand-in for Realm's RealmResults (io.realm): the rows of a query, kept live. Realm.java
// re-queries them after each commit that changes their class, then calls their listeners on the
// main looper.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmResults<E> extends ArrayList<E> {

    private final RealmQuery<E> query;
    private final Field distinct;
    private final Field sort;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query, String distinctField, String sortField) {
        this.query = query;
        distinct = distinctField == null ? null : Realm.field(query.clazz(), distinctField);
        sort = sortField == null ? null : Realm.field(query.clazz(), sortField);
        refresh();
        Realm.watch(this);
    }

    /** The same rows, sorted ascending by the field. */
    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(query, distinct == null ? null : distinct.getName(), fieldName);
    }

    public boolean deleteAllFromRealm() {
        Realm.delete(query.clazz(), this);
        clear();
        // Always true, even when there were no rows; Realm returns false for an empty result and
        // throws outside a write transaction.
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is accepted here; Realm rejects it with an IllegalArgumentException.
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    Class<E> clazz() {
        return query.clazz();
    }

    void refresh() {
        List<E> rows = query.rows();
        if (distinct != null) {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(Realm.get(distinct, row)));
        }
        if (sort != null) {
            rows.sort((a, b) -> Realm.ORDER.compare(Realm.get(sort, a), Realm.get(sort, b)));
        }
        clear();
        addAll(rows);
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
