/*
 * Builds the home screen for chapter reading and playback as Compose UI, and wires it to a
 * HomeViewModel, an event bus and a hidden WebView. The constructor registers for bus events
 * between onStart and onStop, reloads the current chapter each time the activity starts, updates
 * launch counters in CacheStore, and may open the tutorial or a rating dialog. HomeScreen collects
 * the view model's player, chapter, progress and membership flows and passes them down to smaller
 * composables. Their buttons are small function classes that start activities or show dialogs.
 * Pressing play calls addWebView before PlaybackController.resume, and a NoTtsEvent from the bus
 * reaches showNoTTSDialog, which picks a voice or offers to download one.
 */
package app.home

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.syravia.dalmeria.books.DownLoadedBookActivity
import com.syravia.dalmeria.history.HistoryListActivity
import com.syravia.dalmeria.home.HomeViewModel
import com.syravia.dalmeria.membership.MembershipActivity
import com.syravia.dalmeria.readmode.ChapterReaderActivity
import com.syravia.dalmeria.search.SearchActivity
import com.syravia.dalmeria.setting.SettingActivity
import com.syravia.dalmeria.tutorial.TutorialActivity
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.base.LoadingBaseActivity
import app.base.setupBaseViewModel
import app.base.NoTtsEvent
import app.base.PlaybackController
import app.base.PlaybackState
import app.base.SetVoice
import components.ActionButton
import app.chapter.ui.CountdownText
import app.chapter.ui.PlaybackComposables
import components.TopRoundedShape
import app.chapter.ui.CountdownCache
import app.browser.DismissClickListener
import app.dialog.DialogHelper
import app.dialog.UsageGuideDialog
import app.dialog.InAppReviewListener
import app.dialog.JoinGroupListener
import app.dialog.RatingRejectListener
import model.Chapter
import app.setting.AIVoiceModel
import app.setting.voices
import app.theme.PanelColor
import app.theme.TextColor
import app.ui.TtsModelManager
import util.dpToPx
import web.CacheStore
import web.HtmlBridge
import web.WebViewHolder
import web.NavigationClient

/**
 * Every intent, dialog, toast, coroutine and view created here is tied to the activity passed in,
 * and the class holds no other context.
 */
class HomeUI(private val activity: LoadingBaseActivity) {

    val viewModel: HomeViewModel
    /**
     * Set on the first addWebView call even when WebView can't be used, so a WebView is created
     * and attached at most once per HomeUI instance.
     */
    private var webViewAdded = false

    init {
        // The observer ties bus registration to the started state, so this HomeUI receives
        // NoTtsEvent only between onStart and onStop; an event posted while the activity is
        // stopped does not reach showNoTTSDialog.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                EventBus.getDefault().register(this@HomeUI)
            }

            override fun onStop(owner: LifecycleOwner) {
                EventBus.getDefault().unregister(this@HomeUI)
            }

        })

        // Because ViewModelProvider is scoped to the activity, it returns the same HomeViewModel
        // across configuration changes, while a new HomeUI is built for each new activity.
        viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
        activity.setupBaseViewModel(viewModel)
        // Checked once here; addWebView later returns without creating a view when the device
        // lacks the WebView feature.
        WebViewHolder.canUseWebView = hasWebView()

        activity.lifecycleScope.launch {
            // repeatOnLifecycle reruns the block each time the activity reaches STARTED and
            // cancels it on stop, so the chapter is reloaded on every return to the foreground,
            // not only at creation.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadCurrentChapter()
            }
        }


        // The counter is increased by one on every construction of HomeUI, starting from 0 when
        // nothing is stored.
        var openCount = CacheStore.getPrefs().getInt("aopc", 0)
        CacheStore.putValue(openCount + 1, "aopc")

        // The flag defaults to true, so the tutorial opens on the first run. The flag is cleared
        // before startActivity, so the tutorial does not open again even if the user leaves it at
        // once.
        if (CacheStore.getPrefs().getBoolean("aab", true)) {
            // show tutorial
            CacheStore.putValue(false, "aab")
            val intent = Intent(activity, TutorialActivity::class.java)
            activity.startActivity(intent)
        }

        // Re-read after the increment, so this is the updated count: with 3 stored before, the put
        // above makes it 4, and 4 > 3 passes the check below.
        openCount = CacheStore.getPrefs().getInt("aopc", 0)
        // 30 ngay
        var monthPassed = (System.currentTimeMillis() - CacheStore.getPrefs().getLong("alsr", 0)) > 30L * 24 * 3600 * 1000

        // With no stored time, the default 0 makes the elapsed span huge, so the first check
        // passes on time alone. The span is in milliseconds: 30 days is 2,592,000,000, which is
        // above Int.MAX_VALUE, so the 30L keeps the product in Long.
        var alreadyRated: Boolean = CacheStore.getPrefs().getBoolean("udr", false)
        // ask for a rating after more than 3 openings, at most once per 30 days, unless already rated
        if (openCount > 3 && monthPassed && !alreadyRated) {
            // Counter and time are reset before the user answers, so even a dismissed dialog is
            // not shown again until four more openings and 30 days have passed.
            CacheStore.putValue(0, "aopc")
            CacheStore.putValue(System.currentTimeMillis(), "alsr")
            val builder = AlertDialog.Builder(activity)

            builder.setTitle("Đánh giá ứng dụng")
            builder.setMessage("Nếu dùng tốt bạn đánh giá 5* giúp mình nhé")

            builder.setPositiveButton(
                "Đồng ý",
                InAppReviewListener(activity)
            )


            builder.setNegativeButton(
                "Không", RatingRejectListener(activity)
            )

            // Create the AlertDialog object and show it
            builder.create().show()
        }

        // drop the ads-free mark once it has expired
        if (CacheStore.cache.getLong("aaf", 0) < Calendar.getInstance().timeInMillis) {
            // When the key is missing, the default 0 is always in the past, so remove also runs on
            // a missing key and leaves the preferences unchanged. commit writes synchronously on
            // the calling thread.
            CacheStore.cache.edit().remove("aaf").commit()
        }

    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HomeScreen(padding: PaddingValues) {
        // Each collectAsStateWithLifecycle stops collecting while the activity is below STARTED
        // and recomposes this screen whenever the view model emits.
        val state by viewModel.playerState.collectAsStateWithLifecycle()
        val chapter by viewModel.chapterState.collectAsStateWithLifecycle()
        // The countdown state lives in CountdownCache, not in the view model. Reading intValue
        // during composition makes the row recompose on every change.
        val countdown = CountdownCache.countdownState
        val isMember by viewModel.premiumStateReadOnly.collectAsStateWithLifecycle()

        Box(Modifier.padding(padding)) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The countdown shows only for non-members and only at 60 or below: 61 hides
                    // it and 60 shows it.
                    if (!isMember && countdown.intValue <= 60) {
                        Box(Modifier.padding(20.dp)) {
                            CountdownText(countdown.intValue, TextColor)
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    // Each recomposition creates new action objects. These classes keep no state,
                    // so recreating them only passes a fresh onClick.
                    IconButton(onClick = OpenMembershipAction()) {
                        Icon(Icons.Filled.Star, contentDescription = null)
                    }
                    IconButton(onClick = ShowCommunityDialogAction()) {
                        Icon(Icons.Filled.Face, contentDescription = null)
                    }
                    IconButton(onClick = OpenTutorialAction()) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                    IconButton(onClick = OpenDownloadedBooksAction()) {
                        Icon(Icons.Filled.List, contentDescription = null)
                    }
                    IconButton(onClick = OpenSettingsAction()) {
                        Icon(Icons.Filled.Settings, contentDescription = null)
                    }
                }

                // remember keeps the first value while this call stays in composition, so a
                // changed message appears only after HomeScreen leaves and re-enters composition.
                // A blank value hides the row, and the marquee repeats Int.MAX_VALUE times.
                val message = remember { M5.e_2.b().d("android_message") }
                if (message.isNotBlank()) {
                    Text(
                        message,
                        Modifier
                            .fillMaxWidth()
                            .padding(20.dp, 0.dp, 20.dp, 5.dp)
                            .basicMarquee(iterations = Int.MAX_VALUE),
                        color = Color(0xFF33AB54),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }

                Box(Modifier.fillMaxSize()) {
                    Column(Modifier.fillMaxSize()) {
                        val url = chapter.url
                        // With no chapter loaded the url is empty and the box shows the prompt;
                        // otherwise it shows the chapter url, cut to three lines.
                        InfoBox(
                            if (url.isEmpty()) "Sao chép từ website sau đó dán link chương truyện hoặc tìm kiếm truyện ở đây"
                            else url
                        )
                        Row {
                            Text(
                                "Phiên bản: 3.1.8",
                                Modifier.padding(start = 20.dp),
                                color = TextColor,
                                fontSize = 8.sp
                            )
                            Spacer(Modifier.weight(1f))
                            Text(
                                "Lịch sử",
                                Modifier
                                    .padding(top = 10.dp, end = 20.dp, bottom = 10.dp)
                                    .clickable(onClick = OpenHistoryAction()),
                                color = TextColor,
                                fontSize = 12.sp,
                                style = TextStyle(textDecoration = TextDecoration.Underline)
                            )
                        }
                        // The weighted spacer takes the leftover height, which pushes the continue
                        // button and the player panel to the bottom.
                        Spacer(Modifier.weight(1f))
                        ContinueReadingButton(chapter, Modifier.align(Alignment.End))
                        // addWebView runs before resume so that, on devices with WebView, the view
                        // exists before playback restarts. Later presses skip creation because
                        // webViewAdded is already set.
                        PlayerControls(state, chapter) { addWebView(); PlaybackController.resume() }
                    }
                }
            }
        }
    }

    @Composable
    fun ActionButtons(onPasteClick: () -> Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The paste button gets its action from the caller (InfoBox passes PasteLinkAction),
            // while search always opens SearchActivity.
            ActionButton("Dán link truyện", onPasteClick)
            ActionButton("Tìm kiếm", OpenSearchAction())
        }
    }

    @Composable
    fun InfoBox(text: String) {
        // DrawBehindBackground paints its rounded rectangle over the column's full draw area,
        // behind both the text and the buttons.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .drawBehind(DrawBehindBackground())
        ) {
            Text(
                text,
                Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                color = TextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                maxLines = 3
            )
            ActionButtons(PasteLinkAction())
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PlayerControls(state: PlaybackState, chapter: Chapter, onAddWebView: () -> Unit) {
        // The panel's corner radii are converted from 32 dp to pixels with dpToPx, so they keep
        // the same physical size on any screen density.
        Column(
            Modifier
                .fillMaxWidth()
                .background(PanelColor, TopRoundedShape(CornerRadius(dpToPx(32), dpToPx(32))))
                .padding(20.dp, 15.dp, 10.dp, 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The chapter and title rows appear only when non-null and non-empty; the ?: "" after
            // the check only satisfies the nullable type.
            if (!chapter.chapter.isNullOrEmpty()) {
                Text(
                    chapter.chapter ?: "",
                    Modifier
                        .fillMaxWidth()
                        .basicMarquee(),
                    color = TextColor,
                    fontSize = 14.sp,
                    maxLines = 1
                )
            }
            if (!chapter.title.isNullOrEmpty()) {
                Text(
                    chapter.title ?: "",
                    Modifier
                        .fillMaxWidth()
                        .basicMarquee(),
                    color = TextColor,
                    fontSize = 14.sp,
                    maxLines = 1
                )
            }
            // The progress row needs a loaded chapter, which is marked by a non-empty url.
            if (chapter.url.length > 0) {
                val progress by viewModel.progressState.collectAsStateWithLifecycle()
                // The local slider value follows the progress the view model reports, except
                // during a drag. A seek is sent only when the drag ends, not on every move.
                val sliderValue = remember { mutableFloatStateOf(progress) }
                val dragging = remember { mutableStateOf(false) }
                // The effect restarts for each new progress value and copies it in unless a drag
                // is under way, so reports that arrive during a drag do not make the thumb jump
                // back.
                LaunchedEffect(progress) { if (!dragging.value) sliderValue.floatValue = progress }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The slider uses its default 0 to 1 range, so progress is a fraction. When
                    // the finger lifts, that fraction is posted as SetProgress on
                    // PlaybackController.eventBus.
                    Slider(
                        value = sliderValue.floatValue,
                        onValueChange = { dragging.value = true; sliderValue.floatValue = it },
                        modifier = Modifier.weight(1f),
                        onValueChangeFinished = { dragging.value = false; PlaybackController.eventBus.post(app.base.SetProgress(sliderValue.floatValue)) }
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        "${(sliderValue.floatValue * 100).toInt()}%",
                        color = TextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Chapter navigation goes straight to the view model and does not touch
                // addWebView.
                IconButton(onClick = { viewModel.previousChapter() }) {
                    Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                Spacer(Modifier.width(30.dp))
                // The play/pause control receives onAddWebView, so the WebView setup happens
                // inside the button's own click handling.
                PlaybackComposables.showPlayPauseButton(state, 60f, onAddWebView, currentComposer, 0)
                Spacer(Modifier.width(30.dp))
                IconButton(onClick = { viewModel.playNextChapter() }) {
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }

    @Composable
    fun ContinueReadingButton(chapter: Chapter, modifier: Modifier) {
        val contents = chapter.contentList
        // The continue button is shown only when the chapter has a non-null, non-empty content
        // list.
        if (contents != null && !contents.isEmpty()) {
            Box(modifier.padding(end = 20.dp, bottom = 10.dp)) {
                ElevatedButton(
                    onClick = OpenChapterAction(chapter),
                    colors = ButtonDefaults.elevatedButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = TextColor
                    ),
                    border = BorderStroke(1.dp, TextColor)
                ) {
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }

    /**
     * A function object for Modifier.drawBehind. CornerRadius in a DrawScope is in pixels, so the
     * 15-pixel corners look smaller on denser screens.
     */
    private class DrawBehindBackground : (DrawScope) -> Unit {
        override fun invoke(scope: DrawScope) {
            scope.drawRoundRect(Color(0xFF5F6367), cornerRadius = CornerRadius(15f, 15f))
        }
    }

    /**
     * Inner classes reach the outer activity, so each action starts its screen from the activity
     * that owns this HomeUI.
     */
    private inner class OpenSettingsAction : () -> Unit {
        override fun invoke() {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private inner class OpenHistoryAction : () -> Unit {
        override fun invoke() {
            val intent = Intent(activity, HistoryListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private inner class OpenDownloadedBooksAction : () -> Unit {
        override fun invoke() {
            // On every tap, the analytics event CLICK_HIS_LIST is logged with no parameters before
            // DownLoadedBookActivity starts.
            var logger: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(activity)
            logger.logEvent("CLICK_HIS_LIST", null)
            val intent = Intent(activity, DownLoadedBookActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private inner class OpenTutorialAction : () -> Unit {
        override fun invoke() {
            val intent = Intent(activity, TutorialActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private inner class OpenSearchAction : () -> Unit {
        override fun invoke() {
            val intent = Intent(activity, SearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private inner class ShowCommunityDialogAction : () -> Unit {
        override fun invoke() {
            // The negative button only closes the dialog through DismissClickListener; the
            // positive button hands the activity to JoinGroupListener.
            val builder = AlertDialog.Builder(activity)

            builder.setTitle("Cộng đồng Novel reader trên facebook")
            builder.setMessage("Các bạn tham gia group facebook để trò truyện, thảo luận, yêu cầu hỗ trợ trang web mới hoặc báo lỗi nhé")

            builder.setNegativeButton(
                "Không",
                DismissClickListener()
            )


            builder.setPositiveButton(
                "Tham gia ngay",
                JoinGroupListener(activity)
            )

            // Create the AlertDialog object and show it
            builder.create().show()
        }
    }

    private inner class OpenMembershipAction : () -> Unit {
        override fun invoke() {
            val premiumIntent = Intent(activity, MembershipActivity::class.java)
            activity.startActivity(premiumIntent)
        }
    }

    private inner class PasteLinkAction : () -> Unit {
        override fun invoke() {

            // Playback stops before the clipboard is read, even when the clipboard turns out empty
            // and no new chapter follows.
            PlaybackController.stop()
            var clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var url: String = ""
            // primaryClip may be null. Only the first item is used, and an item without text gives
            // an empty url.
            var clipData: ClipData? = clipboard.primaryClip
            if (clipData != null) {
                url = clipData.getItemAt(0)?.text?.toString() ?: ""
            }

            if (url.isNotEmpty()) {
                // Any non-empty text goes on without checks on its form; the url and a
                // ResetCacheLambda built from this HomeUI and the url are passed to
                // DialogHelper.requestOverlayPermission.
                DialogHelper.requestOverlayPermission(
                    url, activity, ResetCacheLambda(
                        this@HomeUI,
                        url
                    )
                )
            } else {
                // With nothing to paste, the user gets a long toast and then the usage guide
                // dialog.
                Toast.makeText(activity, "Bạn chưa sao chép đường dẫn truyện", Toast.LENGTH_LONG)
                    .show()
                UsageGuideDialog.show(activity)
            }
        }
    }

    private inner class LinkDialogAction(private val owner: HomeUI, private val url: String) :
        () -> Unit {
        override fun invoke() {
            owner.viewModel.playChapterByUrl(url)
        }
    }


    private inner class OpenChapterAction(private val chapter: Chapter) : () -> Unit {
        override fun invoke() {
            val intent = Intent(activity, ChapterReaderActivity::class.java)
            // putExtra accepts a Chapter only through its Parcelable or Serializable overloads,
            // and the reader activity must read it back under the same "EXTRA_CHAPTER" key.
            intent.putExtra("EXTRA_CHAPTER", chapter)
            activity.startActivity(intent)
        }
    }

    /**
     * Positive-button listener for the voice download dialog. It carries the voice to fetch and
     * shows progress while the download runs.
     */
    inner class DownloadVoiceCoroutine(
        private val voice: AIVoiceModel
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface?, which: Int) {
            // The progress dialog can't be cancelled, so it stays up until the Main block below
            // dismisses it, whether the download succeeds or fails.
            val dialog = ProgressDialog(activity).apply {
                setMessage("Đang tải giọng ${voice.displayName}...")
                setCancelable(false)
                show()
            }
            // The download runs on Dispatchers.IO. Because it is launched in lifecycleScope, the
            // coroutine is cancelled when the activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val success = TtsModelManager.downloadVoice(activity, voice)
                // Back on the main thread, the dialog is dismissed first. On success the voice is
                // selected with type "ai" and playback resumes, the same two steps showNoTTSDialog
                // takes for a voice already on disk.
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    if (success) {
                        PlaybackController.setVoice(
                            SetVoice(voice.voiceId, "ai")
                        )
                        PlaybackController.resume()
                        Toast.makeText(activity, "Đã tải về giọng ${voice.displayName}", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "Tải thất bại. Vui lòng thử lại.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    @Subscribe
    fun showNoTTSDialog(noTTS: NoTtsEvent) {
        val sharedPreferences = CacheStore.cache
        // The selected voice id comes from CacheStore.cache, falling back to "" when the key is
        // missing or the stored value is null.
        var selectedVoice = sharedPreferences.getString("ai_selected_voice", "") ?: ""
        val matchedVoice = voices.find { it.voiceId == selectedVoice }
        val voiceDir = File(activity.filesDir, "tts_voices")
        // an already downloaded voice is used right away
        if (matchedVoice != null && File(voiceDir, matchedVoice.fileName).exists()) {
            PlaybackController.setVoice(
                SetVoice(matchedVoice.voiceId, "ai")
            )
            PlaybackController.resume()
            return
        }

        // In every other case, including a selected voice whose file is missing, only the
        // "chieuthanh" entry is offered. If voices lacks that entry, the handler returns without
        // showing anything.
        val defaultVoice = voices.firstOrNull {
            it.voiceId == "chieuthanh"
        } ?: return

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Tải giọng AI")
        builder.setMessage("Bạn chưa có giọng AI nào. Bạn có muốn tải về giọng \"${defaultVoice.displayName}\" để sử dụng?")

        builder.setNegativeButton("Không", DismissClickListener())
        builder.setPositiveButton(
            "Tải về",
            DownloadVoiceCoroutine(defaultVoice)
        )
        builder.create().show()
    }

    private fun hasWebView(): Boolean {
        // PackageManager.FEATURE_WEBVIEW reports whether the device provides a WebView
        // implementation at all.
        return activity.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
    }

    fun addWebView() {

        // The flag is set before the feature check, so a device without WebView is checked once
        // and never retried.
        if (webViewAdded) return
        webViewAdded = true

        if (!WebViewHolder.canUseWebView) return

        val view = WebView(activity)
        // The view is stored in WebViewHolder before it is configured, so any code that reads
        // WebViewHolder.webView gets this instance.
        WebViewHolder.webView = view
        view.apply {
            // INVISIBLE keeps the view laid out at full size but not drawn. Index 0 puts it under
            // the existing children of android.R.id.content, and the !! throws if that view is
            // absent.
            visibility = View.INVISIBLE
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(
                this,
                0
            )

            // Third-party cookies are enabled for this view only, through the app-wide
            // CookieManager.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            // Remote debugging of web contents is enabled only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled(
                (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // JavaScript, DOM storage and the database API are on; file access is off while
            // content access stays on, and network images load.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = true
            settings.databaseEnabled = true
            settings.blockNetworkImage = false

            // HtmlBridge, created with an empty callback, is exposed to page scripts under the
            // name INTERFACE; pages can call only its methods marked @JavascriptInterface.
            addJavascriptInterface(
                HtmlBridge {},
                "INTERFACE"
            )

            // NavigationClient receives this view's page-load and navigation callbacks.
            webViewClient = NavigationClient()
        }
    }

    /** PlayerControls in compiled form (composer and changed last), as ContentDrawLambda restarts it. */
    fun ChapterItem(state: PlaybackState, chapter: Chapter, onAddWebView: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        bridge.composeIn(composer) { PlayerControls(state, chapter, onAddWebView) }

    /** ActionButtons in compiled form, as ScreenContentLambda restarts it. */
    fun LinkInputRow(onPasteClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        bridge.composeIn(composer) { ActionButtons(onPasteClick) }

}
