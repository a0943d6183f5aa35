// Stand-in, not Play's library: the in-app review flow completes at once and shows nothing; the
// activities it was launched from are kept in ReviewManagerFactory.launchedFrom for tests to read.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void>
}

object ReviewManagerFactory {
    val launchedFrom = mutableListOf<Activity>()

    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())
        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
            launchedFrom += activity
            return Tasks.forResult(null)
        }
    }
}
