package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Realm's Realm (the engine's native library cannot load on a desktop JVM): an
 * in-memory store shared by every instance of the process. Rows are copies of what the app hands
 * in, kept as objects of the model classes; queries return these stored objects, so setters called
 * on them change what is stored. After a commit, live results and watched objects are brought up
 * to date on the main looper and their listeners told of changes. Not done: rolling back a failed
 * transaction, thread confinement, and storing an unmanaged object handed to a setter of a stored
 * one (the code passes it through copyToRealm first).
 */
public class Realm {

    // Stored rows per model class, in insertion order.
    private static final Map<Class<?>, List<RealmModel>> TABLES = new HashMap<>();
    static final Map<RealmModel, List<RealmChangeListener<RealmModel>>> OBJECT_LISTENERS = new IdentityHashMap<>();
    // Field values of each watched object when its listeners were last told.
    private static final Map<RealmModel, List<Object>> OBJECT_STATES = new IdentityHashMap<>();
    private static final List<Realm> OPEN = new ArrayList<>();
    private static boolean notificationPosted;

    // Results made through this instance; they stay live until it closes.
    final List<RealmResults<?>> results = new ArrayList<>();
    private boolean inTransaction;
    private boolean closed;

    private Realm() {
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * A new instance on the shared store; each one is closed on its own.
     */
    public static Realm getDefaultInstance() {
        Realm realm = new Realm();
        OPEN.add(realm);
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        check(!closed, "This Realm instance has already been closed.");
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        check(!closed, "This Realm instance has already been closed.");
        check(!inTransaction, "The Realm is already in a write transaction.");
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        if (!notificationPosted) {
            notificationPosted = true;
            post(Looper.getMainLooper(), () -> {
                notificationPosted = false;
                refresh();
            });
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Writes made before a throw stay stored; the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /**
     * Runs the transaction on a fresh instance in a task posted to the caller's looper (at once on a
     * thread without one), then calls onSuccess, or onError with what it threw.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        post(Looper.myLooper(), () -> {
            Realm realm = getDefaultInstance();
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable error) {
                onError.onError(error);
                return;
            } finally {
                realm.close();
            }
            onSuccess.onSuccess();
        });
        return new RealmAsyncTask();
    }

    /**
     * Stores a copy; a row with the same primary key makes it throw IllegalArgumentException.
     */
    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        check(inTransaction, "Changing Realm data can only be done from inside a transaction.");
        return store(object, false);
    }

    /**
     * Stores a copy, or copies the values into the stored row with the same primary key.
     */
    public void insertOrUpdate(RealmModel object) {
        insertOrUpdate(Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        check(inTransaction, "Changing Realm data can only be done from inside a transaction.");
        for (RealmModel object : objects) {
            store(object, true);
        }
    }

    /**
     * A detached deep copy.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> copied = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add((E) detach(object, copied));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        check(inTransaction, "Changing Realm data can only be done from inside a transaction.");
        remove(table(clazz));
    }

    /**
     * Detaches the listeners of every result made through this instance.
     */
    public void removeAllChangeListeners() {
        for (RealmResults<?> result : results) {
            result.listeners.clear();
        }
    }

    public void close() {
        removeAllChangeListeners();
        results.clear();
        closed = true;
        OPEN.remove(this);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Brings every live result and watched object up to date now, telling the listeners of those
     * that changed.
     */
    public void refresh() {
        for (Realm realm : new ArrayList<>(OPEN)) {
            for (RealmResults<?> result : new ArrayList<>(realm.results)) {
                result.load(false);
            }
        }
        for (RealmModel object : new ArrayList<>(OBJECT_LISTENERS.keySet())) {
            List<Object> state = state(object);
            if (isStored(object) && !state.equals(OBJECT_STATES.put(object, state))) {
                notifyObject(object);
            }
        }
    }

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    static void post(Looper looper, Runnable task) {
        if (looper == null) {
            task.run();
        } else {
            new Handler(looper).post(task);
        }
    }

    static void notifyObject(RealmModel object) {
        for (RealmChangeListener<RealmModel> listener
                : new ArrayList<>(OBJECT_LISTENERS.getOrDefault(object, Collections.emptyList()))) {
            listener.onChange(object);
        }
    }

    @SuppressWarnings("unchecked")
    static void listen(RealmModel object, RealmChangeListener<?> listener) {
        if (!OBJECT_LISTENERS.containsKey(object)) {
            OBJECT_STATES.put(object, state(object));
        }
        OBJECT_LISTENERS.computeIfAbsent(object, o -> new ArrayList<>()).add((RealmChangeListener<RealmModel>) listener);
    }

    static List<RealmModel> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /**
     * The persisted fields of a model class: its own and its superclasses' below RealmObject,
     * without static and transient ones.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object create(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Field values of an object, lists copied, linked objects by identity.
     */
    static List<Object> state(Object object) {
        List<Object> state = new ArrayList<>();
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            state.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
        }
        return state;
    }

    static boolean isStored(Object object) {
        return table(object.getClass()).stream().anyMatch(row -> row == object);
    }

    /**
     * Returns the stored object for object: itself if stored, else a new row holding its values,
     * or (update) the row with its primary key, updated in place. Linked objects and list elements
     * are stored the same way.
     */
    @SuppressWarnings("unchecked")
    static <E> E store(E object, boolean update) {
        if (!(object instanceof RealmModel) || isStored(object)) {
            return object;
        }
        Class<?> clazz = object.getClass();
        E row = null;
        for (Field key : fields(clazz)) {
            if (key.isAnnotationPresent(PrimaryKey.class)) {
                for (RealmModel stored : table(clazz)) {
                    if (Objects.equals(get(key, stored), get(key, object))) {
                        row = (E) stored;
                    }
                }
                if (row != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + get(key, object)
                            + " (" + clazz.getSimpleName() + ")");
                }
            }
        }
        if (row == null) {
            row = (E) create(clazz);
            table(clazz).add((RealmModel) row);
        }
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            set(field, row, field.getType() == RealmList.class
                    ? storeList(field, (List<?>) value, get(field, row), update) : store(value, update));
        }
        return row;
    }

    /**
     * A stored object's list is never null; an existing one keeps its identity and gets the new
     * contents.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RealmList<Object> storeList(Field field, List<?> values, Object old, boolean update) {
        RealmList<Object> list = old instanceof RealmList && ((RealmList<?>) old).clazz != null
                ? (RealmList<Object>) old : new RealmList<>();
        List<Object> items = values == null ? new ArrayList<>() : new ArrayList<>(values);
        Type type = field.getGenericType();
        list.clazz = type instanceof ParameterizedType
                ? (Class) ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        list.clear();
        for (Object item : items) {
            list.add(store(item, update));
        }
        return list;
    }

    private static Object detach(Object object, Map<Object, Object> copied) {
        if (object instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object item : (RealmList<?>) object) {
                copy.add(detach(item, copied));
            }
            return copy;
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        Object copy = copied.get(object);
        if (copy == null) {
            copied.put(object, copy = create(object.getClass()));
            for (Field field : fields(object.getClass())) {
                set(field, copy, detach(get(field, object), copied));
            }
        }
        return copy;
    }

    /**
     * Deletes the rows from the store; links to them become null and lists drop them. Returns
     * false when there were none (as deleteAllFromRealm does).
     */
    static boolean remove(Collection<?> rows) {
        Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        dead.addAll(rows);
        for (List<RealmModel> table : TABLES.values()) {
            table.removeIf(dead::contains);
        }
        for (List<RealmModel> table : TABLES.values()) {
            for (RealmModel row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (dead.contains(value)) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(dead::contains);
                    }
                }
            }
        }
        rows.clear();
        return !dead.isEmpty();
    }
}
