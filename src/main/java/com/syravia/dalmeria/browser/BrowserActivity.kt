/*
 * Runs an in-app browser as a Compose screen with an address bar on top, then either a home page
 * (supported sites and recently read chapters) or a WebView page, and a loading spinner over both.
 * Which one shows is held in homeState: openUrl moves to the page and resetToHome moves back,
 * while urlState carries the bar's text and currentUrl the address last opened. The WebView is
 * built once, on the first showing of the page, kept in webView, shared with BookRepository and
 * dropped from there on destroy. While the screen is started, flows from BrowserViewModel drive
 * progress dialogs and an action sheet, and an EventBus event applies an AI voice or offers to
 * download one.
 */
package com.syravia.dalmeria.browser

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Patterns
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import web.CacheStore
import web.HtmlBridge
import web.NavigationClient
import com.google.gson.reflect.TypeToken
import components.ActionButton
import components.PlayerBar
import components.SectionTitle
import components.TopRoundedShape
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Chapter
import model.JsonUtil.gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.repository.BookRepository
import app.setting.voices
import app.theme.AppTheme
import app.theme.PanelColor
import app.theme.AppColors
import app.theme.TextColor
import app.base.NoTtsEvent
import app.base.PlaybackState
import app.base.PlaybackController
import app.base.SetVoice
import app.base.setupBaseViewModel
import app.browser.BaseBrowserActivity
import ui.BrowserMenu
import app.browser.BrowserWebViewClient
import app.browser.BrowserAction
import app.browser.JavaScriptBridge
import app.browser.ReloadAction
import app.browser.VoiceDownloadClickListener
import app.setting.AIVoiceModel
import ui.createSiteListView
import util.dpToPx
import app.ui.TtsModelManager
import app.dialog.DialogHelper

class BrowserActivity : BaseBrowserActivity() {

    /**
     * The one WebView kept across home and page switches; it stays null until BrowserScreen first
     * composes, and the safe calls on it skip loading and history steps until then.
     */
    var webView: WebView? = null
    val viewModel: BrowserViewModel by viewModels()
    /**
     * Compose state, so flipping it recomposes the content set in onCreate, swapping HomeScreen
     * and BrowserScreen and the bar's left button.
     */
    private val homeState = mutableStateOf(true)
    /**
     * The address last opened, after any search rewrite; BrowserScreen loads it when it first
     * builds the WebView, so a call to openUrl made before the view exists still takes effect.
     */
    @JvmField var currentUrl = ""
    /**
     * Bar text that changes with each keystroke through setCurrentUrl and is also reset on
     * navigation, so it can differ from currentUrl.
     */
    val urlState = mutableStateOf("")
    @JvmField var pageHtml = ""
    /**
     * Read by LoadingIndicator through a lambda; set from setLoading and cleared whenever a
     * chapter or load event arrives.
     */
    val loadingState = mutableStateOf(false)

    override fun shouldShowLoading(): Boolean = true

    companion object {
        /** Shows or hides the spinner over the page: from the page's start to its end, and during a download. */
        @JvmStatic
        fun setLoading(activity: BrowserActivity, loading: Boolean) {
            // JvmStatic lets Java code call this as BrowserActivity.setLoading(activity, flag)
            // without the companion.
            activity.loadingState.value = loading
        }
    }

    /**
     * Reads Compose state, so any composable that checks it recomposes when the home flag changes.
     */
    val isHome: Boolean get() = homeState.value

    // Clears the web history and switches back to the home page.
    private fun resetToHome() {
        // The history is cleared on every call, but the bar text and flag change only when leaving
        // the page, so at home this call just empties the WebView's history.
        webView?.clearHistory()
        if (!isHome) {
            setCurrentUrl("")
            homeState.value = true
        }
    }

    fun openUrl(url: String) {
        // A text that is not a web address, such as a story's name, opens a web search for it.
        currentUrl = if (Patterns.WEB_URL.matcher(url).matches()) url else "https://www.google.com/search?q=" + URLEncoder.encode(url, "UTF-8")
        // Example: "example.com" matches Patterns.WEB_URL and is kept as is, while "ten truyen"
        // contains a space, fails the match and becomes the search address with the query encoded
        // as "ten+truyen"; the bar then shows the rewritten address.
        setCurrentUrl(currentUrl)
        if (isHome) {
            homeState.value = false
        }
        // Loads only if the view exists; otherwise BrowserScreen, now composed because the flag
        // flipped, loads currentUrl when it builds the view.
        webView?.loadUrl(currentUrl)
    }

    /**
     * Changes only the text in the bar, not the page or currentUrl.
     */
    fun setCurrentUrl(url: String) {
        urlState.value = url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBaseViewModel(viewModel)
        // Must stay paired with the unregister in onDestroy, since EventBus keeps a reference to
        // this activity while registered.
        EventBus.getDefault().register(this)
        setContent {
            AppTheme(darkTheme = false, dynamicColor = false) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The bar gets lambdas rather than values, so it reads the current text each
                    // time it composes or handles an action.
                    AddressBar(
                        url = { urlState.value },
                        onValueChange = { setCurrentUrl(it) },
                        onGo = { openUrl(it) }
                    )
                    Box(modifier = Modifier.fillMaxSize()) {
                        if (isHome) {
                            HomeScreen()
                        } else {
                            BrowserScreen(onUrlChanged = BrowserUrlUpdateLambda(this@BrowserActivity))
                        }
                        // Placed after the page inside the Box so the spinner is drawn on top of
                        // either screen.
                        LoadingIndicator(Modifier.align(Alignment.Center), isLoading = { loadingState.value })
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Whether the home page shows, not the text typed in the bar, decides.
                if (isHome) {
                    finish()
                } else {
                    // Example: with pages A then B visited, currentIndex is 1, so the view goes
                    // back to A and the bar shows A; at A the index is 0, so the code falls
                    // through to the blank page and home.
                    val history = webView?.copyBackForwardList()
                    if (history == null || history.currentIndex != 0) {
                        val view = webView
                        // With no WebView, history and view are both null, so this branch is
                        // taken, goBack is skipped by the safe call, the url comes back null and
                        // becomes empty, and the check below returns home.
                        if (view == null || view.canGoBack()) {
                            webView?.goBack()
                            val url = webView?.copyBackForwardList()?.currentItem?.url
                            setCurrentUrl(url ?: "")
                            // An empty entry or the about:blank page loaded below also counts as
                            // the start, so stepping back onto it returns to home instead of
                            // showing a blank page.
                            if (urlState.value.isEmpty() || urlState.value == "about:blank") {
                                resetToHome()
                            }
                            return
                        }
                    }
                    // The page that was showing is replaced by a blank one in the kept WebView
                    // before the history is cleared and home is shown.
                    webView?.loadUrl("about:blank")
                    resetToHome()
                }
            }
        })
        viewModel.loadCurrentChapter()
        lifecycleScope.launch {
            // Both collectors run only while the activity is at least started; they are cancelled
            // on stop and started again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the inner collection of pageFlow when a new chapter
                    // start arrives, so each dialog handler receives only the pages that follow
                    // its own start.
                    viewModel.chapterFlow.collectLatest { start ->
                        loadingState.value = false
                        val handler = DialogHelper.showProgressDialog(this@BrowserActivity, start)
                        viewModel.pageFlow.collectLatest { handler(it) }
                    }
                }
                launch {
                    // Each emission hides the spinner and opens an action sheet; the title picked
                    // there goes back to the view model through onBookTitleSet.
                    viewModel.loadFlow.collectLatest {
                        loadingState.value = false
                        DialogHelper.showActionSheet(this@BrowserActivity) { title -> viewModel.onBookTitleSet(title) }
                    }
                }
            }
        }
        // A launch with a non-empty INITIAL_URL extra opens that page at once; without it the home
        // screen stays.
        val initialUrl = intent.extras?.getString("INITIAL_URL")
        if (!initialUrl.isNullOrEmpty()) {
            openUrl(initialUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the shared reference set in BrowserScreen so the repository no longer points at
        // this activity's WebView.
        BookRepository.instance.webView = null
    }

    /**
     * EventBus calls this when a NoTtsEvent is posted; with the default thread mode it runs on the
     * posting thread, and since it builds a dialog the event must be posted from the main thread.
     */
    @Subscribe
    fun showNoTTSDialog(noTTS: NoTtsEvent) {
        // The saved voice id is looked up in voices, and the voice counts as available only when
        // its file exists in the tts_voices folder under filesDir.
        val savedVoice = CacheStore.cache.getString("ai_selected_voice", "") ?: ""
        val selectedVoice = voices.firstOrNull { it.voiceId == savedVoice }
        val voiceDir = File(filesDir, "tts_voices")
        // If the selected voice is already available, just apply it and resume
        if (selectedVoice != null && File(voiceDir, selectedVoice.fileName).exists()) {
            PlaybackController.setVoice(SetVoice(selectedVoice.voiceId, "ai"))
            PlaybackController.resume()
            return
        }
        // If the fixed default id is not found in voices, the method returns without showing any
        // dialog.
        val defaultVoice = voices.firstOrNull { it.voiceId == "chieuthanh" } ?: return
        // The positive button hands the default voice to VoiceDownloadClickListener; the negative
        // button only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("T\u1ea3i gi\u1ecdng AI")
            .setMessage(
                "B\u1ea1n ch\u01b0a c\u00f3 gi\u1ecdng AI n\u00e0o. B\u1ea1n c\u00f3 mu\u1ed1n t\u1ea3i v\u1ec1 gi\u1ecdng \""
                        + defaultVoice.displayName + "\" \u0111\u1ec3 s\u1eed d\u1ee5ng?"
            )
            .setNegativeButton("Kh\u00f4ng") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("T\u1ea3i v\u1ec1", VoiceDownloadClickListener(this, defaultVoice))
            .create()
            .show()
    }

    /** The download that VoiceDownloadClickListener starts behind its progress dialog. */
    fun downloadVoice(defaultVoice: AIVoiceModel, progress: ProgressDialog) {
        // A screen closed during the download takes the dialog with it.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) progress.dismiss() })
        // The download runs on the IO dispatcher, and the result is handled on Main because
        // closing the dialog, setting the voice and showing a toast all touch the UI; success
        // applies the voice and resumes just as the available-voice path of showNoTTSDialog does.
        lifecycleScope.launch(Dispatchers.IO) {
            val success = TtsModelManager.downloadVoice(this@BrowserActivity, defaultVoice)
            withContext(Dispatchers.Main) {
                progress.dismiss()
                if (success) {
                    PlaybackController.setVoice(SetVoice(defaultVoice.voiceId, "ai"))
                    PlaybackController.resume()
                    Toast.makeText(
                        this@BrowserActivity,
                        "\u0110\u00e3 t\u1ea3i v\u1ec1 gi\u1ecdng " + defaultVoice.displayName,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@BrowserActivity,
                        "T\u1ea3i th\u1ea5t b\u1ea1i. Vui l\u00f2ng th\u1eed l\u1ea1i.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    @Composable
    fun HistoryItem(chapter: Chapter, showDivider: Boolean, onClick: (Chapter) -> Unit) {
        // The title wraps to at most three lines before ending in an ellipsis, and a tap passes
        // the chapter to onClick.
        Box(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .clickable { onClick(chapter) }
        ) {
            Text(
                text = chapter.title,
                color = TextColor,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        // The caller passes false for the last item only, so dividers fall between items and not
        // after the final one.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 10.dp),
                thickness = 0.5.dp,
                color = TextColor
            )
        }
    }

    @Composable
    fun BrowserScreen(onUrlChanged: BrowserUrlUpdateLambda) {
        // Set on every composition; HomeScreen sets its own value, so the navigation bar colour
        // follows whichever screen is composed.
        window.navigationBarColor = -14144463
        if (webView == null) {
            val view = WebView(this)
            // -1 is MATCH_PARENT, so the view fills its container in both directions.
            view.layoutParams = FrameLayout.LayoutParams(-1, -1)
            CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
            WebView.setWebContentsDebuggingEnabled(true)
            val settings = view.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.databaseEnabled = true
            settings.blockNetworkImage = false
            view.addJavascriptInterface(HtmlBridge { }, "INTERFACE")
            view.webViewClient = NavigationClient()
            // Page script can call the object named INTERFACE, which passes the content it
            // receives to JavaScriptBridge.processContent with an empty second argument.
            view.addJavascriptInterface(HtmlBridge { JavaScriptBridge(this).processContent(it, "") }, "INTERFACE")
            view.loadUrl(currentUrl)
            webView = view
            // The client left in place is BrowserWebViewClient, which receives the onUrlChanged
            // lambda passed in from onCreate.
            view.webViewClient = BrowserWebViewClient(onUrlChanged, this)
            BookRepository.instance.webView = webView
        }
        Box(modifier = Modifier) {
            Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                // The factory hands back the kept view instead of building a new one, so going
                // home and back shows the same page and history; the non-null assertion depends on
                // the block above.
                AndroidView(factory = { webView!! })
            }
            // The action panel is laid over the bottom of the page rather than below it, with
            // rounded top corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PanelColor, TopRoundedShape(CornerRadius(dpToPx(32), dpToPx(32))))
                    .align(Alignment.BottomCenter)
                    .padding(top = 10.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    ActionButton("T\u1ea3i ch\u01b0\u01a1ng n\u00e0y", onClick = ReloadAction(this@BrowserActivity, 0))
                    Spacer(modifier = Modifier.width(10.dp))
                    // A new BrowserAction is built and invoked on each click; ReloadAction is
                    // passed itself as the click handler.
                    ActionButton("Nghe ch\u01b0\u01a1ng n\u00e0y", onClick = { BrowserAction(0, this@BrowserActivity)() })
                }
                val chapter by viewModel.chapterState.collectAsState()
                // The player state starts as STOP until the flow emits, so the player bar stays
                // hidden until playback is reported.
                val playState by viewModel.playerState.collectAsState(initial = PlaybackState.STOP)
                // The player only shows while a chapter with content is playing
                val paragraphs = chapter.contentList
                if (paragraphs != null && !paragraphs.isEmpty() && playState == PlaybackState.PLAY) {
                    PlayerBar(chapter, playState, null)
                }
            }
        }
    }

    @Composable
    fun AddressBar(url: () -> String, onValueChange: (String) -> Unit, onGo: (String) -> Unit) {
        val keyboardController = LocalSoftwareKeyboardController.current
        Row(modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)) {
            // At home the back arrow sends a back press, which the callback in onCreate turns into
            // finish; on a page the home icon calls resetToHome without stepping through the
            // history.
            if (isHome) {
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                IconButton(
                    onClick = { dispatcher?.onBackPressed() },
                    modifier = Modifier.height(55.dp).width(60.dp)
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            } else {
                IconButton(
                    onClick = { resetToHome() },
                    modifier = Modifier.height(55.dp).width(60.dp)
                ) {
                    Icon(Icons.Filled.Home, contentDescription = null)
                }
            }
            TextField(
                value = url(),
                onValueChange = onValueChange,
                modifier = Modifier.height(55.dp).weight(1f),
                textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
                placeholder = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (url().isNotEmpty()) {
                        // Clearing the text changes only the bar; the page that is showing stays
                        // loaded.
                        IconButton(onClick = { onValueChange("") }) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = {
                    onGo(url())
                    keyboardController?.hide()
                }),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(25),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = Color.Transparent,
                    focusedContainerColor = AppColors.card,
                    unfocusedContainerColor = AppColors.card,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
            // The open flag survives recomposition; tapping outside the popup sets it back to
            // false, which removes the menu.
            val showMenu = remember { mutableStateOf(false) }
            IconButton(onClick = { showMenu.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
            if (showMenu.value) {
                Popup(alignment = Alignment.TopEnd, onDismissRequest = { showMenu.value = false }) {
                    BrowserMenu(this@BrowserActivity)
                }
            }
        }
    }

    @Composable
    fun HomeScreen() {
        // Set on every composition, replacing the value that BrowserScreen sets.
        window.navigationBarColor = -13881033
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Box(modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp)) {
                SectionTitle("C\u00c1C WEBSITE H\u1ed6 TR\u1ee2")
            }
            SiteList(onOpen = { openUrl(it) })
            Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                SectionTitle("TRUY\u1ec6N XEM G\u1ea6N \u0110\u00c2Y")
            }
            // Recently read chapters are stored as JSON in the cache
            val history: ArrayList<Chapter>? = gson.fromJson(
                CacheStore.cache.getString("htrb", ""),
                object : TypeToken<ArrayList<Chapter>>() {}.type
            )
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .background(AppColors.card, RoundedCornerShape(12))
            ) {
                // Tapping an entry opens its chapter url through openUrl, which leaves the home
                // screen.
                history?.forEachIndexed { index, chapter ->
                    HistoryItem(chapter, index < history.size - 1, onClick = { openUrl(it.url) })
                }
            }
        }
    }

    @Composable
    fun LoadingIndicator(modifier: Modifier, isLoading: () -> Boolean) {
        // Draws nothing when the lambda returns false, so the spinner takes no space in the Box.
        if (isLoading()) {
            CircularProgressIndicator(
                modifier = modifier.width(64.dp),
                color = MaterialTheme.colorScheme.secondary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant
            )
        }
    }

    @Composable
    fun SiteList(onOpen: (String) -> Unit) {
        // The factory runs when this view enters the composition, and each site the list reports
        // is opened through onOpen, which HomeScreen binds to openUrl.
        AndroidView(
            factory = { context -> createSiteListView(context, onOpen) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
