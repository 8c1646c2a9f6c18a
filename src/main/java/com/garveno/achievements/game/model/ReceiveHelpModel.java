/*
 * Models a response whose payload is a list of HelpSendItem records, and adds helpers for a list
 * screen: revertData widens the payload into a List<Object>, two static methods merge refreshed
 * Comment and Fabulous lists into DailyItemModel entries already on screen and report which
 * positions changed, and dynamicAddImage fills a FlowLayout with one thumbnail per picture path.
 * Tapping a thumbnail measures the on-screen bounds of all thumbnails through
 * computeBoundsBackward and opens a picture preview at the tapped index. HelpSendItem is parcelled
 * field by field in a fixed order, with its two picture lists written last.
 */
package com.garveno.achievements.game.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.api.BaseBean;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import utils.UIUtils;

public class ReceiveHelpModel extends BaseBean<List<ReceiveHelpModel.HelpSendItem>> {
    /**
     * Static, so one value is shared by every instance, including HelpSendItem instances, rather
     * than stored per response.
     */
    public static int Total;

    /**
     * Copies each element of the inherited Data list, in order, into a new List<Object>, so the
     * records can sit beside other item types in one list; the new list can be changed without
     * touching Data.
     */
    public List<Object> revertData() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Data.size(); i++) {
            list.add(Data.get(i));
        }
        return list;
    }

    public static class HelpSendItem extends ReceiveHelpModel implements Parcelable {

        public String CategoryId;
        public String CategorytTitle;
        public String CloseTime;
        public int CloseType;
        public String CloseTypeTitle;
        public String CompanyId;
        public String CompleteTime;
        public String Contents;
        public String CreateDate;
        public String CreateUserId;
        public String CreateUserName;
        public int Degree;
        public String DepartmentId;
        public String ReceiveUserName;//接受人
        public String Id;
        public String ReceiveDepartmentTitle;
        public int State;//状态
        public String StateTitle;//状态标题
        public String Title;//标题
        public List<String> OldPicPaths;//图片路径
        public String CloseRemarks;//描述
        public String DepartmentTitle;
        public List<String> PicPaths;

        /**
         * Reads in the same order writeToParcel writes; OldPicPaths and PicPaths come last and are
         * rebuilt as new lists.
         */
        protected HelpSendItem(Parcel in) {
            CategoryId = in.readString();
            CategorytTitle = in.readString();
            CloseTime = in.readString();
            CloseType = in.readInt();
            CloseTypeTitle = in.readString();
            CompanyId = in.readString();
            CompleteTime = in.readString();
            Contents = in.readString();
            CreateDate = in.readString();
            CreateUserId = in.readString();
            CreateUserName = in.readString();
            Degree = in.readInt();
            DepartmentId = in.readString();
            ReceiveUserName = in.readString();
            Id = in.readString();
            ReceiveDepartmentTitle = in.readString();
            State = in.readInt();
            StateTitle = in.readString();
            Title = in.readString();
            CloseRemarks = in.readString();
            DepartmentTitle = in.readString();
            OldPicPaths = in.createStringArrayList();
            PicPaths = in.createStringArrayList();
        }

        public HelpSendItem() {
        }

        /**
         * Pairs the i-th child of the layout with urls.get(i), so children and urls must match in
         * order and the layout must not hold more children than there are urls. Each child is cast
         * to ImageView and its visible area on screen is stored in the ThumbViewInfo; a null child
         * leaves an empty Rect.
         */
        private ArrayList<ThumbViewInfo> computeBoundsBackward(FlowLayout view, List<String> urls) {
            ArrayList<ThumbViewInfo> urlIft = new ArrayList<>();
            for (int i = 0; i < view.getChildCount(); i++) {
                View view1 = view.getChildAt(i);
                Rect bounds = new Rect();
                if (view1 != null) {
                    ImageView imageView = (ImageView) view1;
                    imageView.getGlobalVisibleRect(bounds);
                }
                ThumbViewInfo info = new ThumbViewInfo(urls.get(i));
                info.setBounds(bounds);
                info.setUrl(urls.get(i));
                urlIft.add(info);
            }
            return urlIft;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so only two objects of exactly HelpSendItem
            // can be equal; they then match on Id alone, with two null Ids counting as equal.
            if (o == null || HelpSendItem.class != o.getClass()) return false;

            HelpSendItem that = (HelpSendItem) o;

            return Id != null ? Id.equals(that.Id) : that.Id == null;

        }

        @Override
        public int hashCode() {
            // Hashes only Id to agree with equals, 0 for a null Id.
            return Id != null ? Id.hashCode() : 0;
        }

        /**
         * Walks the on-screen list tmpData; for each DailyItemModel that data also contains,
         * judged by DailyItemModel.equals, it copies the fresh Comment and Fabulous lists into the
         * on-screen object in place and records that object's index once. Entries of other types
         * and entries missing from data are skipped. Example: tmpData [header, A, B] where only
         * B's comment count differs in data returns [2].
         */
        public static List<Integer> receiveUpdateData(List<Object> tmpData, List<Object> data) {
            List<Integer> updateIndex = new ArrayList<>();
            for (int i = 0; i < tmpData.size(); i++) {
                if (tmpData.get(i) instanceof DailyItemModel) {
                    DailyItemModel dailyItemModel = (DailyItemModel) tmpData.get(i);
                    if (data.contains(dailyItemModel)) {
                        DailyItemModel itemModel = (DailyItemModel) data.get(data.indexOf(dailyItemModel));
                        // Only a change in size triggers a copy, so an entry whose list contents
                        // changed but whose count stayed the same is left as it is.
                        if (dailyItemModel.Comment.size() != itemModel.Comment.size()) {
                            dailyItemModel.Comment.clear();
                            dailyItemModel.Comment.addAll(itemModel.Comment);
                            // The contains check keeps an index from being added twice when both
                            // Comment and Fabulous changed.
                            if (!updateIndex.contains(i))
                                updateIndex.add(i);
                        }
                        if (dailyItemModel.Fabulous.size() != itemModel.Fabulous.size()) {
                            dailyItemModel.Fabulous.clear();
                            dailyItemModel.Fabulous.addAll(itemModel.Fabulous);
                            if (!updateIndex.contains(i))
                                updateIndex.add(i);
                        }
                    }
                }
            }
            return updateIndex;
        }

        /**
         * Same merge as receiveUpdateData, but both lists are typed as DailyItemModel, so no type
         * check is needed and every index of tmpData is a candidate.
         */
        public static List<Integer> sendUpdateData(List<DailyItemModel> tmpData, List<DailyItemModel> data) {
            List<Integer> updateIndex = new ArrayList<>();
            for (int i = 0; i < tmpData.size(); i++) {
                DailyItemModel dailyItemModel = tmpData.get(i);
                if (data.contains(dailyItemModel)) {
                    DailyItemModel itemModel = data.get(data.indexOf(dailyItemModel));
                    if (dailyItemModel.Comment.size() != itemModel.Comment.size()) {
                        dailyItemModel.Comment.clear();
                        dailyItemModel.Comment.addAll(itemModel.Comment);
                        if (!updateIndex.contains(i))
                            updateIndex.add(i);
                    }
                    if (dailyItemModel.Fabulous.size() != itemModel.Fabulous.size()) {
                        dailyItemModel.Fabulous.clear();
                        dailyItemModel.Fabulous.addAll(itemModel.Fabulous);
                        if (!updateIndex.contains(i))
                            updateIndex.add(i);
                    }
                }
            }
            return updateIndex;
        }

        public static final Creator<HelpSendItem> CREATOR = new Creator<HelpSendItem>() {
            @Override
            public HelpSendItem createFromParcel(Parcel in) {
                return new HelpSendItem(in);
            }

            @Override
            public HelpSendItem[] newArray(int size) {
                return new HelpSendItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds the picture strip from PicPaths: clears old thumbnails first so a reused layout
         * does not gather duplicates, hides the layout when there are no paths, and otherwise adds
         * one center-cropped ImageView per path, loaded through ImageLoadHelper. The context must
         * be an Activity, since the click handler casts it to open the preview.
         */
        public void dynamicAddImage(Context context, FlowLayout mFlOaDailyListImgAll) {
            mFlOaDailyListImgAll.removeAllViews();
            FlowLayout.LayoutParams layoutparams;
            if (PicPaths == null || PicPaths.size() == 0) {
                mFlOaDailyListImgAll.setVisibility(View.GONE);
            } else {
                mFlOaDailyListImgAll.setVisibility(View.VISIBLE);
                for (int i = 0; i < PicPaths.size(); i++) {
                    String img = PicPaths.get(i);
                    final int position = i;
                    ImageView view = new ImageView(UIUtils.getContext());
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Default thumbnail is 67 by 67 dp; only the single-picture case replaces it.
                    layoutparams = new FlowLayout.LayoutParams(UIUtils.dip2px(67), UIUtils.dip2px(67));
                    ImageLoadHelper.getInstance().load(UIUtils.getContext(), view, img);
                    // Layout by count: one picture is shown larger at 98 by 140 dp; four pictures
                    // start a new line at i 0 and 2, giving two rows of two; five or six start a
                    // new line at i 0 and 3, giving rows of three; any other count forces no break
                    // and lets the FlowLayout wrap on width.
                    switch (PicPaths.size()) {
                        case 1:
                            layoutparams = new FlowLayout.LayoutParams(UIUtils.dip2px(98), UIUtils.dip2px(140));
                            layoutparams.setNewLine(false);
                            break;
                        case 4:
                            if (i % 2 == 0) {
                                layoutparams.setNewLine(true);
                            } else {
                                layoutparams.setNewLine(false);
                            }
                            break;
                        case 5:
                        case 6:
                            if (i % 3 == 0) {
                                layoutparams.setNewLine(true);
                            } else {
                                layoutparams.setNewLine(false);
                            }
                            break;
                        default:
                            layoutparams.setNewLine(false);
                            break;
                    }
                    // Every thumbnail gets a 5 dp left and bottom margin as spacing.
                    layoutparams.leftMargin = UIUtils.dip2px(5);
                    layoutparams.bottomMargin = UIUtils.dip2px(5);
                    mFlOaDailyListImgAll.addView(view, layoutparams);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Bounds are measured at click time, once the thumbnails are laid out,
                            // and position, captured per thumbnail, selects which picture the
                            // preview opens on, with a numeric indicator.
                            ArrayList<ThumbViewInfo> urlIft = computeBoundsBackward(mFlOaDailyListImgAll, PicPaths);
                            GPreviewBuilder.from((Activity) context)
                                    .setData(urlIft)
                                    .setCurrentIndex(position)
                                    .setSingleFling(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start();
                        }
                    });
                }
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor; the two string lists go last.
            dest.writeString(CategoryId);
            dest.writeString(CategorytTitle);
            dest.writeString(CloseTime);
            dest.writeInt(CloseType);
            dest.writeString(CloseTypeTitle);
            dest.writeString(CompanyId);
            dest.writeString(CompleteTime);
            dest.writeString(Contents);
            dest.writeString(CreateDate);
            dest.writeString(CreateUserId);
            dest.writeString(CreateUserName);
            dest.writeInt(Degree);
            dest.writeString(DepartmentId);
            dest.writeString(ReceiveUserName);
            dest.writeString(Id);
            dest.writeString(ReceiveDepartmentTitle);
            dest.writeInt(State);
            dest.writeString(StateTitle);
            dest.writeString(Title);
            dest.writeString(CloseRemarks);
            dest.writeString(DepartmentTitle);
            dest.writeStringList(OldPicPaths);
            dest.writeStringList(PicPaths);
        }
    }
}
