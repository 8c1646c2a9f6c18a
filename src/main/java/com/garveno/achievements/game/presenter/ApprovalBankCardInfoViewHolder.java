/*
 * Fills a list row with one saved bank card's receiver name, bank name and card number, and
 * handles the row's delete action. setData stores the bound card so that a later delete click can
 * remove the same card from the shared adapter and from the local card cache. When a delete
 * empties the adapter, the hosting Activity is finished and an EventBus event is posted.
 */
package com.garveno.achievements.game.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.BankCardInfo;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Row for one saved bank card, with a swipe menu holding a delete action. When the last card is
 * deleted and getContext() returns an Activity, that Activity is finished.
 */
public class ApprovalBankCardInfoViewHolder extends BaseViewHolder<BankCardInfo> {
    @BindView(R.id.tv_message_bank_name)
    TextView             mTvMessageBankName;
    @BindView(R.id.tv_message_bank_card_num)
    TextView             mTvMessageBankCardNum;
    @BindView(R.id.tv_delete)
    TextView             mTvDelete;
    @BindView(R.id.sm_menu_view_right)
    LinearLayout         mSmMenuViewRight;
    @BindView(R.id.tv_receive_person_name)
    TextView             mTvReceivePersonName;
    @BindView(R.id.sml)
    SwipeHorizontalMenuLayout mSml;

    /**
     * Set in setData and read only by the delete click, so a click before any bind would pass null
     * to the cache removal.
     */
    private BankCardInfo                    bankCard;
    /**
     * The list adapter that shows this row, supplied by the caller so the row can remove itself
     * from that same list.
     */
    private RecyclerArrayAdapter<BankCardInfo> adapter;

    /**
     * Needs the adapter at construction because the delete handler has no other way to reach the
     * list it belongs to.
     */
    public ApprovalBankCardInfoViewHolder(RecyclerArrayAdapter<BankCardInfo> adapter, ViewGroup parent) {
        super(parent, R.layout.item_message_bank_list);
        // Must run after super(), which has already inflated item_message_bank_list into itemView;
        // the bound fields stay null until this call returns.
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @OnClick(R.id.tv_delete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:

                // Removes the row from the adapter before the cache and the count check, so
                // getCount() below already reflects the smaller list, e.g. deleting the only card
                // makes it 0.
                adapter.remove(getDataPosition());
                // 缓存本地
                UserInfoUtils.removeUserInputBankCardInfo(bankCard);
                // 当前已经删除完成了
                if (adapter.getCount() == 0 && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                    // 告诉前一个界面
                    EventBus.getDefault().post(new EventInterface(EventInterface.SELECTED_BANK_CARD_INFO, null));
                }
                break;
        }
    }

    @Override
    public void setData(BankCardInfo bankCard, int position) {
        // Kept so the delete click removes the card that is currently shown, not one from an
        // earlier bind of this recycled holder.
        this.bankCard = bankCard;

        mTvReceivePersonName.setText(bankCard.receiveName);
        mTvMessageBankName.setText(bankCard.bankName);
        mTvMessageBankCardNum.setText(bankCard.cardNum);
    }
}
