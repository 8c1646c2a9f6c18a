/*
 * Carries one notice's details as the BaseBean payload, with attachments typed as
 * MeetingDetailsModel.EnclosureBean items.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class NewNoticeDetails extends BaseBean<NewNoticeDetails.DataBean> {

    public static class DataBean {
        public String Content;
        public String NoticeId;
        public String ReleaseTime;
        public String Title;
        public String TypeName;
        public List<MeetingDetailsModel.EnclosureBean> FileData;

        @Override
        public String toString() {
            // Prints NoticeId under the label Id, so log output differs from the field name.
            // FileData appears through the list's own toString.
            return "DataBean{" +
                    "Content='" + Content + '\'' +
                    ", Id='" + NoticeId + '\'' +
                    ", ReleaseTime='" + ReleaseTime + '\'' +
                    ", Title='" + Title + '\'' +
                    ", TypeName='" + TypeName + '\'' +
                    ", FileData=" + FileData +
                    '}';
        }
    }
}
