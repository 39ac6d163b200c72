// Stand-in name for com.google.gson.annotations.SerializedName under the shrinker's short name.
package Y5

typealias b_2 = com.google.gson.annotations.SerializedName
