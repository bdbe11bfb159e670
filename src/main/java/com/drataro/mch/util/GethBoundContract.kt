/*
 * Reads an ERC-20 token balance with a read-only call to the token contract at the latest block,
 * then scales the raw integer result by the token's decimals.
 */
package com.drataro.mch.util

import com.drataro.mch.db.Token

import java.math.BigDecimal
import java.math.BigInteger

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction

object GethBoundContract {

    /** The ERC-20 token's balanceOf(address), in the token's units. */
    fun getBalance(token: Token, address: String): BigDecimal {
        val function = Function("balanceOf", listOf(Address(address)), listOf(object : TypeReference<Uint256>() {}))
        val call = Transaction.createEthCallTransaction(address, token.contractAddress, FunctionEncoder.encode(function))
        // ethCall runs the encoded balanceOf on the node without sending a transaction, and
        // returns its ABI-encoded output as hex.
        val result = GethUtil.web3j.ethCall(call, DefaultBlockParameterName.LATEST).send().value
        val value = FunctionReturnDecoder.decode(result, function.outputParameters)[0].value as BigInteger
        // A raw 1500000 at 6 decimals gives 1.500000.
        return GethBigInt.get(value, token.decimals)
    }
}
