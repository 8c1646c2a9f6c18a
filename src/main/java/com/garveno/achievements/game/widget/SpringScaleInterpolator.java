/*
 * Damped-sine spring curve 2^(-10t)·sin((t−factor/4)·2π/factor)+1: it gives 0 at t=0 and settles
 * toward 1, and factor sets the period.
 */
package com.garveno.achievements.game.widget;

import android.view.animation.Interpolator;

public class SpringScaleInterpolator implements Interpolator {
  private float factor;

  public SpringScaleInterpolator(float factor) {
    this.factor = factor;
  }

  public float getInterpolation(float input) {
    return (float) (Math.pow(2.0f, -10.0f * input) * Math.sin(
        (((input - factor / 4.0f) * (2.0f * Math.PI)) / factor)) + 1.0f);
  }
}
