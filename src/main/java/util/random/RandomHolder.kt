package util.random

import java.io.Serializable

abstract class RandomHolder {
    companion object {
        /**
         * One shared instance for the whole process, created when the companion loads.
         */
        val defaultInstance = DefaultRandomSource()
        val platformSource: RandomSource

        init {
            // A null version picks the platform source, the same as version 34 or above.
            val sdkVersion: Int? = android.os.Build.VERSION.SDK_INT
            // Thread-local fallback below SDK 34 or when the version is known, platform source otherwise
            platformSource = if (sdkVersion != null && sdkVersion < 34) ThreadLocalRandomSource() else G7.a_2()
        }
    }

    class DefaultRandomSource : RandomHolder(), Serializable
}
