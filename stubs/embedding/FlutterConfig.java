// Stand-in for the Flutter embedding's settings read from the manifest meta-data.
package embedding;

public final class FlutterConfig {
    public final String appId;
    public final String projectId;
    public final String networkPolicy;
    public final String nativeLibraryDir;
    public final boolean autoRegisterPlugins;

    public FlutterConfig(String appId, String projectId, String networkPolicy, String nativeLibraryDir, boolean autoRegisterPlugins) {
        this.appId = appId;
        this.projectId = projectId;
        this.networkPolicy = networkPolicy;
        this.nativeLibraryDir = nativeLibraryDir;
        this.autoRegisterPlugins = autoRegisterPlugins;
    }
}
