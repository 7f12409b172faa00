/*
 * Checks the data layer and the I/O helpers under Robolectric. It runs the repositories against a
 * live local backend and sends lines through streams and a loopback socket. It also covers the
 * getsockname check and the coroutine service providers.
 */
package app

import android.os.Looper
import app.net.sockets.SocketIoKt
import app.syvinex.repository.FeedbackRepository
import app.syvinex.repository.MaRepository
import app.syvinex.repository.datasource.DataSource
import backend.BackendServer
import com.jf.camera.syvinex.model.*
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceLoaders
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Test
    fun repositoriesReturnWhatTheBackendAnswers() = runBlocking {
        // The server listens on a free loopback port from construction and reports 2.0.0 as the
        // latest version.
        val server = BackendServer("2.0.0")
        val source = DataSource(server.baseUrl)
        assertEquals(ZDCommonResultData.Success("ok"), FeedbackRepository(source).feedback(ZDFeedback("good", "me")))
        assertEquals(listOf("good"), server.feedbacks)
        // Blank content gets a 400 from the backend, and post turns that status into Error.
        assertTrue(FeedbackRepository(source).feedback(ZDFeedback(" ", "me")) is ZDCommonResultData.Error)
        val update = MaRepository(source).getUpdate(ZDUpdateRequest("1.0.0"))
        // The request's 1.0.0 plays no part; the backend answers with its own version.
        assertEquals(ZDCommonResultData.Success(ZDUpdateBean("2.0.0")), update)
        server.stop()
        // With the server stopped the connection fails, and the thrown exception comes back as
        // Error.
        assertTrue(MaRepository(source).getUpdate(ZDUpdateRequest("1.0.0")) is ZDCommonResultData.Error)
    }

    @Test
    fun linesCrossStreamsAndSockets() {
        val out = ByteArrayOutputStream()
        SocketIoKt.bufferSink(SocketIoKt.sinkFromStream(out)).writeUtf8("hello\n").flush()
        assertEquals("hello", SocketIoKt.buffer(SocketIoKt.sourceFromStream(out.toByteArray().inputStream())).readUtf8Line())
        // Port 0 takes any free port, and a backlog of 1 is enough for the single client.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Socket(server.inetAddress, server.localPort).use { client ->
                server.accept().use { peer ->
                    SocketIoKt.bufferSink(SocketIoKt.sinkFromSocket(client)).writeUtf8("ping\n").flush()
                    // flush pushes the line to the peer, and readUtf8Line returns it without the
                    // newline.
                    assertEquals("ping", SocketIoKt.buffer(SocketIoKt.sourceFromSocket(peer)).readUtf8Line())
                }
            }
        }
        val data = Buffer().writeUtf8("gone")
        SocketIoKt.blackhole().write(data, data.size)
        // The blackhole consumed all four bytes, which leaves the buffer empty.
        assertEquals(0L, data.size)
    }

    @Test
    fun onlyTheGetsocknameErrorIsASocketAssertion() {
        assertTrue(SocketIoKt.isSocketAssertion(AssertionError("getsockname failed")))
        assertFalse(SocketIoKt.isSocketAssertion(AssertionError("other")))
        // A cause rules the error out even when the message matches.
        assertFalse(SocketIoKt.isSocketAssertion(AssertionError("getsockname failed", IOException())))
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun serviceProvidersServeAndroid() {
        assertEquals("AndroidExceptionPreHandler", ServiceLoaders.exceptionHandlers().next()!!.javaClass.simpleName)
        val factory = ServiceLoaders.mainDispatcherFactories().next() as MainDispatcherFactory
        var ran = false
        // dispatch only posts to the main looper, so the runnable waits until the paused looper is
        // idled.
        factory.createDispatcher(emptyList()).dispatch(EmptyCoroutineContext, Runnable { ran = true })
        assertFalse(ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }
}
