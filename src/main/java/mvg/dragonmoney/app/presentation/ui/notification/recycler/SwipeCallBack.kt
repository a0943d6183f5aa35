/*
 * Draws swipe feedback behind notification rows. Dragging is off, and both left and right swipes
 * are accepted. onChildDraw picks a background colour and an icon from the swipe distance, paints
 * them, and then lets the base class move the row. A right swipe shows a visibility icon chosen
 * from whether the row's indicator view is visible, while a left swipe shows the delete icon. The
 * class is abstract, so a subclass supplies onSwiped.
 */
package mvg.dragonmoney.app.presentation.ui.notification.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.R
import kotlin.math.abs

abstract class SwipeCallBack(
    private val context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {

    /**
     * Returning false refuses every move; with drag flags set to 0, no drag starts anyway.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // True when the indicator shows, which the view holder does for unread items.
        val isUnread = viewHolder.itemView.findViewById<View>(R.id.indicator).visibility.let {
            when (it) {
                View.VISIBLE -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Both icons are positioned using the delete icon's intrinsic size. If that drawable is
        // missing, the width and height are 0.
        var icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_outline_delete)
        var visibleIcon: Drawable? = visibleIconState(isUnread)
        val iconWidth = icon?.intrinsicWidth ?: 0
        val iconHeight = icon?.intrinsicHeight ?: 0

        val itemView = viewHolder.itemView
        // Swipes within 30 px in either direction draw no background or icon.
        val swipeOffset = 30.0f
        val itemHeight = itemView.height
        // A swipe beyond the dead zone but shorter than a third of the width draws grey. On a 900
        // px row, a dX of 200 is grey, while 400 falls through to the green branch.
        val background =
            if (abs(dX) < itemView.width / 3 && (dX > swipeOffset || dX < -swipeOffset)) {

                // Background when canceled
                val color = ColorDrawable(ContextCompat.getColor(context, android.R.color.darker_gray))

                if (dX > swipeOffset) {

                    // The icon for the current read state sits at the left. It is inset by
                    // (itemHeight - iconHeight) / 2 on both axes, so with a row of 120 and an icon
                    // of 48 the inset is 36 and the icon spans left+36 to left+84.
                    visibleIcon!!.setBounds(
                        itemView.left + (itemHeight - iconHeight) / 2,
                        itemView.top + (itemHeight - iconHeight) / 2,
                        itemView.left + (itemHeight - iconHeight) / 2 + iconWidth,
                        itemView.bottom - (itemHeight - iconHeight) / 2
                    )
                    icon = visibleIcon
                } else {
                    // This mirrors the left placement, inset the same distance from the right
                    // edge.
                    icon!!.setBounds(
                        itemView.right - (itemHeight - iconHeight) / 2 - iconWidth,
                        itemView.top + (itemHeight - iconHeight) / 2,
                        itemView.right - (itemHeight - iconHeight) / 2,
                        itemView.bottom - (itemHeight - iconHeight) / 2
                    )
                }

                color
            } else if (dX > swipeOffset) {
                val color = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        android.R.color.holo_green_dark
                    )
                )
                // Once past a third of the width, a right swipe shows the icon for the opposite
                // read state.
                visibleIcon = visibleIconState(!isUnread)
                visibleIcon?.setBounds(
                    itemView.left + (itemHeight - iconHeight) / 2,
                    itemView.top + (itemHeight - iconHeight) / 2,
                    itemView.left + (itemHeight - iconHeight) / 2 + iconWidth,
                    itemView.bottom - (itemHeight - iconHeight) / 2
                )
                icon = visibleIcon
                color
            } else if (dX < -swipeOffset) {
                val color = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        android.R.color.holo_red_dark
                    )
                )
                icon!!.setBounds(
                    itemView.right - (itemHeight - iconHeight) / 2 - iconWidth,
                    itemView.top + (itemHeight - iconHeight) / 2,
                    itemView.right - (itemHeight - iconHeight) / 2,
                    itemView.bottom - (itemHeight - iconHeight) / 2
                )
                color
            } else if (dX < swipeOffset || dX > -swipeOffset) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                return
            } else {
                icon = null
                null
            }

        // The background fills the whole row and is drawn before the icon so the icon appears on
        // top. The final super call then draws the shifted row over both.
        background?.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)
        background?.draw(c)

        icon?.draw(c)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * An unread row maps to ic_unvisible and a read row maps to ic_visible.
     */
    private fun visibleIconState(isUnread: Boolean): Drawable? =
        if (!isUnread) ContextCompat.getDrawable(context, R.drawable.ic_visible) else ContextCompat.getDrawable(
            context,
            R.drawable.ic_unvisible
        )
}
