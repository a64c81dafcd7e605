package app.ads2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs [extractor] off the main thread, then calls [onSuccess], or [onFailure] with the error,
 * on the main thread.
 */
class ExtractAudioCoroutine(
    private val extractor: AudioExtractor,
    private val input: String,
    private val output: String,
    private val onSuccess: () -> Any?,
    private val onFailure: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val error: Throwable? = withContext(Dispatchers.IO) {
            try {
                extractor.extract(input, output)
                null
            } catch (e: Throwable) {
                e
            }
        }
        withContext(Dispatchers.Main) {
            if (error == null) onSuccess() else onFailure(error.message ?: error.toString())
        }
    }
}
