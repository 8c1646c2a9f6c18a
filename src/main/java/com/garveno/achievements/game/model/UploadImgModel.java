/*
 * Response whose payload describes an uploaded image as a server part, a path part and an img
 * string.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

/**
 * 图片上传结果，封装的bean对象: UploadImgModel.UploadImg
 */
public class UploadImgModel extends BaseBean<UploadImgModel.UploadImg> {

    public static class UploadImg {
        public String imgServer;
        public String imgUrl;
        public String img;

        /**
         * Plain concatenation with no separator added, so the server "s/" and the path "a.png"
         * give "s/a.png". A null part shows up as the text "null".
         */
        public String getFullImgUrl() {
           return imgServer + imgUrl;
        }

        @Override
        public String toString() {
            return "UploadImg{" +
                    "imgServer='" + imgServer + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", img='" + img + '\'' +
                    '}';
        }
    }
}
