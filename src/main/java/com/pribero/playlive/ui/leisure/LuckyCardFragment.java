/*
 * Runs a card-collecting activity screen: it loads the activity summary, renders the collected
 * cards, and lets the user draw cards, exchange cards for products and open card or gift dialogs.
 * getData fetches the summary and rebuilds cardsDTOList. It then calls collectionLotteriesList,
 * which copies held quantities from that list onto the exchange options, and insertLocalPicture,
 * which turns the list into card views. fullAward and maxSendCount are cached from the latest
 * summary and passed into every card dialog opened here. Drawing, exchanging and viewing the red
 * packet record all check login first and open LoginActivity instead when the user is logged out.
 */
package com.pribero.playlive.ui.leisure;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.AddViewTextDigitBinding;
import com.pribero.playlive.databinding.FragmentLuckyCardBinding;
import com.pribero.playlive.databinding.ItemViewCollectorChipBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.dialog.SweepstakesCardContentsDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.leisure.adapter.ExchangeDetailsSelectionAdapter;
import com.pribero.playlive.ui.leisure.dialog.RedPacketRecordDialog;
import com.pribero.playlive.ui.leisure.dialog.SetCardsToSendFriendsDialog;
import com.pribero.playlive.ui.leisure.entity.ActivityDataProfileEntity;
import com.pribero.playlive.ui.leisure.entity.CardGiveawayInquiryEntity;
import com.pribero.playlive.ui.leisure.entity.CollectionCardExchangeEntity;
import com.pribero.playlive.ui.leisure.entity.DrawEntity;

import java.util.ArrayList;
import java.util.List;

public class LuckyCardFragment extends BasicFragment<FragmentLuckyCardBinding> {
    /**
     * Copied from the latest summary and set on the DrawEntity of each card dialog opened here; it
     * keeps its default of zero until the first summary arrives.
     */
    private long fullAward;
    /**
     * Copied from the latest summary; the bus observer and the card click handlers read this field
     * when they fire, so they always pass the most recent value.
     */
    private int maxSendCount;

    /**
     * Rebuilt on every successful summary load and read both when rendering card views and when
     * matching exchange options to owned quantities.
     */
    private final List<ActivityDataProfileEntity.CardsDTO> cardsDTOList = new ArrayList<>();
    private ExchangeDetailsSelectionAdapter adapter;
    @Override
    protected FragmentLuckyCardBinding createUI() {
        return FragmentLuckyCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        LifecycleOwner owner = getViewLifecycleOwner();

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        // This bus value is handed to the send-to-friends dialog, and closing that dialog reloads
        // the summary so the card counts reflect what was sent.
        LiveDataBus.get().with("send_a_friend_dialog_message", String.class).observe(owner, value -> {
            new SetCardsToSendFriendsDialog(value,maxSendCount)
                .setClickDismiss(LuckyCardFragment.this::getData)
                .show(getChildFragmentManager());
        });

        // A login event reloads the summary so the draw count text switches from the logged-out
        // label to the real number.
        LiveDataBus.get().with("bus_login", PlayerUser.class).observe(owner, playerUser -> {
            getData();
        });
    }

    private void initUI() {
        adapter = new ExchangeDetailsSelectionAdapter();
        ui.recyclerView.setAdapter(adapter);
        adapter.setListener(new ExchangeDetailsSelectionAdapter.onClick() {
            @Override
            public void onClickExChange(CollectionCardExchangeEntity.ExchangesDTO entity) {
                if(!AppContext.getInstance().isLogin()){
                    startActivity(LoginActivity.class);
                    return;
                }
                // The product id is sent as a string. A successful exchange reloads the summary,
                // which also reloads the exchange list through collectionLotteriesList, so the
                // owned quantities shown are refreshed.
                Restful.collectionExchange.taskPost().addParam("productId",entity.getId()+"").failureToast()
                        .useLoading(getActivity().getSupportFragmentManager())
                        .listenSuccess(new BizRes.SuccessListener<String>() {
                            @Override
                            public void onSuccess(String value) {
                                Toasts.showLong("兑换成功，可前往 个人中心-账户记录 查看");
                                getData();
                            }
                        })
                        .listenFailure(new BizRes.FailureListener() {
                            @Override
                            public void onFailure(BizRes res) {
                                Toasts.showShort(res.message);
                            }
                        }).doTask();
            }
        });
        ViewUtil.onSafeClick(ui.redPacketRecord, v -> {
            if(!AppContext.getInstance().isLogin()){
                startActivity(LoginActivity.class);
                return;
            }
            new RedPacketRecordDialog().show(getChildFragmentManager());
        });
        // Pull-to-refresh reloads both the summary and any pending gift; only the getData
        // callbacks turn the spinner off.
        ui.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                cardGiveawayInquiry();
            }
        });
        ui.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppContext.getInstance().isLogin()){
                    startActivity(LoginActivity.class);
                    return;
                }
                // The draw result is shown with animation and with the cached maxSendCount and
                // fullAward. getData then runs so the remaining draw chances and card counts
                // update behind the dialog.
                Restful.collectionRoll.taskGet().failureToast()
                        .useLoading(getActivity().getSupportFragmentManager()).listenSuccess(new BizRes.SuccessListener<DrawEntity>() {
                            @Override
                            public void onSuccess(DrawEntity value) {
                                value.setShowAnimations(true);
                                value.setMaxSendCount(maxSendCount);
                                value.setFullAward(fullAward);
                                new SweepstakesCardContentsDialog(value).show(getChildFragmentManager());
                                getData();
                            }
                        }).listenFailure(new BizRes.FailureListener() {
                            @Override
                            public void onFailure(BizRes res) {
                                Toasts.showShort(res.message);
                            }
                        }).doTask();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from login or other screens shows current data.
        getData();
        cardGiveawayInquiry();
    }

    private void cardGiveawayInquiry() {
        // No failure toast is attached here, so a failed gift query is silent, and a null entity
        // means there is nothing to show.
        Restful.collectionGift.taskGet().listenSuccess(new BizRes.SuccessListener<CardGiveawayInquiryEntity>() {
            @Override
            public void onSuccess(CardGiveawayInquiryEntity entity) {
                if (entity == null) {
                    return;
                }
                DrawEntity value=new DrawEntity();
                value.setId(entity.getId());
                value.setContent(entity.getContent());
                value.setCode(entity.getProp().getCode());
                value.setGift(true);
                value.setFullAward(fullAward);
                // Closing the gift dialog reloads the summary and queries again, so further gifts
                // the server returns are shown one after another.
                new SweepstakesCardContentsDialog(value).setClickDismiss(()->{
                    getData();
                    cardGiveawayInquiry();
                }).show(getChildFragmentManager());
            }
        }).doTask();
    }

    @SuppressLint("SetTextI18n")
    public void getData() {
        // The spinner is stopped on failure here and at the start of the success handler, so it
        // also stops when the body is null.
        Restful.collectionSummary.taskGet().failureToast()
                .listenFailure(x->{ui.refresh.setRefreshing(false);})
                .listenSuccess(new BizRes.SuccessListener<ActivityDataProfileEntity>() {
            @Override
            public void onSuccess(ActivityDataProfileEntity value) {
                ui.refresh.setRefreshing(false);
                if (value == null) {
                    return;
                }
                cardsDTOList.clear();
                // If the server sends no cards, seven placeholder entries with prop codes "1" to
                // "7" are built. Each placeholder carries only its code, which is enough for
                // setBackground to pick pictures for it.
                if (value.getCards() != null && value.getCards().size() > 0) {
                    cardsDTOList.addAll(value.getCards());
                } else {
                    for (int i = 1; i <= 7; i++) {
                        ActivityDataProfileEntity.CardsDTO cardsDTO = new ActivityDataProfileEntity.CardsDTO();
                        ActivityDataProfileEntity.CardsDTO.PropDTO propDTO = new ActivityDataProfileEntity.CardsDTO.PropDTO();
                        propDTO.setCode(String.valueOf(i)); // 根据i的值来赋值
                        cardsDTO.setProp(propDTO); // 使用赋值后的propDTO属性
                        cardsDTOList.add(cardsDTO);
                    }
                }
                // Called only after cardsDTOList has been rebuilt, because the exchange callback
                // matches against the current contents of that list.
                collectionLotteriesList();

                ui.tvActivityTime.setText("活动时间:" + value.getOpenTimeBegin() + " - " + value.getOpenTimeEnd());
                if(AppContext.getInstance().isLogin()){
                    ui.numberOfDraws.setText("当前还可抽卡" + value.getChanceCount() + "次");
                }else {
                    ui.numberOfDraws.setText("未登录");
                }
                // Cached before the card views are built; the card click handlers themselves take
                // fullAward from this summary object.
                fullAward=value.getFullAward();
                insertLocalPicture(cardsDTOList, value);
                showView(value.getUserRewardCount());
                maxSendCount = value.getMaxSendCount();
                // The rule click handler is bound again on each load, so it shows the description
                // from the latest summary.
                ViewUtil.onSafeClick(ui.rule, v -> {
                    new DescriptionDialog(value.getDescription(),"幸运集卡活动规则").show(getActivity().getSupportFragmentManager());
                });
            }
        }).doTask();
    }

    private void collectionLotteriesList() {
        Restful.collectionLotteries.taskGet()
                .failureToast()
                .listenSuccess(new BizRes.SuccessListener<List<CollectionCardExchangeEntity>>() {
                    @Override
                    public void onSuccess(List<CollectionCardExchangeEntity> entities) {
                        // A null or empty response returns early and leaves the adapter showing
                        // its previous list.
                        if (entities == null) {
                            return;
                        }
                        if (entities.size() == 0) return;
                        // For each exchange option, the quantity of the card with the same propId
                        // is copied into haveSize. For example, a card with propId 12 and quantity
                        // 3 gives every option with propId 12 a haveSize of 3, and options with no
                        // matching card keep their original haveSize.
                        if (cardsDTOList.size() > 0) {
                            for (CollectionCardExchangeEntity entity : entities) {
                                List<CollectionCardExchangeEntity.ExchangesDTO> exchanges = entity.getExchanges();
                                for (CollectionCardExchangeEntity.ExchangesDTO convertedBean : exchanges) {
                                    for (ActivityDataProfileEntity.CardsDTO cardsEntity : cardsDTOList) {
                                        if (cardsEntity.getPropId() == convertedBean.getPropId()) {
                                            convertedBean.setHaveSize(cardsEntity.getQuantity());
                                        }
                                    }
                                }
                            }
                        }
                        adapter.setList(entities);
                    }
                }).doTask();
    }

    @SuppressLint("SetTextI18n")
    private void insertLocalPicture(List<ActivityDataProfileEntity.CardsDTO> cardsEntityList, ActivityDataProfileEntity value) {
        // The old card views are cleared first, so repeated loads do not stack duplicate cards.
        ui.rootViewCollectorChip.removeAllViews(); // 清空原有子视图

        for (int i = 0; i < cardsEntityList.size(); i++) {
            ActivityDataProfileEntity.CardsDTO cardsEntity = cardsEntityList.get(i);
            // This must run before the picture is chosen below, because it fills in the front and
            // back images that the view uses.
            setBackground(cardsEntity);
            ItemViewCollectorChipBinding binding =
                    ItemViewCollectorChipBinding.bind(View.inflate(getActivity(), R.layout.item_view_collector_chip, null));

            // A non-zero quantity shows the count badge and front image and makes the card open
            // its dialog when tapped. A zero quantity shows only the back image and gets no click
            // handler.
            if (cardsEntity.getQuantity()!=0) {
                binding.size.setText(cardsEntity.getQuantity() + "");
                binding.size.setVisibility(View.VISIBLE);
                binding.image.setImageResource(cardsEntity.getFrontPicture());
                int propId = cardsEntity.getPropId();
                // The card's propId is captured now, but maxSendCount is read at tap time.
                ViewUtil.onSafeClick(binding.getRoot(), v -> {
                    DrawEntity entity = new DrawEntity();
                    entity.setId(propId);
                    entity.setCode(cardsEntity.getProp().getCode());
                    entity.setMaxSendCount(maxSendCount);
                    entity.setFullAward(value.getFullAward());
                    new SweepstakesCardContentsDialog(entity).show(getChildFragmentManager());
                });
            } else {
                binding.size.setVisibility(View.GONE);
                binding.image.setImageResource(cardsEntity.getBackPicture());
            }
            ui.rootViewCollectorChip.addView(binding.getRoot()); // 动态添加子视图到父视图ui.rootViewCollectorChip中
        }
    }
    private void setBackground(ActivityDataProfileEntity.CardsDTO cardsEntity) {
        // Maps prop codes "1" to "7" to front and back image pairs; any other code leaves the
        // pictures unset.
        switch (cardsEntity.getProp().getCode()) {
            case "1":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_jie1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_jie);
                break;
            case "2":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_ji1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_ji);
                break;
            case "3":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_xiu1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_xiu);
                break;
            case "4":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_kai1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_kaik);
                break;
            case "5":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_jin1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_jin);
                break;
            case "6":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_li1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_li);
                break;
            case "7":
                cardsEntity.setFrontPicture(R.mipmap.icon_jieji_jika_jiang1);
                cardsEntity.setBackPicture(R.mipmap.icon_jieji_jika_jiang);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void showView(int drawCount) {
        ui.textDigit.removeAllViews();
        // Three zeros are prefixed and each character becomes its own digit view: 5 gives "0005",
        // four views, and 12 gives "00012", five views, so the number of views grows with the
        // number of digits.
        String input = "000" + drawCount;
        for (int j = 0; j < input.length(); j++) {
            char digit = input.charAt(j);
            String text = String.valueOf(digit);
            AddViewTextDigitBinding binding = AddViewTextDigitBinding.bind(View.inflate(getActivity(), R.layout.add_view_text_digit, null));
            binding.text.setText(text);
            ui.textDigit.addView(binding.getRoot());
        }
    }
}
