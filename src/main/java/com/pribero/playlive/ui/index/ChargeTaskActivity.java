/*
 * Lists charge tasks and a vertical progress bar. The user can tap a task to claim its reward.
 * loadData fetches the tasks into the adapter. It then sets the bar height as the adapter's
 * progress fraction times the height of the full-length bar. A tap on a task whose status is 1
 * sends a claim request. A successful claim reloads the list and shows the amount awarded.
 */
package com.pribero.playlive.ui.index;

import android.os.Bundle;
import android.view.ViewGroup;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityChargeTaskBinding;
import com.pribero.playlive.ui.index.adapter.ChargeTaskAdapter;

public class ChargeTaskActivity extends BasicActivity<ActivityChargeTaskBinding> {

    private final ChargeTaskAdapter chargeTaskAdapter = new ChargeTaskAdapter();

    @Override
    protected ActivityChargeTaskBinding createUI() {
        return ActivityChargeTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chargeTaskAdapter.setListener(chargeTask -> {
            // Taps on tasks whose status is anything other than 1 are ignored, so no request is
            // sent for them.
            if (chargeTask.status.intValue() != 1) {
                return;
            }

            Restful.chargeTaskReceive.taskGet()
                    .addParam("id", chargeTask.id)
                    .failureToast()
                    .useLoading(getSupportFragmentManager())
                    .listenSuccess(chargeTask1 -> {
                        // 领取成功
                        loadData();

                        Toasts.showShort("领取成功，街机币+" + chargeTask1.award);
                    })
                    .doTask();
        });
        ui.chargeTasks.setAdapter(chargeTaskAdapter);
        loadData();
    }

    private void loadData() {
        // 获取列表
        Restful.chargeTasks.taskGet()
                .listenSuccess(list -> {
                    chargeTaskAdapter.setList(list);
                    // The fraction comes from the adapter, so it has to be read after setList has
                    // given the adapter the new items.
                    double progress = chargeTaskAdapter.progress();
                    LogUtil.d("rate=" + progress);
                    LogUtil.d("full.height=" + ui.fullProgress.getLayoutParams().height);
                    LogUtil.d("progress=" + (int) (ui.fullProgress.getLayoutParams().height * progress));

                    // 设置进度条
                    LogUtil.d("progress.height.old=" + ui.progress.getLayoutParams().height);
                    ViewGroup.LayoutParams layoutParams = ui.progress.getLayoutParams();
                    // The new height is the full bar's declared layout height times the fraction,
                    // with the decimals cut off by the int cast. For example, a height of 600 and
                    // a fraction of 0.375 give 225. Changing the height alone has no effect, so
                    // the params are set again to apply it.
                    layoutParams.height = (int) (ui.fullProgress.getLayoutParams().height * progress);
                    ui.progress.setLayoutParams(layoutParams);
                    LogUtil.d("progress.height.new=" + ui.progress.getLayoutParams().height);
                }).doTask();
    }
}
