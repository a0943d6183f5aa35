/*
 * Single callback for components that handle back presses themselves.
 */
package mvg.dragonmoney.app.presentation.root

interface IBackPressedListener {
    fun onBackPressed()
}
