// Stand-in for kotlinx.coroutines.android.HandlerContext (internal in kotlinx-coroutines-android) under the shrinker's short name: B is its handler.
package N7

import android.os.Handler

class f_2(@JvmField val B: Handler)
