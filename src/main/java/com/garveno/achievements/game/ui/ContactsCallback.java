package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.ContactsModel;

/**
 * Keeps the companies, with their departments and members, for the new-vote filter picker.
 */
class ContactsCallback extends ApiResponseBaseBeanSubscriber<ContactsModel> {

    final MessageNewVoteFragment fragment;

    ContactsCallback(MessageNewVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String msg, ContactsModel model) {
        fragment.companies = model.Data;
        fragment.contactsLoading = false;
    }

    @Override
    public void fail(int code, String msg, String body) {
        // companies stays as it was; the next filter tap loads again.
        fragment.contactsLoading = false;
    }
}
