/*
 * Shows the healthy-entertainment guidance by inflating the shared announcement layout and setting
 * a fixed rules text on its content view. Nothing else in the layout is changed, and the fragment
 * holds no state between view creations.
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
 * 健康生活引导
 */
public class HealthyEntertainmentFragment extends Fragment {

    /**
     * The view is inflated unattached, because the fragment manager attaches whatever this method
     * returns. Attaching it here too would add it to the container twice.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_announcement_content, container, false);

        // 获取 TextView 并设置内容
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The string is built by concatenation, with newlines ending each numbered rule. Three
        // consecutive newlines after rule 9 leave a visible gap before the closing paragraph.
        String content = "尊敬的玩家们：\n" +
                "本应用仅提供纯娱乐消遣服务体验，禁止个人卖/买游戏币，违规账号系统将风控处理，请合理消费及游戏时间\n" +
                "1、平台内金币、积分、道具等均为虚拟道具，不具有实际货币属性和货币价值。官方不会提供任何形式的回购、转让、转赠功能，同时禁止玩家之间的金币交易、转让行为。\n" +
                "2、玩家注册的账号仅限本人使用，不得交易；禁止以任何形式赠予、借用、出租、转让、售卖或以其他方式许可他人使用该账号。官方从未授权任何第三方平台出租、转让或售卖平台账号。\n" +
                "3、请各位玩家保护好个人隐私，切勿相信其他渠道的代充、折扣广告。\n" +
                "4、请勿使用任何第三方充值平台，此类平台无安全保障。官方不会受理通过第三方充值的行为，一经发现将对涉事账号做封禁处理。\n" +
                "5、官方不会向玩家索取财物，核实问题仅需提供玩家ID及问题截图。请勿将账号共享他人，因共享导致的损失由玩家自行承担。\n" +
                "6、本平台倡导绿色公平的竞技环境，抵制任何形式的赌博等违法行为。\n" +
                "7、请规范使用平台功能，禁止通过圈子、用户名称或其他途径恶意攻击、诋毁、辱骂或使用违禁词，违者将严肃处理。\n" +
                "8、娱乐中所有房间均设倒计时，倒计时结束系统自动结算并下机。有效操作（如投币、出奖或发炮）将重置倒计时，请留意避免意外下机。\n" +
                "9、本APP郑重提醒用户遵守本平台各项规则条款，请仔细阅读并自主评估风险。\n\n\n" +
                "如官方发现或有合理理由认为玩家存在上述违规行为，官方有权立即暂停或终止提供服务，暂时或永久禁用相关账号并依法追究其他责任，若玩家发现其他用户有违规行为，可以联系客服进行举报，感谢您的理解与支持！";
        // Replaces the content view's text completely, so no placeholder text from the layout
        // remains visible.
        tvContent.setText(content);
        return view;
    }
}
