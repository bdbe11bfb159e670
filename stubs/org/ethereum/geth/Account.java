/*
 * Stand-in for Geth's mobile library (org.ethereum.geth), which no registry serves: an account of the
 * keystore, with just the members that the app calls. Its key work is done by web3j.
 */
package org.ethereum.geth;

public final class Account {
    private final String address;
    private final String url;

    public Account(String address, String url) {
        this.address = address;
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    /** The path of the account's key file. */
    public String getURL() {
        return url;
    }
}
