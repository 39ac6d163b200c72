// Stand-in for kotlin.jvm.internal.Lambda under the shrinker's short name: the base of the compiled lambdas, built with their arity.
package C7

abstract class l_2(val arity: Int) : java.io.Serializable
