/*
 * Holds two untyped fields, head and tail, whose meaning depends on the role in use, and each role
 * needs them set to matching types or a cast throws. As a SegmentFinder, head is the text and tail
 * a BoundaryIterator, and boundaries next to whitespace are skipped. As a StateHandler, head is a
 * two-argument action. The synchronized queue methods treat head and tail as the ends of g_2 nodes
 * chained through c. As an S3.d_2 listener, d drops head from tail's b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package app.text

import S3.i_2
import S3.j
import app.action.TwoArgAction
import app.state.StateHandler
import app.state.StateScope
import androidx.compose.ui.text.android.selection.SegmentFinder
import m8.g_2
import t3.n_2

class TextSegmentFinder(var head: Any?, var tail: Any?) : SegmentFinder, StateHandler, S3.d_2 {
    /**
     * Walks back through breaks until the character just before one is not whitespace, so an end
     * boundary always follows a non-space character; offset 0 or -1 gives -1. Example: for "ab
     * cd" with breaks at 0, 2, 4 and 6, and i=6, preceding gives 4. Char 3 is a space, so the walk
     * continues to 2, which follows 'b' and is returned.
     */
    override fun previousEndBoundary(i: Int): Int {
        var n = i
        while (true) {
            val e = tail as BoundaryIterator
            e.checkOffset(n)
            val following = e.breakIterator.preceding(n)
            if (following == -1 || following == 0) return -1
            val char = (head as CharSequence)[following - 1]
            if (!Character.isWhitespace(char)) return following
            n = following
        }
    }

    /**
     * Forwards the call unchanged to the action held in head.
     */
    override fun handle(scope: StateScope, obj: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (head as TwoArgAction<StateScope, Any?, Any?>).perform(scope, obj)
    }

    /**
     * Links the node after the current tail, or makes it both ends when the queue is empty. A head
     * without a tail means the ends are out of step, so it throws. notifyAll wakes threads waiting
     * in dequeueOrWait.
     */
    @Synchronized
    fun enqueue(node: g_2) {
        val last: g_2? = tail as g_2?
        if (last != null) {
            last.c = node
            tail = node
        } else if (head != null) {
            throw IllegalStateException("Head present, but no tail")
        } else {
            head = node
            tail = node
        }
        (this as java.lang.Object).notifyAll()
    }

    @Synchronized
    fun dequeue(): g_2? {
        val first = head as g_2?
        if (first != null) {
            head = first.c
            if (head == null) tail = null
        }
        return first
    }

    @Synchronized
    fun dequeueOrWait(): g_2? {
        if (head == null) (this as java.lang.Object).wait(1000)
        return dequeue()
    }

    /**
     * Like previousEndBoundary, but it tests the character at the break itself, so a start
     * boundary always begins a non-space character.
     */
    override fun previousStartBoundary(i: Int): Int {
        var n = i
        while (true) {
            val e = tail as BoundaryIterator
            e.checkOffset(n)
            val following = e.breakIterator.preceding(n)
            if (following == -1) return -1
            val char = (head as CharSequence)[following]
            if (!Character.isWhitespace(char)) return following
            n = following
        }
    }

    /**
     * Moves forward until the character before the break is not whitespace; -1 from the iterator
     * ends the search with -1.
     */
    override fun nextEndBoundary(i: Int): Int {
        var n = i
        while (true) {
            val e = tail as BoundaryIterator
            e.checkOffset(n)
            val following = e.breakIterator.following(n)
            if (following == -1) return -1
            val char = (head as CharSequence)[following - 1]
            if (!Character.isWhitespace(char)) return following
            n = following
        }
    }

    /**
     * Moves forward until a break starts a non-space character. A break at the text end starts no
     * character, so it gives -1, just as the iterator's -1 does.
     */
    override fun nextStartBoundary(i: Int): Int {
        var n = i
        while (true) {
            val e = tail as BoundaryIterator
            e.checkOffset(n)
            val following = e.breakIterator.following(n)
            if (following == -1) return -1
            val text = head as CharSequence
            if (following == text.length) return -1
            val char = text[following]
            if (!Character.isWhitespace(char)) return following
            n = following
        }
    }

    /**
     * The task's outcome is not read; head is removed from tail's b whether the task succeeded or
     * failed.
     */
    override fun d(task: i_2) {
        (tail as n_2).b.remove(head as j<*>)
    }

    /**
     * Starts with both fields null, which the queue methods treat as empty.
     */
    constructor() : this(null, null)
}
