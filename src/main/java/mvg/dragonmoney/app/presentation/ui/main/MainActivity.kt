/*
 * Hosts the main screen. On creation it points the base class's loading overlay at the layout's
 * progress view, detaches any attached fragment tagged "MainFragment", and opens a fresh
 * MainFragment with a fade and no back-stack entry. A lifecycle-bound coroutine then reads a
 * stored loan flag and, if it is true, requests a Play in-app review. start() makes this activity
 * the root of a fresh task.
 */
package mvg.dragonmoney.app.presentation.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.ActivityMainBinding
import mvg.dragonmoney.app.presentation.root.BaseActivity
import mvg.dragonmoney.app.presentation.ui.main.fragments.MainFragment
import mvg.dragonmoney.app.shared.DataStoreUtils
import mvg.dragonmoney.app.shared.FragmentAnimationType
import mvg.dragonmoney.app.shared.openFragment

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingProgressLayout = binding.progressLayout
        // A fragment found under this tag that is still attached is detached before the new one
        // opens; a missing or already detached one is left alone.
        supportFragmentManager.findFragmentByTag("MainFragment")?.let {
            if (!it.isDetached) {
                val ft = supportFragmentManager.beginTransaction()
                ft.detach(it)
                ft.commit()
            }
        }
        openFragment(
            MainFragment.getInstance(),
            addToBackStack = false,
            animationType = FragmentAnimationType.FADE,
        )

        // On lifecycleScope the read and review request are cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            val cycleComplete = DataStoreUtils.getLoanState()
            if (cycleComplete) inAppReview()
        }
    }

    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(
            this@MainActivity,
        )
        val request = manager.requestReviewFlow()
        // launchReviewFlow needs the ReviewInfo from a successful request, so a failed request
        // shows nothing.
        request.addOnCompleteListener { request ->

            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(
                    this,
                    reviewInfo,
                )

                flow.addOnCompleteListener {
                }
            }
        }
    }

    companion object {
        fun start(from: Context) {
            val intent = Intent(from, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK leaves this as the only activity in the task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            from.startActivity(intent)
        }
    }
}
