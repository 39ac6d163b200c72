// Stand-in name for the Icons.Filled.ArrowBack getter under its other spelling O.a (the same class as O.a_2).
package O

typealias a = a_2
