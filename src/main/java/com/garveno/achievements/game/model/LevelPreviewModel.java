/*
 * Holds five leaderboards and fills in each entry's Ranking the first time a board is requested by
 * position. getLevelModel maps positions 1 to 5 onto a board and computes ranks from neighbouring
 * EmpiricalValue values. It then sets isSortData, so later calls return the stored ranks.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class LevelPreviewModel extends BaseBean<LevelPreviewModel> {

    public Level HuoYanShan;//火焰山榜单
    public Level TongTianHe;//通天河榜单
    public Level NvErGuo;//女儿国榜单
    public Level Rookie;//新手榜单

    public Level RuLaiDaDian;//如来大殿榜单

    /**
     * Any position outside 1 to 5 falls through to the Rookie board, the same board
     * getLevelTitle's default names.
     */
    public Level getLevelModel(int position) {
        Level model = Rookie;
        switch (position) {
            case 1:
                model = Rookie;
                break;
            case 2:
                model = NvErGuo;
                break;
            case 3:
                model = HuoYanShan;
                break;
            case 4:
                model = TongTianHe;
                break;
            case 5:
                model = RuLaiDaDian;
                break;
        }
        // Ranks follow list order and nothing is sorted: equal neighbours share a rank, and a new
        // value takes the previous rank plus one. For 90, 90, 75 the first entry compares with
        // itself and gets 1, the second stays 1, and the third becomes 2.
        if (!model.isSortData) {
            for (int i = 0; i < model.data.size(); i++) {
                LevelItem itemData = model.data.get(i);
                LevelItem lastItem = i == 0 ? model.data.get(0) : model.data.get(i - 1);
                if (itemData.EmpiricalValue != lastItem.EmpiricalValue) {
                    itemData.Ranking = lastItem.Ranking + 1;
                } else {
                    itemData.Ranking = lastItem.Ranking != 0 ? lastItem.Ranking : 1;
                }
            }
            model.isSortData = true;
        }
        return model;
    }

    public static class Level {
        public String getLevelTitle(int position) {
            switch (position) {
                default:
                case 1:
                    return "新手村";
                case 2:
                    return "女儿国";
                case 3:
                    return "火焰山";
                case 4:
                    return "通天河";
                case 5:
                    return "如来大殿";
            }
        }

        public boolean isSortData = false;

        public int count;
        public List<LevelItem> data;
    }

    public static class LevelItem {
        public String RealName;
        public String Photo;
        public int EmpiricalValue;

        public int Ranking;//名次自动判断
    }
}
