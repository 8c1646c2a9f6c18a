/*
 * Checks the ranking screens as zhangsan after wangwu has given lisi two votes this month. setUp
 * posts the votes, logs in, opens the game main screen and taps through to the ranking list. Each
 * test opens lisi's details from the month tab or the all-time tab and reads the detail labels.
 */
package com.garveno.achievements.game;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.GameMainNewActivity;
import com.garveno.achievements.game.ui.RankingActivity;
import com.garveno.achievements.game.ui.RankingDetailsActivity;

import host.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ranking — this month's and the all-time list, and one colleague's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RankingTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // wangwu gives lisi a rake (10) and a crescent spade (5) this month.
        for (int type = 1; type <= 2; type++)
            OaCalls.post("wangwu", "api/Business/Vote", new JSONObject().fluentPut("rid", "102").fluentPut("wtype", type).fluentPut("reason", "帮我排查了内存泄漏问题"));
        driver.login("demo", "zhangsan", "123456");
        driver.tap("prl_main_game");
        driver.await(GameMainNewActivity.class, 5000);
        driver.pass(1000);
        driver.tap("tv_load_tips");
        assertTrue(driver.await(RankingActivity.class, 3000) instanceof RankingActivity);
        driver.pass(1500);
    }

    private String text(String id) throws Exception {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void theMonthListRanksThisMonthsGainsAndOpensAColleaguesDetails() throws Exception {
        driver.tapText("李四");
        assertTrue(driver.await(RankingDetailsActivity.class, 3000) instanceof RankingDetailsActivity);
        driver.pass(1500);
        assertEquals("李四 • 研发部", text("tv_ranking_details_username"));
        assertEquals("月排行:  ", text("tv_ranking_details_ranking_tag"));
        // On the month tab lisi ranks 1, and 15 is 10 for the rake plus 5 for the spade.
        assertEquals("1", text("tv_ranking_details_self_month"));
        assertEquals("15", text("tv_ranking_details_new_exp"));
        assertEquals("1", text("tv_ranking_details_rake_all_num"));
        assertEquals("1", text("tv_ranking_details_shovel_all_num"));
        // None of lisi's rakes came from zhangsan, who is looking.
        assertEquals("0", text("tv_ranking_details_rake_by_self"));
        // The one rake counts under other givers because it came from wangwu.
        assertEquals("1", text("tv_ranking_details_rake_by_other"));
    }

    @Test
    public void theAllTimeListRanksTotalExperience() throws Exception {
        driver.tap("tv_ranking_tab_all");
        driver.pass(1500);
        driver.tapText("李四");
        assertTrue(driver.await(RankingDetailsActivity.class, 3000) instanceof RankingDetailsActivity);
        driver.pass(1500);
        assertEquals("总排行:  ", text("tv_ranking_details_ranking_tag"));
        // zhangsan (650) leads; lisi has 320 from before and 15 from this month.
        assertEquals("2", text("tv_ranking_details_self_month"));
        assertEquals("335", text("tv_ranking_details_new_exp"));
        driver.back();
        // A rotation brings the rankings back.
        assertTrue(driver.recreate() instanceof RankingActivity && driver.texts().contains("李四"));
    }
}
