package web

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id the user is known by before any sign-in: the device's ANDROID_ID.
 */
object DeviceIdGenerator {
    @SuppressLint("HardwareIds")
    fun generateDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
