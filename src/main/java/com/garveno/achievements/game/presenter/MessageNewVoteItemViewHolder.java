/*
 * Renders a vote notification row: a title built from recipient, vote type and count; a source
 * line with the voter's department highlighted; a time; and a reason that can be collapsed.
 * setData draws the row from the NewVote's isShowReason flag. The click listener rewrites that
 * flag across the owning adapter's full data list and calls notifyDataSetChanged, so each row is
 * redrawn by setData from the new flags. Only collapsing skips that refresh and changes this row's
 * views directly.
 */
package com.garveno.achievements.game.presenter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

import ui.DeepBaseSampleActivity;

public class MessageNewVoteItemViewHolder extends BaseViewHolder<NewVoteModel.NewVote> {
    @BindView(R.id.mIvMessageRightArrow)
    ImageView mIvMessageRightArrow;
    @BindView(R.id.mTvIsgone)
    TextView mTvIsgone;
    @BindView(R.id.mTvMessageItemTitle)
    TextView mTvMessageItemTitle;
    @BindView(R.id.mTvMessageItemTime)
    TextView mTvMessageItemTime;
    @BindView(R.id.mLlMessageItemTopAll)
    LinearLayout mLlMessageItemTopAll;
    @BindView(R.id.mTvMessageItemContent)
    TextView mTvMessageItemContent;

    /**
     * The activity argument is not used; the layout is always xy_item_message_new_vote_content.
     */
    public MessageNewVoteItemViewHolder(DeepBaseSampleActivity activity, ViewGroup parent) {
        super(parent, R.layout.xy_item_message_new_vote_content);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final NewVoteModel.NewVote newVote, int position) {
        // The placeholders take RealName, VoteTypeTitle and Count, in that order.
        mTvMessageItemTitle.setText(String.format("%s收到%s%s个", newVote.RealName, newVote.VoteTypeTitle, newVote.Count));
        // Example: voterRealName "Ann" and DepartmentTitle "Sales" give a string with "Ann(Sales)"
        // after the fixed prefix; the department part is the piece that gets highlighted below.
        String info = String.format("来源 : %s", newVote.voterRealName + "(" + newVote.DepartmentTitle + ")");
        SpannableString ss = new SpannableString(info);
        // The highlight colour is looked up through SkinManager on every setData call, not cached
        // in the holder.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkinManager.getSKinColorByResId(R.color.color_vote_item_highlight));
        // The first "(" marks where highlighting starts and runs to the end. If the voter's name
        // itself contains "(", the highlight begins inside the name.
        int end = info.indexOf("(");
        if (end != -1) {
            ss.setSpan(colorSpan, end, info.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mTvMessageItemContent.setText(ss);
        mTvMessageItemTime.setText(newVote.UpdateDate);
        mTvIsgone.setVisibility(newVote.isShowReason ? View.VISIBLE : View.GONE);
        // The arrow follows isShowReason: R.mipmap.xy_xiangxia_jiantou when the reason shows, R.mipmap.xy_xiangyou_jiantou when
        // hidden.
        int imgId = newVote.isShowReason ? R.mipmap.xy_xiangxia_jiantou : R.mipmap.xy_xiangyou_jiantou;
        mIvMessageRightArrow.setBackgroundResource(imgId);
        // Remark is set even while the reason is hidden, so expanding needs only a visibility
        // change.
        mTvIsgone.setText(newVote.Remark);

        // Collapses the clicked vote's reason if shown, else shows it and collapses all others
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a RecyclerArrayAdapter from getOwnerAdapter() is handled. With any other adapter the tap
                // does nothing.
                RecyclerView.Adapter adapter = getOwnerAdapter();
                if (adapter instanceof RecyclerArrayAdapter) {
                    // Unchecked cast: the owning adapter is assumed to hold NewVote items.
                    RecyclerArrayAdapter<NewVoteModel.NewVote> adapter2 = (RecyclerArrayAdapter<NewVoteModel.NewVote>) adapter;
                    // getRealAllData walks the whole backing list, not only the visible rows, so
                    // the flags of rows off screen are reset too.
                    List<NewVoteModel.NewVote> data = adapter2.getRealAllData();
                    for (NewVoteModel.NewVote appModule : data) {
                        boolean isShow = false;
                        // Entries are matched with equals. If several entries equal the tapped
                        // vote, each of them is marked shown when expanding.
                        if (appModule.equals(newVote)) {
                            // The choice between collapse and expand reads this row's current
                            // visibility, not the model flag; setData keeps the two in step.
                            if (mTvIsgone.getVisibility() == View.VISIBLE) {
                                mTvIsgone.setVisibility(View.GONE);
                                mIvMessageRightArrow.setBackgroundResource(R.mipmap.xy_xiangyou_jiantou);
                                appModule.isShowReason = false;
                                // Collapsing returns before notifyDataSetChanged, so only this
                                // row's views change. Entries already passed stay false, and the
                                // tapped entry's flag is cleared.
                                return;
                            } else {
                                isShow = true;
                            }
                        }
                        // When expanding, every entry other than the tapped one is set to false,
                        // so at most the matching entries end up shown.
                        appModule.isShowReason = isShow;
                    }
                    // Rebinds every row, so each one redraws its reason and arrow from the flags
                    // just written.
                    adapter2.notifyDataSetChanged();
                }
            }
        });
    }
}
