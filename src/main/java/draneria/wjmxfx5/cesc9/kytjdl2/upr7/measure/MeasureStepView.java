/*
 * Shows a single row of measurement steps in a grid list, with an arrow and a text view beneath
 * the current step. loadSteps picks one of two resource sets (three or four steps), builds each
 * step's text with one highlighted substring, hands the list to the adapter and resets to the
 * first step. setFinishStep marks a step done and advances, and setCurrentStep shows that step's
 * text. After layout, adjustArrow centres the arrow under the step's item and adjustContentMargin
 * then places the text so it stays inside the view's width. The steps list and currentStep are
 * shared by these methods, and nothing is shown until loadSteps has filled steps.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.measure;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.R;
import app.client.data.bean.common.DialogContent;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.irvb0.measure.MeasureStepAdapter;

public class MeasureStepView extends RelativeLayout {

	private static final String TAG = MeasureStepView.class.getSimpleName();
	private RecyclerView rvStep;
	private LinearLayout clParent;
	private MeasureStepAdapter adapter;
	private ImageView ivArrow;
	private TextView tvContent;
	private Context context;

	private int currentStep;
	private List<DialogContent> steps;

	/**
	 * Parallel to chestTexts: entry i names the substring to colour inside text i, and loadSteps
	 * reads both arrays with the same index, so they must stay the same length and order.
	 */
	private int[] chestTexts;
	private int[] chestHighlightKeys;

	private int[] groundTexts;
	private int[] groundHighlightKeys;

	/**
	 * The one- and two-argument constructors chain down to the three-argument one, so the arrays
	 * and initView are set up exactly once per instance.
	 */
	public MeasureStepView(Context context) {
		this(context, null);
		check();
	}

	public MeasureStepView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		check();
	}

	public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		check();
		chestTexts = new int[]{R.string.pub_identify_measure_step_chest,
				R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
		check();
		chestHighlightKeys = new int[]{R.string.pub_identify_measure_step_chest_highlight_key,
				R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
		check();
		// The ground set has four steps, with the ground step inserted after the chest step; its
		// highlight keys below follow the same order.
		groundTexts = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
		check();
		groundHighlightKeys = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
		check();
		currentStep = 0;
		initView(context);
	}

	/**
	 * The span count equals the number of steps, so every step gets an equal-width column in one
	 * row; data must be non-empty, since GridLayoutManager rejects a span count below 1.
	 */
	private void setData(List<DialogContent> data) {
		if (rvStep != null && context != null) {
			check();
			GridLayoutManager gridLayoutManager = new GridLayoutManager(context, data.size());
			rvStep.setLayoutManager(gridLayoutManager);
			if (adapter != null) {
				adapter.setItems(data);
			}
		}
		check();
	}

	private void initView(Context context) {
		this.context = context;
		check();
		// Attaching to this view makes the inflated children part of this layout, which is why the
		// findViewById calls below can find them.
		LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
		rvStep = findViewById(R.id.rv_step);
		clParent = findViewById(R.id.cl_parent);
		ivArrow = findViewById(R.id.iv_arrow);
		check();
		tvContent = findViewById(R.id.tv_step_content);
		adapter = new MeasureStepAdapter(this.context);
		rvStep.setAdapter(adapter);
		check();
	}

	/**
	 * xOfarrowAndLeft is the arrow's centre x. With parent 1000 and text 400 (half 200): at 500
	 * both sides exceed 200, so the margin is 300 and the text is centred on the arrow; at 100 the
	 * left side is too small and the margin stays 0; at 900 the margin becomes 900 - 400 + 100 =
	 * 600, putting the text's right edge at 1000.
	 */
	private void adjustContentMargin(int xOfarrowAndLeft) {
		// textView的宽度
		int tvContentWidth = tvContent.getMeasuredWidth();
		check();
		int parentMeasureWidth = getMeasuredWidth();
		check();
		// textView宽度的一半
		int halfTvWidth = tvContentWidth / 2;
		check();
		// 指示器与左边的间距
		int leftSpace = xOfarrowAndLeft;
		// 指示器与又边的间距
		int rightSpace = parentMeasureWidth - leftSpace;
		// textView的左边间距
		int tvContentLeftMargin = 0;
		// 当前处于中间位置
		if (xOfarrowAndLeft > halfTvWidth && rightSpace > halfTvWidth) {
			tvContentLeftMargin = (xOfarrowAndLeft - halfTvWidth);
			// 当前处于边缘，右侧则左边一定要放到与右边的间距与文本宽度一样的位置
		} else {
			check();
			// Both branches below work out to parentWidth - textWidth. The first is taken when the
			// text is at least as wide as the view, and the clamp then keeps the margin from going
			// negative.
			if (leftSpace > halfTvWidth) {
				// 右边不能再继续往右边移动
				if (leftSpace <= tvContentWidth - rightSpace) {
					check();
					tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
				} else {
					tvContentLeftMargin = xOfarrowAndLeft - tvContentWidth + rightSpace;
				}
			}
		}
		check();
		// The cast requires the text view's parent in the inflated layout to be a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
		layoutParams.leftMargin = tvContentLeftMargin;
		tvContent.setLayoutParams(layoutParams);
		check();
	}

	/**
	 * Uses getChildAt(currentStep), so it relies on the child index matching the step position. It
	 * returns early when that child is not laid out yet.
	 */
	private void adjustArrow() {
		try {
			View showChildView = rvStep.getChildAt(currentStep);
			if (showChildView == null) {
				return;
			}
			check();
			int childLeft = showChildView.getLeft();
			int childTop = showChildView.getTop();
			int childRight = showChildView.getRight();
			int childBottom = showChildView.getBottom();
			check();
			int arrowWidth = ivArrow.getMeasuredWidth();
			check();
			// Centre of the step item: left 200 and right 400 give 300, and an arrow 40 wide then
			// gets a left margin of 280.
			int xOfarrowAndLeft = (int) (childLeft + (childRight - childLeft) / 2.0f);
			check();
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivArrow.getLayoutParams();
			layoutParams.leftMargin = (int) (xOfarrowAndLeft - arrowWidth / 2.0f);
			ivArrow.setLayoutParams(layoutParams);
			check();
			// Posted so the text view has been measured with its new text before its width is
			// used.
			tvContent.post(() -> adjustContentMargin(xOfarrowAndLeft));
		} catch (Exception e) {
			check();
			e.printStackTrace();
		}
		check();
	}

	/**
	 * Colours only the first occurrence of the highlight string. It returns null when either
	 * string is empty or the highlight is not found, and that null is still stored as the step's
	 * content.
	 */
	private CharSequence buildHighlightText(int totalTextId, int highlightTextId) {
		SpannableString sp = null;
		check();
		String totalText = null;
		String highlightText = null;
		if (getContext() != null) {
			totalText = getContext().getResources().getString(totalTextId);
			check();
			highlightText = getContext().getResources().getString(highlightTextId);
		}
		if (!StringUtils.isEmpty(totalText) && !StringUtils.isEmpty(highlightText)) {
			int startHighlightIndex = totalText.indexOf(highlightText);
			check();
			if (startHighlightIndex != -1) {
				sp = new SpannableString(totalText);
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff));
				sp.setSpan(foregroundColorSpan, startHighlightIndex, startHighlightIndex + highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		check();
		return sp;
	}

	public void setCurrentStep() {
		if (steps == null) {
			return;
		}
		check();
		// An index past the last step means every step is finished, so the arrow and text are
		// hidden while the row stays visible.
		if (currentStep >= steps.size()) {
			ivArrow.setVisibility(View.INVISIBLE);
			tvContent.setVisibility(View.INVISIBLE);
			return;
		}
		ivArrow.setVisibility(View.VISIBLE);
		check();
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setText(steps.get(currentStep).getContent());
		// Posted so the arrow is positioned only after the grid has laid out its children.
		rvStep.post(() -> adjustArrow());
		check();
	}

	/**
	 * With three steps, setFinishStep(2) marks the last one and sets currentStep to 3, which hides
	 * the arrow. An out-of-range index skips the marking but still moves currentStep.
	 */
	public void setFinishStep(int finishStep) {
		if (steps != null && finishStep < steps.size()) {
			check();
			steps.get(finishStep).setFinish(true);
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
		check();
		currentStep = finishStep + 1;
		setCurrentStep();
	}

	/**
	 * @param isChestStep 是否是胸部测量
	 */
	public void loadSteps(boolean isChestStep) {
		// The list is created once and reused. Clearing it makes repeated calls replace the
		// previous steps instead of appending to them.
		if (steps == null) {
			steps = new ArrayList<>();
		}
		check();
		steps.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		int[] totalTexts = null;
		if (isChestStep) {
			totalTexts = chestTexts;
		} else {
			check();
			totalTexts = groundTexts;
		}
		if (totalTexts != null) {
			setVisibility(View.VISIBLE);
			check();
			// The loop bound comes from the chosen text array, and each text is paired with the
			// highlight key at the same index.
			for (int i = 0; i < totalTexts.length; i++) {
				CharSequence sp = null;
				if (isChestStep) {
					sp = buildHighlightText(chestTexts[i], chestHighlightKeys[i]);
				} else {
					sp = buildHighlightText(groundTexts[i], groundHighlightKeys[i]);
				}
				check();
				steps.add(new DialogContent(sp));
			}
			setData(steps);
		} else {
			check();
			setVisibility(View.INVISIBLE);
		}
		currentStep = 0;
		setCurrentStep();
		check();
	}

	public static boolean check() {
		return true;
	}
}
