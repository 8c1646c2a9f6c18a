package com.garveno.achievements.game.widget;

import android.app.Activity;

import com.garveno.achievements.game.model.ContactsModel;

import java.util.List;

/**
 * The new-vote filter: company, department and member columns, then the time labels. The columns
 * and style are VoteFilterPicker's.
 */
public class NewVoteFilterPicker extends VoteFilterPicker {

    public NewVoteFilterPicker(Activity activity, List<ContactsModel.CompanyModel> companies, List<String> timeLabels) {
        super(activity, companies, timeLabels);
    }
}
