// Stand-in for the Flutter engine's MethodChannel.Result.
package common;

public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
