/*
 * Holds a help request's title, degree, category, contents and comma-joined picture paths; neither
 * constructor sets WorkOrderGroupId.
 */
package com.garveno.achievements.game.model;

import java.util.Arrays;

public class WriteHelpPost {


    public String WorkOrderGroupId;
    public int Degree;
    public String Title;
    public String CategoryId;
    public String Contents;
    public String PicPaths;

    public WriteHelpPost() {
    }

    public WriteHelpPost(String title, int degree, String categoryId, String contents,String[] picPaths) {
        Title = title;
        Degree = degree;
        CategoryId = categoryId;
        Contents = contents;
        // A null or empty picPaths leaves PicPaths null.
        if(picPaths == null || picPaths.length == 0)return;
        // Uses the same join as WriteDailyPost, so ["x.png", "y.png"] becomes "x.png,y.png", with
        // brackets and every space removed.
        PicPaths = Arrays.asList(picPaths).toString().replace("[", "").replace("]", "").replace(" ", "");
    }
}
