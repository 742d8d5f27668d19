/*
 * RecyclerView adapter for a 3x3 prize grid whose centre cell (position 4) is the draw button. The
 * caller supplies nine prizes in grid order and listens through OnItemClickListener. After a draw,
 * the caller calls setWin with the winning prize id. startAnim then runs a decelerating animation
 * that moves a highlight clockwise for several laps and stops on the winner. One second later it
 * re-enables the button and reports the prize. mShouldStartNextTurn is false while spinning, which
 * disables the button and makes startAnim ignore further calls.
 */
package com.pribero.playlive.ui.leisure.points_lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.util.ListUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 转盘适配器
 */
public class LotteryAdapter extends RecyclerView.Adapter {

    /**
     * onDrawItem fires when the enabled centre cell is tapped. onWinPrizeItem receives the winning
     * list entry after the spin and its one-second hold.
     */
    public interface OnItemClickListener<T> {
        void onDrawItem();

        void onWinPrizeItem(T drawItem);
    }

    private Context context;

    private List<RouletteProducts.RewardListDTO> list;

    private Random random = new Random();

    private String btnStr = "点击抽奖";

    /**
     * Backing storage for the adapter's list; getPrizeSort writes prizes into this same array.
     */
    private RouletteProducts.RewardListDTO[] defaultFailStr = new RouletteProducts.RewardListDTO[]{
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO(),
            new RouletteProducts.RewardListDTO()};


    /**
     * A null list leaves list null, so getItemCount reports 0 until update supplies one.
     */
    public LotteryAdapter(Context context, List<RouletteProducts.RewardListDTO> list) {
        this.context = context;
        if (list != null) {
            this.list = getPrizeSort(list);
        }
    }


    public List<RouletteProducts.RewardListDTO> getList() {
        return list;
    }

    /**
     * A null argument keeps the current list but still rebinds every cell.
     */
    public void update(List<RouletteProducts.RewardListDTO> list) {
        if (list != null) {
            this.list = getPrizeSort(list);
        }
        notifyDataSetChanged();
    }


    /**
     * 0 1 2
     * 7 - 3
     * 6 5 4
     */
    private List<RouletteProducts.RewardListDTO> getPrizeSort(List<RouletteProducts.RewardListDTO> list) {
        // Only a list of exactly nine is copied, slot i from element i, so prizes must come in
        // row-by-row grid order; element 4 sits under the button and is never shown. Any other
        // size keeps the array's previous contents. Arrays.asList is a view of this array, so a
        // later nine-item update overwrites the earlier list too.
        if (list.size() == 9) {
            defaultFailStr[0] = list.get(0);
            defaultFailStr[1] = list.get(1);
            defaultFailStr[2] = list.get(2);
            defaultFailStr[3] = list.get(3);
            defaultFailStr[4] = list.get(4);
            defaultFailStr[5] = list.get(5);
            defaultFailStr[6] = list.get(6);
            defaultFailStr[7] = list.get(7);
            defaultFailStr[8] = list.get(8);
        }
        return Arrays.asList(defaultFailStr);
    }

    /**
     * Rebinds so the centre cell picks up the new text, which is shown only while no spin runs.
     */
    public void setbtnStr(String btnStr) {
        this.btnStr = btnStr;
        notifyDataSetChanged();
    }


    public void setWin(int id) {
        // The spin stops on the grid index of the prize with this id.
        int index = new ListUtil<RouletteProducts.RewardListDTO>().getIndexOfFirstElementMatching(list, item -> item.getId() == id);
        win = index;
        turnPosition = -1;
        mCurrentPosition = -1;
        startAnim(index);
    }

    //如果没有设置Recycler的高度，则获取不了RecyclerView的高
    private int mRecyclerViewHeight = 0;

    public void setRecyclerViewHeight(int h) {
        mRecyclerViewHeight = h;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lottery_item_points_lottery, parent, false);
        if (mRecyclerViewHeight != 0) {
            // Splits the given height minus 32 into three rows, e.g. (932 - 32) / 3 = 300 per
            // cell; with 0, the inflated height is kept.
            view.getLayoutParams().height = (mRecyclerViewHeight - 32) / 3;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;

        if (position != 4) {
            String prizeType = list.get(position).getType();
            long prizeNumber = list.get(position).getNumber();
            // The label is the amount followed by getName's type text.
            vh.txt_ranks.setText(prizeNumber + getName(prizeType));

            if (mCurrentPosition == position) {
                vh.item_root_view.setBackgroundResource(R.mipmap.icon_roulette_item_bg_selected);
            } else {
                vh.item_root_view.setBackgroundResource(R.mipmap.icon_roulette_item_bg_normal);
            }

            vh.txt_ranks.setTextColor(ContextCompat.getColor(vh.txt_ranks.getContext(), R.color.red));
            vh.iv_image.setVisibility(View.VISIBLE);

            // Any type without SCORE, not only coin types, gets the coin icon.
            if (prizeType.contains("SCORE")) {
                vh.iv_image.setImageResource(R.mipmap.icon_jieji_jifen);
            } else {
                vh.iv_image.setImageResource(R.mipmap.icon_jieji_coin_100);
            }

            vh.txt_ranks.setVisibility(View.VISIBLE);

        } else {
            vh.iv_image.setVisibility(View.INVISIBLE);
            // While idle, the cell is enabled and labelled with btnStr. While spinning, it is
            // disabled with its text hidden, so taps cannot request another draw.
            if (mShouldStartNextTurn) {
                vh.item_root_view.setBackgroundResource(R.mipmap.choujiang_huodong_choujiangzhong1);
                vh.item_root_view.setEnabled(true);
                vh.txt_ranks.setText(btnStr);
                vh.txt_ranks.setTextColor(ContextCompat.getColor(vh.txt_ranks.getContext(), R.color.white));
                vh.txt_ranks.setVisibility(View.VISIBLE);
            } else {
                vh.item_root_view.setBackgroundResource(R.mipmap.choujiang_huodong_choujiangzhong2);
                vh.txt_ranks.setVisibility(View.INVISIBLE);
                vh.item_root_view.setEnabled(false);
            }

            // The tap only notifies the listener; the spin starts when the caller later calls
            // setWin.
            vh.item_root_view.setOnClickListener(view -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onDrawItem();
                }
            });

        }
    }


    /**
     * Types containing neither SCORE nor COIN are returned unchanged.
     */
    String getName(String type) {
        String str = type;
        if (type.contains("SCORE")) {
            str = "积分";
        } else if (type.contains("COIN")) {
            str = "金币";
        }
        return str;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_ranks;
        private LinearLayout item_root_view;
        private ImageView iv_image;

        ViewHolder(View view) {
            super(view);
            txt_ranks = view.findViewById(R.id.txt_ranks);
            item_root_view = view.findViewById(R.id.item_root_view);
            iv_image = view.findViewById(R.id.iv_image);
        }
    }


    private boolean mShouldStartNextTurn = true;

    /**
     * Adds 8 × 7 = 56 steps of full laps before the target.
     */
    private int mRepeatCount = 7;


    //动画执行时间 单位为ms
    private int durationTime = 5000;

    private void startAnim(int index) {
        if (!mShouldStartNextTurn) {
            return;
        }

        animation_int = -1;
        int position = -1;

        position = prizeSubscript[index];

        // Ring steps run from 0 to the target step plus 56. For example, grid index 5 maps to step
        // 3, so values run 0..59, and 59 % 8 = 3 gives turnClockwiseArray[3], cell 5.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, position + 8 * mRepeatCount).setDuration(durationTime);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            int ins = (Integer) animation.getAnimatedValue();
            //刷新的数据 相同 不进行刷新
            if (animation_int == ins) {
                return;
            }
            animation_int = ins;

            //顺时针依次显示
            mCurrentPosition = turnClockwiseArray[ins % turnClockwiseArray.length];

            mShouldStartNextTurn = false;
            notifyDataSetChanged();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Forces the final highlight onto the winner, holds it one second, then clears it
                // and reports.
                mCurrentPosition = index;
                notifyDataSetChanged();

                new Handler().postDelayed(() -> {
                    mShouldStartNextTurn = true;
                    mCurrentPosition = -1;
                    notifyDataSetChanged();
                    if (onBtnClickListener != null) {
                        onBtnClickListener.onWinPrizeItem(list.get(index));
                    }
                }, 1000);

            }
        });
        valueAnimator.start();
    }


    /**
     * 动画执行位置与奖项的对应关系
     * 0 1 2
     * 7   3
     * 6 5 4
     * 位置依次为：0,1,2,5,8,7,6,3
     */
    private int[] prizeSubscript = {0, 1, 2, 7, -1, 3, 6, 5, 4};

    /**
     * Grid indexes in clockwise ring order; prizeSubscript above is its inverse, e.g. grid 3 →
     * step 7 → turnClockwiseArray[7] = 3.
     */
    private int[] turnClockwiseArray = {0, 1, 2, 5, 8, 7, 6, 3};

    private int win = -1;
    private int mCurrentPosition = -1;

    /**
     * Reset to -1 on each spin so the first frame, value 0, always refreshes.
     */
    private int animation_int = -1;
    private int turnPosition = -1;

    private int getRandomPosition() {
        return random.nextInt(8);
    }


    /**
     * 顺时针转获取位置
     */
    private int getTurnClockwisePosition() {
        // Wraps from 7 back to 0, returning cell 0; setWin's reset to -1 makes the next call start
        // at cell 0.
        if (turnPosition < turnClockwiseArray.length - 1) {
            turnPosition++;
        } else {
            turnPosition = 0;
        }
        return turnClockwiseArray[turnPosition];
    }


    private OnItemClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnItemClickListener onItemClickListener) {
        this.onBtnClickListener = onItemClickListener;
    }

}
