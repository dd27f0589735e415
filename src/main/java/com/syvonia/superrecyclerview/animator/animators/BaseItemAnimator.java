/*
 * Runs add and remove animations for RecyclerView rows in batches and leaves moves and changes
 * unanimated. animateAdd and animateRemove queue a holder after the pre-animation hook.
 * runPendingAnimations moves both queues into running and starts the subclass animations, removes
 * first. A holder leaves running through finish, which is called by the Default listeners when its
 * animation ends or by endAnimation; finish resets the scale and reports the add or remove.
 */
package com.syvonia.superrecyclerview.animator.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAnimator extends SimpleItemAnimator {
    protected Interpolator mInterpolator; // null animates linearly
    private final List<ViewHolder> adds = new ArrayList<>();
    private final List<ViewHolder> removes = new ArrayList<>();
    private final List<ViewHolder> running = new ArrayList<>();

    protected void preAnimateAddImpl(ViewHolder holder) {
    }

    protected void preAnimateRemoveImpl(ViewHolder holder) {
    }

    protected abstract void animateAddImpl(ViewHolder holder);

    protected abstract void animateRemoveImpl(ViewHolder holder);

    @Override
    public boolean animateAdd(ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        // Returning true asks RecyclerView to call runPendingAnimations later; ArrayList.add
        // always returns true.
        return adds.add(holder);
    }

    @Override
    public boolean animateRemove(ViewHolder holder) {
        endAnimation(holder);
        preAnimateRemoveImpl(holder);
        return removes.add(holder);
    }

    @Override
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves are reported finished at once, and false says there is nothing to run, so rows
        // jump straight to their new spots.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Holders join running before their animations start, so isRunning stays true until finish
        // takes each one out.
        running.addAll(removes);
        running.addAll(adds);
        removes.forEach(this::animateRemoveImpl);
        adds.forEach(this::animateAddImpl);
        removes.clear();
        adds.clear();
    }

    @Override
    public void endAnimation(ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        // Only a holder still queued and not yet started is finished here; one already in running
        // only has its view animation cancelled.
        if (adds.remove(holder)) {
            finish(holder, true);
        }
        if (removes.remove(holder)) {
            finish(holder, false);
        }
    }

    @Override
    public void endAnimations() {
        // Copied first, because endAnimation and finish remove from these lists while they are
        // being walked.
        List<ViewHolder> all = new ArrayList<>(running);
        all.addAll(adds);
        all.addAll(removes);
        all.forEach(this::endAnimation);
    }

    @Override
    public boolean isRunning() {
        return !adds.isEmpty() || !removes.isEmpty() || !running.isEmpty();
    }

    private void finish(ViewHolder holder, boolean add) {
        // Clearing the listener keeps a later animation on this view from calling back the
        // finished one.
        ViewCompat.animate(holder.itemView).setListener(null);
        holder.itemView.setScaleX(1);
        holder.itemView.setScaleY(1);
        running.remove(holder);
        if (add) {
            dispatchAddFinished(holder);
        } else {
            dispatchRemoveFinished(holder);
        }
        // The all-done signal goes out only once no holder is queued or running.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Subclasses hand this to the view's animator so that finish runs when an add animation ends.
     */
    protected class DefaultAddVpaListener extends ViewPropertyAnimatorListenerAdapter {
        final ViewHolder holder;

        public DefaultAddVpaListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationEnd(View view) {
            finish(holder, true);
        }
    }

    protected class DefaultRemoveVpaListener extends DefaultAddVpaListener {
        public DefaultRemoveVpaListener(ViewHolder holder) {
            super(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            finish(holder, false);
        }
    }
}
