// Stand-in for a Compose UI class under the shrinker's short name that nothing here creates: only B, its coroutine scope, is read (BrowserAction type 1).
package G0

import kotlinx.coroutines.CoroutineScope

class Y_2(@JvmField val B: CoroutineScope)
