/*
 * Lets the user pick bottom-menu modules from a three-column grid, filled with items passed in
 * through the intent and sized to fit its rows. The add button's selected state decides whether a
 * tap confirms; the button is also handed to each row holder. On confirmation the selected items
 * are posted on the EventBus as BOTTOM_MENU_ADD_TAG_SUCCESS and the screen closes. If none are
 * selected, it closes without posting.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.BottomMenuItem;
import com.garveno.achievements.game.presenter.BottomMenuAddViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.NullUtils;
import utils.UIUtils;

/**
 * bottommenu增加模块
 */

public class BottomMenuAddModuleActivity extends BaseActivity {
    private RecyclerArrayAdapter<BottomMenuItem> adapter;
    @BindView(R.id.mIvAddModule)
    ImageView mIvAddModule;
    @BindView(R.id.mListModule)
    EasyRecyclerView mList;

    private void loadSelectedItems() {
        // Items come from the "data" parcelable list extra. A missing or empty list leaves the
        // grid empty at its layout height.
        ArrayList<BottomMenuItem> data = getIntent().getParcelableArrayListExtra("data");
        if (NullUtils.isNotNullOrEmpty(data)) {
            adapter.addAll(data);

            ViewGroup.LayoutParams layoutParams = mList.getLayoutParams();

            // Row count is the item count divided by 3, rounded up. For example, 7 items give 2,
            // then 7 % 3 = 1 adds a row for 3; 6 items stay at 2; 1 or 2 items give 0, which
            // becomes 1.
            int count = adapter.getCount() / 3;
            if (count == 0 || adapter.getCount() % 3 != 0) {
                count += 1;
            }
            // Each row gets 120 dp converted to pixels, so 3 rows make the list 360 dp tall.
            layoutParams.height = count * UIUtils.dip2px(120);
            // requestLayout makes the changed height take effect.
            mList.requestLayout();

        }
    }

    private void initList() {
        // The three columns must match the divisor used when sizing the list.
        mList.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new RecyclerArrayAdapter<BottomMenuItem>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BottomMenuAddViewHolder(parent, mIvAddModule);
            }
        };

        mList.setAdapter(adapter);

    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.bottom_menu_add_module_activity);
        setImmersiveStatusBar(true);
        // initList has to run first because loadSelectedItems adds to the adapter it creates.
        initList();
        loadSelectedItems();


    }

    @OnClick({R.id.mIvAddModule, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvAddModule:
                if (mIvAddModule.isSelected()) {
                    //true==> 需要处理已选中的小项
                    //遍历数据源，选中的全部添加到事件结构体中
                    List<BottomMenuItem> data = adapter.getRealAllData();
                    // Only items whose isSelected flag is set are collected, in adapter order.
                    List<BottomMenuItem> selected = new ArrayList<>();
                    for (BottomMenuItem item : data) {
                        if (item.isSelected) {
                            selected.add(item);
                        }
                    }
                    // With nothing selected, the screen closes without posting an event.
                    if (!NullUtils.isNotNullOrEmpty(selected)) {
                        finish();
                        return;
                    }
                    // There is no break after the post, so control falls into the iv_back case and
                    // the activity finishes after posting.
                    EventBus.getDefault().post(new EventInterface(EventInterface.BOTTOM_MENU_ADD_TAG_SUCCESS, selected));
                } else {
                    //false==>未勾选时只提示
                    Toast.makeText(mContext, "请先勾选需要添加的功能模块~", Toast.LENGTH_SHORT).show();
                    // Returning here keeps the screen open after the hint.
                    return;
                }
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
