/*
 * Shows one row per ErrorCheckEnum, with its description and an icon tinted red when the item is
 * faulty and green otherwise. setData replaces the rows, and onCreateViewHolder inflates each row
 * and stores the parent's context, which Holder later needs to resolve colors.
 */
package com.brinono.smart.app.accontroller.preferences.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.databinding.AdapterErrorCheckBinding
import com.brinono.smart.app.accontroller.preferences.enums.ErrorCheckEnum

class ErrorCheckAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: setData copies the caller's entries in, so later edits to that list do
     * not reach it.
     */
    private val data: MutableList<ErrorCheckEnum> = mutableListOf()
    private var context: Context? = null

    inner class Holder(
        private val binding: AdapterErrorCheckBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ErrorCheckEnum) {
            binding.apply {
                tvSensor.text = item.description

                val color = if(item.isFaulty)
                    R.color.red_active
                else
                    R.color.green_active_1

                // The context is only set once onCreateViewHolder has run; while it is null, the
                // tint is skipped and the icon keeps its layout color.
                context?.let { context ->
                    ivIsFaulty.setColorFilter(ContextCompat.getColor(context, color))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ece = data[position]
        (holder as Holder).onBind(ece)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return Holder(
            AdapterErrorCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setData(data: List<ErrorCheckEnum>) {
        this.data.clear()
        this.data.addAll(data)
    }
}
