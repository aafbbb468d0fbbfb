/*
 * Three playback states: preparing, buffering and seeking.
 */
package unnamed;

public enum PlaybackState {
   PREPARING,
   BUFFERING,
   SEEKING;
}
