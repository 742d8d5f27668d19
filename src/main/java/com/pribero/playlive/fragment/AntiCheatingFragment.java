/*
 * Shows the anti-cheating notice by inflating the shared announcement layout and putting one fixed
 * multi-paragraph string into its content view. The warning view is left untouched, so it keeps
 * whatever visibility the layout gives it.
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
 * 反作弊系统
 */
public class AntiCheatingFragment extends Fragment {

    /**
     * Inflates without attaching to the container, leaving it to the fragment manager to insert
     * the returned view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_announcement_content, container, false);

        // 获取 TextView 并设置内容
        TextView tvContent = view.findViewById(R.id.tv_content);
        // Built from concatenated literals, with each list item ending in a newline so that every
        // rule and penalty starts on its own line.
        String content = "致亲爱的玩家：\n" +
                "为了营造一个公平、公正且健康的娱乐环境，确保每位玩家的合法权益得到保障，我们特此声明：将采取包括但不限于账号封禁在内的严厉措施，坚决打击任何形式的非正常用户行为。这些行为具体包括但不限于：\n" +
                "利用平台漏洞：获取平台资源（游戏币、积分、道具等），严重破坏平台公平秩序。\n" +
                "使用违规软件：使用连点器或盗刷接口等谋取不正当优势的第三方程序。\n" +
                "多账号违规操作：同一玩家通过不同方式注册或登录多个账号，以逃避平台规则。\n" +
                "传播不良信息：在平台内散布色情、暴力内容，发布欺诈性广告或与平台无关的不良信息。\n" +
                "账号非法交易：进行平台账号的倒卖、游戏币的非法转移等行为，扰乱平台秩序。\n" +
                "针对上述违规行为，我们将根据情节轻重采取以下处罚措施：\n" +
                "1.立即收回因不正当行为获取平台资源。\n" +
                "2.对违规账号实施从7天至永久不等的封禁处理。\n" +
                "3.对于情节特别严重、影响恶劣的行为，保留移交执法机构并追究法律责任的权利。\n" +
                "我们诚挚地呼吁所有玩家，珍惜自己的账号与个人信息安全，如果您娱乐过程中发现任何非正常用户行为，请立即联系我们的客服团队进行举报，让我们携手共创更加美好公平公正的娱乐环境。\n" +
                "感谢您的理解与支持！";
        // The notice is set on every view creation, so it reappears unchanged whenever the view is
        // rebuilt.
        tvContent.setText(content);
        return view;
    }
}
