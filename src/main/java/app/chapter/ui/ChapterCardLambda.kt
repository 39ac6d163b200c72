/*
 * Builds the content of the chapter card: a row holding a column with two single-line texts,
 * followed by a spacer and the play/pause button. The card calls invoke with its ColumnScope. For
 * the row and then the nested column, the code opens a node, creates or reuses it, and sets its
 * measure policy, composition locals, compound key hash and materialized modifier in that order.
 * The column's endNode comes before the spacer and button, so those become children of the row.
 * The last endNode closes the row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chapter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import foundation.Columns
import foundation.KeyHashes
import foundation.Rows
import foundation.Sizing
import material.Texts
import model.Chapter
import node.UiNode
import app.base.PlaybackState
import support.Errors
import app.theme.TextColor
import ui.Materializer
import util.Utils
import widgets.Layouts
import java.util.Locale
import kotlin.jvm.internal.Lambda

class ChapterCardLambda(
    private val state: PlaybackState,
    private val onClick: () -> Unit,
    private val chapter: Chapter
) :
    Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change bits under mask 0x51 equal 0x10 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = Alignment.CenterVertically
            val modifier = Modifier
            val spacing = 5f
            // The row modifier applies 10 and spacing to the base modifier. The same spacing of 5
            // is reused later for the spacer between the column and the button.
            val rowModifier = androidx.compose.foundation.layout.d_2.g(modifier, 10f, spacing)
            val rowPolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = Materializer.materialize(composer, rowModifier)
            val factory = UiNode.Setters.factory
            // Nodes can only be emitted through an Applier. Otherwise an error is reported and a
            // NullPointerException is thrown before any node is started.
            if (composer.applier !is Applier<*>) {
                Errors.invalidApplier()
                throw NullPointerException()
            }
            composer.startNode()
            // On first composition a fresh node comes from the factory. On recomposition the node
            // already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = UiNode.Setters.setPolicy
            Layouts.set(setPolicy, composer, rowPolicy)
            val setLocals = UiNode.Setters.setLocals
            Layouts.set(setLocals, composer, rowLocals)
            val setKeyHash = UiNode.Setters.setKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged node is left alone.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = UiNode.Setters.setModifier
            Layouts.set(setModifier, composer, rowMaterialized)

            val columnModifier = Sizing.expand(modifier)
            // The column stacks its children from the top, aligned to the start, and reuses the
            // same node factory and setters as the row.
            val columnPolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Materializer.materialize(composer, columnModifier)
            if (composer.applier !is Applier<*>) {
                Errors.invalidApplier()
                throw NullPointerException()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Layouts.set(setPolicy, composer, columnPolicy)
            Layouts.set(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Layouts.set(setModifier, composer, columnMaterialized)

            val chapter = this.chapter
            // A null title becomes empty text.
            val name = chapter.title ?: ""
            val trimmedName = name.trim()
            // Lowercasing with the default locale makes the check case-insensitive. For example,
            // title "Prologue" with index 3 becomes "Chương 3: Prologue", while a title already
            // containing "CHƯƠNG" is shown unchanged.
            val lowered = trimmedName.lowercase(Locale.getDefault())
            val title =
                if (!lowered.contains("chương")) "Chương ${chapter.index}: $name" else name

            // The chapter's chapter field is shown above the title, with null becoming empty.
            val bookName = chapter.chapter ?: ""
            val fontSize = Utils.sp(12)
            val marquee = androidx.compose.foundation.b_2.a(modifier, 0, 63)
            val textColor = TextColor.value.toLong()
            // Both texts use the colour read once from TextColor and a 12 sp size.
            Texts.text(
                bookName, marquee, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 3504, 3072, 122864
            )
            Layouts.spacer(
                composer,
                androidx.compose.foundation.layout.e_2.c(modifier, 2f)
            )

            val titleSize = Utils.sp(12)
            Texts.text(
                title, androidx.compose.foundation.b_2.a(modifier, 0, 63), textColor, titleSize, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3504, 3072, 122864
            )
            // Closing the column here makes the following spacer and button siblings of the column
            // inside the row.
            composer.endNode()

            Layouts.spacer(
                composer,
                androidx.compose.foundation.layout.e_2.l(modifier, spacing)
            )
            // The button is drawn at size 40 with the captured state and click action.
            PlaybackComposables.showPlayPauseButton(state, 40f, onClick, composer, 48)
            // Closes the row. Every startNode above must be matched, or the composer's node stack
            // is left unbalanced.
            composer.endNode()
        }
    }
}
