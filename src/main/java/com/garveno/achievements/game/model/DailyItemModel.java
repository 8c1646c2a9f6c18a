/*
 * Models one daily report: its text, dates, picture paths, comments and likes, plus the current
 * user's like flag. It is Parcelable in a fixed field order that subclasses extend, and equality
 * rests on DailyId alone. The view helpers fill FlowLayouts. The liker names are rebuilt in place
 * and tagged with their FabulousItem, so a later call can find and remove them. The picture grid
 * and the list-update helpers are handed to ReceiveHelpModel.HelpSendItem.
 */
package com.garveno.achievements.game.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import utils.UIUtils;

/**
 * 日报item: the fields shared by sent, received and detailed daily reports.
 */
public class DailyItemModel implements Parcelable {

    public String DailyId;
    public String UserId;//发送人
    public String Content;//日报内容
    public String CreateDate;//日期
    public String ShortTime;//时间
    public String DayOfWeek;//星期
    public List<String> PicPaths;//图片路径
    public List<CommentItem> Comment;//评论
    public List<FabulousItem> Fabulous;//点赞
    /** 当前用户是否已点赞 */
    public boolean isCheck;

    public DailyItemModel() {
    }

    /**
     * Read order must match writeToParcel; subclasses read their own fields after these.
     */
    protected DailyItemModel(Parcel in) {
        DailyId = in.readString();
        UserId = in.readString();
        Content = in.readString();
        CreateDate = in.readString();
        ShortTime = in.readString();
        DayOfWeek = in.readString();
        // createStringArrayList and createTypedArrayList return null for a list that was written
        // as null, so a missing list stays null after the round trip instead of becoming empty.
        PicPaths = in.createStringArrayList();
        Comment = in.createTypedArrayList(CommentItem.CREATOR);
        Fabulous = in.createTypedArrayList(FabulousItem.CREATOR);
        // isCheck is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DailyId);
        dest.writeString(UserId);
        dest.writeString(Content);
        dest.writeString(CreateDate);
        dest.writeString(ShortTime);
        dest.writeString(DayOfWeek);
        dest.writeStringList(PicPaths);
        dest.writeTypedList(Comment);
        dest.writeTypedList(Fabulous);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DailyItemModel> CREATOR = new Creator<DailyItemModel>() {
        @Override
        public DailyItemModel createFromParcel(Parcel in) {
            return new DailyItemModel(in);
        }

        @Override
        public DailyItemModel[] newArray(int size) {
            return new DailyItemModel[size];
        }
    };

    /**
     * Identity is DailyId alone, so a report fetched again equals the one already listed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses instanceof rather than getClass, so a subclass instance with the same DailyId
        // equals a plain DailyItemModel. Two reports whose ids are both null are also equal.
        if (!(o instanceof DailyItemModel)) return false;
        DailyItemModel that = (DailyItemModel) o;
        return DailyId != null ? DailyId.equals(that.DailyId) : that.DailyId == null;
    }

    @Override
    public int hashCode() {
        // Built from DailyId only, which keeps it consistent with equals, so HashSet and HashMap
        // lookups find a refetched report.
        return DailyId != null ? DailyId.hashCode() : 0;
    }

    public int getCommentCount() {
        // A null list, as after parsing a reply without comments, counts as 0.
        return Comment == null ? 0 : Comment.size();
    }

    public int getFabulousCount() {
        return Fabulous == null ? 0 : Fabulous.size();
    }

    /**
     * 是否已经点过赞: the user is among the likers by id or by "RealName(DepartmentTitle)".
     */
    public boolean alreadyZan(String userId, String title) {
        if (Fabulous != null) {
            for (FabulousItem item : Fabulous) {
                // userId and title must not be null, because equals is called on them; an item
                // whose own fields are null simply fails to match. A match on either value is
                // enough, e.g. a like recorded with only the display title still counts.
                if (userId.equals(item.userId) || title.equals(item.title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds one name per like to the layout. Names added by an earlier call are removed first; other
     * children (such as a zan icon the caller put in) stay. The layout is hidden when nobody liked.
     */
    public void dynamicAddZan(FlowLayout zanLayout) {
        // Walks backwards so that removing a child does not shift the indices still to be visited.
        // With children [icon, A, B], B is removed at 2 and A at 1, and the icon at 0 stays
        // because its tag is not a FabulousItem.
        for (int i = zanLayout.getChildCount() - 1; i >= 0; i--) {
            if (zanLayout.getChildAt(i).getTag() instanceof FabulousItem) {
                zanLayout.removeViewAt(i);
            }
        }
        if (Fabulous == null || Fabulous.size() == 0) {
            zanLayout.setVisibility(View.GONE);
            return;
        }
        // Made visible again here because an earlier call with no likes may have hidden the
        // layout.
        zanLayout.setVisibility(View.VISIBLE);
        for (FabulousItem item : Fabulous) {
            TextView name = new TextView(zanLayout.getContext());
            // The tag marks this view as a liker name for the removal loop above.
            name.setTag(item);
            // setTextSize(float) takes scaled pixels, so 12 follows the user's font size setting.
            name.setTextSize(12);
            name.setText(item.title);
            // 3 dp on each side keeps neighbouring names apart in the flow.
            name.setPadding(UIUtils.dip2px(3), 0, UIUtils.dip2px(3), 0);
            zanLayout.addView(name);
        }
    }

    /**
     * The same thumbnail grid, with preview on click, as a help item shows for its pictures.
     */
    public void dynamicAddImage(Context context, FlowLayout imageLayout) {
        // A throwaway HelpSendItem that holds only this report's PicPaths; the list reference is
        // shared with it, not copied.
        ReceiveHelpModel.HelpSendItem pictures = new ReceiveHelpModel.HelpSendItem();
        pictures.PicPaths = PicPaths;
        pictures.dynamicAddImage(context, imageLayout);
    }

    /**
     * Both update helpers only forward to HelpSendItem and return its result unchanged.
     */
    public static List<Integer> receiveUpdateData(List<Object> tmpData, List<Object> data) {
        return ReceiveHelpModel.HelpSendItem.receiveUpdateData(tmpData, data);
    }

    public static List<Integer> sendUpdateData(List<DailyItemModel> tmpData, List<DailyItemModel> data) {
        return ReceiveHelpModel.HelpSendItem.sendUpdateData(tmpData, data);
    }

    /**
     * 评论项目
     */
    public static class CommentItem implements Parcelable {
        public String title;//评论人 "RealName(DepartmentTitle)"
        public String Content;
        public String ReplyTime;

        public CommentItem() {
        }

        public CommentItem(String title, String content, String replyTime) {
            this.title = title;
            Content = content;
            ReplyTime = replyTime;
        }

        /**
         * Reads title, Content and ReplyTime in the order writeToParcel writes them.
         */
        protected CommentItem(Parcel in) {
            title = in.readString();
            Content = in.readString();
            ReplyTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(Content);
            dest.writeString(ReplyTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommentItem> CREATOR = new Creator<CommentItem>() {
            @Override
            public CommentItem createFromParcel(Parcel in) {
                return new CommentItem(in);
            }

            @Override
            public CommentItem[] newArray(int size) {
                return new CommentItem[size];
            }
        };
    }

    /**
     * 点赞项目
     */
    public static class FabulousItem implements Parcelable {
        public String title;//点赞人 "RealName(DepartmentTitle)"
        public String userId;

        public FabulousItem() {
        }

        public FabulousItem(String title, String userId) {
            this.title = title;
            this.userId = userId;
        }

        /**
         * Reads title, then userId, matching the order in writeToParcel.
         */
        protected FabulousItem(Parcel in) {
            title = in.readString();
            userId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(userId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FabulousItem> CREATOR = new Creator<FabulousItem>() {
            @Override
            public FabulousItem createFromParcel(Parcel in) {
                return new FabulousItem(in);
            }

            @Override
            public FabulousItem[] newArray(int size) {
                return new FabulousItem[size];
            }
        };
    }
}
