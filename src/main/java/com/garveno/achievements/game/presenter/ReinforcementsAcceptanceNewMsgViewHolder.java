/*
 * Binds one reinforcement request into a row showing requester and department, title, a coloured
 * degree label, category and date, plus an action icon chosen by the request's State. For State 2
 * the icon opens a confirmation dialog whose yes button asks the server to complete the work
 * order. On success it empties the shared adapter and asks the owning fragment to refresh. The
 * fragment, adapter and ApiService arrive through the constructor. Every dialog path casts the
 * row's context to ReceiverReinforcementsActivity to call hideSystemUI, so the holder must live
 * inside that activity.
 */
package com.garveno.achievements.game.presenter;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiService;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.model.ReinforcementsModle;
import com.garveno.achievements.game.model.ReinfordementsModlePost;
import com.garveno.achievements.game.ui.OAAcceptanceNewRequestFragment;
import com.garveno.achievements.game.ui.ReceiverReinforcementsActivity;

import utils.UIUtils;

public class ReinforcementsAcceptanceNewMsgViewHolder extends BaseViewHolder<ReinforcementsModle.Reinforcements> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_acceptance)
    ImageView mIvAcceptance;

    /**
     * requestFragment scopes the API request and reloads the list after success; adapter is that
     * list, emptied first; apiService builds the completion call.
     */
    OAAcceptanceNewRequestFragment requestFragment;
    RecyclerArrayAdapter adapter;
    ApiService apiService;

    public ReinforcementsAcceptanceNewMsgViewHolder(ViewGroup parent, OAAcceptanceNewRequestFragment oaAcceptanceNewRequestFragment, RecyclerArrayAdapter recyclerArrayAdapter, ApiService apiService) {
        super(parent, R.layout.reinformaments_new_accepted_items_item);
        ButterKnife.bind(this, itemView);
        this.requestFragment = oaAcceptanceNewRequestFragment;
        this.adapter = recyclerArrayAdapter;
        this.apiService = apiService;
    }

    @Override
    public void setData(final ReinforcementsModle.Reinforcements data, int position) {
        // No null check here: a null name or department is concatenated as the text "null".
        mTvTitle.setText(data.CreateUserName + "(" + data.DepartmentTitle + ")");
        mTvName.setText(data.Title);
        // Degree 1, 2 and 3 each get their own label and font colour. Any other value clears
        // mTvLevel.
        if (data.Degree == 1) {
            String text = "低";
            text = String.format("<font color='#047200'>%s</font>", text);
            mTvLevel.setText(Html.fromHtml(text));
        } else if (data.Degree == 2) {
            String text = "中";
            text = String.format("<font color='#cf8031'>%s</font>", text);
            mTvLevel.setText(Html.fromHtml(text));
        } else if (data.Degree == 3) {
            String text = "高";
            text = String.format("<font color='#ad240e'>%s</font>", text);
            mTvLevel.setText(Html.fromHtml(text));
        } else {
            mTvLevel.setText("");
        }
        mTvType.setText(data.CategorytTitle);
        mTvTime.setText(data.CreateDate);
        // States other than 2, 3 and 4 leave the icon's background, enabled flag and click
        // listener as they were.
        switch (data.State) {
            case 2:
                mIvAcceptance.setBackgroundResource(R.mipmap.replenish_the_icon_all);
                mIvAcceptance.setEnabled(true);
                // The listener captures this bind's data, so the dialog sends that item's Id.
                mIvAcceptance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showConfirmDialog(data);
                    }
                });
                break;
            case 3:
                mIvAcceptance.setBackgroundResource(R.mipmap.acceptance_of_the_record_all);
                // States 3 and 4 show a fixed icon and disable it, so taps on it do not reach a
                // click listener.
                mIvAcceptance.setEnabled(false);
                break;
            case 4:
                mIvAcceptance.setBackgroundResource(R.mipmap.extension_of_revocation);
                mIvAcceptance.setEnabled(false);
                break;
        }
    }

    private void showConfirmDialog(final ReinforcementsModle.Reinforcements data) {
        // Builds the dialog from dialog_confirm with the Transparent style, and replaces the
        // window background with a drawable that has no bitmap.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Transparent);
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_item_title);
        tv_title.setText("确定成功?");
        ImageView iv_view2 = (ImageView) inflate.findViewById(R.id.iv_view2);
        iv_view2.setBackgroundResource(R.mipmap.md_icon_bg);
        builder.setView(inflate);
        // Cancelling by back or an outside touch and pressing the no button both restore the
        // hidden system UI; the no button also dismisses.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((ReceiverReinforcementsActivity) itemView.getContext()).hideSystemUI();
            }
        });
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
        inflate.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReceiverReinforcementsActivity) itemView.getContext()).hideSystemUI();
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the adapter is emptied before onRefresh, so the completed row does
                // not remain alongside reloaded rows. A failure shows the message and hides the
                // system UI again.
                ApiUtils.request(requestFragment, apiService.getCompleteWorkOrder(new ReinfordementsModlePost(data.Id)), new ApiResponseObjectSubscriber<String>() {
                    @Override
                    public void success(String s, String status) {
                        ((ReceiverReinforcementsActivity) itemView.getContext()).hideSystemUI();
                        adapter.clear();
                        requestFragment.onRefresh();
                    }

                    @Override
                    public void fail(int code, String status, String msg) {
                        ((ReceiverReinforcementsActivity) itemView.getContext()).hideSystemUI();
                        // The toast shows the status string passed to fail.
                        Toast.makeText(itemView.getContext(), status, Toast.LENGTH_SHORT).show();
                    }
                });
                ((LinearLayout) inflate.findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
                ((LinearLayout) inflate.findViewById(R.id.ll_load)).setVisibility(View.VISIBLE);
                // The dialog closes 2000 ms after the tap whether or not the request has answered,
                // so the success or fail callback may run after it is gone.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000L);
            }
        });
    }
}
