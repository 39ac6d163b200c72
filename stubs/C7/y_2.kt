// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the shrinker's short name: z is element.
package C7

class y_2<T> : java.io.Serializable {
    @JvmField
    var z: T? = null
}
