// Stand-in for the Flutter embedding's manifest meta-data key names.
package metadata;

public enum MetaDataKeys {
    APP_ID("io.flutter.app-id"),
    APP_ID_LEGACY("io.flutter.app_id"),
    ENGINE_TAG("io.flutter.engine-tag"),
    LEGACY_TAG("io.flutter.engine_tag"),
    PROJECT_ID("io.flutter.project-id"),
    PROJECT_ID_LEGACY("io.flutter.project_id");

    public final String key;

    MetaDataKeys(String key) {
        this.key = key;
    }
}
