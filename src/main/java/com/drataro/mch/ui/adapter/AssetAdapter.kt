/*
 * Adapts a list of assets for an AdapterView: each asset gets one padded text cell showing its
 * name, and its position is its item id.
 */
package com.drataro.mch.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.drataro.mch.model.OpenSeaAsset

/**
 * The grid of the account's assets: each item shows the asset's name.
 */
class AssetAdapter(private val list: List<OpenSeaAsset>, private val context: Context) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): OpenSeaAsset {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as a TextView and only its text is reset; a new one gets 24
        // pixels of padding on each side.
        val view = convertView as TextView? ?: TextView(context).apply { setPadding(24, 24, 24, 24) }
        view.text = list[position].name
        return view
    }
}
