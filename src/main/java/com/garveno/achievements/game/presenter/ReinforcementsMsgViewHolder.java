/*
 * Shows one work-assistance request as a list row and lets the user accept it through a
 * confirmation dialog. setData fills in the requester, title, colored priority, category and date,
 * then wires the acceptance icon to open the dialog. The dialog's cancel paths only restore the
 * host activity's hidden system UI and close. The continue button sends the receive-work-order
 * request through ApiUtils, passing the fragment. On success it clears the shared adapter, calls
 * the fragment's onRefresh and switches the dialog to its finished panel. Every callback casts
 * itemView's context to ReceiverReinforcementsActivity, so the holder only works inside that
 * activity; any other host throws ClassCastException.
 */
package com.garveno.achievements.game.presenter;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garveno.achievements.game.ui.OANewRequestFragment;
import com.garveno.achievements.game.ui.ReceiverReinforcementsActivity;

import utils.UIUtils;

/**
 * 工作援助holder
 */

public class ReinforcementsMsgViewHolder extends BaseViewHolder<ReinforcementsModle.Reinforcements> {
    /**
     * List adapter shared with the owning fragment; a successful accept empties it just before
     * fragment.onRefresh() is called.
     */
    RecyclerArrayAdapter adapter;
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
    ApiService apiService;
    OANewRequestFragment fragment;

    /**
     * ButterKnife.bind has to follow super(), because itemView exists only after super inflates
     * item_daiban.
     */
    public ReinforcementsMsgViewHolder(ViewGroup parent, RecyclerArrayAdapter adapter, ApiService apiService, OANewRequestFragment fragment) {
        super(parent, R.layout.item_daiban);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.apiService = apiService;
        this.fragment = fragment;
    }

    @Override
    public void setData(final ReinforcementsModle.Reinforcements data, int position) {
        // Creator and department are joined as "name(department)", e.g. "A" and "B" give "A(B)"; a
        // null field prints as "null" through string concatenation.
        mTvTitle.setText(data.CreateUserName+"("+data.DepartmentTitle+")");
        mTvName.setText(data.Title);
        int degree = data.Degree;
        String content;
        // Degree 1, 2 and 3 show low, medium and high in green, orange and red. Any other value
        // clears mTvLevel.
        if (degree == 1) {
            content = String.format("<font color='#047200'>%s</font>", "低");
            mTvLevel.setText(Html.fromHtml(content));
        } else if (degree == 2) {
            content = String.format("<font color='#cf8031'>%s</font>", "中");
            mTvLevel.setText(Html.fromHtml(content));
        } else if (degree == 3) {
            content = String.format("<font color='#ad240e'>%s</font>", "高");
            mTvLevel.setText(Html.fromHtml(content));
        } else {
            mTvLevel.setText("");
        }
        mTvType.setText(data .CategorytTitle);
        mTvTime.setText(data.CreateDate);

        // A fresh listener replaces the old one on every bind, so a recycled holder always accepts
        // the request it currently shows.
        mIvAcceptance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出 是否处理
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.trans_dialog);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                final View dialogView = inflater.inflate(R.layout.dialog_successed_develop, null);
                builder.setView(dialogView);
                // Back-press or outside-touch cancellation must also restore the immersive UI, the
                // same as the explicit cancel button does.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ((ReceiverReinforcementsActivity)itemView.getContext()).hideSystemUI();
                    }
                });
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                // getWindow() is used between create() and show(), so the background is replaced
                // before the dialog first draws.
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                dialog.show();
                dialogView.findViewById(R.id.btn_cancel_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ReceiverReinforcementsActivity)itemView.getContext()).hideSystemUI();
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.btn_continue_work).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request body carries only this row's Id, captured from the final
                        // data parameter of the current bind.
                        ApiUtils.request(fragment, apiService.getReceiveWorkOrder(new ReinfordementsModlePost(data.Id)), new ApiResponseObjectSubscriber<String>() {
                            @Override
                            public void success(String response, String status) {
                                ((ReceiverReinforcementsActivity)itemView.getContext()).hideSystemUI();
                                // The success callback can still mean refusal: any status
                                // containing "false" shows the toast and leaves the dialog on its
                                // receiver panel until the timed dismiss.
                                if (status.contains("false")) {
                                    Toast.makeText(itemView.getContext(),"不能操作",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The list is emptied before the refresh, and the dialog swaps
                                // ll_receiver for ll_finish so the user sees completion until it
                                // closes.
                                adapter.clear();
                                fragment.onRefresh();
                                (((LinearLayout) dialogView.findViewById(R.id.ll_receiver))).setVisibility(View.GONE);
                                ((LinearLayout) dialogView.findViewById(R.id.ll_finish)).setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void fail(int code, String message, String response) {
                                ((ReceiverReinforcementsActivity)itemView.getContext()).hideSystemUI();
                                Toast.makeText(itemView.getContext(),"不能操作",Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The 2000 ms dismiss timer starts when the request is sent, not when a
                        // response arrives, so the dialog closes on that schedule whatever the
                        // outcome.
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 2000L);
                    }
                });

            }
        });
    }


}
