// Stand-in for com.eazypermissions (not served by any registry): asks for runtime permissions for
// real, through the fragment's activity, and suspends until the user has answered.
package com.eazypermissions.coroutinespermission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object PermissionManager {

    suspend fun requestPermissions(fragment: Fragment, requestCode: Int, vararg permissions: String): PermissionResult {
        val activity = fragment.requireActivity()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED })
            return PermissionResult.PermissionGranted(requestCode)
        if (permissions.any { fragment.shouldShowRequestPermissionRationale(it) })
            return PermissionResult.ShowRational(requestCode)
        val results = suspendCancellableCoroutine { cont ->
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            // Registered outside the lifecycle, as the fragment is already started; dropped after use.
            launcher = activity.activityResultRegistry.register(
                "com.eazypermissions.$requestCode", ActivityResultContracts.RequestMultiplePermissions()
            ) {
                launcher.unregister()
                cont.resume(it)
            }
            cont.invokeOnCancellation { launcher.unregister() }
            launcher.launch(arrayOf(*permissions))
        }
        return when {
            permissions.all { results[it] == true } -> PermissionResult.PermissionGranted(requestCode)
            permissions.any { results[it] != true && fragment.shouldShowRequestPermissionRationale(it) } ->
                PermissionResult.PermissionDenied(requestCode)
            else -> PermissionResult.PermissionDeniedPermanently(requestCode)
        }
    }
}
