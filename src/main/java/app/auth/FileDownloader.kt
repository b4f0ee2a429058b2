/*
 * Streams an HTTP GET response into a local file as a cold Flow of status values. downloadFile
 * runs the request and hands the response to a FileDownloader, which writes the body to the file
 * and emits progress, success or failure through the shared flow collector. The emitting flag
 * links both layers: an exception raised while a status is being emitted is rethrown, while other
 * errors become one Failed status.
 */
package app.auth

import strings.StringDecoder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.exhausted
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import app.markdown.Percentage

/** Downloads [url] with [client] into [target]: [Ongoing] with the percentage when [totalSize] is known, then [Success2] or [Failed]. */
fun downloadFile(client: HttpClient, url: String, target: Path, totalSize: Long?): Flow<DownloadStatus> = flow {
    val downloader = FileDownloader(this@flow, target, totalSize)
    try {
        client.prepareGet(url).execute { downloader.download(it) }
    } catch (e: Exception) {
        // Cancellation must propagate, and an error thrown by the downstream collector is rethrown
        // rather than answered with another emit.
        if (e is kotlinx.coroutines.CancellationException || downloader.emitting) throw e
        emit(Failed(e))
    }
}

// 支持进度条显示的文件下载
private class FileDownloader(
    private val collector: FlowCollector<DownloadStatus>,
    private val target: Path,
    private val totalSize: Long?
) {

    /**
     * True only while a status is inside the collector's emit, so the catch blocks can tell
     * collector errors from download errors.
     */
    var emitting = false
        private set

    private suspend fun emit(status: DownloadStatus) {
        emitting = true
        collector.emit(status)
        emitting = false
    }

    suspend fun download(response: HttpResponse) {
        // Any status other than 200, including other 2xx codes, emits Failed without creating the
        // target file.
        if (response.status.value != 200) {
            emit(Failed(Exception("failed to download file, http status code: ${response.status.value}")))
            return
        }
        val channel = response.body<ByteReadChannel>()
        var downloadSize = 0L
        SystemFileSystem.sink(target).buffered().use { sink ->
            try {
                while (!channel.exhausted()) {
                    val packet = channel.readRemaining()
                    downloadSize += packet.remaining
                    packet.transferTo(sink)
                    if (totalSize != null) {
                        // For example, 512 of 2048 bytes gives 25. A body longer than totalSize is
                        // capped at 100, and a totalSize of 0 throws ArithmeticException, which
                        // the catch below emits as Failed.
                        val progress = (downloadSize * 100 / totalSize).toInt().coerceIn(0..100)
                        require(progress in 0..100) { StringDecoder.decode(-1492237025529471L) }
                        emit(Ongoing(Percentage(progress)))
                    }
                }
                emit(Success2(target))
            } catch (e: Exception) {
                // Download errors are emitted; cancellation and collector errors are rethrown. use still closes the sink.
                if (emitting || e is kotlinx.coroutines.CancellationException) throw e
                emit(Failed(e))
            }
        }
    }
}
