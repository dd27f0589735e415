package com.syvonia.manslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.syvonia.manslove.view.detail.DetailActivity;
import com.syvonia.manslove.view.main.MainActivity;

import org.junit.Test;

public class DetailActivityTest extends AppTest {
    @Test
    public void aRowOpensItsGalleryAndTheLastPageAppendsTheNext() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = list(main);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailActivity detail = next(main, DetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        assertTrue(texts(detail).containsAll(java.util.List.of("Blue Bay", "Ad (stand-in)")));
        pager.setCurrentItem(1);
        waitFor(() -> pager.getAdapter().getCount() == 4);
    }

    @Test
    public void anEmptyGalleryShowsTheNoDataNotice() throws Exception {
        DetailActivity detail = start(DetailActivity.class, new Intent().putExtra("id", "9"));
        waitFor(() -> texts(detail).contains("No pictures here"));
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
