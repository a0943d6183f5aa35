package mvg.dragonmoney.app.shared

/**
 * Transition used by openFragment.
 */
enum class FragmentAnimationType {
    SLIDE_HORIZONTAL,
    SLIDE_VERTICAL,
    FADE
}
