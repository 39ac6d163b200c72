// Stand-in for androidx.emoji2.text.EmojiCompat under the shrinker's short name: a() is get(); a and b are its private mInitLock and mInitCallbacks, read by reflection.
package androidx.emoji2.text

import java.util.concurrent.locks.ReentrantReadWriteLock

class d_2 private constructor(private val compat: EmojiCompat) {
    @JvmField
    val a: ReentrantReadWriteLock = lockField.get(compat) as ReentrantReadWriteLock

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: MutableSet<EmojiCompat.InitCallback> = callbacksField.get(compat) as MutableSet<EmojiCompat.InitCallback>

    companion object {
        private val lockField = EmojiCompat::class.java.getDeclaredField("mInitLock").apply { isAccessible = true }
        private val callbacksField = EmojiCompat::class.java.getDeclaredField("mInitCallbacks").apply { isAccessible = true }

        @JvmStatic
        fun a(): d_2 = d_2(EmojiCompat.get())
    }
}
