// Stand-in for the maker's plib video-player SDK (not served): the player handle passed to
// IVodPlayerListener. No player runs here, so nothing hands one out.
package plib.core.video_player.player;

public interface IVodPlayer {
}
