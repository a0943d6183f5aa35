// Stand-in for com.eazypermissions (not served by any registry): the outcome of a permission
// request, in the form MyPhotoFragment checks it.
package com.eazypermissions.common.model

sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    /** Denied this time; the system will ask again next time. */
    class PermissionDenied(requestCode: Int) : PermissionResult(requestCode)
    /** Denied before: the user should be told why the app needs it. */
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)
    /** Denied with "don't ask again": only the app settings can grant it now. */
    class PermissionDeniedPermanently(requestCode: Int) : PermissionResult(requestCode)
}
