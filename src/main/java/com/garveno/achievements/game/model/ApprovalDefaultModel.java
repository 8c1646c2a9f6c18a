/*
 * Holds the detail of one approval process as parsed by fastjson: its creator, urge-button
 * settings, level and finish flags, the current user's task, form components with their values and
 * attachments, the user process steps and the current node ids. ApprovalDefault is the type
 * argument given to BaseBean, and its nested beans mirror the nested JSON objects and arrays.
 * Integer fields missing from the input stay at 0 and object fields stay null. Object-typed fields
 * keep whatever JSON value arrives.
 */
package com.garveno.achievements.game.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class ApprovalDefaultModel extends BaseBean<ApprovalDefaultModel.ApprovalDefault> {

    public static class ApprovalDefault {

        /**
         * The creator id and name appear both here and inside MyTaskInfo; each copy is filled from
         * its own JSON object.
         */
        public String CreateUserId;
        public String CreateUserName;
        public int UrgeBtnShow;
        public int UrgeEnable;
        public String UrgeBtnText;
        public int ProcessLevel;
        public int IsFinished;
        public int IsAgain;
        public int Someone;
        /**
         * Task of the viewing user; null when the input has no MyTaskInfo object.
         */
        public MyTaskBean MyTaskInfo;
        /**
         * Form components in input order; each may carry a static option list and file
         * attachments.
         */
        public List<CompontsBean> Componts;
        public List<UserProcessBean> UserProcess;
        /**
         * Plain string ids; an absent key leaves the list null rather than empty.
         */
        public List<String> CurrentNodeIds;

        /**
         * The public fields and the matching getters and setters reach the same storage, so a
         * parser or caller may use either route with the same effect.
         */
        public static class MyTaskBean {
            public String Id;
            public String ProcessName;
            public String Description;
            public String DepartmentId;
            public String CompanyId;
            public String SchemeId;
            public String SchemeCode;
            public String SchemeName;
            public String CreateUserId;
            public String CreateUserName;
            /**
             * Object-typed, like IsChildFlow, ModifyDate and IsAgain below, so each takes a
             * string, number, null or nested JSON value as sent; readers must check the type
             * before casting.
             */
            public Object ProcessParentId;
            public Object IsChildFlow;
            public String CreateDate;
            public Object ModifyDate;
            public int EnabledMark;
            public int ProcessLevel;
            public int IsFinished;
            /**
             * Typed Object here while the outer IsAgain is an int, so the two are read
             * differently.
             */
            public Object IsAgain;
            public String TaskId;
            public String TaskName;
            public int TaskType;


            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getProcessName() {
                return ProcessName;
            }

            public void setProcessName(String processName) {
                ProcessName = processName;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public String getDepartmentId() {
                return DepartmentId;
            }

            public void setDepartmentId(String departmentId) {
                DepartmentId = departmentId;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String companyId) {
                CompanyId = companyId;
            }

            public String getSchemeId() {
                return SchemeId;
            }

            public void setSchemeId(String schemeId) {
                SchemeId = schemeId;
            }

            public String getSchemeCode() {
                return SchemeCode;
            }

            public void setSchemeCode(String schemeCode) {
                SchemeCode = schemeCode;
            }

            public String getSchemeName() {
                return SchemeName;
            }

            public void setSchemeName(String schemeName) {
                SchemeName = schemeName;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            public Object getProcessParentId() {
                return ProcessParentId;
            }

            public void setProcessParentId(Object processParentId) {
                ProcessParentId = processParentId;
            }

            public Object getIsChildFlow() {
                return IsChildFlow;
            }

            public void setIsChildFlow(Object isChildFlow) {
                IsChildFlow = isChildFlow;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public Object getModifyDate() {
                return ModifyDate;
            }

            public void setModifyDate(Object modifyDate) {
                ModifyDate = modifyDate;
            }

            public int getEnabledMark() {
                return EnabledMark;
            }

            public void setEnabledMark(int enabledMark) {
                EnabledMark = enabledMark;
            }

            public int getProcessLevel() {
                return ProcessLevel;
            }

            public void setProcessLevel(int processLevel) {
                ProcessLevel = processLevel;
            }

            public int getIsFinished() {
                return IsFinished;
            }

            public void setIsFinished(int isFinished) {
                IsFinished = isFinished;
            }

            public Object getIsAgain() {
                return IsAgain;
            }

            public void setIsAgain(Object isAgain) {
                IsAgain = isAgain;
            }

            public String getTaskId() {
                return TaskId;
            }

            public void setTaskId(String taskId) {
                TaskId = taskId;
            }

            public String getTaskName() {
                return TaskName;
            }

            public void setTaskName(String taskName) {
                TaskName = taskName;
            }

            public int getTaskType() {
                return TaskType;
            }

            public void setTaskType(int taskType) {
                TaskType = taskType;
            }
        }

        public static class CompontsBean {

            public String id;
            /**
             * The Object fields in this bean (itemCode, field, value, verify, rulecode, table,
             * fieldsData) hold the raw JSON value; ObjValue is the only value-like field typed as
             * String.
             */
            public Object itemCode;
            public String type;
            public String title;
            public Object field;
            public Object value;
            public String ObjValue;
            public Object verify;
            public boolean isHide;
            public Object rulecode;
            public String dataType;
            public Object table;
            public Object fieldsData;
            public List<FileDataBean> FileData;
            /**
             * Shares ApprovalOption with the render model, so options here also compare equal by
             * text alone.
             */
            public List<ApprovalRenderModel.ApprovalOption> itemSource;// 静态的下拉列表数据
        }

        public static class UserProcessBean {
            /**
             * Binds the JSON key Id to IdX, since the field name does not match the key.
             */
            @JSONField(name = "Id")
            public String IdX;
            public String OperationTime;
            public String Name;
            public String Type;
            public String Result;
            public String Comment;
            public String Current;
            public String conditions;
        }

        public static class FileDataBean {
            /**
             * FileSize is a string, so any size arithmetic needs parsing first.
             */
            public String FileSize;
            public String FileName;
            public String Url;
            public String FolderId;
            public String FileId;
            public String FileType;
        }
    }
}
