package app.net.sockets;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/** Buffering and the blackhole sink, handed on to okio. */
final class Buffers {
   static BufferedSource bufferSource(Source source) {
      return Okio.buffer(source);
   }

   static BufferedSink bufferSink(Sink sink) {
      return Okio.buffer(sink);
   }

   static Sink blackhole() {
      return Okio.blackhole();
   }
}
