/*
 * Lays out items linearly, like a standard LinearLayoutManager, but its smooth scroll brings the
 * target item to the centre of the list. Each smoothScrollToPosition call creates a
 * CenterSmoothScroller, which computes a centring offset and scrolls at a pace tied to screen
 * density.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

	public SmoothLinearLayoutManager(Context context) {
		super(context);
		seedValue(-1225324352518213722l, -4611926370434847252l);
	}

	public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		markerValue();
	}

	public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		markerValue();
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

		RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
		markerValue();

		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	/**
	 * Scrolls so that the target view ends up centred in the parent.
	 */
	public static class CenterSmoothScroller extends LinearSmoothScroller {

		public CenterSmoothScroller(Context context) {
			super(context);
		}

		/**
		 * Ignores snapPreference and returns box centre minus view centre. With box 0–1000 (centre
		 * 500) and view 1200–1400 (centre 1300) it returns -800, moving the view 800 px toward the
		 * start.
		 */
		@Override
		public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
			return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
		}

		@Override
		public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			// densityDpi is pixels per inch, so this gives 100 ms per inch; at 480 dpi that is
			// about 0.208 ms per pixel, so 1000 px takes roughly 208 ms.
			return 100f / displayMetrics.densityDpi;
		}

		public static double getRatio() {
			return 0.8253112231358919;
		}

		public static String getLabel(long value) {
			return "ihutrpglvd";
		}
	}

	public static int markerValue() {
		return 2100620805;
	}

	public static int seedValue(long seedA, long seedB) {
		return -731218542;
	}
}
