package app.net.sockets;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.Okio;
import okio.Sink;
import okio.Source;

/** Sources and sinks over sockets and streams, handed on to okio. */
final class JvmStreams {
   static Source socketSource(Socket socket) throws IOException {
      return Okio.source(socket);
   }

   static Sink socketSink(Socket socket) throws IOException {
      return Okio.sink(socket);
   }

   static Source streamSource(InputStream stream) {
      return Okio.source(stream);
   }

   static Sink streamSink(OutputStream stream) {
      return Okio.sink(stream);
   }

   /** Android's sockets throw this AssertionError, with no cause, when getsockname fails. */
   static boolean isSocketAssertion(AssertionError error) {
      String message = error.getMessage();
      return error.getCause() == null && message != null && message.contains("getsockname failed");
   }
}
