// Stand-in for the Flutter engine's DartMessenger: here the messages stay in process.
package messaging;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DartMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    /** Hands the message to the channel's handler; without one the reply is null. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryReply target = reply != null ? reply : bytes -> { };
        BinaryMessageHandler handler = this.handlers.get(channel);
        if (handler == null) {
            target.reply(null);
        } else {
            // Runs the handler at once on the caller's thread, unlike Flutter's DartMessenger,
            // which queues handlers on the platform thread or a task queue.
            handler.onMessage(message, target);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            this.handlers.remove(channel);
        } else {
            this.handlers.put(channel, handler);
        }
    }
}
