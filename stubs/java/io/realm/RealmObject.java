package io.realm;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for Realm's RealmObject, the base class of the models. It declares no instance fields,
 * so Gson and Serializable models see nothing of it; the store keeps its bookkeeping by identity.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Whether this object is the stored one (not a detached or new copy).
     */
    public final boolean isManaged() {
        return Realm.isStored(this);
    }

    /**
     * Removes this object from the store and from every list and link that held it.
     */
    public final void deleteFromRealm() {
        Realm.remove(new ArrayList<>(Collections.singletonList(this)));
    }

    /**
     * The listener is told on the main looper after each commit that changed this object's
     * fields, while the object is still stored.
     */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Realm.listen(this, listener);
    }

    public final void removeAllChangeListeners() {
        Realm.OBJECT_LISTENERS.remove(this);
    }
}
