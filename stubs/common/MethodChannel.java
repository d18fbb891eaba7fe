// Stand-in for the Flutter engine's MethodChannel (receiving side, as the app uses it).
package common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

/**
 * A call arrives as the encoded list [method, arguments]. The reply is the encoded [result] on
 * success, [code, message, details] on error and no bytes for a method not implemented.
 */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A null handler removes the channel's handler. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            this.messenger.setMessageHandler(this.name, null);
            return;
        }
        this.messenger.setMessageHandler(this.name, (message, binaryReply) -> {
            Result result = new Result(binaryReply);
            try {
                List call = (List) this.codec.decodeMessage(message);
                handler.onMethodCall((String) call.get(0), call.get(1), result);
            } catch (RuntimeException e) {
                // A malformed call or a failing handler is answered with an error, unless a reply
                // already went out.
                if (result.replied.compareAndSet(false, true)) {
                    StringWriter trace = new StringWriter();
                    e.printStackTrace(new PrintWriter(trace));
                    // Puts the stack trace where the details go, unlike Flutter's MethodChannel,
                    // which answers a throwing handler with null details and adds the trace as a
                    // fourth element of the error envelope.
                    binaryReply.reply(this.codec.encodeMessage(Arrays.asList("error", e.getMessage(), trace.toString())));
                }
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(String method, Object arguments, ResultCallback result);
    }

    // Encodes the one reply a call may have; it may come later and from any thread.
    private final class Result implements ResultCallback {
        final AtomicBoolean replied = new AtomicBoolean();
        final BinaryMessenger.BinaryReply binaryReply;

        Result(BinaryMessenger.BinaryReply binaryReply) {
            this.binaryReply = binaryReply;
        }

        @Override
        public void success(Object result) {
            send(codec.encodeMessage(Collections.singletonList(result)));
        }

        @Override
        public void error(String code, String message, Object details) {
            send(codec.encodeMessage(Arrays.asList(code, message, details)));
        }

        @Override
        public void notImplemented() {
            send(null);
        }

        private void send(ByteBuffer reply) {
            if (!this.replied.compareAndSet(false, true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            this.binaryReply.reply(reply);
        }
    }
}
