/*
 * Shows the anti-addiction notice by inflating the shared announcement layout, then filling its
 * warning and content text views with fixed strings. All text is set once when the view is
 * created, and the fragment keeps no state of its own.
 */
package com.pribero.playlive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribero.playlive.R;

/**
 * 防沉迷系统
 */
public class AntiAddictionFragment extends Fragment {

    /**
     * Inflates with attachToRoot set to false, because the fragment manager adds the returned view
     * to the container itself. Attaching it here as well would add it twice.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_announcement_content, container, false);

        TextView tvWarning=view.findViewById(R.id.tv_warning);
        // Making the warning visible in code means it shows whatever visibility the shared layout
        // gives it.
        tvWarning.setVisibility(View.VISIBLE);
        // Each of the three slogan lines ends in a newline, so the view also shows an empty line
        // after the last slogan.
        tvWarning.setText("注意自我保护，谨防受骗上当。\n适度娱乐益脑，过度沉迷伤身。\n合理安排时间，享受健康生活。\n");
        // 获取 TextView 并设置内容
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The notice is a single concatenated literal, and embedded newlines divide it into
        // numbered sections. The leading spaces on the second section's body are kept as written,
        // so that paragraph appears indented.
        String content = "亲爱的玩家们：\n" +
                "为营造健康，有序的娱乐环境，现将平台防沉迷措施、消费指引及使用注意事项公告如下：\n" +
                "一、未成年人限制\n" +
                "本平台仅面向18周岁及以上成年用户开放，严禁未成年人进行充值消费。平台APP内不涉及任何现金交易，亦不提供实体奖品兑换服务。\n" +
                "二、理性消费提醒\n" +
                "     我们倡导每一位玩家秉持理性消费的原则，根据个人实际需求和财务状况，合理规划消费计划，避免因过度消费或冲动消费带来不必要的经济压力。\n" +
                "三、网络环境建议\n" +
                "平台提供房间视频、音频直播模式，为获得最佳体验，建议您在上机前确保网络流量或WIFI速度稳定在200KB/s以上，如遇画面卡顿、声音异常等情况，您可尝试退出APP，重新进入房间，或选择其他房间进行娱乐。若问题仍未解决，可随时联系在线客服，我们将竭诚为您服务。\n" +
                "四、游艺设备使用说明\n" +
                "平台所有设备均为经文旅部门审核准入的实体游艺机，运行机制具备随机性。请您适度娱乐，避免过度投入，确保娱乐活动不影响正常的工作与生活。\n\n" +
                "感谢您对本平台的支持与理解，让我们携手共建健康和谐的娱乐空间！";
        // The text is replaced on every view creation, so a recreated view shows the same notice
        // again.
        tvContent.setText(content);
        return view;
    }
}
