package com.syvonia.manslove;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.syvonia.manslove.view.meizitu.MeiZiTuActivity;
import com.syvonia.manslove.view.meizitu.MeiZiTuDetailActivity;

import org.junit.Test;

public class MeiZiTuActivityTest extends AppTest {
    @Test
    public void aSetOpensAPageForEachOfItsImages() throws Exception {
        MeiZiTuActivity meizitu = menu(R.string.meizitu, MeiZiTuActivity.class);
        RecyclerView list = list(meizitu);
        waitFor(() -> texts(meizitu).containsAll(java.util.List.of("Spring", "Summer")));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewPager pager = next(meizitu, MeiZiTuDetailActivity.class).findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void theEndOfTheListLoadsMoreUntilNoneAreLeft() throws Exception {
        MeiZiTuActivity meizitu = menu(R.string.meizitu, MeiZiTuActivity.class);
        RecyclerView list = list(meizitu);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        scrollToEnd(list);
        waitFor(() -> texts(meizitu).contains("No more"));
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
