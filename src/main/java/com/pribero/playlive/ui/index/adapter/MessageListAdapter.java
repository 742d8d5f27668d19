package com.pribero.playlive.ui.index.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pribero.playlive.bean.Message;
import com.pribero.playlive.databinding.ActivityMessageListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Message rows for the old MessageListActivity (a ListView). Each row shows title, summary, time
 * and an unread dot; tapping it opens or closes the full content. Attachments and claiming are
 * handled only by the newer MessageAdapter, so the gift and award parts stay hidden here.
 */
public class MessageListAdapter extends BaseAdapter {

    private final List<Message> messages = new ArrayList<>();
    /**
     * Position whose content is open, -1 for none. Only one row is open at a time.
     */
    private int openIndex = -1;

    /**
     * Appends a page of messages. Null or empty input changes nothing.
     */
    public void addMessage(List<Message> rows) {
        if (rows == null || rows.isEmpty()) return;
        messages.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityMessageListItemBinding ui;
        if (convertView == null) {
            ui = ActivityMessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ui.getRoot().setTag(ui);
        } else {
            ui = (ActivityMessageListItemBinding) convertView.getTag();
        }
        Message msg = getItem(position);
        String content = msg.getCmsContent() == null ? "" : msg.getCmsContent().trim();
        ui.type.setText(msg.getCmsTitle());
        ui.tvTitle.setText(Html.fromHtml(content));
        ui.tvDatetime.setText(msg.getCreateTime());
        ui.tvIsRead.setVisibility(msg.getReadStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        ui.giftLayout.setVisibility(View.GONE);
        ui.awardTitle.setVisibility(View.GONE);
        ui.awardParent.setVisibility(View.GONE);
        ui.btn.setVisibility(View.GONE);

        boolean open = openIndex == position;
        ui.contentLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open && !TextUtils.isEmpty(content)) {
            ui.tvContent.setText(Html.fromHtml(content));
        } else {
            ui.tvContent.setText(null);
        }
        ui.message.setOnClickListener(v -> {
            openIndex = openIndex == position ? -1 : position;
            notifyDataSetChanged();
        });
        return ui.getRoot();
    }
}
