// Stand-in name for androidx.compose.runtime.internal.ComposableLambda under a readable name.
package lambda

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
