/*
 * Gives access to Realm, where each getInstance call builds a new helper that opens its own Realm
 * instance, which that caller closes with destroy; findAllSelectedBalances matches Balances on the
 * current account's address.
 */
package com.drataro.mch.util

import com.drataro.mch.db.Balances

import io.realm.Realm

class RealmHelper private constructor() {
    val realm: Realm = Realm.getDefaultInstance()

    /** The current account's selected balances. */
    fun findAllSelectedBalances() = realm.where(Balances::class.java)
        .equalTo("address", GethUtil.currentAccount.address)
        .equalTo("selected", true)
        .findAll()

    fun destroy() {
        realm.close()
    }

    companion object {
        fun getInstance(): RealmHelper {
            return RealmHelper()
        }
    }
}
