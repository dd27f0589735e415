/*
 * Animates RecyclerView items by scale. An added item starts at zero size and grows to full size,
 * and a removed item shrinks to zero. No pivot is set, so scaling uses the view's default center
 * pivot. Durations come from the animator's add and remove durations, and each animation gets a
 * default listener for its holder.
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
public class ScaleInAnimator extends BaseItemAnimator {

    public ScaleInAnimator() {
    }

    /**
     * Supplies the interpolator used by both the add and remove animations.
     */
    public ScaleInAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        //通过scale动画达到scaleX和scaleY都缩小为0
        ViewCompat.animate(holder.itemView)
                .scaleX(0)
                .scaleY(0)
                .setDuration(getRemoveDuration()) //duration
                .setInterpolator(mInterpolator) //interpolator
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();

    }

    /**
     * Scale is set to 0 first so the item never shows at full size before the grow starts.
     */
    @Override
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.setScaleX(holder.itemView, 0);
        ViewCompat.setScaleY(holder.itemView, 0);

    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        //通过scale动画达到scaleX和scaleY都放大为1
        ViewCompat.animate(holder.itemView)
                .scaleX(1)
                .scaleY(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }
}
