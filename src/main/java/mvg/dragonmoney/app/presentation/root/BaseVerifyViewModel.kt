/*
 * Runs a single CountDownTimer that drives two LiveData fields.
 */
package mvg.dragonmoney.app.presentation.root

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData

/**
 * With ticks every 1000 ms, a tick at 118500 ms left gives 118 seconds, which is shown as 01:58.
 */
const val TIMER_DURATION = 119000L

/**
 * Resend-code countdown: timerLiveData is true while it runs, timerTextLiveData shows the time left.
 */
abstract class BaseVerifyViewModel : BaseViewModel() {

    val timerLiveData = MutableLiveData<Boolean>()
    val timerTextLiveData = MutableLiveData<String>()
    private var timer: CountDownTimer? = null

    fun startTimer() {
        // Cancels any running countdown so that a restart never leaves two timers writing the same
        // LiveData.
        timer?.cancel()
        timerLiveData.value = true
        timer = object : CountDownTimer(TIMER_DURATION, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                timerTextLiveData.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                timerLiveData.value = false
            }
        }.start()
    }

    override fun onCleared() {
        // Stops the ticks once the ViewModel is cleared.
        timer?.cancel()
    }
}
