/*
 * Scales RecyclerView items in and out with the vertical pivot at the top edge. Items grow
 * downward from their top and shrink up toward it, while staying horizontally centered.
 */
package com.syvonia.superrecyclerview.animator.animators;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

/**
 * ScalingIn Item Animator for RecyclerView
 * <p/>
 * Adding ItemView will scale{0.0,1.0}
 * <p/>
 * Removing ItemView will scale{1.0,0.0}
 */
public class ScaleInTopAnimator extends BaseItemAnimator {

    public ScaleInTopAnimator() {
    }

    /**
     * Supplies the interpolator shared by the add and remove animations.
     */
    public ScaleInTopAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /**
     * Sets pivot Y on the view directly rather than through ViewCompat, anchoring the shrink at
     * the top.
     */
    @Override
    protected void preAnimateRemoveImpl(final RecyclerView.ViewHolder holder) {
        holder.itemView.setPivotY(0);

    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .scaleX(0)
                .scaleY(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();

    }

    /**
     * Zero scale hides the new item until animateAddImpl grows it back to 1 from its top edge.
     */
    @Override
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        holder.itemView.setPivotY(0);
        ViewCompat.setScaleX(holder.itemView, 0);
        ViewCompat.setScaleY(holder.itemView, 0);

    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .scaleX(1)
                .scaleY(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();

    }
}
