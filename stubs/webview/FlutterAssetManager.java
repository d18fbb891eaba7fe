// Stand-in for webview_flutter_android's FlutterAssetManager over the app's AssetManager.
package webview;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import registrar.CodecProvider;

public final class FlutterAssetManager extends AssetManagerApi {
    public final AssetManager assetManager;

    public FlutterAssetManager(CodecProvider codecProvider, AssetManager assetManager) {
        super(codecProvider);
        this.assetManager = assetManager;
    }

    /** This host has one asset manager, this one. */
    @Override
    public AssetManagerApi instance() {
        return this;
    }

    @Override
    public List<String> list(String path) throws IOException {
        String[] names = this.assetManager.list(path);
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    /** Flutter's assets sit under flutter_assets/ in the app's assets. */
    @Override
    public String getAssetFilePathByName(String name) {
        // Fixed prefix, unlike the plugin, which asks Flutter's loader and so follows the app's
        // configured assets directory.
        return "flutter_assets/" + name;
    }
}
