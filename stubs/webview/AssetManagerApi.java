// Stand-in for webview_flutter_android's Pigeon host API of FlutterAssetManager.
package webview;

import java.io.IOException;
import java.util.List;

import registrar.CodecProvider;

public abstract class AssetManagerApi {
    /** The codec for the API's channels; null means the default codec. */
    public final CodecProvider codecProvider;

    protected AssetManagerApi(CodecProvider codecProvider) {
        this.codecProvider = codecProvider;
    }

    /** The asset manager the Dart side talks to. */
    public abstract AssetManagerApi instance();

    /** The names of the assets under path. */
    public abstract List<String> list(String path) throws IOException;

    /** The path in the app's assets of the Flutter asset called name. */
    public abstract String getAssetFilePathByName(String name);
}
