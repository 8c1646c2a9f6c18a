/*
 * Describes a list of owned items. Each ShopNew holds two ids, a name, an image URL, a price, a
 * count and an int type whose codes the field comment lists. ShopNew is Parcelable: its Parcel
 * constructor reads four strings and then three ints in exactly the order writeToParcel writes
 * them.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

//获取我的物品
public class ShopNewModel extends BaseBean<List<ShopNewModel.ShopNew>> {

    /**
     * Has no equals or hashCode override, so two ShopNew objects with identical ids remain
     * distinct in collections.
     */
    public static class ShopNew implements Parcelable{

        public String Id;
        public String IdX;
        public String Name;
        public String imgUrl;
        public int Price;
        public int Count;

        @Override
        public String toString() {
            return "ShopNew{" +
                    "Id='" + Id + '\'' +
                    ", IdX='" + IdX + '\'' +
                    ", Name='" + Name + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", Price=" + Price +
                    ", Count=" + Count +
                    ", type=" + type +
                    '}';
        }

        /**
         * type is read after Price and Count, matching its place in writeToParcel. Moving one of
         * the three int lines without the others would swap their values.
         */
        protected ShopNew(Parcel in) {
            Id = in.readString();
            IdX = in.readString();
            Name = in.readString();
            imgUrl = in.readString();
            Price = in.readInt();
            Count = in.readInt();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(IdX);
            dest.writeString(Name);
            dest.writeString(imgUrl);
            dest.writeInt(Price);
            dest.writeInt(Count);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShopNew> CREATOR = new Creator<ShopNew>() {
            @Override
            public ShopNew createFromParcel(Parcel in) {
                return new ShopNew(in);
            }

            @Override
            public ShopNew[] newArray(int size) {
                return new ShopNew[size];
            }
        };

        /**
         * Leaves the strings null and Price, Count and type at 0. A type of 0 matches the first
         * code listed on the type field.
         */
        public ShopNew() {
        }

        public int type;//类型(0-商城物品，1-优惠券，2-兑换券，3-抽奖券，4-兑换）
    }
}
