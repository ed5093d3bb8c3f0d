/*
 * Stand-in for the Leonids particle library (not available here): it draws a plain burst; each
 * particle is an image that flies out of the view it starts from and fades, then goes.
 */
package com.app.leonids;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.app.leonids.modifiers.AlphaModifier;
import com.app.leonids.modifiers.ScaleModifier;

import java.util.Random;

public class ParticleSystem {
    private final ViewGroup parent;
    private final Drawable[] images;
    private final int maxParticles;
    private final long timeToLive;
    private final Random random = new Random();
    private float minSpeed = 0.1f;
    private float maxSpeed = 0.3f;
    private boolean cancelled;

    public ParticleSystem(ViewGroup parent, Resources resources, int maxParticles, int[] drawableIds, long timeToLive) {
        this.parent = parent;
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        images = new Drawable[drawableIds.length];
        for (int i = 0; i < drawableIds.length; i++) {
            images[i] = resources.getDrawable(drawableIds[i]);
        }
    }

    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive) {
        this.parent = (ViewGroup) activity.findViewById(android.R.id.content);
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        images = new Drawable[]{new BitmapDrawable(activity.getResources(), bitmap)};
    }

    /** The speed range, in pixels a millisecond. */
    public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    /** The speeds along x and y; this stand-in keeps the larger range. */
    public ParticleSystem setSpeedByComponentsRange(float minX, float maxX, float minY, float maxY) {
        return setSpeedRange(Math.min(Math.abs(minY), Math.abs(maxY)), Math.max(Math.abs(minY), Math.abs(maxY)));
    }

    /** The speed range and the angle range; this stand-in scatters over every angle. */
    public ParticleSystem setSpeedModuleAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        return setSpeedRange(minSpeed, maxSpeed);
    }

    /** An acceleration; this stand-in flies at a steady speed. */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    /** The angle range of the images' start; this stand-in starts them upright. */
    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        return this;
    }

    /** A fade out at the end of a particle's life; this stand-in always fades. */
    public ParticleSystem setFadeOut(int milliseconds, Interpolator interpolator) {
        return this;
    }

    public ParticleSystem addModifier(AlphaModifier modifier) {
        return this;
    }

    public ParticleSystem addModifier(ScaleModifier modifier) {
        return this;
    }

    /** The scale range of the images; this stand-in keeps their size. */
    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        return this;
    }

    /** The rotation speed range; this stand-in does not turn the images. */
    public ParticleSystem setRotationSpeedRange(float minSpeed, float maxSpeed) {
        return this;
    }

    /** Sends count particles out of the view at once. */
    public void oneShot(View from, int count, Interpolator interpolator) {
        for (int i = 0; i < Math.min(count, maxParticles); i++) {
            fly(from);
        }
    }

    /** Sends particles out of the view for the given seconds. */
    public void emit(View from, int seconds) {
        oneShot(from, Math.max(1, seconds) * 10, null);
    }

    /** Stops the particles flying. */
    public void cancel() {
        cancelled = true;
    }

    private void fly(View from) {
        if (cancelled || parent == null) {
            return;
        }
        final ImageView particle = new ImageView(parent.getContext());
        particle.setImageDrawable(images[random.nextInt(images.length)]);
        int[] at = new int[2];
        from.getLocationInWindow(at);
        particle.setX(at[0] + from.getWidth() / 2f);
        particle.setY(at[1] + from.getHeight() / 2f);
        parent.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        double angle = random.nextDouble() * 2 * Math.PI;
        float distance = (minSpeed + random.nextFloat() * (maxSpeed - minSpeed)) * timeToLive;
        particle.animate().translationXBy((float) (Math.cos(angle) * distance))
                .translationYBy((float) (Math.sin(angle) * distance)).alpha(0f).setDuration(timeToLive)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        parent.removeView(particle);
                    }
                });
    }
}
