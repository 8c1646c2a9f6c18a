/*
 * Holds one page of approval process summaries parsed from JSON, with the paging counts and the
 * rows. RowsBean identity depends only on ProcessId, so rows for the same process count as
 * duplicates in sets and in list lookups.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;
import java.util.Objects;

public class ApprovalListModel extends BaseBean<ApprovalListModel.ApprovalList> {

    public static class ApprovalList {

        public int records;
        public int total;
        public int page;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String ProcessName;
            public String SchemeName;
            public String ProcessId;
            public String CreateUserName;
            public String CreateDate;
            public int IsFinished;
            public int ProcessLevel;
            public int IsAgain;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RowsBean)) {
                    return false;
                }
                RowsBean rowsBean = (RowsBean) o;
                // Every other field is ignored, and two rows with a null ProcessId are equal;
                // instanceof lets subclass instances compare equal too.
                return Objects.equals(ProcessId, rowsBean.ProcessId);
            }

            @Override
            public int hashCode() {

                // Matches equals by hashing only ProcessId; for a null id, Objects.hash gives 31.
                return Objects.hash(ProcessId);
            }
        }
    }
}
