/*
 * Shows the bank-transfer membership content for the user cached on the device. onCreate reads
 * "current_user" from CacheStore into a Compose state that drives bankTransferContent. The
 * syncUser callback deletes that entry and clears the state, so the content recomposes with an
 * empty user. onResume clears any loading indicator.
 */
package com.syravia.dalmeria.membership

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import base.BaseActivity
import app.membership.bankTransferContent
import app.theme.AppTheme
import web.CacheStore
import web.DeviceIdGenerator

class BankTransferActivity : BaseActivity() {

    /**
     * Held in Compose state so that clearing it in syncUser recomposes the content.
     */
    private val currentUserState: MutableState<String> = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The device id is only the default of the lookup below: with no stored user, the screen
        // gets the device id instead of an empty string.
        val sharedPreferenceKey =
            DeviceIdGenerator.generateDeviceId(context = this@BankTransferActivity)
        val currentUser =
            CacheStore.cache.getString("current_user", sharedPreferenceKey).orEmpty()
        currentUserState.value = currentUser

        setContent {
            AppTheme(false, false) {
                // syncUser uses commit, which writes synchronously before the state is cleared; a
                // later onCreate then falls back to the device id.
                bankTransferContent(
                    currentUserState.value,
                    syncUser = {
                        CacheStore.cache.edit().remove("current_user").commit()
                        currentUserState.value = ""
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a loading indicator still showing on return is removed.
        dismissLoading()
    }
}
