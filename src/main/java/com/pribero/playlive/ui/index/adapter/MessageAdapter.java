/*
 * Binds each Message into an expandable row with title, date, read marker and optional award
 * icons, with at most one row open at a time. openIndex holds the open position; tapping a row's
 * header either opens it and rebinds the rest or closes it, then renders the HTML body into
 * tvContent on demand. Opening an unread message without files posts a details request and
 * replaces that item with the reply. The claim button passes the message id to the listener.
 */
package com.pribero.playlive.ui.index.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.MemberMessageFile;
import com.pribero.playlive.bean.Message;
import com.pribero.playlive.databinding.ActivityMessageListItemBinding;
import com.pribero.playlive.view.AwardView;
import com.zzhoujay.richtext.RichText;

public class MessageAdapter extends ListAdapter<ActivityMessageListItemBinding, Message> {


    private OnChildClickListener listener;

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    private FragmentManager manager;
    /**
     * Sizes come from the window width: with a 1080 px window and 10 dp equal to 30 px, itemW is
     * 1020, itemH is 30 + 1020*145/1052 = 170 in integer math, and each award view is 1020/6 = 170
     * px square.
     */
    public MessageAdapter(Context context, FragmentManager manager) {
        super(context);
        this.manager = manager;

        topMargin = SizeUtils.dp2px(10);
        itemW = DisplayUtil.getWinWidth(context) - topMargin * 2;
        itemH = topMargin + itemW * 145 / 1052;
    }

    /**
     * Position of the expanded row, or -1 when every row is collapsed.
     */
    private int openIndex = -1;
    private int topMargin;
    private int itemW;
    private int itemH;

    @Override
    protected void bindHolder(ActivityMessageListItemBinding ui, Message data, int pos) {
        ui.type.setText(data.getCmsTitle());
        ui.tvTitle.setText(Html.fromHtml(data.getCmsContent().trim()));
        // A reused holder keeps the previous message's rendered body, so clear it when the
        // message changes.
        if (!data.getId().equals(ui.tvContent.getTag())) {
            ui.tvContent.setText("");
            ui.tvContent.setTag(data.getId());
        }
        // setBackgroundColor makes sure a background drawable exists before
        // getBackground().setAlpha is called on it.
        ui.tvContent.setBackgroundColor(Color.TRANSPARENT);
        ui.tvContent.getBackground().setAlpha(0);
        ui.tvDatetime.setText(data.getCreateTime());
        ui.tvIsRead.setVisibility(data.getReadStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        ui.giftLayout.setVisibility(CollUtil.isBlank(data.getFiles()) ? View.GONE : View.VISIBLE);
        ui.gift.setVisibility(data.getReceivedStatus()==0 ? View.VISIBLE : View.GONE);
        ui.giftOpen.setVisibility(data.getReceivedStatus()==5 ? View.VISIBLE : View.GONE);
        // Award views are rebuilt on every bind, so the ones left in a recycled row are removed
        // first.
        ui.awardLayout.removeAllViews();

        if(CollUtil.isNotBlank(data.getFiles())) {
            ui.awardTitle.setVisibility(View.VISIBLE);
            ui.awardParent.setVisibility(View.VISIBLE);
            // The claim button shows only when receivedStatus is 0; the gift and giftOpen icons
            // above follow statuses 0 and 5.
            ui.btn.setVisibility(data.getReceivedStatus() == 0 ? View.VISIBLE : View.GONE);
            for (MemberMessageFile file : data.getFiles()) {
                AwardView view = new AwardView(context);
                view.setAward(String.valueOf(file.getAwardNumber()));
                view.setType(file.getAwardType());
                ui.awardLayout.addView(view);
                // Layout params are read after addView because the Flexbox parent supplies them
                // when the view is added; each award gets a sixth of itemW and half-margin gaps.
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                params.width = params.height = itemW / 6;
                params.leftMargin = topMargin / 2;
                params.rightMargin = topMargin / 2;
                params.topMargin = topMargin / 2;
            }
        }else{
            ui.awardTitle.setVisibility(View.GONE);
            ui.awardParent.setVisibility(View.GONE);
        }

        // Positions are stored as tags so the click handlers look the item up from the tapped
        // view.
        ui.btn.setTag(pos);
        ui.contentLayout.setVisibility(openIndex != pos ? View.GONE : View.VISIBLE);
        ui.message.setTag(pos);
        ViewUtil.onSafeClick(ui.message, v -> {
            int POS = (int) v.getTag();
            Message msg = getItem(POS);
            // Opening a different row rebinds all rows so the previously open one collapses;
            // closing the open row only resets openIndex and relies on the local toggle below.
            if (openIndex != POS) {
                openIndex = POS;
                notifyDataSetChanged();
            } else {
                openIndex = -1;
            }
            ui.contentLayout.setVisibility(ui.contentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            if(ui.contentLayout.getVisibility() != View.VISIBLE){
                return;
            }

            // The body is rendered only when tvContent is empty, which bindHolder ensures whenever
            // the holder moves to another message.
            if (StrUtil.isBlank(ui.tvContent.getText())) {
                RichText.fromHtml(msg.getCmsContent())
                        .noImage(false)
                        .autoPlay(true)
                        .error(R.drawable.def_img)
                        .into(ui.tvContent);

            }

            // Messages without attachments are marked read by fetching their details
            if (msg.getReadStatus() == 0 && CollUtil.isBlank(msg.getFiles())) {
                Restful.getMessageInfo.taskPost().addParam("plyMemberMsgBoxPostId", msg.getId()).listenSuccess(data1 -> {
                    // The reply replaces the item in place, and the rebind updates its read
                    // marker.
                    datas.set(POS, data1);
                    notifyDataSetChanged();
                }).doTask();
            }
        });
        ViewUtil.onSafeClick(ui.btn, v -> {
            int POS = (int) v.getTag();
            Message data1 = getItem(POS);
            if (listener != null) {
                listener.onChildClick(data1.getId());
            }
        });

    }

    public interface OnChildClickListener{
        void onChildClick(long data);
    }
}
