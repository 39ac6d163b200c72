@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation bound to the given context that just passes the result through.
internal class ContextualContinuation(completion: Continuation<Any?>?, context: CoroutineContext) : ContinuationImpl(completion, context) {

    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
