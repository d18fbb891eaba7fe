/*
 * Reads engine settings through AppSupport.loadEngineConfig from the application's manifest
 * meta-data, first as packaged and then after editing the meta-data bundle in place. The expected
 * strings come from the test manifest; the native library directory must equal the
 * ApplicationInfo's own value.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import embedding.FlutterConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine settings read from the app's manifest. */
@RunWith(RobolectricTestRunner.class)
public class EngineConfigTest {
    @Test
    public void engineConfigComesFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        FlutterConfig config = AppSupport.loadEngineConfig(app);
        assertEquals("qingyu", config.appId);
        assertEquals("qingyu-timetable", config.projectId);
        assertEquals("[[\"localhost\",true,true],[\"timetable.localhost\",false,true],[\"example.org\",false,false]]", config.networkPolicy);
        assertEquals(app.getApplicationInfo().nativeLibraryDir, config.nativeLibraryDir);
        assertTrue(config.autoRegisterPlugins);
        assertFalse(AppSupport.isContentSizingEnabled(app));

        // The current key wins over the legacy one; the content sizing flag is read when set.
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("io.flutter.app_id", "legacy");
        metaData.putString("io.flutter.project-id", "current");
        metaData.putBoolean("io.flutter.automatically-register-plugins", false);
        metaData.putBoolean("io.flutter.embedding.android.EnableContentSizing", true);
        config = AppSupport.loadEngineConfig(app);
        // appId keeps its manifest value even with the legacy app_id key set, while projectId
        // takes the newly written project-id key.
        assertEquals("qingyu", config.appId);
        assertEquals("current", config.projectId);
        assertFalse(config.autoRegisterPlugins);
        assertTrue(AppSupport.isContentSizingEnabled(app));
    }
}
