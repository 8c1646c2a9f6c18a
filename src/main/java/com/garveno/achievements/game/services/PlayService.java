package com.garveno.achievements.game.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;

/**
 * 语音播放服务, bound by the task screens. One clip plays at a time; the ImageView of the clip
 * animates while it plays when its drawable is an AnimationDrawable.
 */
public class PlayService extends Service {

    /** 是否正在播放 */
    public static boolean isPlaying;

    private final PlayBinder binder = new PlayBinder();
    private MediaPlayer mediaPlayer;
    /** The clip view to animate next, and the one of the clip played before it. */
    private ImageView imageView, lastImageView;
    private String playingPath;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setImageView(ImageView imageView) {
        lastImageView = this.imageView;
        this.imageView = imageView;
    }

    /**
     * 暂停上一条语音的动画 (the view set before the latest setImageView).
     */
    public void stopPlayVoiceAnimation() {
        animate(lastImageView, false);
    }

    /**
     * 停止当前的播放, e.g. before recording starts.
     */
    public void stopPlayVoiceAnimation2() {
        stopPlay();
        animate(imageView, false);
    }

    /**
     * Plays a local file or a URL. Tapping the clip that is playing stops it.
     */
    public void play(String path) {
        boolean same = isPlaying && path != null && path.equals(playingPath);
        stopPlay();
        if (same) {
            animate(imageView, false);
            return;
        }
        final ImageView view = imageView;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                    animate(view, false);
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            playingPath = path;
            isPlaying = true;
            animate(view, true);
        } catch (Exception e) {
            Logger.e("语音播放失败:" + e.getMessage());
            stopPlay();
            animate(view, false);
        }
    }

    private void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingPath = null;
        isPlaying = false;
    }

    private static void animate(ImageView view, boolean start) {
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (start) {
                animation.start();
            } else {
                animation.stop();
                animation.selectDrawable(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        stopPlay();
        super.onDestroy();
    }
}
