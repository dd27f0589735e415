package com.syvonia.superrecyclerview.animator.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Queues adds and removes (holder to true for an add) and runs them through the subclass hooks on
 * runPendingAnimations; moves and changes finish at once.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    protected Interpolator mInterpolator = new LinearInterpolator();
    private final Map<RecyclerView.ViewHolder, Boolean> pending = new LinkedHashMap<>();
    private final Map<RecyclerView.ViewHolder, Boolean> running = new HashMap<>();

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
        pending.put(holder, true);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateRemoveImpl(holder);
        pending.put(holder, false);
        return true;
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
        Map<RecyclerView.ViewHolder, Boolean> starting = new LinkedHashMap<>(pending);
        pending.clear();
        running.putAll(starting);
        starting.forEach((holder, add) -> {
            if (add) {
                animateAddImpl(holder);
            } else {
                animateRemoveImpl(holder);
            }
        });
    }

    /**
     * An animation that has not started yet calls no listener when cancelled, so it is finished
     * here.
     */
    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        Boolean add = pending.containsKey(holder) ? pending.remove(holder) : running.get(holder);
        if (add != null) {
            finish(holder, add);
        }
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(running.keySet());
        all.addAll(pending.keySet());
        all.forEach(this::endAnimation);
    }

    @Override
    public boolean isRunning() {
        return !pending.isEmpty() || !running.isEmpty();
    }

    private void finish(RecyclerView.ViewHolder holder, boolean add) {
        ViewCompat.animate(holder.itemView).setListener(null);
        ViewCompat.setScaleX(holder.itemView, 1);
        ViewCompat.setScaleY(holder.itemView, 1);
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
