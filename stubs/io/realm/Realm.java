/*
 * Stand-in for Realm's database (io.realm), whose native library loads only on a device: a store in
 * memory, with just the calls that the app's RealmHelper and GethAccountHelper make.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public final class Realm {
    static final List<Object> STORE = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs the block while no other transaction or query runs. */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    /**
     * Needs no open transaction here, unlike Realm, which throws.
     */
    public void insert(Object object) {
        synchronized (STORE) {
            STORE.add(object);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void close() {
    }
}
