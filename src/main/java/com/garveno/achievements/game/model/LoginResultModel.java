/*
 * Describes a login response whose BaseBean payload is a LoginResult holding the user's profile,
 * department, company and status fields. UserGender supplies two integer codes, 1 and 2, and
 * toString prints part of the profile for logging.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class LoginResultModel extends BaseBean<LoginResultModel.LoginResult> {

    //上级ID 任务审核id ： FJH,CompanyTitle,CompanyId,ComLogo

    public interface UserGender {
        /**
         * Interface constants are implicitly public static final, so these codes can be compared
         * directly with int fields such as Sex.
         */
        int MAN = 1;
        int FE_MALE = 2;
    }

    public static class LoginResult {
        public String UserId;
        public String UserName;
        public String RealName;
        public String QQ;
        public int Sex;
        public String SexCode;
        public String Position;
        public String DepartmentID;
        public String DepartmentTitle;
        public int State;
        public String StateCode;
        public String Avatar;
        public String Grade;
        public int Level;
        public String Mobile;
        public String FabulousCount;
        public boolean IsWorkOrder;
        public String ComSkins;
        public String FJH, CompanyTitle, CompanyId, ComLogo;
        public String PushAlias;

        /**
         * Leaves out QQ, PushAlias and the FJH, CompanyTitle, CompanyId and ComLogo fields, so
         * those never appear in the output; IsWorkOrder is printed inside quotes although it is a
         * boolean.
         */
        @Override
        public String toString() {
            return "LoginResult{" +
                    "UserId='" + UserId + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", RealName='" + RealName + '\'' +
                    ", Sex=" + Sex +
                    ", SexCode='" + SexCode + '\'' +
                    ", Position='" + Position + '\'' +
                    ", DepartmentID='" + DepartmentID + '\'' +
                    ", DepartmentTitle='" + DepartmentTitle + '\'' +
                    ", State=" + State +
                    ", StateCode='" + StateCode + '\'' +
                    ", Avatar='" + Avatar + '\'' +
                    ", Grade='" + Grade + '\'' +
                    ", Level=" + Level +
                    ", Mobile='" + Mobile + '\'' +
                    ", FabulousCount='" + FabulousCount + '\'' +
                    ", IsWorkOrder='" + IsWorkOrder + '\'' +
                    ", ComSkins='" + ComSkins + '\'' +
                    '}';
        }
    }
}
