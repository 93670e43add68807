// Stand-in for the BJY fork of ijkplayer: timed text (never produced).
package tv.danmaku.ijk.media.bjplayer;

/**
 * Carries no text fields here.
 */
public class IjkTimedText {
}
