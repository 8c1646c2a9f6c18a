/*
 * Wraps one task's details in Data and adds helpers that map local media paths back to server
 * paths and turn audio paths into message beans. DataBean keeps index-paired lists: an index in
 * AudioPaths selects the entry at the same index in OldAudioPaths, and PicPaths pairs with
 * OldPicPaths the same way. The lookup helpers depend on that pairing. Fields are written to and
 * read from a Parcel in one fixed order. Nested meetings, comments, likes, modify-log entries and
 * people are parceled through their own CREATORs.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import utils.NullUtils;
import utils.StringUtils;

public class IcreatedModelDetail extends BaseBean<IcreatedModelDetail.DataBean> {

    public static class DataBean implements Parcelable {
        /**
         * CompleteTime : 完成时间
         * CloseType : 完成类型
         * CloseRemarks : 完成备注
         * CloseTime : 完成时间
         * CompleteTypeTitle : 完成一句话标签
         * Contents : 历史记录
         * CreateDate : 创建时间，只显示日期就可以
         * CreateUserName : 创建人名称
         * CreateUserId : 创建人
         * EndTime : 结束时间
         * Id : 唯一标识
         * ReceiveUserName : 负责人名称
         * ReceiveUserId : 负责人
         * StartTime : 开始时间
         * Summary : 简介
         * State : 状态（0：未启动；1：进行中；2：暂停中；3：已完成；4：已终止）
         * Title : 标题
         * AudioPaths : ["音频相对地址"]
         * PicPaths : ["图片相对地址"]
         * NewsId : ["关联ID"]
         * Comment : ["评论项目"]
         * ModifyLog : ["执行人修改记录项目"]
         * Fabulous : ["点赞项目"]
         * ReceiveUserArr : ["执行人数组"]
         * CompleteUserCount : 完成人数量
         * TotalUserCount : 执行人总数量
         * Remind : 是否需要提醒（0：不需要；1：需要）
         * Type : 任务类型（0：个人任务；1：工作任务）
         */

        public String ParentId;
        public String CompleteTime;
        public int CloseType;
        public String CloseRemarks;
        public String CloseTime;
        public String CompleteTypeTitle;
        public String Contents;
        public String CreateDate;
        public String CreateUserName;
        public String CreateUserId;
        public String EndTime;
        public String Id;
        public String ReceiveUserName;
        public String ReceiveUserId;
        public String StartTime;
        public String Summary;
        public int State;
        public String Title;

        public List<String> AudioPaths;
        public List<String> PicPaths;
        /**
         * Read only by the relative-path helpers below, which look up the same index found in
         * AudioPaths or PicPaths.
         */
        public List<String> OldAudioPaths;
        public List<String> OldPicPaths;
        public List<MeetingModel.Meeting> NewsId;
        public List<DailyItemModel.CommentItem> Comment;
        public List<ModifyLogItem> ModifyLog;
        public List<DailyItemModel.FabulousItem> Fabulous;

        public List<PeopleModel> ReceiveUserArr;
        public int CompleteUserCount;
        public int TotalUserCount;
        public int Remind;
        public int Type;

        /**
         * 麦克风相对地址
         *
         * @param localPath
         * @return
         */
        public String getVoiceRelativePath(String localPath) {
            // Finds the first index of localPath in AudioPaths and returns the OldAudioPaths entry
            // at that index. An empty or null path, a null list, a path that isn't found, or an
            // index past the end of OldAudioPaths all return localPath unchanged. Example:
            // AudioPaths [a, b] with OldAudioPaths [x, y] maps b to y, and c stays c.
            String voiceRelativePath = localPath;
            if (!TextUtils.isEmpty(localPath) && AudioPaths != null && OldAudioPaths != null) {
                int i = AudioPaths.indexOf(localPath);
                if (i >= 0 && i < OldAudioPaths.size()) voiceRelativePath = OldAudioPaths.get(i);
            }
            return voiceRelativePath;
        }

        /**
         * 图片相对地址
         *
         * @param localPath
         * @return
         */
        public String getPicRelativePath(String localPath) {
            // Same rule with PicPaths and OldPicPaths, which must be parallel lists. An unknown
            // path is returned unchanged.
            String picRelativePath = localPath;
            if (!TextUtils.isEmpty(localPath) && PicPaths != null && OldPicPaths != null) {
                // If PicPaths holds the same path twice, the first match wins, because indexOf
                // returns the lowest index.
                int i = PicPaths.indexOf(localPath);
                if (i >= 0 && i < OldPicPaths.size()) picRelativePath = OldPicPaths.get(i);
            }
            return picRelativePath;
        }

        /**
         * 提供给MessageTargetAdapter用的格式转换
         *
         * @return
         */
        public List<MessageBean> revertAudioPathsFile() {
            // Builds one MessageBean per audio path, in list order. The result is a new list, and
            // it stays empty when NullUtils.isNotNullOrEmpty rejects AudioPaths.
            List<MessageBean> list = new ArrayList<>();
            if (NullUtils.isNotNullOrEmpty(AudioPaths)) {
                for (String path : AudioPaths) {
                    MessageBean mb = new MessageBean();
                    mb.path = path;
                    mb.msg = "image";
                    // The pattern matches a run of digits preceded by an underscore. Its closing
                    // (?<=.) lookbehind always holds after a digit, so it adds no constraint. If
                    // the match is 00015, parseInt below gives 15.
                    String aa = StringUtils.regetFind(path, "(?<=_)\\d+(?<=.)");//取出_00001.aac的数字长度
                    // A null or empty result gives a length of 0. A digit run too large for an int
                    // would make parseInt throw NumberFormatException.
                    if (TextUtils.isEmpty(aa)) aa = "0";
                    mb.second = Integer.parseInt(aa);
                    // Every bean is stamped with the time of this call, not the time of the
                    // recording.
                    mb.time = TimeUtils.getCurrentTimeInLong();
                    list.add(mb);
                }
            }
            return list;
        }

        public DataBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes: the scalar fields, then the four string
         * lists, then five typed lists through their CREATORs, then the four trailing ints. Any
         * mismatch shifts every later field.
         */
        protected DataBean(Parcel in) {
            CompleteTime = in.readString();
            CloseType = in.readInt();
            CloseRemarks = in.readString();
            CloseTime = in.readString();
            CompleteTypeTitle = in.readString();
            Contents = in.readString();
            CreateDate = in.readString();
            CreateUserName = in.readString();
            CreateUserId = in.readString();
            EndTime = in.readString();
            Id = in.readString();
            ReceiveUserName = in.readString();
            ReceiveUserId = in.readString();
            StartTime = in.readString();
            Summary = in.readString();
            State = in.readInt();
            Title = in.readString();
            AudioPaths = in.createStringArrayList();
            PicPaths = in.createStringArrayList();
            OldAudioPaths = in.createStringArrayList();
            OldPicPaths = in.createStringArrayList();
            // Each typed list needs its element's CREATOR, and every element type must read its
            // own fields back in the order it wrote them.
            NewsId = in.createTypedArrayList(MeetingModel.Meeting.CREATOR);
            Comment = in.createTypedArrayList(DailyItemModel.CommentItem.CREATOR);
            ModifyLog = in.createTypedArrayList(ModifyLogItem.CREATOR);
            Fabulous = in.createTypedArrayList(DailyItemModel.FabulousItem.CREATOR);
            ReceiveUserArr = in.createTypedArrayList(PeopleModel.CREATOR);
            CompleteUserCount = in.readInt();
            TotalUserCount = in.readInt();
            Remind = in.readInt();
            Type = in.readInt();
        }

        /**
         * This write order is the parcel format. Keep it in step with the Parcel constructor
         * whenever a field is added or moved.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(CompleteTime);
            dest.writeInt(CloseType);
            dest.writeString(CloseRemarks);
            dest.writeString(CloseTime);
            dest.writeString(CompleteTypeTitle);
            dest.writeString(Contents);
            dest.writeString(CreateDate);
            dest.writeString(CreateUserName);
            dest.writeString(CreateUserId);
            dest.writeString(EndTime);
            dest.writeString(Id);
            dest.writeString(ReceiveUserName);
            dest.writeString(ReceiveUserId);
            dest.writeString(StartTime);
            dest.writeString(Summary);
            dest.writeInt(State);
            dest.writeString(Title);
            dest.writeStringList(AudioPaths);
            dest.writeStringList(PicPaths);
            dest.writeStringList(OldAudioPaths);
            dest.writeStringList(OldPicPaths);
            dest.writeTypedList(NewsId);
            dest.writeTypedList(Comment);
            dest.writeTypedList(ModifyLog);
            dest.writeTypedList(Fabulous);
            dest.writeTypedList(ReceiveUserArr);
            dest.writeInt(CompleteUserCount);
            dest.writeInt(TotalUserCount);
            dest.writeInt(Remind);
            dest.writeInt(Type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a DataBean from a Parcel through the protected constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * 执行人修改记录项目
         * Contents : 修改内容
         * CreateDate : 修改时间
         * UserName : 修改人
         */
        public static class ModifyLogItem implements Parcelable {
            public String Contents;
            public String CreateDate;
            public String UserName;


            public ModifyLogItem() {
            }

            /**
             * Reads Contents, CreateDate and UserName in the same order writeToParcel writes them.
             */
            protected ModifyLogItem(Parcel in) {
                Contents = in.readString();
                CreateDate = in.readString();
                UserName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(Contents);
                dest.writeString(CreateDate);
                dest.writeString(UserName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by the outer DataBean's createTypedArrayList call to rebuild ModifyLog entries.
             */
            public static final Creator<ModifyLogItem> CREATOR = new Creator<ModifyLogItem>() {
                @Override
                public ModifyLogItem createFromParcel(Parcel in) {
                    return new ModifyLogItem(in);
                }

                @Override
                public ModifyLogItem[] newArray(int size) {
                    return new ModifyLogItem[size];
                }
            };
        }
    }
}
