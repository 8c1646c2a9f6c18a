/*
 * Carries vote records as the BaseBean list payload, with a separate Total count beside them.
 * Records compare by value. equals and hashCode cover the same eleven fields, which is every field
 * except VoteTypeTitle. Two records that differ only in that title are therefore treated as equal
 * and hash alike.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class NewVoteModel extends BaseBean<List<NewVoteModel.NewVote>> {

    /**
     * Sits beside the list rather than in it, and nothing here ties it to the size of Data.
     */
    public int Total;

    public static class NewVote {
        public int Count;
        public String Id;
        public String RealName;
        public String Title;
        public String UpdateDate;
        public String VoteType;
        public String VoteTypeTitle;
        public String ReasonType;
        public boolean isShowReason;
        public String voterRealName;
        public String Remark;
        public String DepartmentTitle;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // NewVote.
            if (o == null || NewVote.class != o.getClass()) {
                return false;
            }
            NewVote newVote = (NewVote) o;
            // The two primitives compare with !=. Each String field below uses the null-safe
            // pattern: two nulls match, and one null against a value fails.
            if (Count != newVote.Count) {
                return false;
            }
            if (isShowReason != newVote.isShowReason) {
                return false;
            }
            // Checks run in sequence and return false at the first mismatch, so only records equal
            // on every listed field reach the final DepartmentTitle comparison.
            if (Id != null ? !Id.equals(newVote.Id) : newVote.Id != null) {
                return false;
            }
            if (RealName != null ? !RealName.equals(newVote.RealName) : newVote.RealName != null) {
                return false;
            }
            if (UpdateDate != null ? !UpdateDate.equals(newVote.UpdateDate)
                    : newVote.UpdateDate != null) {
                return false;
            }
            if (VoteType != null ? !VoteType.equals(newVote.VoteType) : newVote.VoteType != null) {
                return false;
            }
            if (ReasonType != null ? !ReasonType.equals(newVote.ReasonType)
                    : newVote.ReasonType != null) {
                return false;
            }
            if (Remark != null ? !Remark.equals(newVote.Remark) : newVote.Remark != null) {
                return false;
            }
            if (Title != null ? !Title.equals(newVote.Title) : newVote.Title != null) {
                return false;
            }
            if (voterRealName != null ? !voterRealName.equals(newVote.voterRealName)
                    : newVote.voterRealName != null) {
                return false;
            }
            return DepartmentTitle != null ? DepartmentTitle.equals(
                    newVote.DepartmentTitle) : newVote.DepartmentTitle == null;
        }

        @Override
        public int hashCode() {
            // Folds the same fields that equals uses with multiplier 31, adding 0 for a null
            // String. Equal records therefore always get equal hashes, and int overflow simply
            // wraps.
            int result = Id != null ? Id.hashCode() : 0;
            result = 31 * result + (RealName != null ? RealName.hashCode() : 0);
            // Count is added directly as an int.
            result = 31 * result + Count;
            result = 31 * result + (UpdateDate != null ? UpdateDate.hashCode() : 0);
            result = 31 * result + (VoteType != null ? VoteType.hashCode() : 0);
            result = 31 * result + (ReasonType != null ? ReasonType.hashCode() : 0);
            result = 31 * result + (Remark != null ? Remark.hashCode() : 0);
            result = 31 * result + (Title != null ? Title.hashCode() : 0);
            result = 31 * result + (voterRealName != null ? voterRealName.hashCode() : 0);
            result = 31 * result + (DepartmentTitle != null ? DepartmentTitle.hashCode() : 0);
            // The boolean folds in as 1 or 0.
            result = 31 * result + (isShowReason ? 1 : 0);
            return result;
        }
    }
}
