package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the stored objects a query matched, as a List. After each
 * commit that changed them (and once when an async query loads) the query runs again on the main
 * looper, the contents are replaced in place and the listeners are told.
 */
public class RealmResults<E> extends ArrayList<E> {

    private final RealmQuery<E> query;
    final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    /**
     * The rows and their field values at the last load, to tell whether a commit changed them.
     */
    private List<Object> snapshot;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.query = query;
        if (realm != null) {
            realm.results.add(this);
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    /**
     * Deletes every matched object from the store; false when nothing matched.
     */
    public boolean deleteAllFromRealm() {
        return Realm.remove(this);
    }

    /**
     * Runs the query again; if the rows or their values changed, or force is set, updates the
     * contents and tells the listeners.
     */
    void load(boolean force) {
        List<E> rows = query.run();
        List<Object> now = new ArrayList<>();
        for (E row : rows) {
            now.add(row);
            now.add(Realm.state(row));
        }
        if (now.equals(snapshot) && !force) {
            return;
        }
        snapshot = now;
        clear();
        super.addAll(rows);
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
