package widget;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import utils.PrefUtils;

/**
 * First-use guide: full-screen guide images laid over the fragment's activity, one page per
 * image, each shown once per install. A tap moves to the next page; a tap on the last page closes
 * the guide and calls the last-page listener.
 */
public class Guider {

    private static final String PREF_PREFIX = "guider_shown_";

    private final Fragment fragment;
    private final List<Integer> pages = new ArrayList<>();
    private View.OnClickListener onLastPageClickListener;

    public Guider(Fragment fragment) {
        this.fragment = fragment;
    }

    public Guider addGuideViewResMulti(int imageRes) {
        pages.add(imageRes);
        return this;
    }

    public void addOnLastGuiderPageClickListener(View.OnClickListener listener) {
        this.onLastPageClickListener = listener;
    }

    /** True when the guide page of this image has been shown before. */
    public boolean isShow(int imageRes) {
        return PrefUtils.getBoolean(prefKey(imageRes), false);
    }

    /** Shows the pages not shown before; does nothing when there are none. */
    public void inject() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        final List<Integer> toShow = new ArrayList<>();
        for (int page : pages) {
            if (!isShow(page)) {
                toShow.add(page);
            }
        }
        if (toShow.isEmpty()) {
            return;
        }
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ImageView pageView = new ImageView(activity);
        pageView.setScaleType(ImageView.ScaleType.FIT_XY);
        pageView.setClickable(true);
        decorView.addView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(pageView, toShow.get(0));
        pageView.setOnClickListener(new View.OnClickListener() {
            private int index;

            @Override
            public void onClick(View view) {
                index++;
                if (index < toShow.size()) {
                    showPage(pageView, toShow.get(index));
                } else {
                    decorView.removeView(pageView);
                    if (onLastPageClickListener != null) {
                        onLastPageClickListener.onClick(view);
                    }
                }
            }
        });
    }

    private void showPage(ImageView pageView, int imageRes) {
        pageView.setImageResource(imageRes);
        PrefUtils.putBoolean(prefKey(imageRes), true);
    }

    /** Keyed by resource name, which stays the same across builds. */
    private String prefKey(int imageRes) {
        return PREF_PREFIX + fragment.getResources().getResourceEntryName(imageRes);
    }
}
