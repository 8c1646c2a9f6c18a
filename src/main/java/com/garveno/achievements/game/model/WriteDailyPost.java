/*
 * Holds daily report text, user ids and accounts, with picture paths joined into one
 * comma-separated string.
 */
package com.garveno.achievements.game.model;

import java.util.Arrays;

public class WriteDailyPost {

    public String UserIds;
    public String Content;
    public String Accounts;
    public String PicPaths;

    public WriteDailyPost() {
    }

    public WriteDailyPost(String userIds, String content, String accounts, String[] picPaths) {
        Content = content;
        UserIds = userIds;
        Accounts = accounts;
        // With no pictures, PicPaths stays null rather than becoming empty.
        if(picPaths == null || picPaths.length == 0)return;
        // Joins by taking List.toString and stripping the brackets and spaces, so ["a.jpg",
        // "b.jpg"] becomes "a.jpg,b.jpg". Spaces and brackets inside a path are removed too.
        PicPaths = Arrays.asList(picPaths).toString().replace("[", "").replace("]", "").replace(" ", "");
    }
}
