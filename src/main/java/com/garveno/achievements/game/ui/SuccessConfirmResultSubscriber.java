/*
 * Subscriber for the String reply to the success confirmation. The listener argument is not
 * stored, and neither callback touches the dialog or the activity.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;

class SuccessConfirmResultSubscriber extends ApiResponseObjectSubscriber<String> {

    SuccessConfirmResultSubscriber(SuccessConfirmClickListener listener) {

    }

    @Override
    public void success(String msg, String result) {
    }

    @Override
    public void fail(int code, String msg, String RSA) {

    }
}
