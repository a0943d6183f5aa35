// Stand-in, not Play's library: the in-app review flow completes at once and shows nothing.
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
    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())
        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = Tasks.forResult(null)
    }
}
