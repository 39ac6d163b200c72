/*
 * Emits the body of the playing-chapter card. An outer node uses Arrangement.Start and
 * Alignment.CenterVertically and holds two children: a column with the chapter title and the book
 * name as TextView-backed views, then a play toggle. Each node follows the same order: applier
 * check, startReusableNode, createNode when inserting or useNode otherwise, then measure policy,
 * locals, composite hash and modifier, then children, then endNode. The State<PlaybackState> is
 * never read here; it is passed into PlayToggleAction and PlayIconContent, so each reads the
 * current playback value when it runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.syravia.dalmeria.history

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import B.S_2
import B.V_2
import B.Z_2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

import R.d1

import model.Chapter

import app.base.PlaybackState

class ChapterCardContent(
    private val state: State<PlaybackState>,
    private val chapter: Chapter
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 1, 16 and 64. Changed 16 may skip through composer.skipToGroupEnd(), while 17 or 80
        // always draws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = Alignment.CenterVertically
            val modifier = Modifier

            // Row
            val rowPolicy = S_2.a(Arrangement.Start, centerVertically, composer, 48)
            // The hash, locals and modifier are gathered before startReusableNode and written onto
            // the node only after it has been created or reused.
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = g0.g_2.c(composer, modifier)
            val nodeFactory = F0.g_2.a_2.b_4
            if (composer.applier !is Applier<*>) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = F0.g_2.a_2.e
            x0.c_2.P(setMeasurePolicy, composer, rowPolicy)
            val setLocals = F0.g_2.a_2.d_4
            x0.c_2.P(setLocals, composer, rowLocals)
            val setCompositeHash = F0.g_2.a_2.f
            // On a reused node whose hash is unchanged, rememberedValue() matches and Z_2.c is
            // skipped.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Z_2.c(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = F0.g_2.a_2.c_4
            x0.c_2.P(setModifier, composer, rowModifier)

            // Column with the chapter title and the book name
            val weighted = V_2.k(modifier)
            val spacing = 10f
            val columnModifier = androidx.compose.foundation.layout.d_2.j(weighted, spacing, 0f, 0f, 0f, 14)
            val columnPolicy = B.n_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = g0.g_2.c(composer, columnModifier)
            if (composer.applier !is Applier<*>) {
                A1.b_2.q()
                throw NullPointerException()
            }
            // The column is opened inside the outer node, so it becomes the outer node's first
            // child; the first endNode below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            x0.c_2.P(setMeasurePolicy, composer, columnPolicy)
            x0.c_2.P(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Z_2.c(columnHash, composer, columnHash, setCompositeHash)
            }
            x0.c_2.P(setModifier, composer, columnNodeModifier)

            val chapterNumText = Ref.ObjectRef<String>()
            // A null title becomes "", so the check below still runs: a null title with index 3
            // shows "Chương 3: ".
            val title = chapter.title ?: ""
            chapterNumText.element = title

            // Prefix the chapter number unless the title already contains "chương"
            if (!title.trim().lowercase().contains("chương")) {
                // Because lowercase() is applied first, "CHƯƠNG 2" counts as containing the word
                // and gets no prefix, while "Intro" with index 5 becomes "Chương 5: Intro".
                chapterNumText.element = "Chương ${chapter.index}: ${chapterNumText.element}"
            }

            // WhiteEllipsizedTextViewFactory supplies the view and ChapterTitleBinder writes
            // chapterNumText.element into it; the holder is filled above, before this call.
            androidx.compose.ui.viewinterop.a_2.a(
                WhiteEllipsizedTextViewFactory,
                null,
                ChapterTitleBinder(chapterNumText),
                composer,
                6,
                2
            )

            x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(modifier, 2f))

            // BookNameBinder shows chapter.chapter, not the title, in the gray view.
            androidx.compose.ui.viewinterop.a_2.a(
                GrayEllipsizedTextViewFactory,
                null,
                BookNameBinder(chapter),
                composer,
                6,
                2
            )
            // Closes the column, so the toggle emitted next is the column's sibling inside the
            // outer node.
            composer.endNode()

            // Uses the same 10f spacing value as the column modifier.
            val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifier, spacing)
            // The toggle is rebuilt only when composer.changed reports a changed state or rememberedValue() returns
            // the Composer.Empty marker. Otherwise the stored one is reused.
            composer.startReplaceGroup(732373203)
            val playState = state
            val stateChanged = composer.changed(playState)
            var onToggle = composer.rememberedValue()
            if (stateChanged || onToggle == Composer.Empty) {
                // PlayToggleAction keeps the State rather than its value, so a remembered action
                // still sees the latest playback state when it is tapped.
                onToggle = PlayToggleAction(playState)
                composer.updateRememberedValue(onToggle)
            }
            val toggleAction = onToggle as () -> Unit
            composer.endReplaceGroup()

            // PlayIconContent gets the same playState as the toggle, so the icon shown and the
            // action taken read one State.
            d1.a(
                toggleAction,
                buttonModifier,
                false,
                null,
                null,
                c0.c_2.c(65912846, PlayIconContent(playState), composer),
                composer,
                196656,
                28
            )
            // Closes the outer node and pairs with the first startReusableNode in this branch.
            composer.endNode()
        }
    }
}
