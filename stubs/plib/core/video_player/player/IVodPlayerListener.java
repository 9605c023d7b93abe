// Stand-in for the maker's plib video-player SDK (not served): the callbacks of the player of one
// page of ListPlayerView (event codes such as 2004, and release).
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    void onPlayerEvent(RecyclerView.ViewHolder viewHolder, IVodPlayer player, int eventCode, Bundle bundle);

    void onPlayerReleased(RecyclerView.ViewHolder viewHolder, IVodPlayer player, Bundle bundle);
}
