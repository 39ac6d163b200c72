// Stand-in name for androidx.compose.material3.IconKt under its other spelling R.e1 (the same class as R.e1_2).
package R

typealias e1 = e1_2
