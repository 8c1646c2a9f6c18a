// Stand-in for Mob ShareSDK: a share target. No client app is reachable through this stand-in.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** The platform's client app is never available here. */
    public boolean isClientValid() {
        // Always false here, unlike ShareSDK, which checks whether the client app is installed.
        return false;
    }

    public void share(ShareParams params) {
        // Nothing is shared; any listener gets onError.
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new Throwable(name + ": WechatClientNotExistException"));
        }
    }

    public static class ShareParams {
        private int shareType;
        private String imagePath, imageUrl;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
