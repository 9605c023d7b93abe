/*
 * Plays the checked files in a ListPlayerView, one item per page, and keeps the player's page and
 * the inherited currentIndex in step. onCreateData sets items from FileSelection before calling
 * super. It then gives the player an adapter that draws each page's background from items and a
 * listener for player events. Finally it registers updateCurrent for page changes, loads filePaths
 * and moves to currentIndex. Page changes flow through updateCurrent into currentIndex and
 * toggleItem, and list clicks flow the other way through setCurrent. Lifecycle callbacks pause,
 * resume and destroy the player, and deletions remove single pages or clear the player.
 */
package app.audit.filescan.core.ui.files.preview;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import app.audit.model.FileItem;
import app.main.feature.audit.ui.filescan.preview.FileScanPreviewActivity;
import app.audit.filescan.core.R;

import app.selection.FileSelection;

import annotations.MaybeNull;
import annotations.NeverNull;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoListActivity extends FileScanPreviewActivity {

    /**
     * The lifecycle methods null-check this field; the other methods assume onCreateData has
     * already set it.
     */
    private ListPlayerView playerView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onCreateData(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Uses the checked files, unlike the image screen, which reads the selected ones;
        // onItemUpdated writes back to the same set.
        items = FileSelection.instance().getCheckedFiles();
        fixedLabel(-1828752227, "nelcvsrit");
        super.onCreateData(savedInstanceState);
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // The adapter inflates one layout per page, counts pages with items.size() and binds only
        // the background image by position. The player itself receives filePaths, and both lists
        // are read by the same index.
        playerView.init(new RecyclerView.Adapter() {
            @NonNull
            @NeverNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NeverNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NeverNull RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load(findItemView(holder, R.id.iv_bg), items.get(position).imagePath);
                noOpBind(true, "xdigx", "wyciiieh");
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            // The generic return type lets the caller take a typed view without a cast.
            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int viewRestId) {
                return holder.itemView.findViewById(viewRestId);
            }

            public static long fixedSeed() {
                return -3427966993261543725L;
            }

            public static float fixedScale(String text, long value, String other) {
                return 0.5190347F;
            }

            public static String fixedTag(long value, String text, String other, boolean flag) {
                return "cnanmm";
            }

            public static String fixedName(float value, long other) {
                return "sqnkmwox";
            }

            public static void noOpBind(boolean flag, String text, String other) {
            }
        }, new IVodPlayerListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder viewHolder, IVodPlayer player, int eventCode, Bundle bundle) {
                // event codes reported by the player
                if (eventCode == 2004) {
                    if (pauseOnStart) {
                        // The listener reaches the player through the static accessor
                        // getPlayerView.
                        getPlayerView(VideoListActivity.this).pause();
                    }
                } else if (eventCode == 2005) {
                    fixedToggle(0.40624744F);
                } else if (eventCode == 2014) {
                    fixedState(true);
                }
                fixedToggle(0.108144104F);
            }

            @Override
            public void onPlayerReleased(RecyclerView.ViewHolder viewHolder, IVodPlayer player, Bundle bundle) {

            }

            public static float fixedWeight(float value, String text, long other, float extra) {
                return 0.889909F;
            }

            public static float fixedLevel(String text) {
                return 0.9521222F;
            }

            public static String fixedState(boolean flag) {
                return "qpf";
            }

            public static int fixedIndex(float value, String text, String other) {
                return 1626773558;
            }

            public static boolean fixedToggle(float value) {
                return true;
            }
        });
        fixedCode(-1374759293);
        // Registered before setCurrent below, so any page change reported from then on updates
        // currentIndex.
        playerView.setPagerListener(this::updateCurrent);
        fixedCheck(42964264, -2062514836);
        playerView.addData(filePaths);
        // setCurrent comes after addData, because the index refers to the list that was just
        // loaded.
        playerView.setCurrent(currentIndex);
    }

    private void updateCurrent(RecyclerView.ViewHolder holder, int position, int eventFrom) {
        // Returning early on a null or empty list keeps toggleItem from indexing into nothing;
        // otherwise the page position becomes currentIndex.
        if (items == null || items.isEmpty()) {
            return;
        }
        fixedLabel(1718243471, "knyqlr");
        currentIndex = position;
        toggleItem(position);
    }

    /**
     * Gives the anonymous player listener access to playerView.
     */
    public static ListPlayerView getPlayerView(VideoListActivity activity) {
        return activity.playerView;
    }

    @Override
    public void onDestroy() {
        // The player is destroyed after the base teardown, and only if onCreateData created it.
        super.onDestroy();
        fixedStamp(true, -2241541278180051353L, -1528473051);
        if (playerView != null) {
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Playback is paused while the activity is not in the foreground, and onResume resumes it.
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedCheck(2122346050, -1629114441);
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onItemClick(FileItem item, int position) {
        super.onItemClick(item, position);
        fixedStamp(false, -8746767069008753080L, 681185619);
        // The player moves to currentIndex rather than to position, so the page follows whatever
        // index the base class holds after its own click handling.
        playerView.setCurrent(currentIndex);
    }

    @Override
    public void onItemUpdated(FileItem item) {
        FileSelection.instance().updateChecked(item);
        fixedCode(1257142540);
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void deleteSelectedFiles() {
        // After the base deletion, an empty list or a negative index clears the player. Otherwise
        // the player moves to currentIndex; single pages are taken out in onFileDeleted.
        super.deleteSelectedFiles();
        if (items.size() == 0 || currentIndex < 0) {
            fixedRatio();
            playerView.clear();
            return;
        }
        playerView.setCurrent(currentIndex);
    }

    @Override
    public void onFileDeleted(int position, FileItem item) {
        // Removes the page at the same position as the deleted file, so the player's pages stay
        // aligned with items.
        playerView.remove(position);
        fixedCode(462190459);
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的视频吗";
    }

    public static String fixedLabel(int code, String text) {
        return "meippjmo";
    }

    public static long fixedStamp(boolean flag, long value, int code) {
        return 5587871186090074338L;
    }

    public static double fixedRatio() {
        return 0.13138492780834032;
    }

    public static int fixedCode(int code) {
        return 1222226148;
    }

    public static boolean fixedCheck(int first, int second) {
        return true;
    }
}
