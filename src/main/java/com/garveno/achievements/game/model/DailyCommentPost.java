/*
 * Adds comment text to the DailyZanPost payload; the two-argument constructor also passes a post
 * id to the parent constructor.
 */
package com.garveno.achievements.game.model;

public class DailyCommentPost extends DailyZanPost {
    public DailyCommentPost(String Content) {
        this.Content = Content;
    }

    public DailyCommentPost(String postId, String Content) {
        super(postId);
        this.Content = Content;
    }

    public String Content;
}
