package com.syvonia.manslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvonia.manslove.adapter.ItemAdapter;
import com.syvonia.superrecyclerview.animator.animators.ScaleInAnimator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.TreeSet;
import java.util.function.Supplier;

public class ScaleInAnimatorTest extends AppTest {
    @Test
    public void anInsertedRowGrowsAndARemovedRowShrinksAndLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        ItemAdapter<String> adapter = new ItemAdapter<>(s -> s, s -> "http://img.1985t.com/" + s, (context, s) -> { }, () -> { });
        adapter.attach(list, new ScaleInAnimator());
        adapter.append(List.of("a"));
        shadowOf(Looper.getMainLooper()).idle();
        adapter.append(List.of("b"));
        TreeSet<Float> scales = run(list, () -> list.getChildAt(1));
        assertTrue(scales.first() == 0 && scales.higher(0f) < 1 && list.getChildAt(1).getScaleX() == 1);
        View removed = list.getChildAt(0);
        adapter.items.remove(0);
        adapter.notifyItemRemoved(0);
        scales = run(list, () -> removed);
        assertTrue(scales.first() < 1 && scales.higher(scales.first()) < 1);
        assertEquals(1, list.getChildCount());
    }

    /** The scales that a row takes while the looper runs until the animator is done. */
    private static TreeSet<Float> run(RecyclerView list, Supplier<View> row) {
        TreeSet<Float> scales = new TreeSet<>();
        do {
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (row.get() != null) {
                scales.add(row.get().getScaleX());
            }
        } while (list.isAnimating() || list.getItemAnimator().isRunning());
        return scales;
    }
}
