/*
 * Maps the names of four menu resources to fixed int IDs, each one starting with 0x7f0c.
 */
package com.garveno.achievements.game;

/**
 * The constants are compile-time values, so callers that are not recompiled keep the old numbers.
 */
public final class R$menu {
        /**
         * @menu/activity_image_viewer
         */
        public static final int activity_image_viewer = 0x7f0c0000;

        /**
         * @menu/activity_pick_flow
         */
        public static final int activity_pick_flow = 0x7f0c0001;

        /**
         * @menu/test
         */
        public static final int test = 0x7f0c0002;

        /**
         * @menu/ucrop_menu_activity
         */
        public static final int ucrop_menu_activity = 0x7f0c0003;

        /**
         * The private constructor prevents instantiation of this holder of static constants.
         */
        private R$menu() {}
    }
