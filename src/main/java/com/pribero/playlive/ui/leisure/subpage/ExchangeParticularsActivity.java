/*
 * Shows one exchangeable item by id and lets the user redeem it. getData fetches
 * Restful.raceDetails, keeps the result in bean and fills in the title, weekly limit, points,
 * remaining count, image and HTML description. The exchange button does nothing until bean is set;
 * it opens a ConfirmDialog whose setCancelListener callback sends Restful.raceExchange, and a
 * successful exchange reloads the details so the remaining count is updated.
 */
package com.pribero.playlive.ui.leisure.subpage;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.ViewUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityExchangeParticularsViewBinding;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.ui.leisure.entity.ExchangeParticulars;
import com.pribero.playlive.ui.leisure.subpage.utils.ImageGetterJava;
import com.pribero.playlive.util.ImgUtil;

public class ExchangeParticularsActivity extends BasicActivity<ActivityExchangeParticularsViewBinding> {

    private int id;
    /**
     * Null until the first successful load; the exchange button checks it before opening the
     * dialog.
     */
    private ExchangeParticulars bean;

    @Override
    protected ActivityExchangeParticularsViewBinding createUI() {
        return ActivityExchangeParticularsViewBinding.inflate(getLayoutInflater());
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExchangeParticularsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read in onStart with 0 as the default, so the click handler is set again and the details
        // reload each time the activity is shown.
        id = getIntent().getIntExtra("id", 0);

        ViewUtil.onSafeClick(ui.tvExchange,v -> {
            if (bean==null) return;

            // The confirmation text uses the title currently shown in ui.title.
            ConfirmDialog
                    .create("兑换确认", "您确认要兑换" + ui.title.getText().toString() + "？")
                    .setButton(R.drawable.icon_dialog_btn_cancel, R.drawable.icon_dialog_btn_confirm)
                    .setCancelListener(v1 -> {
                        // On failure, the explicit listener toasts bizRes.message; failureToast()
                        // is also set on this task.
                        Restful.raceExchange.
                                taskGet()
                                .failureToast()
                                .addParam("id", id)
                                .useLoading(getSupportFragmentManager())
                                .listenSuccess(new HttpTask.SuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        Toasts.showShort("兑换成功");
                                        getData();
                                    }
                                }).listenFailure(new HttpTask.FailureListener() {
                                    @Override
                                    public void onFailure(@NonNull BizRes<?> bizRes) {
                                        Toasts.showShort(bizRes.message);
                                    }
                                }).doTask();
                        return false;
                    }).show(getSupportFragmentManager());
        });
        getData();
    }

    final void getData() {
        Restful.raceDetails
                .taskGet()
                .failureToast()
                .addParam("id", id)
                .useLoading(getSupportFragmentManager())
                .listenSuccess(exchangeParticulars -> {
                    bean = exchangeParticulars;

                    // String concatenation turns a null title into the text "null" instead of
                    // failing.
                    ui.title.setText(""+exchangeParticulars.getTitle());
                    ui.size.setText("每周"+exchangeParticulars.getTimes()+"次");
                    ui.points.setText(""+exchangeParticulars.getPoints());
                    // Remaining count is times minus hasbuy, e.g. times 3 and hasbuy 1 give
                    // "本周还可以兑换2次"; it is not clamped, so hasbuy above times shows a negative
                    // number.
                    ui.haveSize.setText("本周还可以兑换"+(exchangeParticulars.getTimes()-exchangeParticulars.getHasbuy())+"次");
                    ImgUtil.loadImage(ui.image,exchangeParticulars.getImage());
                    loadHtml(exchangeParticulars.getContent());
                }).doTask();
    }

    /**
     * Parses the description in legacy HTML mode; ImageGetterJava supplies drawables for image
     * tags and is given ui.html, and no tag handler is passed.
     */
    private void loadHtml(String content) {
        final CharSequence str = HtmlCompat.fromHtml(content,
                HtmlCompat.FROM_HTML_MODE_LEGACY, new ImageGetterJava(getApplicationContext(), getResources(), ui.html), null);
        ui.html.setText(str);
    }
}
