// Stand-in for the resume Runnable of HandlerContext.scheduleResumeAfterDelay (kotlinx-coroutines-android) under the shrinker's short name.
package N7

interface e_2 : Runnable
