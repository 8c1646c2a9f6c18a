package route;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.github.mzule.activityrouter.router.Routers;

import ui.DeepBaseLazyLoadFragment;
import ui.DeepBaseSampleActivity;

import utils.UIUtils;

/**
 * Opens pages by route url (tiger8://path?key=value) through the router, which hands the query
 * parameters to the page as String extras. Extras given here travel the same way, as query
 * parameters. Without an activity to start from, the application context is used.
 */
public class RoutePageOpenDelegate {

    /** Parameter name of an object handed to openPage(url, Object). */
    private static final String PARAM_DATA = "data";

    public boolean openPage(String url) {
        return Routers.open(UIUtils.getContext(), url);
    }

    /** extraInfo goes as the "data" parameter: a String as it is, any other object as JSON. */
    public boolean openPage(String url, Object extraInfo) {
        String data = extraInfo instanceof String ? (String) extraInfo : JSON.toJSONString(extraInfo);
        return Routers.open(UIUtils.getContext(), Uri.parse(url).buildUpon()
                .appendQueryParameter(PARAM_DATA, data).build().toString());
    }

    /** Each bundle entry goes as a parameter with its value as text. */
    public boolean openPage(String url, Bundle bundle) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : bundle.keySet()) {
            builder.appendQueryParameter(key, String.valueOf(bundle.get(key)));
        }
        return Routers.open(UIUtils.getContext(), builder.build().toString());
    }

    /** Opens the page from the activity and, when it opened, finishes the activity. */
    public boolean openPageFinish(DeepBaseSampleActivity activity, String url) {
        return openAndFinish(activity, url);
    }

    /** Opens the page from the fragment's activity and, when it opened, finishes that activity. */
    public boolean openPageFinish(DeepBaseLazyLoadFragment fragment, String url) {
        return openAndFinish(fragment.getActivity(), url);
    }

    private boolean openAndFinish(Activity activity, String url) {
        boolean open = Routers.open(activity, url);
        if (open) {
            activity.finish();
        }
        return open;
    }
}
