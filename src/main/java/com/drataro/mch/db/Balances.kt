package com.drataro.mch.db

import com.drataro.mch.util.GethUtil
import java.math.BigDecimal

/**
 * An account's balance in one market; the selected ones show in the wallet.
 */
class Balances(var address: String, var markets: Markets, var selected: Boolean = true) {
    /**
     * Exact plain decimal in the token's units; stays "0" until setBalance runs.
     */
    var balanceForLogic = "0"
    var balanceAndSymbolForDisplay: String? = null

    fun setBalance(balance: BigDecimal) {
        balanceForLogic = balance.toPlainString()
        // Stays null until setBalance runs; for example a balance of 1.500 shows as "1.5 ETH".
        balanceAndSymbolForDisplay = GethUtil.formatBigDecimalForDisplay(balanceForLogic) + " " + markets.token.symbol
    }
}

class Markets(var token: Token)

/**
 * Ether itself, or an ERC-20 token at contractAddress.
 */
class Token(var symbol: String, var decimals: Int, var name: String, var isEther: Boolean, var contractAddress: String = "")
