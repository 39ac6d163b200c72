// Stand-in name for androidx.activity.BackEventCompat under the shrinker's short name.
package c

typealias b_2 = androidx.activity.BackEventCompat
