/*
 * Shows the listening history in Compose. A scaffold's top slot draws a card for the chapter in
 * the view model's chapterState, and its content slot lists chapters parsed from JSON held in
 * CacheStore. onCreate calls setupBaseViewModel with the shared DownloadedBookViewModel before it
 * wraps the themed content in composableLambdaInstance. A tap on a row goes through
 * DialogHelper.requestOverlayPermission before HistoryItemClickAction calls loadAndPlay. Each
 * composable method opens a restart group on the composer it is given and emits through the one
 * returned. When the group closes, it registers a lambda that reruns the method with the lowest
 * bit of its changed value set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.syravia.dalmeria.history

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import B.M_2
import B.P_2
import B.S_2

import G0.O_2

import L.u_2

import R.J2_2
import R.i0_2
import R.j4_2

import android.os.Bundle

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelLazy

import base.BaseActivity
import base.SharedComposables

import com.syravia.dalmeria.books.DownloadedBookViewModel

import model.Chapter
import model.JsonUtil

import app.base.setupBaseViewModel
import app.base.PlaybackState

import app.dialog.DialogHelper

import web.CacheStore

import app.theme.TextColor
import app.theme.AppTheme

class HistoryListActivity : BaseActivity() {

    /**
     * This one view model is shared by every composable here and by HistoryItemClickAction.
     */
    val viewModel = ViewModelLazy(
        DownloadedBookViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    /**
     * Reads the playback state from bookViewModel.playerState and passes it as a State into
     * ChapterCardContent. The card's icon and toggle therefore follow the view model, while
     * playingChapter stays fixed for this call.
     */
    fun showPlayingChapter(
        playingChapter: Chapter,
        composer: Composer,
        changed: Int
    ) {
        // startRestartGroup must pair with the endRestartGroup below, and every emit in between
        // goes through restartComposer.
        val restartComposer = composer.startRestartGroup(922980955)
        val bookViewModel = viewModel.value
        // Until the view model emits a value, the card is drawn as if playback were
        // PlaybackState.STOP.
        val playbackState = L4.b_2.j(
            bookViewModel.playerState,
            PlaybackState.STOP,
            null,
            restartComposer,
            56,
            2
        )

        // The card content lambda receives only playingChapter and playbackState; nothing else
        // from the view model reaches the card.
        R.m0_2.a(
            androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e_2.c(
                    androidx.compose.foundation.layout.e_2.a,
                    80f
                ),
                10f
            ),
            null,
            i0_2.a(x0.c_2.c(4280506161L), restartComposer),
            null,
            null,
            c0.c_2.c(-1163843891, ChapterCardContent(playbackState, playingChapter), restartComposer),
            restartComposer,
            196614
        )

        // endRestartGroup returns null when the group needs no restart scope, and then no rerun
        // lambda is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Recomposes this card with the same arguments
            scope.updateScope(object : (Composer, Int) -> Unit {
                override fun invoke(composer: Composer, unused: Int) {
                    // A changed value of 72 from PlayingChapterContent becomes 73 here before it
                    // is passed to P_2.K.
                    showPlayingChapter(playingChapter, composer, P_2.K(changed or 1))
                }
            })
        }
    }

    /**
     * Draws one history row with the chapter title. The title is highlighted when it matches the
     * chapter in bookViewModel.chapterState, and the row reacts to taps through onItemClick.
     */
    fun showChapterItem(
        chapter: Chapter,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-476842397)
        val bookViewModel = viewModel.value
        val selectedChapter = L4.b_2.i(bookViewModel.chapterState, restartComposer)
        val centerVertically = Alignment.CenterVertically
        val modifier = Modifier

        // A tap does not play at once. HistoryItemClickAction is handed to the overlay check
        // together with the chapter URL.
        val onItemClick = object : () -> Unit {
            override fun invoke() {
                val activity = this@HistoryListActivity
                // Each tap builds a new HistoryItemClickAction for this row's chapter, and that
                // action is called only when DialogHelper invokes the lambda.
                DialogHelper.requestOverlayPermission(chapter.url, activity, { HistoryItemClickAction(activity, chapter)() })
            }
        }

        val itemModifier = androidx.compose.foundation.e_2.b(
            androidx.compose.foundation.layout.e_2.c(
                androidx.compose.foundation.layout.d_2.j(modifier, 10f, 0f, 0f, 0f, 14),
                50f
            ).then(androidx.compose.foundation.layout.e_2.a),
            false,
            null,
            onItemClick,
            7
        )

        val rowPolicy = S_2.a(Arrangement.Start, centerVertically, restartComposer, 48)
        val compositeHash = restartComposer.compoundKeyHash
        val locals = restartComposer.currentCompositionLocalMap
        val rowModifier = g0.g_2.c(restartComposer, itemModifier)
        val nodeFactory = F0.g_2.a_2.b_4
        // The row is only emitted when restartComposer.applier is an Applier. Otherwise A1.b_2.q() runs
        // and a NullPointerException is thrown.
        if (restartComposer.applier !is Applier<*>) {
            A1.b_2.q()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        x0.c_2.P(F0.g_2.a_2.e, restartComposer, rowPolicy)
        x0.c_2.P(F0.g_2.a_2.d_4, restartComposer, locals)
        val setCompositeHash = F0.g_2.a_2.f
        // The composite hash is written only when inserting or when rememberedValue() differs from compositeHash.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeHash) {
            u_2.l(compositeHash, restartComposer, compositeHash, setCompositeHash)
        }
        x0.c_2.P(F0.g_2.a_2.c_4, restartComposer, rowModifier)

        // The chapter that is currently playing is highlighted
        val colorValue = if (chapter.title == selectedChapter.value.title) x0.c_2.c(4281576276L) else TextColor.value.toLong()

        j4_2.b(
            chapter.title,
            B.V_2.k(modifier),
            colorValue,
            O_2.z(13),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            3,
            0,
            null,
            null,
            restartComposer,
            3072,
            3072,
            122864
        )
        // Closes the row node opened above; it must come after the title so that the text is the
        // row's child.
        restartComposer.endNode()

        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Recomposes this item with the same arguments
            scope.updateScope(object : (Composer, Int) -> Unit {
                override fun invoke(composer: Composer, unused: Int) {
                    // The rerun keeps the same chapter object, so the highlight can change only
                    // through the view model's chapterState.
                    showChapterItem(chapter, composer, P_2.K(changed or 1))
                }
            })
        }
    }

    /**
     * History is read from CacheStore.cache on every call, so the list follows whatever JSON is
     * stored at that composition.
     */
    fun showHistoryList(changed: Int, composer: Composer) {
        val restartComposer = composer.startRestartGroup(803529286)
        val gson = JsonUtil.gson
        val cache = CacheStore.cache

        // The history is stored as JSON under the "htrb" key
        val historyList: ArrayList<Chapter>? = gson.fromJson(
            cache.getString("htrb", ""),
            HistoryListTypeToken().type
        )

        // When fromJson yields null, nothing is emitted, but the restart group is still closed and
        // its scope updated.
        historyList?.let { chapters ->
            val padding = 15f
            // The 15f value goes to all four M_2 arguments and to d_2.h, so changing it moves all
            // five.
            val contentPadding = M_2(padding, padding, padding, padding)
            // chapters is handed on to HistoryLazyListBuilder as parsed; no sorting, filtering or
            // deduplication happens here.
            C.b_2.a(
                androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.d_2.h(Modifier, padding, 0f, 2),
                    DrawBehindCircle
                ),
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                HistoryLazyListBuilder(this, chapters),
                restartComposer,
                384,
                250
            )
        }

        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Here the rerun lambda is HistoryScreenContent, built from this activity and changed,
            // instead of an inline object.
            scope.updateScope(HistoryScreenContent(this, changed))
        }
    }

    /**
     * Scaffold built by J2_2.b with two content lambdas. PlayingChapterContent draws the selected
     * chapter, and HistoryListSlot holds the list.
     */
    fun showScaffold(changed: Int, composer: Composer) {
        val restartComposer = composer.startRestartGroup(-1714379579)
        val bookViewModel = viewModel.value
        // selectedChapter is passed on as a State, and PlayingChapterContent reads its value only
        // when invoked.
        val selectedChapter = L4.b_2.i(bookViewModel.chapterState, restartComposer)
        val containerColor = n0.w_2.f

        J2_2.b(
            null,
            SharedComposables.topBar,
            c0.c_2.c(1199188298, PlayingChapterContent(this, selectedChapter), restartComposer),
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            c0.c_2.c(-1940853356, HistoryListSlot(this), restartComposer),
            restartComposer,
            806879664,
            441
        )

        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // ScaffoldRecomposer reruns showScaffold with changed or 1, passed through P_2.K.
            scope.updateScope(ScaffoldRecomposer(this, changed))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel.value creates the view model on first access and then caches it, so
        // setupBaseViewModel gets the same instance that every composable here reads later.
        setupBaseViewModel(viewModel.value)

        val content = object : (Composer, Int) -> Unit {
            override fun invoke(composer: Composer, changed: Int) {
                // Mask 2 gives 2 and 0xb = 2, so with composer.skipping true the theme is skipped
                // through composer.skipToGroupEnd(). Mask 3 gives 3 and always draws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // HistoryScaffoldContent receives this activity, and the theme wraps
                    // everything it emits.
                    AppTheme.render(
                        false,
                        false,
                        c0.c_2.c(-705558789, HistoryScaffoldContent(this@HistoryListActivity), composer),
                        composer,
                        384
                    )
                }
            }
        }
        // The content lambda is wrapped with key 1746361684 and tracking enabled, then handed to
        // d.a_2.a together with this activity.
        d.a_2.a(this, composableLambdaInstance(1746361684, true, content))
    }
}
