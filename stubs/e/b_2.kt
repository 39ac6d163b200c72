// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under the shrinker's short name: a(context) is onContextAvailable.
package e

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

interface b_2 : OnContextAvailableListener {
    fun a(context: Context)

    override fun onContextAvailable(context: Context) = a(context)
}
