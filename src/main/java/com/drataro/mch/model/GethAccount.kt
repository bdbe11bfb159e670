/*
 * A wallet account as its display name and address, compared by value.
 */
package com.drataro.mch.model

data class GethAccount(val name: String, val address: String)
