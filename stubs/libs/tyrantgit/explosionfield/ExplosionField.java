// Stand-in for ExplosionField (tyrantgit:explosionfield): a window overlay that blows a view apart into particles.
package tyrantgit.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Removes itself from the window once its last explosion has played. */
public class ExplosionField extends View {
    private static final int GRID = 12;
    private final List<Particle[]> explosions = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(-1, -1));
        return field;
    }

    /**
     * Splits a snapshot of view into a grid of coloured particles that fly outwards and fade over
     * one second. The view itself is left as it is.
     */
    public void explode(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        // ExplosionField also shakes the view, then shrinks and fades it out; here only the
        // particles move.
        Bitmap snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
        int[] viewAt = new int[2], fieldAt = new int[2];
        view.getLocationOnScreen(viewAt);
        getLocationOnScreen(fieldAt);
        float left = viewAt[0] - fieldAt[0], top = viewAt[1] - fieldAt[1];
        float cellW = view.getWidth() / (float) GRID, cellH = view.getHeight() / (float) GRID;
        final Particle[] particles = new Particle[GRID * GRID];
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                float x = left + (i + 0.5f) * cellW, y = top + (j + 0.5f) * cellH;
                float cx = left + view.getWidth() / 2f, cy = top + view.getHeight() / 2f;
                float speed = (1 + random.nextFloat()) * Math.max(view.getWidth(), view.getHeight());
                double angle = Math.atan2(y - cy, x - cx) + (random.nextFloat() - 0.5f);
                Particle p = particles[i * GRID + j] = new Particle();
                p.x = x;
                p.y = y;
                p.vx = (float) (Math.cos(angle) * speed);
                p.vy = (float) (Math.sin(angle) * speed);
                p.radius = Math.min(cellW, cellH) / 2;
                p.color = snapshot.getPixel((int) ((i + 0.5f) * cellW), (int) ((j + 0.5f) * cellH));
            }
        }
        snapshot.recycle();
        explosions.add(particles);
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        animator.addUpdateListener(a -> invalidate());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                explosions.remove(particles);
                animators.remove(animator);
                // ExplosionField stays in the window after its explosions end, but this one
                // removes itself, so a later explode on the same field draws nothing.
                if (explosions.isEmpty() && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(ExplosionField.this);
                }
            }
        });
        animators.add(animator);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int k = 0; k < explosions.size(); k++) {
            float t = (float) animators.get(k).getAnimatedValue();
            for (Particle p : explosions.get(k)) {
                paint.setColor(p.color);
                paint.setAlpha((int) (Color.alpha(p.color) * (1 - t)));
                // Flies out at its velocity (px per second) and falls a little.
                canvas.drawCircle(p.x + p.vx * t, p.y + p.vy * t + 400 * t * t, p.radius * (1 - t / 2), paint);
            }
        }
    }

    private static class Particle {
        float x, y, vx, vy, radius;
        int color;
    }
}
