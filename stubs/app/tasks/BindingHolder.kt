// Readable-name stand-in for the float buffer of Compose's vector PathParser (nodeData, 64 floats), which the library keeps private.
package app.tasks

class BindingHolder {
    var values: FloatArray = FloatArray(0)
}
