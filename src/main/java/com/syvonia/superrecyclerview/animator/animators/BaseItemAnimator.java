package com.syvonia.superrecyclerview.animator.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds and removes run through the subclass hooks; moves and changes finish at once.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    protected Interpolator mInterpolator = new LinearInterpolator();
    private final List<RecyclerView.ViewHolder> adds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> removes = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    protected void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        return adds.add(holder);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateRemoveImpl(holder);
        return removes.add(holder);
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        running.addAll(removes);
        running.addAll(adds);
        removes.forEach(this::animateRemoveImpl);
        adds.forEach(this::animateAddImpl);
        removes.clear();
        adds.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        if (adds.remove(holder)) {
            finish(holder, true);
        }
        if (removes.remove(holder)) {
            finish(holder, false);
        }
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(running);
        all.addAll(adds);
        all.addAll(removes);
        all.forEach(this::endAnimation);
    }

    @Override
    public boolean isRunning() {
        return !adds.isEmpty() || !removes.isEmpty() || !running.isEmpty();
    }

    private void finish(RecyclerView.ViewHolder holder, boolean add) {
        ViewCompat.animate(holder.itemView).setListener(null);
        holder.itemView.setScaleX(1);
        holder.itemView.setScaleY(1);
        running.remove(holder);
        if (add) {
            dispatchAddFinished(holder);
        } else {
            dispatchRemoveFinished(holder);
        }
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    protected class DefaultAddVpaListener extends ViewPropertyAnimatorListenerAdapter {
        final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationEnd(View view) {
            finish(holder, true);
        }
    }

    protected class DefaultRemoveVpaListener extends DefaultAddVpaListener {
        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            super(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            finish(holder, false);
        }
    }
}
