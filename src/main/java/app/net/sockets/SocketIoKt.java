/*
 * Static entry points that turn sockets and java.io streams into Okio sources and sinks and add
 * buffering to them. Each method passes its argument straight to Buffers or JvmStreams and returns
 * that result, with no state or checks of its own.
 */
package app.net.sockets;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Source;

public final class SocketIoKt {
   public static final BufferedSource buffer(Source source) {
      return Buffers.bufferSource(source);
   }

   /**
    * The decision about whether the error counts as socket-related rests entirely in JvmStreams.
    */
   public static final boolean isSocketAssertion(AssertionError error) {
      return JvmStreams.isSocketAssertion(error);
   }

   /**
    * Only the two socket variants declare IOException; the stream variants declare no checked
    * exception.
    */
   public static final Source sourceFromSocket(Socket socket) throws IOException {
      return JvmStreams.socketSource(socket);
   }

   public static final Sink blackhole() {
      return Buffers.blackhole();
   }

   public static final Sink sinkFromSocket(Socket socket) throws IOException {
      return JvmStreams.socketSink(socket);
   }

   public static final Sink sinkFromStream(OutputStream stream) {
      return JvmStreams.streamSink(stream);
   }

   public static final Source sourceFromStream(InputStream stream) {
      return JvmStreams.streamSource(stream);
   }

   public static final BufferedSink bufferSink(Sink sink) {
      return Buffers.bufferSink(sink);
   }
}
