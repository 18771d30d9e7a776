package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's RealmQuery: conditions on the Java field names of a model class, matched
 * against a stored table or a stored object's list. A field the class lacks throws
 * IllegalArgumentException, as Realm does.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    /**
     * The list queried, or null for every stored object of the class.
     */
    private final List<E> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return condition(fieldName, fieldValue -> fieldValue != null && ((Number) fieldValue).doubleValue() > value);
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(row -> test.test(Realm.get(field, row)));
        return this;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (Object row : source != null ? source : Realm.table(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                rows.add((E) row);
            }
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, this);
        results.load(false);
        return results;
    }

    /**
     * Returns empty results that load on the caller's looper and then tell their listeners.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(realm, this);
        Realm.post(Looper.myLooper(), () -> results.load(true));
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Returns the first match (null when none); its listeners are told on the caller's looper, as
     * when Realm finishes loading it.
     */
    public E findFirstAsync() {
        E first = findFirst();
        if (first != null) {
            Realm.post(Looper.myLooper(), () -> Realm.notifyObject((RealmModel) first));
        }
        return first;
    }
}
