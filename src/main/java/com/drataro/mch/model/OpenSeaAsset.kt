package com.drataro.mch.model

/**
 * An asset of the assets API, with the contract that it belongs to.
 */
data class OpenSeaAsset(
    val tokenId: String,
    val imagePreviewUrl: String,
    val imageThumbnailUrl: String,
    val name: String,
    val description: String,
    val contractAddress: String,
    val contractName: String,
    val contractSymbol: String,
    val contractImageUrl: String,
    val contractDescription: String
)
