package mvg.dragonmoney.app.presentation.root

/**
 * Timer length in milliseconds, 119000 is 1 minute 59 seconds.
 */
const val TIMER_DURATION = 119000L
