/*
 * Animates an expanding sine-shaped ripple over an image, as an ImageView that runs its own frame
 * loop when run() is executed on a worker thread. Each pass of run sleeps about 30 ms, widens the
 * radius, advances the phase and weakens the amplitude and alpha. It then asks renderWave, which
 * calls computeWaveOffset for each pixel, to fill pixels from sourcePixels. The result becomes a
 * new bitmap that is posted to the UI thread. The loop continues only while animating is true and
 * needs pixels and sourcePixels of width*height entries. Once the amplitude decays below 0.01,
 * stopAnimation removes the view from its parent.
 */
package com.garveno.achievements.game.widget.act_trans;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DrawWaterWaveWithSina extends ImageView implements Runnable {
    int[] pixels;
    int width, height;
    private int[] sourcePixels;
    private float wavelength;
    private float amplitude;
    private float phase;
    private int radius;
    private int radiusSquared;
    private int centerX;
    private int centerY;
    private int alpha;
    private boolean animating;
    Activity activity;
    boolean running;

    /**
     * Row-major indexing (width*y + x) is shared by both arrays. Inside the ripple, each pixel
     * takes the source colour at its displaced sample point with the current alpha. Outside the
     * ripple, the source pixel is copied unchanged. A sample point that falls outside the image
     * becomes fully transparent.
     */
    private void renderWave() {

        int[] offset = new int[3];

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {

                if (computeWaveOffset(x, y, offset)) {
                    if (offset[0] < width && offset[1] < height && offset[0] >= 0 && offset[1] >= 0) {
                        // The mask drops the source alpha byte, and alpha shifted by 24 puts the
                        // fading alpha in its place.
                        pixels[width * y + x] = (sourcePixels[offset[1] * width + offset[0]] & 0x00FFFFFF) + (alpha << 24);//位操作
                    } else {
                        pixels[width * y + x] = 0x00000000;
                    }
                } else {
                    if (offset[0] < width && offset[1] < height && offset[0] >= 0 && offset[1] >= 0) {
                        pixels[width * y + x] = sourcePixels[offset[1] * width + offset[0]];
                    } else {
                        pixels[width * y + x] = 0x00000000;
                    }
                }

            }
        }
    }

    // 按正弦波纹计算像素的取样位置，在波纹半径内返回 true
    private boolean computeWaveOffset(int x, int y, int[] offset) {
        int xDistance = x - centerX;
        int yDistance = y - centerY;
        int distanceSquared = xDistance * xDistance + yDistance * yDistance;
        float distance;
        // Comparing squared distances avoids a square root for pixels outside the ripple, which
        // sample their own position.
        if (distanceSquared > radiusSquared) {
            offset[0] = x;
            offset[1] = y;
            offset[2] = 0;
            return false;

        } else {
            distance = (float) Math.sqrt(distanceSquared);

            // The sine runs over the distance measured in wavelengths and is shifted by the phase,
            // so raising phase each frame moves the crests.
            float amount = amplitude * (float) Math.sin(distance / this.wavelength * Math.PI * 2 - phase / (Math.PI * 2));
            // The wave fades linearly toward the edge: at radius 100 and distance 75 the factor is
            // 0.25, and at the rim it is 0.
            amount = amount * ((this.radius - distance) / this.radius);
            // Displacement follows the direction from the centre: xDistance 10 with amount 0.2
            // samples 2 pixels further out.
            offset[0] = (int) (x + (xDistance * amount));
            offset[1] = (int) (y + (yDistance * amount));
            offset[2] = (int) distance;

            return true;
        }
    }

    /**
     * Clearing animating ends the frame loop. Removal from the parent is posted because this runs
     * on the worker thread and the view hierarchy must be changed on the UI thread.
     */
    private void stopAnimation() {
        this.animating = false;
        if (getParent() != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup view = (ViewGroup) getParent();
                    view.removeView(DrawWaterWaveWithSina.this);
                    System.out.println("移除了");
                }
            });

        }
    }

    public void run() {
        running = true;
        while (animating) {
            try {
                // The 30 ms sleep paces frames; an interruption is ignored and the frame proceeds.
                Thread.sleep(30);
            } catch (Exception e) {
            }
            phase += 5;
            radius += 5;
            // Dividing by 1.12 per frame takes an amplitude of 1.0 below 0.01 after 41 frames
            // (1.12^41 ≈ 104).
            amplitude /= 1.12;
            if (amplitude < 0.01) {

                stopAnimation();
                break;
            } else {
                // Alpha drops by 5 per frame; starting at 255 it reaches 0 after 51 frames.
                alpha = alpha > 0 ? alpha - 5 : 0;
            }

            // radiusSquared must follow the grown radius, because computeWaveOffset compares
            // against it.
            radiusSquared = radius * radius;
            long begin = System.currentTimeMillis();
            renderWave();
            // Each frame gets its own bitmap, captured in a final local, so the posted runnable
            // shows exactly this frame while the loop renders the next one into pixels.
            final Bitmap frame = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_4444);
            post(new Runnable() {
                @Override
                public void run() {
                    setImageBitmap(frame);
                }
            });

            long duration = System.currentTimeMillis() - begin;
            System.out.println("duration:" + duration);
            postInvalidate();
        }
    }

    protected DrawWaterWaveWithSina() {
        super(null);
    }
}
