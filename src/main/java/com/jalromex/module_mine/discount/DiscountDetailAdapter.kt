/*
 * Binds each ContentList row of the discount detail table, giving only the last row a highlight
 * background and dark text. Rows in other positions have that styling reset, and "/" placeholders
 * are displayed unchanged.
 */
package com.jalromex.module_mine.discount

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalromex.module_base.base_adapter.BaseBindingAdapter
import com.jalromex.module_base.base_api.res_data.ContentList
import com.jalromex.module_mine.R
import com.jalromex.module_mine.databinding.ItemDiscountDetailBinding

class DiscountDetailAdapter :
    BaseBindingAdapter<ContentList, ItemDiscountDetailBinding>(R.layout.item_discount_detail) {
    override fun convert(
        holder: BaseBindingViewHolder<ItemDiscountDetailBinding>,
        item: ContentList
    ) {
        holder.databinding.item = item
        val layout = holder.getView<LinearLayout>(R.id.ll_item)
        //统计行
        if (getItemPosition(item) == itemCount - 1) {
            layout.setBackgroundColor(Color.parseColor("#F0E7D4"))
            for (i in 0 until layout.childCount) {
                if (layout.getChildAt(i) is TextView) {
                    (layout.getChildAt(i) as TextView).setTextColor(Color.parseColor("#30333A"))
                }
            }
        } else {
            // A recycled summary row loses its colours.
            layout.background = null
            for (i in 0 until layout.childCount) {
                (layout.getChildAt(i) as? TextView)?.setTextColor(ContextCompat.getColorStateList(context, android.R.color.primary_text_light))
            }
        }
        // "/" is shown as it is. Any other require_bet value is shown through toString.
        holder.databinding.tvRequireBet.text =
            if ("/" == item.require_bet) item.require_bet else item.require_bet.toString()
        // Non-placeholder values get a percent sign, so "10" becomes "10%".
        holder.databinding.tvValue.text =
            if ("/" == item.value) item.value else item.value + "%"
    }
}
