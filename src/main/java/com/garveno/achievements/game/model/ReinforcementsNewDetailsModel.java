/*
 * Describes a response whose type argument is a single NewDetailsModel rather than a list. The
 * record has the fields of ReinforcementsModle.Reinforcements plus the receiver's name, user,
 * company and department ids, and close remarks. Unlike that list item, it is not Parcelable and
 * does not override equals or hashCode. It therefore compares by identity and cannot go into a
 * Bundle as it is.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class ReinforcementsNewDetailsModel extends BaseBean<ReinforcementsNewDetailsModel.NewDetailsModel> {
    /**
     * Plain holder with the implicit no-argument constructor, so every field starts as null or 0
     * until it is assigned.
     */
    public static class NewDetailsModel {
        /**
         * Prints all twenty-five fields in declaration order. Null lists appear as "null" and
         * non-null lists appear in the form [a, b].
         */
        @Override
        public String toString() {
            return "NewDetailsModel{" +
                    "Id='" + Id + '\'' +
                    ", Title='" + Title + '\'' +
                    ", State=" + State +
                    ", CreateUserName='" + CreateUserName + '\'' +
                    ", Contents='" + Contents + '\'' +
                    ", ReceiveUserName='" + ReceiveUserName + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", CompleteTime='" + CompleteTime + '\'' +
                    ", CloseTime='" + CloseTime + '\'' +
                    ", CreateUserId='" + CreateUserId + '\'' +
                    ", ReceiveUserId='" + ReceiveUserId + '\'' +
                    ", CloseTypeTitle='" + CloseTypeTitle + '\'' +
                    ", CloseType=" + CloseType +
                    ", CloseRemarks='" + CloseRemarks + '\'' +
                    ", CompanyId='" + CompanyId + '\'' +
                    ", DepartmentId='" + DepartmentId + '\'' +
                    ", Degree=" + Degree +
                    ", CategoryId='" + CategoryId + '\'' +
                    ", ReceiveCompanyId='" + ReceiveCompanyId + '\'' +
                    ", ReceiveDepartmentId='" + ReceiveDepartmentId + '\'' +
                    ", ReceiveDepartmentTitle='" + ReceiveDepartmentTitle + '\'' +
                    ", DepartmentTitle='" + DepartmentTitle + '\'' +
                    ", CategorytTitle='" + CategorytTitle + '\'' +
                    ", PicPaths=" + PicPaths +
                    ", OldPicPaths=" + OldPicPaths +
                    '}';
        }

        public String Id;//主键
        public String Title;//标题
        public int State;//状态3代表待认领
        public String CreateUserName;//提交人
        public String Contents;//生产车间提出问题
        public String ReceiveUserName;//认领人
        public String CreateDate;//发布时间
        public String CompleteTime;//完成时间
        public String CloseTime;//关闭时间
        public String CreateUserId;//创建人id
        public String ReceiveUserId;//接收人id
        public String CloseTypeTitle;//关闭类型中文
        public int CloseType;//关闭类型
        public String CloseRemarks;//关闭备注
        public String CompanyId;//公司ID
        public String DepartmentId;//部门ID
        public int Degree;//工单性质
        public String CategoryId;//工作类型ID
        public String ReceiveCompanyId;//接收人公司ID
        public String ReceiveDepartmentId;//接收部门ID
        public String ReceiveDepartmentTitle;//接收部门名称
        public String DepartmentTitle;//部门名字
        public String CategorytTitle;//分类
        public List<String> PicPaths;//图片路径
        public List<String> OldPicPaths;//2，4旧图片路径

    }
}
