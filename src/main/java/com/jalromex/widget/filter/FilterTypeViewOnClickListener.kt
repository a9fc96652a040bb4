/*
 * A click flips the filter arrow and opens the filter popup below the view.
 */
package com.jalromex.widget.filter

import android.view.View
import com.jalromex.library_aop.singleclick.SingleClick

internal class FilterTypeViewOnClickListener(private val filterTypeView: FilterTypeView) : View.OnClickListener {

    // Guarded against repeated clicks by SingleClickAspect
    @SingleClick
    override fun onClick(view: View) {
        val ivTypeArrow = filterTypeView.binding.ivTypeArrow
        // Mirrors the arrow vertically.
        ivTypeArrow.rotationX = 180f

        // No offset places the popup directly under the view.
        filterTypeView.pop.showAsDropDown(filterTypeView, 0, 0)
    }
}
