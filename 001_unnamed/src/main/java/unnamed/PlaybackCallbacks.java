/*
 * Callbacks for a playback lifecycle: a timed dispatch into a sink, plus pause, resume, seek, end
 * and cancel.
 */
package unnamed;

public interface PlaybackCallbacks {
    void dispatch(long timeUs, fn2 sink);
    void onPause();
    void onResume();
    void onSeek(long timeUs);
    void onEnd();
    void onCancel();
}
