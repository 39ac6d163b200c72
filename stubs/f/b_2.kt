// Stand-in for androidx.activity.result.ActivityResultCallback under the shrinker's short name: d(result) is onActivityResult.
package f

import androidx.activity.result.ActivityResultCallback

interface b_2<O> : ActivityResultCallback<O> {
    fun d(result: O)

    override fun onActivityResult(result: O) = d(result)
}
