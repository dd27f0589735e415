package com.syvonia.manslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.syvonia.manslove.view.liebao.LieBaoActivity;
import com.syvonia.manslove.view.liebao.LieBaoAlbumDetailActivity;

import org.junit.Test;

import java.util.List;

public class LieBaoActivityTest extends AppTest {
    @Test
    public void categoriesAreSentAndTheirAlbumsPageIn() throws Exception {
        LieBaoActivity liebao = menu(R.string.liebao, LieBaoActivity.class);
        waitFor(() -> list(liebao) != null && list(liebao).getAdapter().getItemCount() == 4);
        assertTrue(texts(liebao).containsAll(List.of("Cats", "Dogs", "Tabby")));
        scrollToEnd(list(liebao));
        waitFor(() -> list(liebao).getAdapter().getItemCount() == 5);
    }

    @Test
    public void aFailedAlbumPageShowsTheError() throws Exception {
        LieBaoActivity liebao = menu(R.string.liebao, LieBaoActivity.class);
        waitFor(() -> list(liebao) != null && list(liebao).getAdapter().getItemCount() == 4);
        server.stop();
        scrollToEnd(list(liebao));
        waitFor(() -> texts(liebao).stream().anyMatch(text -> text.contains("127.0.0.1")));
    }

    @Test
    public void anAlbumPagesItsImagesAndAppendsTheNextAlbum() throws Exception {
        LieBaoActivity liebao = menu(R.string.liebao, LieBaoActivity.class);
        waitFor(() -> list(liebao) != null && list(liebao).getAdapter().getItemCount() == 4);
        list(liebao).findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewPager pager = next(liebao, LieBaoAlbumDetailActivity.class).findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        waitFor(() -> pager.getAdapter().getCount() == 3);
    }

    @Test
    public void theLastAlbumAppendsNothing() throws Exception {
        LieBaoAlbumDetailActivity album = start(LieBaoAlbumDetailActivity.class,
                new Intent().putExtra("id", "15").putExtra("cate", "1"));
        ViewPager pager = album.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), texts(album).subList(0, texts(album).size() - 1));
        assertEquals(2, pager.getAdapter().getCount());
    }
}
