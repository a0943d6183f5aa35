/*
 * A full-screen FrameLayout overlay that shows a centered progress spinner tinted blue. The init
 * block sets its click handling, system-window fitting and match-parent size. onFinishInflate then
 * adds the spinner, so the spinner appears only when the layout is inflated from XML.
 */
package mvg.dragonmoney.app.shared.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.shared.colorStateList
import mvg.dragonmoney.app.shared.dimen

class ProgressLoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Registering a click listener makes the overlay clickable, so it consumes touches instead
        // of passing them to views beneath.
        setOnClickListener(DisableClickListener(this))
        this.fitsSystemWindows = true
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val progressBar = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(dimen(R.dimen._32sdp), dimen(R.dimen._32sdp)).apply { gravity = Gravity.CENTER }
            progressTintList = context.colorStateList(R.color.app_color_blue_3) // theme progress bar
            indeterminateTintList = context.colorStateList(R.color.app_color_blue_3)
            progress = 50
        }

        // The spinner is added after any inflated children, so it draws on top of them.
        addView(progressBar)
    }

}
