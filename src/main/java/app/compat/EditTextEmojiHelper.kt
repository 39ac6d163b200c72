/*
 * Multi-purpose helper whose untyped fields, holder and delegate, are set by a constructor or
 * assigned directly. Each method casts them to the types it needs: the emoji methods expect an
 * EditText and an EmojiEditHelper, the logging methods an I1_2 and a BillingLogTransport,
 * subscribeWithFlag a CrashController, and currentState a ValueState. A method called on an
 * instance set up for another use throws ClassCastException, except the two logging methods, which
 * catch it. The emoji part reads styled attributes, toggles the text watcher, and wraps input
 * connections and key listeners. A static method walks a LayoutNode tree depth-first, delivering
 * onGloballyPositioned to position-aware modifier nodes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.compat

import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import billing.BillingLogTransport
import billing.BillingLogger
import com.google.android.gms.internal.play_billing.I1_2
import com.google.android.gms.internal.play_billing.P1
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.internal.play_billing.v1_2
import com.google.android.gms.internal.play_billing.y1_2
import crash.CrashController
import crash.ReportCallable
import emoji.EmojiEditHelper
import emoji.EmojiInputConnection
import emoji.EmojiKeyListener
import emoji.EmojiTextWatcher
import androidx.compose.ui.layout.LayoutInfo
import runtime.ValueState
import tasks.Task
import tasks.TaskStep
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import util.Utils
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock

class EditTextEmojiHelper : BillingLogger, TaskStep {

    /**
     * Its type depends on how the instance was built: an AtomicInteger, a MutableVector, the
     * EditText, or null with the no-argument constructor until assigned.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Second object cast by each method. It stays null after the vector and no-argument
     * constructors.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 4 creates two AtomicIntegers. Any other kind creates only a 16-slot MutableVector of
     * LayoutNode and leaves delegate null.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                holder = AtomicInteger()
                delegate = AtomicInteger()
            }

            else -> {
                // The vector starts with 16 slots and size 0.
                holder = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
            }
        }
    }

    /**
     * Emoji setup: the EditText goes into holder and an EmojiEditHelper built from it into
     * delegate. readAttributes, setEnabled and createInputConnection all rely on this pair.
     */
    constructor(editText: EditText) {
        holder = editText
        delegate = EmojiEditHelper(editText)
    }

    /**
     * Leaves both fields null, so they must be assigned before any method that casts them is
     * called.
     */
    constructor()

    /**
     * Throws ClassCastException if delegate is not a ValueState or its value is not LayoutInfo.
     */
    val currentState: LayoutInfo
        get() {
            return (delegate as ValueState<*>).value as LayoutInfo
        }

    /**
     * Reads the emoji setting for the EditText in holder, so it needs the EditText setup. The
     * result goes through setEnabled, which does nothing when the watcher already holds that
     * value.
     */
    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        var enabled = true
        // The TypedArray is recycled in finally, so it is released even if reading throws. If
        // emojiCompatEnabled is absent, enabled stays true.
        val array = (holder as EditText).context.obtainStyledAttributes(
            attrs, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0
        )
        try {
            if (array.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                enabled = array.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true)
            }
        } finally {
            array.recycle()
        }
        setEnabled(enabled)
    }

    /** Updates the watcher's flag, dropping its load callback and reprocessing the text when enabled. */
    fun setEnabled(enabled: Boolean) {
        // Nothing is done when the watcher already has this value.
        val watcher = (delegate as EmojiEditHelper).impl.textWatcher
        if (watcher.enabled != enabled) {
            // A registered init callback is removed from compat.b while holding the write lock of
            // compat.a. The unlock sits in finally, so the lock is released even if remove throws.
            if (watcher.initCallback != null) {
                val compat = androidx.emoji2.text.d_2.a()
                val callback = watcher.initCallback
                Utils.checkNotNull(callback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = compat.a
                lock.writeLock().lock()
                try {
                    compat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // Enabling passes the current EmojiCompat load state, together with the watcher's
            // EditText, to EmojiTextWatcher.update. Disabling only clears the flag.
            if (enabled) {
                val loadState = androidx.emoji2.text.EmojiCompat.get().loadState
                EmojiTextWatcher.update(watcher.editText, loadState)
            }
        }
    }

    /**
     * A null connection gives null, and one that is already an EmojiInputConnection is returned as
     * is, so wrapping is never applied twice. Any other connection is wrapped with the helper's
     * EditText and the editor info.
     */
    fun createInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?
    ): EmojiInputConnection? {
        val helper = delegate as EmojiEditHelper
        var connection = inputConnection
        if (connection == null) {
            connection = null
        } else {
            val impl = helper.impl
            if (connection !is EmojiInputConnection) {
                connection = EmojiInputConnection(impl.editText, connection, editorInfo)
            }
        }
        return connection as EmojiInputConnection?
    }

    /** Wraps the listener for emoji handling unless it is a number listener or already wrapped. */
    fun filterKeyListener(input: KeyListener?): KeyListener? {
        // Null, NumberKeyListener and EmojiKeyListener inputs come back unchanged, and any other
        // listener is wrapped. For example, a text listener becomes EmojiKeyListener(listener),
        // and passing that result back in returns it unchanged.
        var listener = input
        if (listener !is NumberKeyListener) {
            if (listener !is EmojiKeyListener) {
                if (listener == null) {
                    listener = null
                } else if (listener !is NumberKeyListener) {
                    listener = EmojiKeyListener(listener)
                }
            }
        }
        return listener
    }

    /**
     * A null event is ignored. The builder receives the holder info and then the event, each after
     * builder.h(), and the built message is sent to the delegate transport. Any failure, including
     * a failed cast of holder or delegate, is logged under the BillingLogger tag and swallowed.
     */
    fun logBillingEvent(event: y1_2?) {
        if (event == null) return
        try {
            val builder = P1.u()
            val info = holder as I1_2
            builder.h()
            P1.r(builder.A as P1, info)
            builder.h()
            P1.t(builder.A as P1, event)
            (delegate as BillingLogTransport).log(builder.d() as P1)
        } catch (t: Throwable) {
            u_2.f("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Works like logBillingEvent but stores a v1_2 event with P1.s instead of P1.t, with the same
     * null check and catch-all logging.
     */
    fun logEvent(event: v1_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = P1.u()
            val info = holder as I1_2
            builder.h()
            P1.r(builder.A as P1, info)
            builder.h()
            P1.s(builder.A as P1, event)
            (delegate as BillingLogTransport).log(builder.d() as P1)
        } catch (x: Throwable) {
            u_2.f("BillingLogger", "Unable to log.", x)
        }
    }

    /**
     * o must be a Boolean. It goes with this helper into a ReportCallable, which is submitted to
     * the crash controller's worker, and the returned Task is given back without waiting for it.
     */
    override fun subscribeWithFlag(o: Any?): Task {
        val movePrevious = o as Boolean
        return (delegate as CrashController).worker.submit(
            ReportCallable(
                this,
                movePrevious
            )
        )
    }

    companion object {
        /** Notifies position-aware nodes (kind 0x100) of the node, then recurses into its children. */
        @JvmStatic
        fun dispatchDrawNodes(node: LayoutNode) {
            // Only a node that is idle, has no pending layout or measure, is not deactivated and
            // is placed notifies its own modifiers. Its children are visited in every case.
            val status = node.layoutDelegate

            if (status.layoutState == androidx.compose.ui.node.LayoutNode.LayoutState.Idle && !status.layoutPending && !status.measurePending &&
                !node.isDeactivated && node.isPlaced
            ) {
                val head = node.nodes.head

                // GlobalPositionAware is the 0x100 kind bit. The head's aggregate set shows whether any node in
                // the chain has it, so the walk is skipped when none do.
                if ((head.aggregateChildKindSet and Nodes.GlobalPositionAware.mask) != 0) {
                    // Walks the modifier chain from the head, stopping once no later node in the
                    // chain carries the bit.
                    var entry: Modifier.Node? = head
                    while (entry != null) {
                        if ((entry.kindSet and Nodes.GlobalPositionAware.mask) != 0) {
                            var current: Modifier.Node? = entry
                            var stack: MutableVector<Modifier.Node>? = null

                            // Depth-first walk over delegates. An explicit stack is created only
                            // when a delegating node has a second matching delegate.
                            while (current != null) {
                                if (current is GlobalPositionAwareModifierNode) {
                                    current.onGloballyPositioned(current.requireCoordinator(Nodes.GlobalPositionAware))
                                } else if ((current.kindSet and Nodes.GlobalPositionAware.mask) != 0 && current is DelegatingNode) {
                                    // The first delegate with the bit becomes current directly;
                                    // later ones are pushed, after pushing the current one. For
                                    // example, with delegates A and B both matching, A becomes
                                    // current, then on B both A and B are pushed and current is
                                    // cleared, so B is handled before A.
                                    var count = 0
                                    var delegated = current.delegate

                                    while (delegated != null) {
                                        if ((delegated.kindSet and Nodes.GlobalPositionAware.mask) != 0) {
                                            ++count
                                            if (count == 1) {
                                                current = delegated
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegated)
                                            }
                                        }
                                        delegated = delegated.child
                                    }

                                    // With exactly one match, the loop continues on that delegate
                                    // without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = stack.pop()
                            }
                        }

                        if ((entry.aggregateChildKindSet and Nodes.GlobalPositionAware.mask) == 0) break

                        entry = entry.child
                    }
                }
            }

            // The flag is cleared for every visited node, even one whose own modifiers were not
            // notified.
            node.needsOnPositionedDispatch = false
            val children = node._children
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0

                // Recurses into each child in order. The size check skips nodes with no children,
                // since the do-while would otherwise read index 0.
                do {
                    dispatchDrawNodes(content[index] as LayoutNode)
                } while (++index < size)
            }
        }
    }
}
