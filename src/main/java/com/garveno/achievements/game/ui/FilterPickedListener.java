package com.garveno.achievements.game.ui;

import cn.qqtheme.framework.picker.MultiLinkagePicker;

import com.garveno.achievements.game.model.ContactsModel;

import java.util.Arrays;

/**
 * Applies the picked company, department, member and time to the new-vote list and loads page 1
 * again from an empty list.
 */
class FilterPickedListener implements MultiLinkagePicker.OnMultiLinkageListener {

    final MessageNewVoteFragment fragment;

    FilterPickedListener(MessageNewVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPicked(Object first, Object second, Object third, Object fourth) {
        fragment.selectedCompany = (ContactsModel.CompanyModel) first;
        fragment.selectedDepartment = (ContactsModel.DepartmentModel) second;
        fragment.selectedMember = (ContactsModel.MemberModel) third;
        fragment.companyId = first == null ? null : fragment.selectedCompany.companyId;
        fragment.departmentId = second == null ? null : fragment.selectedDepartment.departmentId;
        fragment.userId = third == null ? null : fragment.selectedMember.userId;
        fragment.selectedUserId = fragment.userId;
        // The time labels of showFilterResult, in type order: 0 is no time limit.
        fragment.type = Math.max(0, Arrays.asList("时间", "最近一周", "最近一个月", "最近一年").indexOf(fourth));
        fragment.pageIndex = 1;
        fragment.filterReset = true;
        fragment.initDataNew(true);
    }
}
