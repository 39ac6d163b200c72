// Stand-in for kotlinx.coroutines.DisposableHandle under the shrinker's short name: b() is dispose().
package M7

interface X_2 : kotlinx.coroutines.DisposableHandle {
    fun b()

    override fun dispose() = b()
}
