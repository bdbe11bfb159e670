package com.drataro.mch.util

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Converts between a token's smallest unit (wei for ether) and its units.
 */
object GethBigInt {

    fun get(value: BigInteger, decimals: Int): BigDecimal {
        // Scale is decimals: 1500000 with 6 decimals is 1.500000.
        return BigDecimal(value, decimals)
    }

    /** Throws when the amount has more decimals than the token. */
    fun convertToBigInt(amount: String?, decimals: Int): BigInteger {
        // For example "1.5" with 18 decimals gives 1500000000000000000; a null or non-numeric
        // amount throws.
        return BigDecimal(amount).movePointRight(decimals).toBigIntegerExact()
    }

    fun convertGweiToBigInt(gwei: String?): BigInteger {
        // Gwei has 9 decimals: "20" gives 20000000000 wei.
        return convertToBigInt(gwei, 9)
    }
}
