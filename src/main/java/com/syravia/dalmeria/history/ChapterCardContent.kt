package com.syravia.dalmeria.history

import B.S_2
import B.V_2
import B.Z_2

import C7.y_2

import R.d1

import U.k1_2

import model.Chapter

import app.base.PlaybackState
import U.A
import U.a_2
import U.B
import U.D
import U.e
import U.H
import U.h
import U.I
import U.J
import U.K
import U.p
import U.r
import U.s
import U.x
import U.y
import U.z
import g0.a_2

/**
 * Card body made of a weighted column with the chapter title and book name, followed by a
 * play/stop button driven by state.
 */
class ChapterCardContent(
    private val state: k1_2<PlaybackState>,
    private val chapter: Chapter
) : C7.l_2(3), B7.p_2 {

    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as U.j
        val changed = (o3 as Number).toInt()
        // 0x51 keeps bits 1, 16 and 64. Changed 16 may skip through composer.e(), while 17 or 80
        // always draws.
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.e()
        } else {
            val centerVertically = g0.b_2.a_2.k
            val modifier = g0.h_2.a_2.z

            // Row
            val rowPolicy = S_2.a(B.b_2.a, centerVertically, composer, 48)
            val rowHash = composer.B()
            val rowLocals = composer.r()
            val rowModifier = g0.g_2.c(composer, modifier)
            val nodeFactory = F0.g_2.a_2.b_4
            if (composer.I() !is U.d_2) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.z()
            if (composer.p()) {
                composer.D(nodeFactory)
            } else {
                composer.s()
            }
            val setMeasurePolicy = F0.g_2.a_2.e
            x0.c_2.P(setMeasurePolicy, composer, rowPolicy)
            val setLocals = F0.g_2.a_2.d_4
            x0.c_2.P(setLocals, composer, rowLocals)
            val setCompositeHash = F0.g_2.a_2.f
            if (composer.p() || composer.h() != rowHash) {
                Z_2.c(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = F0.g_2.a_2.c_4
            x0.c_2.P(setModifier, composer, rowModifier)

            // Column with the chapter title and the book name
            val weighted = V_2.k(modifier)
            val spacing = 10f
            val columnModifier = androidx.compose.foundation.layout.d_2.j(weighted, spacing, 0f, 0f, 0f, 14)
            val columnPolicy = B.n_2.a(B.b_2.c, g0.b_2.a_2.m, composer, 0)
            val columnHash = composer.B()
            val columnLocals = composer.r()
            val columnNodeModifier = g0.g_2.c(composer, columnModifier)
            if (composer.I() !is U.d_2) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.z()
            if (composer.p()) {
                composer.D(nodeFactory)
            } else {
                composer.s()
            }
            x0.c_2.P(setMeasurePolicy, composer, columnPolicy)
            x0.c_2.P(setLocals, composer, columnLocals)
            if (composer.p() || composer.h() != columnHash) {
                Z_2.c(columnHash, composer, columnHash, setCompositeHash)
            }
            x0.c_2.P(setModifier, composer, columnNodeModifier)

            val chapterNumText = y_2<String>()
            // A null title becomes "", which lacks "chương" and so gets the prefix. Number 3
            // yields "Chương 3: ".
            val title = chapter.title ?: ""
            chapterNumText.z = title

            // Prefix the chapter number unless the title already contains "chương"
            if (!title.trim().lowercase().contains("chương")) {
                // The match ignores case and outer spaces. "CHƯƠNG 3 - Mở đầu" stays as is, and
                // "Mở đầu" becomes "Chương 3: Mở đầu".
                chapterNumText.z = "Chương ${chapter.index}: ${chapterNumText.z}"
            }

            // Both texts are single-line TextViews with a start ellipsis, so a long title keeps
            // its ending visible.
            androidx.compose.ui.viewinterop.a_2.a(
                WhiteEllipsizedTextViewFactory.A,
                null,
                ChapterTitleBinder(chapterNumText),
                composer,
                6,
                2
            )

            x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(modifier, 2f))

            androidx.compose.ui.viewinterop.a_2.a(
                GrayEllipsizedTextViewFactory.A,
                null,
                BookNameBinder(chapter),
                composer,
                6,
                2
            )
            composer.H()

            val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifier, spacing)
            // The toggle is rebuilt only when composer.J reports a changed state or h() returns
            // the U.j.a_2.a marker. Otherwise the stored one is reused.
            composer.K(732373203)
            val playState = state
            val stateChanged = composer.J(playState)
            var onToggle = composer.h()
            if (stateChanged || onToggle == U.j.a_2.a) {
                onToggle = PlayToggleAction(playState)
                composer.y(onToggle)
            }
            val toggleAction = onToggle as B7.a_2
            composer.x()

            // The icon and the toggle read the same playState, so the picture always matches what
            // a tap will do.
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
            composer.H()
        }
        return o7.o_2.a
    }
}
