/*
 * Fills MimeFragment's views from a getUserInfo response. It stores the info on the fragment
 * first. It writes the name and an experience fraction, picks a level image by name with a
 * fallback, formats the five stage counts with one string resource, and then writes the month and
 * total weapon counts, equipment counts and month rank as plain numbers. A failure only shows the
 * server's message.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.UserInfoModel;

/**
 * Fills MimeFragment from getUserInfo: name, experience, level badge, cleared stages, the month
 * and total weapon counts, the equipment counts and the month ranking. The info is kept for the
 * equipment screens.
 */
class UserInfoCallback extends ApiResponseBaseBeanSubscriber<UserInfoModel> {

    final MimeFragment fragment;

    UserInfoCallback(MimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String msg, UserInfoModel model) {
        UserInfoModel.UserInfo info = model.Data;
        fragment.userInfo = info;
        fragment.mTvMimeUsername.setText(info.RealName);
        // A TotalExp of -1 marks the top level, shown as Exp/Exp.
        fragment.mTvMimeUserExpInfo.setText((int) info.Exp + "/" + (int) (info.TotalExp == -1f ? info.Exp : info.TotalExp));
        // getIdentifier looks up a mipmap named bg_mime_lv plus the level and returns 0 when no
        // such resource exists.
        int levelResId = fragment.getResources().getIdentifier("bg_mime_lv" + info.Level, "mipmap", fragment.getActivity().getPackageName());
        // A level with no matching image falls back to bg_mime_lv0. For example, level 4 with no
        // bg_mime_lv4 shows the level-0 image.
        fragment.mIvMimeUserLevel.setBackgroundResource(levelResId == 0 ? R.mipmap.bg_mime_lv0 : levelResId);
        // One format string serves all five stage counts; only the number changes.
        String done = fragment.getString(R.string.hasDoneMic);
        fragment.mTvMimeNewUserCount.setText(String.format(done, info.Rookie));
        fragment.mTvMimeNverguoCount.setText(String.format(done, info.NvErGuo));
        fragment.mTvMimeHuoyanshanCount.setText(String.format(done, info.HuoYanShan));
        fragment.mTvMimeTongtianHeCount.setText(String.format(done, info.TongTianHe));
        fragment.mTvMimeRulaidadianCount.setText(String.format(done, info.RuLaiDaDian));
        // These three are the month counts; the next three are the all-time totals.
        fragment.mTvMimeRakeMonthNum.setText(String.valueOf(info.Rake));
        fragment.mTvMimeShovelMonthNum.setText(String.valueOf(info.CrescentSpade));
        fragment.mTvMimeHammerMonthNum.setText(String.valueOf(info.Bola));
        fragment.mTvMimeRakeAllNum.setText(String.valueOf(info.RakeCount));
        fragment.mTvMimeShovelAllNum.setText(String.valueOf(info.CrescentCount));
        fragment.mTvMimeHammerAllNum.setText(String.valueOf(info.BolaCount));
        fragment.mTvMimeGetBookNum.setText(String.valueOf(info.ZhenJin));
        fragment.mTvMimeGetCassockNum.setText(String.valueOf(info.JiaSha));
        fragment.mTvMimeGetStickNum.setText(String.valueOf(info.JinGuBang));
        fragment.mTvMimeRankingSelfMonth.setText(String.valueOf(info.MonthRanking));
    }

    @Override
    public void fail(int code, String msg, String body) {
        Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
