/*
 * Holds the int ID, 0x7f0e0000, of a single raw resource.
 */
package com.garveno.achievements.game;

public final class R$raw {
        /**
         * @raw/gesture
         */
        public static final int gesture = 0x7f0e0000;

        private R$raw() {}
    }
