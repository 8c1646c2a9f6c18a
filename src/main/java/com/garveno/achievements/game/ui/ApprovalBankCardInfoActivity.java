/*
 * Lets the user pick one of their saved bank cards and returns the choice through EventBus.
 * initContent sets the layout and fills the title and tag from the optional "data" extra. It then
 * builds the adapter in initList and loads the cards from UserInfoUtils into it. Tapping a row
 * posts SELECTED_BANK_CARD_INFO with that card and closes the screen, so the caller must be
 * subscribed to receive the choice.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.BankCardInfo;
import com.garveno.achievements.game.presenter.ApprovalBankCardInfoViewHolder;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.NullUtils;

/**
 * 选择银行卡
 */
public class ApprovalBankCardInfoActivity extends BaseActivity {

    @BindView(R.id.mCommonBg)
    CommonBgLayout mCommonBg;
    @BindView(R.id.list)
    EasyRecyclerView mList;
    @BindView(R.id.mTvTag)
    TextView mTvTag;

    private RecyclerArrayAdapter<BankCardInfo> adapter;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approval_info_type);
        initBaseStyle(true);

        String type = getIntent().getStringExtra("data");
        // A type of 卡, for example, gives the title 选择卡 and the tag 最近卡; with no extra, the
        // layout's own texts stay.
        if (!TextUtils.isEmpty(type)) {
            mCommonBg.setTitleText(String.format("选择%s", type));
            mTvTag.setText(String.format("最近%s", type));
        }

        initList();

        // Runs after initList because it adds to adapter.
        loadUserBankCards();

    }

    private void loadUserBankCards() {
        List<BankCardInfo> data = UserInfoUtils.getUserInputBankCardInfo();
        // A null or empty list leaves the adapter empty.
        if (NullUtils.isNotNullOrEmpty(data)) {
            adapter.addAll(data);
        }
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(manager);
        adapter = new RecyclerArrayAdapter<BankCardInfo>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ApprovalBankCardInfoViewHolder(adapter, parent);
            }
        };
        // When the no-more footer is shown or tapped, resumeMore is called at once.
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                adapter.resumeMore();
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BankCardInfo item = adapter.getItem(position);
                // The card goes out as the event payload before finish, so subscribers receive it
                // as this screen closes.
                EventBus.getDefault().post(new EventInterface(EventInterface.SELECTED_BANK_CARD_INFO, item));
                finish();
            }
        });
        mList.setAdapter(adapter);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }
}
