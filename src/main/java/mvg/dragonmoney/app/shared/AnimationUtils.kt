/*
 * Turns a view through half a turn over 500 ms: from 0 to 180 degrees when isExpanded is true, and
 * from 180 back to 0 otherwise.
 */
package mvg.dragonmoney.app.shared

import android.animation.ValueAnimator
import android.view.View

fun animateArrow(view: View, isExpanded: Boolean) {
    val start = if (isExpanded) 0.0f else 180.0f
    val end = if (isExpanded) 180.0f else 0.0f
    val animator = ValueAnimator.ofFloat(start, end).apply {
        duration = 500
        addUpdateListener { view.rotation = it.animatedValue as Float }
    }
    animator.start()
}
