// Plain stand-in for the AI voice synthesis engine (an ONNX speech model runner; none is served for the JVM here): writes a silent WAV whose length follows the text.
package tts.engine

import java.io.File
import java.io.RandomAccessFile

class OnnxVoiceEngine(val modelFile: File) {

    // Writes the speech for text into out as 16-bit mono WAV; false when the model file is missing.
    fun synthesize(text: String, speed: Float, out: File): Boolean {
        if (!modelFile.exists()) return false
        val sampleRate = 16000
        val samples = (sampleRate * 0.06f * text.length / speed).toInt().coerceAtLeast(sampleRate / 10)
        RandomAccessFile(out, "rw").use { f ->
            f.setLength(0)
            val data = samples * 2
            f.writeBytes("RIFF"); f.writeInt(Integer.reverseBytes(36 + data)); f.writeBytes("WAVE")
            f.writeBytes("fmt "); f.writeInt(Integer.reverseBytes(16))
            f.writeShort(java.lang.Short.reverseBytes(1).toInt()); f.writeShort(java.lang.Short.reverseBytes(1).toInt())
            f.writeInt(Integer.reverseBytes(sampleRate)); f.writeInt(Integer.reverseBytes(sampleRate * 2))
            f.writeShort(java.lang.Short.reverseBytes(2).toInt()); f.writeShort(java.lang.Short.reverseBytes(16).toInt())
            f.writeBytes("data"); f.writeInt(Integer.reverseBytes(data))
            f.write(ByteArray(data))
        }
        return true
    }

    fun release() {}
}
