// Stand-in for Realm (io.realm), whose native library runs on Android only: an in-memory object
// store shared by the whole process. Objects are kept per class and read by reflection on their
// fields; one transaction runs at a time; after a commit, live RealmResults of the changed classes
// are re-queried and their change listeners called on the main looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {

    /** Null first, then natural order: the order of sorted results. */
    @SuppressWarnings("unchecked")
    static final Comparator<Object> ORDER =
            Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static ReentrantLock lock = new ReentrantLock();
    private static Map<Class<?>, List<Object>> tables = new HashMap<>();
    private static List<WeakReference<RealmResults<?>>> live = new ArrayList<>();
    // Undo state of the running transaction: each table as it was before its first change, and
    // each updated object's field values as they were. Null when no transaction runs.
    private static Map<Class<?>, List<Object>> tablesBefore;
    private static Map<Object, Object[]> fieldsBefore;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The store lives as long as the process: each start of the application begins empty. */
    public static void init(Context context) {
        lock = new ReentrantLock();
        tables = new HashMap<>();
        live = new ArrayList<>();
        tablesBefore = null;
        fieldsBefore = null;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init and Realm.setDefaultConfiguration first");
        }
        return new Realm();
    }

    /** The shared store outlives its instances, so there is nothing to release. */
    @Override
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        if (inTransaction()) {
            throw new IllegalStateException("Already in a transaction");
        }
        lock.lock();
        tablesBefore = new HashMap<>();
        fieldsBefore = new IdentityHashMap<>();
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<Class<?>> changed = new HashSet<>(tablesBefore.keySet());
        for (Object o : fieldsBefore.keySet()) {
            changed.add(o.getClass());
        }
        endTransaction();
        notifyChanged(changed);
    }

    public void cancelTransaction() {
        checkInTransaction();
        tables.putAll(tablesBefore);
        for (Map.Entry<Object, Object[]> e : fieldsBefore.entrySet()) {
            Object[] values = e.getValue();
            int i = 0;
            for (Field f : fields(e.getKey().getClass()).values()) {
                set(f, e.getKey(), values[i++]);
            }
        }
        endTransaction();
    }

    /**
     * Runs the transaction at once on the calling thread; the outcome reaches onSuccess or onError
     * on the main looper, unless the task was cancelled first.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        final RealmAsyncTask task = new RealmAsyncTask();
        Throwable error = null;
        Realm realm = new Realm();
        realm.beginTransaction();
        try {
            transaction.execute(realm);
            realm.commitTransaction();
        } catch (Throwable e) {
            if (inTransaction()) {
                realm.cancelTransaction();
            }
            error = e;
        }
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (task.isCancelled()) {
                return;
            }
            if (failure == null) {
                onSuccess.onSuccess();
            } else {
                onError.onError(failure);
            }
        });
        return task;
    }

    /** Stores a copy of the object, or updates the stored object with the same primary key. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return (E) upsert(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add((E) upsert(object, copies));
        }
        return stored;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        changeTable(clazz).clear();
    }

    static void delete(Class<?> clazz, Collection<?> rows) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(rows);
        changeTable(clazz).removeIf(gone::contains);
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> select(Class<E> clazz, List<Predicate<Object>> conditions) {
        lock.lock();
        try {
            List<E> rows = new ArrayList<>();
            for (Object o : table(clazz)) {
                boolean match = true;
                for (Predicate<Object> condition : conditions) {
                    match &= condition.test(o);
                }
                if (match) {
                    rows.add((E) o);
                }
            }
            return rows;
        } finally {
            lock.unlock();
        }
    }

    static void watch(RealmResults<?> results) {
        lock.lock();
        try {
            live.add(new WeakReference<>(results));
        } finally {
            lock.unlock();
        }
    }

    static Field field(Class<?> clazz, String name) {
        Field f = fields(clazz).get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
        return f;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equality of stored values; numbers compare by value whatever their boxed type. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            return x.longValue() == y.longValue() && x.doubleValue() == y.doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static boolean inTransaction() {
        return lock.isHeldByCurrentThread() && tablesBefore != null;
    }

    private static void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Not in a transaction");
        }
    }

    private static void endTransaction() {
        tablesBefore = null;
        fieldsBefore = null;
        lock.unlock();
    }

    private static List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static List<Object> changeTable(Class<?> clazz) {
        List<Object> table = table(clazz);
        tablesBefore.putIfAbsent(clazz, new ArrayList<>(table));
        return table;
    }

    private static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> t = c; t != null && t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && !fields.containsKey(f.getName())) {
                        f.setAccessible(true);
                        fields.put(f.getName(), f);
                    }
                }
            }
            return fields;
        });
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the stored object for src: src itself when it is stored already, else the stored
     * object with its primary key (or a new one) given src's field values. Linked objects and
     * lists are stored the same way.
     */
    private static Object upsert(Object src, Map<Object, Object> copies) {
        if (src == null) {
            return null;
        }
        Object stored = copies.get(src);
        if (stored != null) {
            return stored;
        }
        Class<?> clazz = src.getClass();
        Field key = null;
        for (Field f : fields(clazz).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                key = f;
            }
        }
        for (Object o : table(clazz)) {
            if (o == src) {
                return src;
            }
            if (stored == null && key != null && same(get(key, o), get(key, src))) {
                stored = o;
            }
        }
        if (stored == null) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                stored = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
            }
            changeTable(clazz).add(stored);
        } else {
            fieldsBefore.computeIfAbsent(stored, x -> {
                List<Object> values = new ArrayList<>();
                for (Field f : fields(clazz).values()) {
                    values.add(get(f, x));
                }
                return values.toArray();
            });
        }
        copies.put(src, stored);
        for (Field f : fields(clazz).values()) {
            Object value = get(f, src);
            if (value instanceof RealmObject) {
                value = upsert(value, copies);
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmObject ? upsert(item, copies) : item);
                    }
                }
                value = list;
            }
            set(f, stored, value);
        }
        return stored;
    }

    /** Re-queries the live results of the changed classes and calls their listeners on the main looper. */
    private static void notifyChanged(Set<Class<?>> changed) {
        final List<RealmResults<?>> hit = new ArrayList<>();
        lock.lock();
        try {
            for (Iterator<WeakReference<RealmResults<?>>> it = live.iterator(); it.hasNext(); ) {
                RealmResults<?> results = it.next().get();
                if (results == null) {
                    it.remove();
                } else if (changed.contains(results.clazz())) {
                    hit.add(results);
                }
            }
        } finally {
            lock.unlock();
        }
        if (hit.isEmpty()) {
            return;
        }
        // Results read on the main thread must not change under it from another thread.
        final boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (onMain) {
            for (RealmResults<?> results : hit) {
                results.refresh();
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (RealmResults<?> results : hit) {
                if (!onMain) {
                    results.refresh();
                }
                results.notifyListeners();
            }
        });
    }
}
