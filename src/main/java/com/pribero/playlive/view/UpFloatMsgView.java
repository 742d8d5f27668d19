/*
 * Shows a positive number as a floating message in this layout. addMsg turns the number into a "+"
 * image followed by one digit image per decimal digit, with the blue, yellow or purple set chosen
 * by the number's size. It places them in a freshly inflated row that fills this layout, then runs
 * three animations in turn and removes the row after the last one. Each call adds its own row, so
 * several messages can be on screen at once.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pribero.base.base.BaseAnimationListener;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemUpFloatMsgBinding;

import java.util.LinkedList;

/**
 * 上飘消息
 */
public class UpFloatMsgView extends RelativeLayout {
	
	private Context context;
	
	public UpFloatMsgView(Context context) {
		super(context);
		initUI(context, null);
	}
	
	public UpFloatMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI(context, attrs);
	}
	
	public UpFloatMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initUI(context, attrs);
	}
	
	public UpFloatMsgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initUI(context, attrs);
	}
	
	
	/**
	 * Zero and negative numbers are ignored, so nothing is added or animated for them.
	 */
	public void addMsg(long num) {
		if (num <= 0) {
			return;
		}
		LinkedList<Integer> imgs = getImgs(num);
		if (CollUtil.isBlank(imgs)) {
			return;
		}
		
		// The row is inflated without a parent, then attached to this layout and sized to fill it
		// on the next lines.
		ItemUpFloatMsgBinding binding = ItemUpFloatMsgBinding.bind(View.inflate(getContext(), R.layout.item_up_float_msg, null));
		LinearLayout root = binding.getRoot();
		addView(root);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		root.setLayoutParams(params);
		// The tag is the current time in milliseconds as a string, with its first eight characters
		// dropped.
		binding.parent.setTag(String.valueOf(System.currentTimeMillis()).substring(8));
		
		for (Integer integer : imgs) {
			ImageView view = new ImageView(getContext());
			binding.parent.addView(view);
			// Each image gets a fixed 20 by 28 pixel size and is added in list order, so the "+"
			// always comes first, left of the digits.
			LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(20, 28);
			view.setLayoutParams(params0);
			view.setImageResource(integer);
		}
		
		addAnimation(root);
	}
	
	/**
	 * Each colour array holds the digit images 0 to 9 at the index equal to the digit, then the
	 * "+" image at index 10.
	 */
	private final int[] numBlue = new int[]{R.drawable.icon_blue_num0, R.drawable.icon_blue_num1, R.drawable.icon_blue_num2, R.drawable.icon_blue_num3, R.drawable.icon_blue_num4, R.drawable.icon_blue_num5, R.drawable.icon_blue_num6, R.drawable.icon_blue_num7, R.drawable.icon_blue_num8, R.drawable.icon_blue_num9, R.drawable.icon_blue_num_add};
	private final int[] numYellow = new int[]{R.drawable.icon_yellow_num0, R.drawable.icon_yellow_num1, R.drawable.icon_yellow_num2, R.drawable.icon_yellow_num3, R.drawable.icon_yellow_num4, R.drawable.icon_yellow_num5, R.drawable.icon_yellow_num6, R.drawable.icon_yellow_num7, R.drawable.icon_yellow_num8, R.drawable.icon_yellow_num9, R.drawable.icon_yellow_num_add};
	private final int[] numPurple = new int[]{R.drawable.icon_purple_num0, R.drawable.icon_purple_num1, R.drawable.icon_purple_num2, R.drawable.icon_purple_num3, R.drawable.icon_purple_num4, R.drawable.icon_purple_num5, R.drawable.icon_purple_num6, R.drawable.icon_purple_num7, R.drawable.icon_purple_num8, R.drawable.icon_purple_num9, R.drawable.icon_purple_num_add};
	private LinkedList<Integer> getImgs(long num) {
		LinkedList<Integer> list =new LinkedList<>();
		int[] arr;
		// Numbers below 200 use blue, 200 to 499 use yellow, and 500 and above use purple; for 250
		// the yellow set is picked and the list becomes "+", 2, 5, 0.
		if (num < 200) {
			arr = numBlue;
		} else if (num < 500) {
			arr = numYellow;
		} else {
			arr = numPurple;
		}
		// 最后一张是 "+" 号
		list.add(arr[arr.length - 1]);
		// Splitting on the empty string gives one string per character. Any blank piece is
		// skipped, and each digit character then indexes the chosen colour array.
		String[] arr0 = String.valueOf(num).split("");
		for (String s : arr0) {
			if (StrUtil.isBlank(s)) {
				continue;
			}
			list.add(arr[Integer.parseInt(s)]);
		}
		if (list.size() <= 0) {
			return new LinkedList<>();
		}
		return list;
	}
	
	/**
	 * Chains the three loaded animations through BaseAnimationListener callbacks: the first starts
	 * the second, the second starts the third, and the third removes the view from this layout.
	 */
	private void addAnimation(View view) {
		Animation animOne = AnimationUtils.loadAnimation(getContext(), R.anim.score_award_one);
		Animation animTwo = AnimationUtils.loadAnimation(getContext(), R.anim.score_award_two);
		Animation animThree = AnimationUtils.loadAnimation(getContext(), R.anim.score_award_three);
		
		animOne.setAnimationListener(new BaseAnimationListener(() -> view.startAnimation(animTwo)));
		animTwo.setAnimationListener(new BaseAnimationListener(() -> view.startAnimation(animThree)));
		animThree.setAnimationListener(new BaseAnimationListener(() -> removeView(view)));

		view.startAnimation(animOne);
	}
	
	private void initUI(Context context, AttributeSet attrs) {
	}
}
