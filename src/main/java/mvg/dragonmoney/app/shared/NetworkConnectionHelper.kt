/*
 * Decides whether the device is online. On API 23 and above it checks the active network's
 * transports, and for Wi-Fi, cellular, Ethernet or Bluetooth it confirms reachability with a TCP
 * probe run in an IO coroutine. Older versions rely on the connectivity manager's connected flag
 * alone. The probe result reaches the suspending caller through a cancellable continuation.
 */
package mvg.dragonmoney.app.shared

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mvg.dragonmoney.app.App

suspend fun isNetworkAvailable(): Boolean {
    val connectivityManager =
        App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    fun Boolean?.orFalse() = this ?: false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // With no active network or no capabilities, the result is false and no probe is made.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            // Only these four transports are probed; a network that has none of them returns
            // false.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> checkConnection()

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> checkConnection()
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> checkConnection()
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> checkConnection()
            else -> false
        }
    } else {
        // The pre-M path has no reachability probe, and orFalse turns a missing NetworkInfo into
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected.orFalse()
    }
}

/**
 * Each call creates a new IO scope; the continuation resumes with the probe's result, and the
 * empty onCancellation lambda does nothing.
 */
private suspend fun checkConnection(): Boolean = suspendCancellableCoroutine { cont ->
    CoroutineScope(Dispatchers.IO).launch {
        // A TCP connect to the probe host (default 8.8.8.8, DNS port 53) with a 3000 ms timeout,
        // run on IO so the caller's thread is not blocked.
        val host = System.getProperty("dragonmoney.probe_host", "8.8.8.8")
        // A port property that is not a number throws NumberFormatException here, inside the
        // launched coroutine.
        val port = System.getProperty("dragonmoney.probe_port", "53").toInt()
        cont.resume(openConnection(host, port, 3000)) {
        }
    }
}

private fun openConnection(host: String, port: Int, timeout: Int): Boolean {
    return try {
        // use closes the socket whether the connect succeeds or throws; only IOException,
        // including a timeout, becomes false, and any other exception propagates.
        Socket().use { it.connect(InetSocketAddress(host, port), timeout) }
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
