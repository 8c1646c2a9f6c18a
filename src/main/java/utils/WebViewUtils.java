package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewUtils {

    private static final String HEAD = "<head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>img{max-width:100%;width:auto;height:auto;}";

    /** The settings the app's H5 pages need: JavaScript, DOM storage, page fitted to the width. */
    public static void sampleInitWebView(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /** An HTML fragment as a whole page whose images fit the screen width. */
    public static String getHtmlData(String body) {
        return "<html>" + HEAD + "</style></head><body>" + body + "</body></html>";
    }

    /** As getHtmlData, with no margin around the body. */
    public static String getHtmlDataNoBorder(String body) {
        return "<html>" + HEAD + "body{margin:0;padding:0;}</style></head><body>" + body + "</body></html>";
    }

    /** The URL with its %-escapes decoded. */
    public static String deUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }

    /** The visible part of the web view as a bitmap. */
    public static Bitmap captureWebViewKitKat(WebView webView) {
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-webView.getScrollX(), -webView.getScrollY());
        webView.draw(canvas);
        return bitmap;
    }
}
