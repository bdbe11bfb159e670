/*
 * Checks that GethBigInt converts between decimal amounts and integer smallest units for a given
 * number of decimals, and that GethUtil's display format drops trailing zeros without losing
 * digits.
 */
package com.drataro.mch

import com.drataro.mch.util.GethBigInt
import com.drataro.mch.util.GethUtil

import java.math.BigInteger

import org.junit.Assert.assertEquals
import org.junit.Test

class GethBigIntTest {

    @Test
    fun scalesBetweenUnitsAndTheSmallestUnit() {
        assertEquals("1.5", GethUtil.formatBigDecimalForDisplay(GethBigInt.get(BigInteger("1500000000000000000"), 18).toPlainString()))
        assertEquals(BigInteger("500000000000000000"), GethBigInt.convertToBigInt("0.5", 18))
        // A gwei amount scales by nine decimals, so 20 becomes 20 followed by nine zeros.
        assertEquals(BigInteger("20000000000"), GethBigInt.convertGweiToBigInt("20"))
        assertEquals(BigInteger("1500"), GethBigInt.convertToBigInt("1.5", 3))
    }

    @Test
    fun displayKeepsTheExactValue() {
        val amount = "1.234567890123456789"
        assertEquals(BigInteger("1234567890123456789"), GethBigInt.convertToBigInt(GethUtil.formatBigDecimalForDisplay(amount), 18))
        assertEquals("100", GethUtil.formatBigDecimalForDisplay("100.00"))
    }

    @Test(expected = ArithmeticException::class)
    fun refusesMoreDecimalsThanTheToken() {
        // Four decimals cannot fit a token of three as an exact integer, so an ArithmeticException
        // is expected.
        GethBigInt.convertToBigInt("0.0001", 3)
    }
}
