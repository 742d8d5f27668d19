/*
 * VIP center: reads the cached user once in onCreate and fills the level title, the level labels,
 * the experience bar, and two rate lines. A missing level falls back to V0 placeholders, while the
 * rate lines are always filled from the user. The bar view opens the VIP rules page with the
 * user's level as a query parameter. initMenu() and initGift() are small helpers that fill menu
 * and gift item bindings.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.Level;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.ActivityVipCenterBinding;
import com.pribero.playlive.databinding.ItemVipCenterGiftBinding;
import com.pribero.playlive.databinding.ItemVipCenterMenuBinding;
import com.pribero.playlive.ui.WebActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VipCenterActivity extends BasicActivity<ActivityVipCenterBinding> {
    private PlayerUser user;

    @Override
    protected ActivityVipCenterBinding createUI() {
        return ActivityVipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because initUI and the click lambda both read it; it is used without a
        // null check.
        user = AppContext.getInstance().getPlayerUser();
        initUI(user.getLevelInfo());
        // The URL is built as "<rule url>?level=<level>".
        ViewUtil.onSafeClick(ui.barView, v -> WebActivity.show(this, String.format("%s?level=%s", Config.VIP_RULE_URL, user.getLevel()), "会员规则"));
    }

    private void initUI(Level level) {
        // With no level info, the labels show V0→V1 and the experience figures are masked.
        if (level == null) {
            ui.vipTitle.setText("当前VIP等级：V0-普通会员");
            ui.levelCurrent.setText("V0");
            ui.levelNext.setText("V1");
            ui.levelNext2.setText("V1");
            ui.experience.setProgress(0);
            ui.experience.setCustProgressText("0");
            ui.experienceCurrent.setText("0000");
            ui.experienceNext.setText("0000");
            ui.experienceNeed.setText("****");
        } else {
            ui.vipTitle.setText("当前VIP等级：V" + level.getLevel() + "-" + level.getLevelName());
            ui.levelCurrent.setText("V" + level.getLevel());
            ui.levelNext.setText("V" + (level.getLevel() + 1));
            ui.levelNext2.setText("V" + (level.getLevel() + 1));

            ui.experienceCurrent.setText(String.valueOf(user.getExperience()));
            ui.experienceNext.setText(String.valueOf(level.getMaxExperience()));
            // Remaining experience is the level ceiling minus the current experience; e.g. 3000 −
            // 1500 = 1500.
            ui.experienceNeed.setText(String.valueOf(level.getMaxExperience() - user.getExperience()));
            // Progress within the current level as a percentage. With a level floor of 1000, a
            // ceiling of 3000 and experience of 1500: (1500−1000)×100/(3000−1000) = 25.
            // Multiplying by 100f makes it float division.
            float rate = ((user.getExperience() - level.getExperience()) * 100f) / (level.getMaxExperience() - level.getExperience());
            ui.experience.setProgress(rate);
            ui.experience.setCustProgressText(String.valueOf(user.getExperience()));
        }
        // setScale(1, HALF_UP) rounds to one decimal place. For example, 0.15 × 100 shows as
        // "15.0%", and 0.1234 × 100 shows as "12.3%".
        ui.convertRate.setText("◆ 积分兑换街币比例：" + user.getConvertRate().setScale(1, RoundingMode.HALF_UP).toString() + " : 1");
        ui.chargeExtraRate.setText("◆ 充值额外赠送街币比例：" + user.getExtraRate().multiply(new BigDecimal(100)).setScale(1, RoundingMode.HALF_UP).toString() + "%");
    }

    private void initMenu(ItemVipCenterMenuBinding binding, int iconRes, String txt, boolean obtained) {
        binding.icon.setImageResource(iconRes);
        binding.txt.setText(txt);
        // obtained picks between the "obtained" label and the "not obtained, level up" prompt.
        binding.info.setText(obtained ? "已获得" : "未获得，去升级经验");
    }

    private void initGift(ItemVipCenterGiftBinding binding, int iconRes, String txt) {
        binding.icon.setImageResource(iconRes);
        binding.txt.setText(txt);
    }
}
