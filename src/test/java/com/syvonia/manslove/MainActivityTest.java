package com.syvonia.manslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvonia.manslove.service.BootBroadCastReceiver;
import com.syvonia.manslove.service.NetWorkService;
import com.syvonia.manslove.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class MainActivityTest extends AppTest {
    @Test
    public void tabsComeFromTheServerAndStayCachedForAStartWithoutIt() throws Exception {
        MainActivity first = start(MainActivity.class, new Intent());
        waitFor(() -> texts(first).containsAll(java.util.List.of("Sea", "Sky", "Blue Bay")));
        server.stop();
        MainActivity second = start(MainActivity.class, new Intent());
        waitFor(() -> texts(second).stream().anyMatch(text -> text.contains("127.0.0.1")));
        assertTrue(texts(second).containsAll(java.util.List.of("Sea", "Sky")));
    }

    @Test
    public void theEndOfATabLoadsPagesUntilAShortOne() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = list(main);
        View more = ((View) list.getParent()).findViewById(R.id.more);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertFalse(more.isShown());
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 7 && more.isShown());
    }

    @Test
    public void aPageThatFailsShowsTheError() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = list(main);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        server.stop();
        scrollToEnd(list);
        waitFor(() -> texts(main).stream().anyMatch(text -> text.contains("127.0.0.1")));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void theNetworkServiceShowsAndHidesTheNotice() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(NetWorkService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NetWorkService.class, started).create();
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (boolean connected : new boolean[]{false, true}) {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI,
                    0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitFor(() -> texts(main).contains("No network") != connected);
        }
    }

    @Test
    public void bootStartsTheNetworkService() {
        new BootBroadCastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(NetWorkService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
