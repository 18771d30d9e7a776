package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Stand-in for Realm's RealmList: a plain ArrayList (so Gson, Parcel and Serializable handle it as
 * a List). A list held by a stored object knows its element class and stores what is added to it,
 * as Realm copies unmanaged objects added to a managed list (updating a row with the same primary
 * key).
 */
public class RealmList<E> extends ArrayList<E> {

    /**
     * Element class of a list held by a stored object; null for a list the app made itself.
     */
    transient Class<E> clazz;

    public RealmList() {
    }

    /**
     * A list the app made itself, holding the given objects.
     */
    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    @Override
    public boolean add(E object) {
        return super.add(clazz == null ? object : Realm.store(object, true));
    }

    @Override
    public boolean addAll(Collection<? extends E> objects) {
        for (E object : objects) {
            add(object);
        }
        return !objects.isEmpty();
    }

    /**
     * Queries the elements of a stored object's list.
     */
    public RealmQuery<E> where() {
        if (clazz == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(null, clazz, this);
    }

    /**
     * Deletes every element from the store; false when the list was already empty.
     */
    public boolean deleteAllFromRealm() {
        return Realm.remove(this);
    }
}
