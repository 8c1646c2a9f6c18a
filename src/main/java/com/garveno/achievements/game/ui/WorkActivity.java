/*
 * initView fills the date labels and starts two paths: loadWorkTime shows the set on-work and
 * off-work times and a rest-day notice, and refresh reads the WiFi and asks for the company WiFi
 * list and today's records. The WiFi state lives in companyWifi and currentWifi; updateWifi and
 * isCompanyWifi read it, and loadWifiName replaces the list. showSignState rebuilds today and
 * swaps each half's sign button for its record. A sign button sends its half's Iname through sign,
 * whose success reloads the records; the refresh icons rerun the whole check.
 */
package com.garveno.achievements.game.ui;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.manager.DialogManager;
import com.garveno.achievements.game.model.AfterWorkTimeModel;
import com.garveno.achievements.game.model.SignDataTrans;
import com.garveno.achievements.game.model.SignHalfDayData;
import com.garveno.achievements.game.model.SignStateModel;
import com.garveno.achievements.game.model.SignWorkModel;
import com.garveno.achievements.game.model.WifiModel;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ui.CommonToolbar;

import utils.TimeUtils;

/**
 * 考勤打卡: today's work times, the on-work and off-work sign buttons (signing goes by the
 * company WiFi), and the ways to the month statistics and the schedule.
 */
public class WorkActivity extends BaseActivity {
    /**
     * Views with Eve or xiaban in their names make up the off-work half of the page; the others
     * mostly belong to the on-work half.
     */
    @BindView(R.id.work_bar)
    CommonToolbar mWorkBar;
    @BindView(R.id.tv_encouragement)
    SimpleMarqueeView mTvEncouragement;
    @BindView(R.id.iv_see_scheduling)
    ImageView mIvSeeScheduling;
    @BindView(R.id.tv_can_not_sign)
    TextView mTvCanNotSign;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.iv_statistics)
    ImageView mIvStatistics;
    @BindView(R.id.iv_sigin)
    ImageView mIvSigin;
    @BindView(R.id.tv_sigintime)
    TextView mTvSigintime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.iv_sign_eve)
    ImageView mIvSignEve;
    @BindView(R.id.tv_sign_time_eve)
    TextView mTvSignTimeEve;
    @BindView(R.id.textView2_eve)
    TextView mTextView2Eve;
    @BindView(R.id.iv_refresh_eve)
    ImageView mIvRefreshEve;
    @BindView(R.id.tv_address_eve)
    TextView mTvAddressEve;
    @BindView(R.id.imageView_eve)
    ImageView mImageViewEve;
    @BindView(R.id.ll_had_sigin)
    LinearLayout mLlHadSigin;
    @BindView(R.id.tv_shangban_daka_dizhi)
    TextView mTvShangbanDakaDizhi;
    @BindView(R.id.iv_shangban_daka_zhuangtai)
    ImageView mIvShangbanDakaZhuangtai;
    @BindView(R.id.tv_xiagban_daka_dizhi)
    TextView mTvXiagbanDakaDizhi;
    @BindView(R.id.iv_xiaban_daka_zhuangtai)
    ImageView mIvXiabanDakaZhuangtai;
    @BindView(R.id.ll_hadxiaban_sigin)
    LinearLayout mLlHadxiabanSigin;
    @BindView(R.id.tv_xiaban_time)
    TextView mTvXiabanTime;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_daka_time_mor)
    TextView mTvDakaTimeMor;
    @BindView(R.id.tv_daka_time_eve)
    TextView mTvDakaTimeEve;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    /** The company WiFi names (the server may list several, comma separated). */
    private List<String> companyWifi = Arrays.asList();
    /**
     * The connected SSID without its quotes, or empty when there is none; updateWifi sets it and
     * sign sends it.
     */
    private String currentWifi = "";
    /** Today's records, handed to the statistics page. */
    private SignDataTrans today = new SignDataTrans();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_work);
        useCustomToolbar(true);
        mWorkBar.showCustomStatusView(0);
        mWorkBar.setCenterText(getString(R.string.work)).setLeftImg(R.mipmap.icon_back).setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvEncouragement.setText(getString(R.string.sign_warning));
        // date only feeds the weekday name; month and day use their own patterns, so 'M月' gives 3月
        // in March (no leading zero) and 'dd' gives 05 on the 5th.
        String date = TimeUtils.getCurrentTime("yyyy-MM-dd");
        mTvMonth.setText(TimeUtils.getCurrentTime("M月"));
        mTvWeek.setText(TimeUtils.getDayofWeek(date));
        mTvDay.setText(TimeUtils.getCurrentTime("dd"));
        loadWorkTime();
        refresh();
    }

    /**
     * Checks the WiFi again and reloads today's records.
     */
    private void refresh() {
        // This first call compares against the list held so far, which is empty on first open, so
        // it shows the not-at-company text; loadWifiName's success runs it again with the server's
        // list.
        updateWifi();
        loadWifiName();
        loadSignState();
    }

    private void loadWorkTime() {
        ApiUtils.request(this, mApiService.getWorkTime(), false, new ApiResponseBaseBeanSubscriber<AfterWorkTimeModel>() {
            @Override
            public void success(String msg, AfterWorkTimeModel model) {
                // The payload sits in Data, which is itself an AfterWorkTimeModel.
                AfterWorkTimeModel time = model.Data;
                mTvDakaTimeMor.setText(getString(R.string.work_up_time, time.ToWorkTime));
                mTvDakaTimeEve.setText(getString(R.string.work_out_time, time.OffWorkTime));
                // WorkDay is the number of working days a week from Monday; later days are rest days.
                int dayOfWeek = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                // The formula maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Monday
                // gives (2+5)%7+1=1, Saturday (7+5)%7+1=6, Sunday (1+5)%7+1=7. With WorkDay 5,
                // Saturday's 6 > 5 shows the notice.
                mTvNoData.setVisibility(dayOfWeek > time.WorkDay ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(int code, String msg, String body) {
                showToast(msg);
            }
        });
    }

    private void loadWifiName() {
        ApiUtils.request(this, mApiService.getWifiName(), false, new ApiResponseBaseBeanSubscriber<WifiModel>() {
            @Override
            public void success(String msg, WifiModel model) {
                // The split keeps spaces and leading empties, so 'A,B' gives [A, B], 'A, B' gives
                // 'A' and ' B', and ',A' gives '' and 'A'.
                companyWifi = TextUtils.isEmpty(model.Data) ? Arrays.<String>asList() : Arrays.asList(model.Data.split(","));
                updateWifi();
            }

            @Override
            public void fail(int code, String msg, String body) {
                showToast(msg);
            }
        });
    }

    private void loadSignState() {
        // Asks for the current day's records, keyed by the date in yyyyMMdd form.
        ApiUtils.request(this, mApiService.checkState(TimeUtils.getCurrentTime("yyyyMMdd")), true, new ApiResponseBaseBeanSubscriber<SignStateModel>() {
            @Override
            public void success(String msg, SignStateModel model) {
                // Data is the list of half-day records; a null list leaves both sign buttons
                // showing.
                showSignState(model.Data);
            }

            @Override
            public void fail(int code, String msg, String body) {
                showToast(msg);
            }
        });
    }

    /**
     * Reads the connected WiFi and shows on both halves whether it is the company's.
     */
    private void updateWifi() {
        // Without a WifiManager or connection info, the page falls back to no WiFi with an empty
        // currentWifi.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Android returns a named network's SSID wrapped in double quotes, so the quotes are
        // stripped before comparing with the server's names.
        currentWifi = info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        boolean atCompany = isCompanyWifi();
        // Off the company WiFi, the text lists every company name joined by '/', e.g. A/B.
        String text = atCompany ? getString(R.string.atCompanyAddress) + " " + currentWifi
                : getString(R.string.conectCompanyWifi, TextUtils.join("/", companyWifi));
        mTvAddress.setText(text);
        mTvAddressEve.setText(text);
        mImageView.setSelected(atCompany);
        mImageViewEve.setSelected(atCompany);
        // The off-work clock always follows the current time. The on-work one does so only while
        // its sign button shows, because once signed, showSignState puts the record's time there.
        String now = TimeUtils.getCurrentTime("HH:mm");
        mTvSignTimeEve.setText(now);
        if (mLlHadSigin.getVisibility() != View.VISIBLE) {
            mTvSigintime.setText(now);
        }
    }

    private boolean isCompanyWifi() {
        // An empty SSID never counts, even when the list holds an empty name (as from ',A').
        return !TextUtils.isEmpty(currentWifi) && companyWifi.contains(currentWifi);
    }

    private void showSignState(List<SignHalfDayData> records) {
        // A fresh object each time, so a half missing from the new answer does not keep old values
        // for the statistics page.
        today = new SignDataTrans();
        SignHalfDayData morning = null, evening = null;
        if (records != null) {
            for (SignHalfDayData record : records) {
                // Records are matched by Iname and other names are skipped; if a name repeats, the
                // later record wins.
                if (SignHalfDayData.GT_WORK.equals(record.Iname)) {
                    morning = record;
                    today.morState = stateCode(record.State);
                    today.signTimeMor = getString(R.string.time_space) + record.CheckTime;
                    today.addressMor = record.Position;
                } else if (SignHalfDayData.GF_WORK.equals(record.Iname)) {
                    evening = record;
                    today.eveState = stateCode(record.State);
                    today.signTimeEve = getString(R.string.time_space) + record.CheckTime;
                    today.addressEve = record.Position;
                }
            }
        }
        // A signed half shows its record in place of its sign button.
        mIvSigin.setVisibility(morning == null ? View.VISIBLE : View.GONE);
        mTextView2.setVisibility(morning == null ? View.VISIBLE : View.GONE);
        mLlHadSigin.setVisibility(morning == null ? View.GONE : View.VISIBLE);
        // Unsigned shows the clock as HH:mm; signed shows the record time with its time_space
        // prefix.
        mTvSigintime.setText(morning == null ? TimeUtils.getCurrentTime("HH:mm") : today.signTimeMor);
        if (morning != null) {
            // An empty Position shows the no_positioning_information text.
            mTvShangbanDakaDizhi.setText(TextUtils.isEmpty(morning.Position) ? getString(R.string.no_positioning_information) : morning.Position);
            // A state text that stateCode does not know gives 0, which takes stateIcon's default
            // branch.
            mIvShangbanDakaZhuangtai.setBackground(SkinManager.getSKinDrawableByResId(stateIcon(today.morState)));
        }
        mIvSignEve.setVisibility(evening == null ? View.VISIBLE : View.GONE);
        mTextView2Eve.setVisibility(evening == null ? View.VISIBLE : View.GONE);
        // Once the half is signed, its live clock hides and the record time goes to mTvXiabanTime.
        mTvSignTimeEve.setVisibility(evening == null ? View.VISIBLE : View.GONE);
        mLlHadxiabanSigin.setVisibility(evening == null ? View.GONE : View.VISIBLE);
        if (evening != null) {
            mTvXiabanTime.setText(today.signTimeEve);
            mTvXiagbanDakaDizhi.setText(TextUtils.isEmpty(evening.Position) ? getString(R.string.no_positioning_information) : evening.Position);
            mIvXiabanDakaZhuangtai.setBackground(SkinManager.getSKinDrawableByResId(stateIcon(today.eveState)));
        }
    }

    /**
     * The state text as the client codes that StatisticsActivity reads: 1000 normal, 1001 absent,
     * 1002 missing, 1003 left early.
     */
    private int stateCode(String state) {
        // The server's State must equal these localized strings exactly; any other text, or null,
        // gives 0.
        if (getString(R.string.normal).equals(state)) return 1000;
        if (getString(R.string.absence_from_work).equals(state)) return 1001;
        if (getString(R.string.sign_in_missing).equals(state)) return 1002;
        if (getString(R.string.leave_early).equals(state)) return 1003;
        return 0;
    }

    private int stateIcon(int stateCode) {
        switch (stateCode) {
            case 1000:
                return R.mipmap.sign_states;
            case 1001:
                return R.mipmap.sign_states_normal;
            case 1002:
                return R.mipmap.sign_states_missing;
            default:
                return R.mipmap.sign_states_leave_early;
        }
    }

    /**
     * 打卡: the server checks the WiFi and the time and answers with the record's state.
     */
    private void sign(String iname) {
        // The second value is the atCompanyAddress text on the company WiFi and the bare SSID
        // otherwise; the request goes out in both cases.
        SignWorkModel model = new SignWorkModel(currentWifi, isCompanyWifi() ? getString(R.string.atCompanyAddress) : currentWifi, iname, "");
        ApiUtils.request(this, mApiService.postSignWork(model), new ApiResponseObjectSubscriber<String>() {
            @Override
            public void success(String msg, String body) {
                // Success is compared as text, so a JSON false or the string "false" takes the
                // failure branch; a missing Success takes the success branch.
                JSONObject result = JSON.parseObject(body);
                if ("false".equals(result.getString("Success"))) {
                    showSignDialog(result.getString("Msg"));
                } else {
                    // The answer carries the record's time and the state the server judged.
                    JSONObject data = result.getJSONObject("Data");
                    String content = TextUtils.isEmpty(result.getString("Msg")) ? getString(R.string.siginIn) : result.getString("Msg");
                    // With an empty Msg, CheckTime 08:59 and State X, the dialog shows the siginIn
                    // text, then the time_space text, 08:59, two spaces and X.
                    showSignDialog(data == null ? content : content + "\n" + getString(R.string.time_space) + data.getString("CheckTime") + "  " + data.getString("State"));
                    // The records reload only after a success, which swaps that half's button for
                    // the new record.
                    loadSignState();
                }
            }

            @Override
            public void fail(int code, String msg, String body) {
                showSignDialog(msg);
            }
        });
    }

    private void showSignDialog(String content) {
        DialogManager.getSignSampleDialog(this, content, null, null, null, true, null, null);
    }

    @OnClick({R.id.iv_see_scheduling, R.id.tv_can_not_sign, R.id.iv_statistics, R.id.iv_sigin, R.id.iv_refresh, R.id.iv_sign_eve, R.id.iv_refresh_eve})
    public void onClick(View view) {
        // Every id in @OnClick has a case, and the two refresh icons share one.
        switch (view.getId()) {
            case R.id.iv_see_scheduling:
                startActivity(new Intent(mContext, SignSchedulingActivity.class));
                break;
            case R.id.tv_can_not_sign:
                // The help names the company WiFi list the same way updateWifi does, then adds the
                // consultWifiPsw hint.
                showSignDialog(getString(R.string.conectCompanyWifi, TextUtils.join("/", companyWifi)) + "\n" + getString(R.string.consultWifiPsw));
                break;
            case R.id.iv_statistics:
                // The statistics page gets today as the last showSignState built it; before the
                // first answer it is an empty SignDataTrans.
                startActivity(new Intent(mContext, StatisticsActivity.class).putExtra("data", today));
                break;
            case R.id.iv_sigin:
                sign(SignHalfDayData.GT_WORK);
                break;
            case R.id.iv_sign_eve:
                sign(SignHalfDayData.GF_WORK);
                break;
            case R.id.iv_refresh:
            case R.id.iv_refresh_eve:
                refresh();
                break;
        }
    }
}
