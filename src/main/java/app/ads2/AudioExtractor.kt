package app.ads2

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Copies the audio track of a video into an audio-only MPEG-4 file, sample by sample
 * (MediaExtractor → MediaMuxer); the audio is not re-encoded.
 */
class AudioExtractor @JvmOverloads constructor(
    private val newExtractor: () -> MediaExtractor = { MediaExtractorFactory.INSTANCE.invoke() as MediaExtractor }
) {
    /** Writes the first audio track of [input] to [output]; throws when there is none or on any error. */
    @Throws(IOException::class)
    fun extract(input: String, output: String) {
        val extractor = newExtractor()
        var muxer: MediaMuxer? = null
        var done = false
        try {
            extractor.setDataSource(input)
            var trackIndex = -1
            var format: MediaFormat? = null
            for (i in 0 until extractor.trackCount) {
                val f = extractor.getTrackFormat(i)
                if (f.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                    trackIndex = i
                    format = f
                    break
                }
            }
            if (trackIndex < 0 || format == null) throw IOException("no audio track in $input")
            extractor.selectTrack(trackIndex)
            File(output).parentFile?.mkdirs()
            val mux = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = mux
            val outTrack = mux.addTrack(format)
            mux.start()
            val bufferSize = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE))
                maxOf(format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE), 1024) else 1 shl 20
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            while (true) {
                buffer.clear()
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0)
                    MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                info.set(0, size, extractor.sampleTime, flags)
                mux.writeSampleData(outTrack, buffer, info)
                if (!extractor.advance()) break
            }
            mux.stop()
            done = true
        } finally {
            try {
                muxer?.release()
            } catch (e: Exception) {
                // already failed; the first error is the one reported
            }
            extractor.release()
            if (!done) File(output).delete()
        }
    }
}
