/*
 * Sets a section's visibility from its expanded flag and turns the arrow to 180 degrees when it is
 * open.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

fun checkContentState(arrow: ImageView, content: LinearLayout, isExpanded: Boolean){
    content.visibility = if (isExpanded) View.VISIBLE else View.GONE
    arrow.rotation = if (isExpanded) 180f else 0f
}
