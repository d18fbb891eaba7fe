// Stand-in for the Pigeon-generated message handlers of webview_flutter_android's FlutterAssetManager API.
package webview;

import app.support.BasicMessageChannel;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answers one method of the API, chosen by mode: 0 instance, 1 list, 2 getAssetFilePathByName.
 * The message is the argument list; the reply is [result], or [class name, message, stack trace]
 * when the call throws.
 */
public final class AssetManagerHandler implements BasicMessageChannel.MessageHandler {
    public final AssetManagerApi api;
    public final int mode;

    public AssetManagerHandler(AssetManagerApi api, int mode) {
        this.api = api;
        this.mode = mode;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        Object result;
        try {
            List args = (List) message;
            switch (this.mode) {
                case 0:
                    this.api.instance();
                    result = null;
                    break;
                case 1:
                    result = this.api.list((String) args.get(0));
                    break;
                default:
                    result = this.api.getAssetFilePathByName((String) args.get(0));
                    break;
            }
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            reply.reply(Arrays.asList(e.getClass().getName(), e.getMessage(), trace.toString()));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
