// Stand-in for the Flutter engine's BasicMessageChannel (receiving side, as the plugins use it).
package app.support;

import android.util.Log;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

/** A named channel on a messenger whose messages and replies go through a codec. */
public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final Object taskQueue;

    /** taskQueue is kept only for the callers' sake: handlers run on the sending thread. */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** A null handler removes the channel's handler. */
    public void setMessageHandler(MessageHandler handler) {
        if (handler == null) {
            this.messenger.setMessageHandler(this.name, null);
            return;
        }
        // The engine's channel passes its taskQueue to the messenger here; this one registers
        // without it.
        this.messenger.setMessageHandler(this.name, (message, binaryReply) -> {
            try {
                handler.onMessage(this.codec.decodeMessage(message), reply -> binaryReply.reply(this.codec.encodeMessage(reply)));
            } catch (RuntimeException e) {
                // As in the engine, a failing handler is logged and answered with no reply bytes.
                Log.e("BasicMessageChannel#" + this.name, "Failed to handle message", e);
                binaryReply.reply(null);
            }
        });
    }

    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
