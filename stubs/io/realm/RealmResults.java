/*
 * Stand-in for Realm's query results (see Realm.java): the matching objects themselves, so that a
 * change to one is a change to the stored object.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A plain list here, not live like Realm's results.
 */
public final class RealmResults<E> extends ArrayList<E> {
}
