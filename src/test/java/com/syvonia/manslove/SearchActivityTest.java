package com.syvonia.manslove;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syvonia.manslove.view.search.SearchActivity;

import org.junit.Test;

public class SearchActivityTest extends AppTest {
    @Test
    public void aKeywordListsTheMatchingItems() throws Exception {
        SearchActivity search = menu(R.string.search, SearchActivity.class);
        RecyclerView list = list(search);
        search("bay", search);
        waitFor(() -> texts(search).containsAll(java.util.List.of("Blue Bay", "Quiet Bay")));
        assertEquals(2, list.getAdapter().getItemCount());
        search("nothing", search);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedSearchShowsTheError() throws Exception {
        SearchActivity search = menu(R.string.search, SearchActivity.class);
        server.stop();
        search("bay", search);
        waitFor(() -> texts(search).stream().anyMatch(text -> text.contains("127.0.0.1")));
    }

    private static void search(String keywords, SearchActivity search) {
        TextView field = search.findViewById(R.id.keywords);
        field.setText(keywords);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
