/*
 * Robolectric tests that build a fresh MainActivity before each test and then act as the Dart
 * side. A message is encoded with FallbackMessageCodec and handed to activity.messenger on a named
 * channel, and the reply is decoded once the main looper has been pumped. On the
 * "com.mutx163.qingyu/native" channel a request is a [method, arguments] list. The assertions show
 * three reply shapes: [result] on success, [code, message, details] on failure, and no bytes
 * (decoded as null) for an unknown method. Native graphics mode makes drawing, PNG encoding and
 * bitmap decoding produce real pixels.
 */
package com.mutx163.qingyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import app.bridge.EmptyStateDrawable;
import codecs.FallbackMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The app's start and the jobs the Dart side reaches through MainActivity's messenger. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Channel prefix: each asset-manager method has its own channel, named by appending the
     * method, as in ASSETS + "list".
     */
    private static final String ASSETS = "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.";
    /**
     * Used only where a message must go out without waiting for its reply, which send would do.
     */
    private final FallbackMessageCodec codec = new FallbackMessageCodec(3);
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends what the Dart side would send and waits for the reply, decoded; "no reply" is a sentinel. */
    static Object send(MainActivity activity, String channel, Object message) {
        FallbackMessageCodec codec = new FallbackMessageCodec(3);
        // "no reply" must differ from null, because null is itself a possible decoded reply, for
        // example for an unknown method.
        AtomicReference<Object> reply = new AtomicReference<>("no reply");
        activity.messenger.send(channel, codec.encodeMessage(message), bytes -> reply.set(codec.decodeMessage(bytes)));
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, so
        // that replies posted from other threads can arrive; if none comes, the sentinel itself is
        // returned.
        for (int i = 0; i < 500 && "no reply".equals(reply.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if ("no reply".equals(reply.get())) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return reply.get();
    }

    static Object call(MainActivity activity, String method, Object arguments) {
        return send(activity, "com.mutx163.qingyu/native", Arrays.asList(method, arguments));
    }

    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value, and keys must be strings; an odd count throws at
        // pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void startShowsEmptyStateAndAnswersOnItsChannels() {
        Drawable background = activity.getWindow().getDecorView().getBackground();
        assertTrue(background instanceof EmptyStateDrawable);
        assertEquals(activity.getString(R.string.widget_empty_state), ((EmptyStateDrawable) background).text);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, 400, 400);
        background.draw(new Canvas(bitmap));
        // The bitmap starts transparent, so the corner at (5, 5) shows the colour the drawable
        // itself paints.
        assertEquals(activity.getColor(R.color.home_background), bitmap.getPixel(5, 5));
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_empty_state);
        // Near the middle, at (200, 180), the pixel must equal the sticker image's own corner
        // pixel, so the sticker is drawn over that point.
        assertEquals(sticker.getPixel(0, 0), bitmap.getPixel(200, 180));
        // The manifest turns plugin registration on, so the asset manager answers.
        assertEquals(Arrays.asList(Arrays.asList("AssetManifest.txt")), send(activity, ASSETS + "list", Arrays.asList("flutter_assets")));
        // An unknown method is answered with no bytes, which decodes to null rather than to the
        // "no reply" sentinel.
        assertNull(call(activity, "noSuchMethod", null));
    }

    @Test
    public void assetManagerListsResolvesAndReportsErrors() {
        assertEquals(Arrays.asList("flutter_assets/images/a.png"), send(activity, ASSETS + "getAssetFilePathByName", Arrays.asList("images/a.png")));
        assertEquals(Arrays.asList((Object) null), send(activity, ASSETS + "instance", Arrays.asList()));
        // Omitting the name fails inside the handler, and the reply is a three-part error whose
        // first part names the exception class.
        List error = (List) send(activity, ASSETS + "getAssetFilePathByName", Arrays.asList());
        assertEquals(3, error.size());
        assertTrue(error.get(0).toString().endsWith("IndexOutOfBoundsException"));
    }

    @Test
    public void blurRgbaSpreadsThePixelAndRejectsAWrongSize() {
        // 5 x 5 pixels at 4 bytes each make 100 bytes; bytes 48 to 51 are pixel 12, the centre at
        // row 2, column 2, made opaque white.
        byte[] rgba = new byte[100];
        Arrays.fill(rgba, 48, 52, (byte) 0xFF);
        List reply = (List) call(activity, "blurRgba", args("bytes", rgba, "width", 5, "height", 5, "radius", 1.0));
        byte[] blurred = (byte[]) reply.get(0);
        assertEquals(100, blurred.length);
        // Pixels 7, 11, 13 and 17 are the centre's neighbours above, left, right and below; radius
        // 1 must give each some red and some alpha.
        for (int neighbour : new int[] {7, 11, 13, 17}) {
            assertNotEquals(0, blurred[neighbour * 4]);
            assertNotEquals(0, blurred[neighbour * 4 + 3]);
        }
        // The corners lie two rows and two columns from the centre and must stay all zero.
        for (int corner : new int[] {0, 4, 20, 24}) {
            assertArrayEquals(new byte[4], Arrays.copyOfRange(blurred, corner * 4, corner * 4 + 4));
        }
        // Ten bytes cannot be a 5 x 5 RGBA image, so the call fails with code BLUR_FAILED and null
        // details.
        assertEquals(Arrays.asList("BLUR_FAILED", "Native RGBA blur returned null", null),
            call(activity, "blurRgba", args("bytes", new byte[10], "width", 5, "height", 5, "radius", 1.0)));
    }

    @Test
    public void compressImageScalesPngAndPassesNullForNoImage() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] half = (byte[]) ((List) call(activity, "compressImage", args("bytes", png.toByteArray(), "scale", 0.5))).get(0);
        Bitmap decoded = BitmapFactory.decodeByteArray(half, 0, half.length);
        assertEquals(Arrays.asList(4, 3), Arrays.asList(decoded.getWidth(), decoded.getHeight()));
        byte[] same = (byte[]) ((List) call(activity, "compressImage", args("bytes", png.toByteArray(), "scale", 1.0))).get(0);
        decoded = BitmapFactory.decodeByteArray(same, 0, same.length);
        assertEquals(Arrays.asList(8, 6), Arrays.asList(decoded.getWidth(), decoded.getHeight()));
        // Bytes that are no image give a null result, not an error.
        assertEquals(Arrays.asList((Object) null), call(activity, "compressImage", args("bytes", new byte[] {1, 2, 3}, "scale", 0.5)));
    }

    @Test
    public void debugActionsReachTheApmTriggersAndCrashOnRequest() {
        // Clears earlier log lines so that only this test's output is searched.
        ShadowLog.clear();
        assertEquals(Arrays.asList((Object) null), call(activity, "debugAction", args("action", 2)));
        assertEquals(Arrays.asList((Object) null), call(activity, "debugAction", args("action", 3)));
        shadowOf(Looper.getMainLooper()).idle();
        String logs = ShadowLog.getLogs().toString();
        assertTrue(logs, logs.contains("AbstractExternalProcessParser") && logs.contains("ProcessUtils"));
        // Sent without send() and with an empty reply callback, because the crash for action 0 is
        // thrown while the looper runs and would otherwise escape send's own idling.
        activity.messenger.send("com.mutx163.qingyu/native", codec.encodeMessage(Arrays.asList("debugAction", args("action", 0))), bytes -> { });
        RuntimeException crash = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("Manual Umeng U-APM test crash", crash.getMessage());
    }
}
