// Stand-in for foundation's TextFieldSelectionManager under a readable name (dismiss hides its toolbar); only library branches merged into the app's lambdas use it, and nothing here makes one.
package state

interface FieldState {
    fun dismiss()
}
