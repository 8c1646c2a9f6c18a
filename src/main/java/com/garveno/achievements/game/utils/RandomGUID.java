package com.garveno.achievements.game.utils;

import com.orhanobut.logger.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * RandomGUID tool. Algorithmically, it's not a real GUID, but it's as close as
 * we need to get, and fits in the required space. It uses a random number, the
 * system clock in milliseconds, and the local host address if available.
 */
public class RandomGUID {
    public String valueBeforeMD5 = "";
    public String valueAfterMD5 = "";
    private static Random random = null;
    private static String localHost = null;
    private static SecureRandom secureRandom = new SecureRandom();

    static {
        long seed = secureRandom.nextLong();
        random = new Random(seed);
        try {
            localHost = InetAddress.getLocalHost().toString();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    /** Constructor */
    public RandomGUID() {
        getRandomGUID(false);
    }
    /** Constructor */
    public RandomGUID(boolean secure) {
        getRandomGUID(secure);
    }
    /**
     * Gets the GUID
     *
     * @param secure
     *            True if a secure random number generator is to be used.
     *            (slower)
     */
    private void getRandomGUID(boolean secure) {
        MessageDigest md5 = null;
        StringBuffer sbValueBeforeMD5 = new StringBuffer(128);

        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Logger.e("Error: " + e);
        }

        try
        {
            long  time = System.currentTimeMillis();
            long rand = 0;

            if (secure) {
                rand = secureRandom.nextLong();
            } else {
                rand = random.nextLong();
            }
            // Seed string: local host, current time in milliseconds and a random number.
            String s = sbValueBeforeMD5.append(localHost).append(":").append(Long.toString(time)).append(":").append(Long.toString(rand)).toString();
            this.valueBeforeMD5 = s;
            md5.update(s.getBytes());
            byte[] array = md5.digest();
            StringBuffer sb = new StringBuffer(32);
            for (int j = 0; j < array.length; ++j)
            {
                int b = array[j] & 0xFF;
                if (b < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(b));
            }
            this.valueAfterMD5 = sb.toString();
        } catch (Exception e) {
            Logger.e("Error:" + e);
        }
    }

    public static void main(String args[])
    {
        for (int i=0; i<100; i++) {
            RandomGUID myGUID = new RandomGUID();
            System.out.println("Seeding String=" + myGUID.valueBeforeMD5);
            System.out.println("rawGUID=" + myGUID.valueAfterMD5);
            System.out.println("RandomGUID=" + myGUID.toString() );
        }
    }

    @Override
    public String toString() {
        String raw = valueAfterMD5.toUpperCase();
        StringBuffer sb = new StringBuffer(64);
        sb.append(raw.substring(0,8)).append("-").append(raw.substring(8,12)).append("-").append(raw.substring(12,16)).append("-").append(raw.substring(16,20)).append("-").append(raw.substring(20));
        return sb.toString().toLowerCase();
    }
}
