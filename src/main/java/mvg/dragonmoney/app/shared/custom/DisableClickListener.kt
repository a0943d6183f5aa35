/*
 * Routes each click to forWhileDisable() on the view given at construction, not on the clicked
 * view.
 */
package mvg.dragonmoney.app.shared.custom

import android.view.View
import mvg.dragonmoney.app.shared.forWhileDisable

class DisableClickListener(val targetView: View) : View.OnClickListener {

    override fun onClick(v: View?) = targetView.forWhileDisable()

}
