/*
 * Displays a crash's stack trace and lets the user copy it to the clipboard before the crash is
 * passed on through App.instance.rethrow. newIntent must be called before the activity starts,
 * because onCreate and send read the thread and throwable that it stores in the companion.
 */
package mvg.dragonmoney.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import mvg.dragonmoney.app.databinding.ActivityCrashReportBinding
import mvg.dragonmoney.app.presentation.root.BaseActivity

class CrashReportActivity : BaseActivity<ActivityCrashReportBinding>(R.layout.activity_crash_report) {

    companion object {
        /**
         * These stay unset until newIntent runs, and reading them earlier throws. Each later call
         * overwrites both.
         */
        private lateinit var thread: Thread
        private lateinit var throwable: Throwable

        fun newIntent(ctx: Context, thread: Thread, throwable: Throwable): Intent {
            this.thread = thread
            this.throwable = throwable
            val i = Intent(ctx, CrashReportActivity::class.java)
            // This flag is required when the activity is started from a context that is not an
            // activity, such as the application.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return i
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with (binding) {
            textCallStack.text = throwable.stackTraceToString()
            button.setOnClickListener { send() }
        }
    }

    private fun send() {
        val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("EVEN Bonus crash report", throwable.stackTraceToString())
        clip.setPrimaryClip(data)
        App.instance.rethrow(thread, throwable)
    }

}
