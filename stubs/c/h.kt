// Stand-in name for androidx.activity.ComponentActivity under the shrinker's short name (the same class as c.h_2).
package c

typealias h = h_2
