/*
 * Runs the home screen. onCreate loads the TTS config, then either blocks with an update dialog
 * when remote min_version exceeds 120, or sets the themed HomeScreen content, asks for
 * notification permission and applies remote config settings. onStart starts a remote config fetch
 * and asks the view model to reload premium data without waiting for it. Once the fetch task
 * completes, it refreshes the TTS config and parser version on Dispatchers.IO. updateTtsConfig
 * compares the remote tts_version with the value in CacheStore and stores a new version only after
 * tts_model.json downloads.
 */
package com.syravia.dalmeria.home

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import M5.e_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.RateAppListener
import app.home.InjectableActivity
import app.home.updateParserVersion
import app.theme.AppColors
import app.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tts.TtsConfigLoader
import web.CacheStore
import web.HttpClientUtil
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

class HomeActivity : InjectableActivity() {

    /**
     * Obtained lazily through viewModels, so it is created on first access and the same
     * HomeViewModel survives configuration changes.
     */
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Created while the activity is constructed, so it exists before onCreate calls launch on it.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback<Boolean> { })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val defaultBackground = AppColors.navigationBar.toArgb()
        window.navigationBarColor = defaultBackground

        // This loads whatever config is already on disk; updateTtsConfig may later replace the
        // file and call load again.
        TtsConfigLoader.load(this)

        val remoteConfig = e_2.b()
        // Force an update when this build is older than the required minimum version
        if (120L < remoteConfig.c("min_version")) {
            // The dialog has only a positive button, handled by RateAppListener, and
            // setCancelable(false) stops back presses and outside taps from closing it. This
            // branch sets up no content, permission request or settings.
            androidx.appcompat.app.AlertDialog.Builder(this).apply {
                setTitle("Phiên bản hiện tại đã cũ")
                setMessage("Bạn cần cập nhật phiên bản mới để có thể tiếp tục sử dụng")
                setPositiveButton("ĐỒNG Ý", RateAppListener(this@HomeActivity))
                setCancelable(false)
            }.create().show()
        } else {
            // Content goes to d.a_2.a as a composable lambda. It skips when its 0x0B flag bits
            // equal 2 while the composer is skipping; otherwise it renders HomeScreen for this
            // activity inside AppTheme.render with both boolean arguments false.
            d.a_2.a(this, composableLambdaInstance(-784747977, true, { composer: Composer, changed: Int ->
                if ((changed and 0x0B) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppTheme.render(
                        false,
                        false,
                        c0.c_2.c(1893976496, @Composable { HomeScreen(this@HomeActivity)() }, composer),
                        composer,
                        384
                    )
                }
            }))

            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), and it is
            // requested only while not granted. The launcher's callback ignores the answer, so a
            // denial changes nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            // Remote config settings: 20 minute fetch timeout, no minimum fetch interval
            val settingsBuilder = M5.j.a_2()
            settingsBuilder.a = 60L
            settingsBuilder.b = com.google.firebase.remoteconfig.internal.d_2.i
            val fetchTimeout = TimeUnit.MINUTES.toSeconds(20L)
            // fetchTimeout is 20 minutes, which is 1200 seconds, so this check does not throw
            // here.
            if (fetchTimeout < 0L) {
                throw IllegalArgumentException(
                    String.format(
                        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                        fetchTimeout
                    )
                )
            }
            // These assignments replace the 60 and d_2.i set above before M5.j is built from
            // settingsBuilder.
            settingsBuilder.a = fetchTimeout
            settingsBuilder.b = 0L
            S3.l_2.c(remoteConfig.b, M5.d_2(remoteConfig, M5.j(settingsBuilder)))
        }
    }

    override fun onStart() {
        super.onStart()
        val remoteConfig = e_2.b()
        // Fetch and activate the remote config, then check for a newer TTS config
        val fetchHandler = remoteConfig.e
        val metadataClient = fetchHandler.g
        // The saved minimum fetch interval, or d_2.i when none is saved, goes to N5.e_2 along with
        // a copy of fetchHandler.h. Because headers is a copy, the fetch-type header is not added
        // to fetchHandler.h itself.
        val minimumFetchInterval = metadataClient.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.d_2.i
        )
        val headers = HashMap(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val fetchTask = fetchHandler.e.b()
            .g(fetchHandler.c, N5.e_2(fetchHandler, minimumFetchInterval, headers))
            .m(X4.o_2.INSTANCE, B2.j(4))
        // The lambda passed with this activity runs updateTtsConfig and updateParserVersion in
        // lifecycleScope on Dispatchers.IO. This keeps the network and file work off the main
        // thread, and the coroutine is cancelled when the activity is destroyed.
        fetchTask.m(remoteConfig.b, I1.d_2(remoteConfig))
            .b(this) {
                lifecycleScope.launch(Dispatchers.IO) {
                    updateTtsConfig(this@HomeActivity)
                    updateParserVersion(viewModel.bookRepository)
                }
            }

        // This runs on every start, and each call launches another collector in the view model,
        // which already called it once from init.
        viewModel.loadUserPremiumData()
    }

    /**
     * This runs on Dispatchers.IO because it may download a file. Remote 3 with stored 2
     * downloads; 2 and 2 with tts_model.json present returns early; 2 and 2 with the file missing
     * downloads again.
     */
    private fun updateTtsConfig(context: Context) {
        val remote = e_2.b()
        val remoteVersion = remote.c("tts_version")
        // A missing stored value reads as 0, so on a first run any positive remote version
        // triggers a download.
        val localVersion = CacheStore.getPrefs().getLong("tts_version_local", 0L)
        val configFile = File(context.filesDir, "tts_model.json")

        // No update needed: local version is current and the file already exists
        if (remoteVersion <= localVersion && configFile.exists()) {
            Log.i("TtsModelManager", "TTS config is up to date (local v$localVersion)")
            return
        }

        val url = remote.d("tts_model_url")
        if (url.isBlank()) {
            Log.w("TtsModelManager", "tts_model_url is empty, skipping update")
            return
        }

        Log.i("TtsModelManager", "New TTS config v$remoteVersion available, downloading…")
        val success = HttpClientUtil.downloadFile(context, configFile, url)
        // The version is stored only on success, so a failed download keeps the old version and is
        // tried again on the next call. load runs again so the new file takes effect at once.
        if (success) {
            CacheStore.putValue(remoteVersion, "tts_version_local")
            TtsConfigLoader.load(context)
            Log.i("TtsModelManager", "TTS config updated to v$remoteVersion")
        } else {
            Log.e("TtsModelManager", "Failed to download TTS config from $url")
        }
    }
}
