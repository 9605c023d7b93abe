// Stand-in for the maker's plib video-player SDK (not served): a vertical pager of videos, one page
// per path, whose pages the caller's adapter draws. The SDK plays the page's video in a VOD player;
// no player (renderer) runs here, so pause/resume have nothing to act on and no player event is
// sent. Paging and the page reports to the pager listener are real.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayerListener;

public class ListPlayerView extends FrameLayout {
    /** eventFrom of a page report: set in code with setCurrent, or reached by a swipe. */
    public static final int FROM_CODE = 0;
    public static final int FROM_SCROLL = 1;

    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int eventFrom);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<String> paths = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private IVodPlayerListener playerListener;
    private OnPagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapped = snapHelper.findSnapView(layoutManager);
                int position = snapped == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapped);
                if (position == RecyclerView.NO_POSITION || position == current) {
                    return;
                }
                // With scrolling back off, a swipe to an earlier page is undone.
                if (position < current && !scrollPreviousEnable) {
                    recyclerView.scrollToPosition(current);
                    return;
                }
                select(position, FROM_SCROLL);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        this.adapter = adapter;
        this.playerListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(OnPagerListener listener) {
        pagerListener = listener;
    }

    /** The video paths, one per adapter page and in the same order. */
    public void addData(List<String> list) {
        int start = paths.size();
        paths.addAll(list);
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, list.size());
        }
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        select(position, FROM_CODE);
    }

    private void select(int position, int eventFrom) {
        current = position;
        if (pagerListener != null) {
            pagerListener.onPageSelected(recyclerView.findViewHolderForAdapterPosition(position), position, eventFrom);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void remove(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        paths.remove(position);
        if (position < current) {
            current--;
        }
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    public void clear() {
        paths.clear();
        current = -1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void destroy() {
        clear();
        pagerListener = null;
        playerListener = null;
        recyclerView.setAdapter(null);
    }
}
