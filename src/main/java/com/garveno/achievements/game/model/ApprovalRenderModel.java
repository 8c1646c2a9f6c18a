/*
 * Describes the form to render for an approval: the user and department, a picker start time and
 * the component list. Components compare by id and options compare by text, so list lookups and
 * removals match on those keys alone.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class ApprovalRenderModel extends BaseBean<ApprovalRenderModel> {
    public String UserName;
    public String Department;
    public String pickerStartTime;
    public List<RenderComponent> Componts;

    public static class RenderComponent {
        public String dataType;
        public String field;
        public String id;
        public Object rulecode;
        public Object itemCode;
        public String type;
        public String title;
        public String ObjValue;

        public Object table;
        public boolean isHide;
        public Object value;
        public String verify;

        public List<ApprovalOption> itemSource;// 静态的下拉列表数据
        public Object fieldsData;


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses getClass rather than instanceof, so a subclass instance never equals a plain
            // RenderComponent.
            if (o == null || RenderComponent.class != o.getClass()) {
                return false;
            }
            RenderComponent component = (RenderComponent) o;
            // Only id counts, and two components with null ids are equal.
            return id != null ? id.equals(component.id) : component.id == null;
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0, which keeps hashCode consistent with equals.
            return id != null ? id.hashCode() : 0;
        }
    }

    public static class ApprovalOption {
        public String text;
        public String value;


        public ApprovalOption() {
        }

        public ApprovalOption(String text, String value) {
            this.text = text;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || ApprovalOption.class != o.getClass()) {
                return false;
            }
            ApprovalOption option = (ApprovalOption) o;
            // value is ignored, so ("Yes", "1") equals ("Yes", "2").
            return text != null ? text.equals(option.text) : option.text == null;
        }

        @Override
        public int hashCode() {
            return text != null ? text.hashCode() : 0;
        }
    }
}
