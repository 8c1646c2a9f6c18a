/*
 * Response whose payload holds two integer counts, CrescentSpade and Rake, each defaulting to 0.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class VoteNumModel extends BaseBean<VoteNumModel.VoteNum> {
    public static class VoteNum {
        /**
         * 锹
         */
        public int CrescentSpade;
        /**
         * 耙
         */
        public int Rake;
    }
}
